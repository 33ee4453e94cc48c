// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

/**
 * One ActionScript value: a String, Boolean, int, Number, or an Object with named properties.
 * Reading it as a type it does not have throws, as the runtime does.
 */
public class FREObject
{
    private final Object value;
    private final Map<String, FREObject> properties = new HashMap<String, FREObject>();

    /**
     * A new, empty ActionScript Object.
     */
    public FREObject()
    {
        this.value = null;
    }

    FREObject( Object value )
    {
        this.value = value;
    }

    public static FREObject newObject( String value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( boolean value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( int value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( double value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public String getAsString() throws FRETypeMismatchException
    {
        return as( String.class );
    }

    public boolean getAsBool() throws FRETypeMismatchException
    {
        return as( Boolean.class );
    }

    public int getAsInt() throws FRETypeMismatchException
    {
        return as( Integer.class );
    }

    public double getAsDouble() throws FRETypeMismatchException
    {
        // An ActionScript int is a Number too.
        return as( Number.class ).doubleValue();
    }

    /**
     * The named property of an Object, or null when it has none.
     */
    public FREObject getProperty( String name ) throws FRETypeMismatchException
    {
        return properties().get( name );
    }

    public void setProperty( String name, FREObject propertyValue ) throws FRETypeMismatchException
    {
        properties().put( name, propertyValue );
    }

    private Map<String, FREObject> properties() throws FRETypeMismatchException
    {
        if ( value != null )
            throw new FRETypeMismatchException( "not an Object: " + this );
        return properties;
    }

    private <T> T as( Class<T> type ) throws FRETypeMismatchException
    {
        if ( !type.isInstance( value ) )
            throw new FRETypeMismatchException( "not a " + type.getSimpleName() + ": " + this );
        return type.cast( value );
    }

    @Override
    public String toString()
    {
        return value == null ? "[object Object]" + properties : String.valueOf( value );
    }
}
