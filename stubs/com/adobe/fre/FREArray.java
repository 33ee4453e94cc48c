// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

import java.util.Arrays;
import java.util.List;

/**
 * An ActionScript Array: its items in order.
 */
public class FREArray extends FREObject
{
    private final List<FREObject> items;

    private FREArray( List<FREObject> items )
    {
        super( items );
        this.items = items;
    }

    public static FREArray newArray( FREObject... items ) throws FREWrongThreadException
    {
        return new FREArray( Arrays.asList( items ) );
    }

    public long getLength()
    {
        return items.size();
    }

    public FREObject getObjectAt( long index )
    {
        return items.get( (int) index );
    }
}
