// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

/**
 * Thrown when an FREObject is read as a type that its ActionScript value does not have.
 */
public class FRETypeMismatchException extends Exception
{
    public FRETypeMismatchException( String message )
    {
        super( message );
    }
}
