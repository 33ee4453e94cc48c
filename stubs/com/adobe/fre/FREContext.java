// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime itself is not here.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * One context of an extension: the functions it offers, the Activity the runtime runs in and the
 * status events it sends back to the app.
 */
public abstract class FREContext
{
    private Activity activity;
    private BiConsumer<String, String> statusEvents;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /**
     * What the runtime does once it has made the context: gives it the app's Activity and takes
     * the status events it dispatches (here the example host or a test plays the runtime).
     */
    public void attach( Activity activity, BiConsumer<String, String> statusEvents )
    {
        this.activity = activity;
        this.statusEvents = statusEvents;
    }

    public Activity getActivity()
    {
        return activity;
    }

    /**
     * Hands a status event with its code and level to the app.
     */
    public void dispatchStatusEventAsync( String code, String level )
    {
        // Hands the event over at once on the calling thread, unlike AIR, which queues it for the
        // ActionScript side to receive later.
        statusEvents.accept( code, level );
    }
}
