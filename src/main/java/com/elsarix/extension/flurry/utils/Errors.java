/*
 * Turns a caught exception into an ExtensionEvent.ERROR status event whose level is the
 * exception's message. The context passed in must also implement IExtensionContext, or the cast
 * throws ClassCastException.
 */
package com.elsarix.extension.flurry.utils;

import com.adobe.fre.FREContext;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.flurry.events.ExtensionEvent;

public class Errors
{

    /**
     * Prints the exception and sends its message to the app as an ExtensionEvent.ERROR status
     * event.
     */
    public static void handleException( FREContext context, Exception e )
    {
        e.printStackTrace();
        ((IExtensionContext) context).dispatchEvent( ExtensionEvent.ERROR, e.getMessage() );
    }

}
