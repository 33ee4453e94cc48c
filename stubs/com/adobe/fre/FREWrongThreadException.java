// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

/**
 * Thrown by the runtime when an FREObject is used off the thread that called the function.
 */
public class FREWrongThreadException extends Exception
{
}
