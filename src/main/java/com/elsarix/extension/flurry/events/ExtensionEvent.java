package com.elsarix.extension.flurry.events;

/**
 * Defines the Extension non feature specific events
 */
public class ExtensionEvent
{

    /**
     * An event raised as the result of some exception or error condition
     */
    public static String ERROR = "extension:error";


}
