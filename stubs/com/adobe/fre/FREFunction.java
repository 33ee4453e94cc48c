// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

/**
 * A native function the ActionScript side calls by the name its context maps it to.
 */
public interface FREFunction
{
    FREObject call( FREContext context, FREObject[] args );
}
