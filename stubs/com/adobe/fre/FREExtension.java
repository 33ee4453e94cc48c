// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

/**
 * The extension's initializer, as the extension descriptor names it: the runtime makes one,
 * calls initialize(), asks it for contexts and disposes it when the app ends.
 */
public interface FREExtension
{
    void initialize();

    FREContext createContext( String contextType );

    void dispose();
}
