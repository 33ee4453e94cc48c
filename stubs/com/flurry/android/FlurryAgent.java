// Stand-in for the Flurry analytics agent: it records calls in the log and sends nothing anywhere.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * The agent's static API. Each call it takes is written to android.util.Log under TAG, with its
 * values, while the agent's logging is on.
 */
public final class FlurryAgent
{
    public static final String TAG = "FlurryAgent";

    private static final int AGENT_VERSION = 1;

    private static boolean logEnabled = false;
    private static String apiKey = null;
    private static FlurryAgentListener listener = null;

    private FlurryAgent()
    {
    }

    public static class Builder
    {
        private boolean logEnabled = false;
        private FlurryAgentListener listener = null;

        public Builder withLogEnabled( boolean enabled )
        {
            this.logEnabled = enabled;
            return this;
        }

        public Builder withListener( FlurryAgentListener listener )
        {
            this.listener = listener;
            return this;
        }

        public void build( Context context, String apiKey )
        {
            FlurryAgent.logEnabled = logEnabled;
            FlurryAgent.listener = listener;
            FlurryAgent.apiKey = apiKey;
            record( "init: apiKey=%s", apiKey );
        }
    }

    public static int getAgentVersion()
    {
        return AGENT_VERSION;
    }

    /**
     * Returns a fixed text built from AGENT_VERSION, unlike Flurry, where this names the SDK
     * release.
     */
    public static String getReleaseVersion()
    {
        return "stand-in " + AGENT_VERSION;
    }

    public static void setLogEnabled( boolean enabled )
    {
        logEnabled = enabled;
        record( "setLogEnabled: %b", enabled );
    }

    public static void setVersionName( String versionName )
    {
        record( "setVersionName: %s", versionName );
    }

    public static void setContinueSessionMillis( long millis )
    {
        record( "setContinueSessionMillis: %d", millis );
    }

    public static void setCaptureUncaughtExceptions( boolean capture )
    {
        record( "setCaptureUncaughtExceptions: %b", capture );
    }

    public static void setReportLocation( boolean report )
    {
        record( "setReportLocation: %b", report );
    }

    public static void onStartSession( Context context )
    {
        record( "onStartSession: apiKey=%s", apiKey );
        if ( listener != null )
            listener.onSessionStarted();
    }

    public static void onEndSession( Context context )
    {
        record( "onEndSession: apiKey=%s", apiKey );
    }

    /**
     * Returns nothing, unlike Flurry's logEvent, which returns a FlurryEventRecordStatus for the
     * event.
     */
    public static void logEvent( String eventId, Map<String, String> parameters, boolean timed )
    {
        record( "logEvent: %s %s timed=%b", eventId, new TreeMap<String, String>( parameters ), timed );
    }

    public static void endTimedEvent( String eventId, Map<String, String> parameters )
    {
        record( "endTimedEvent: %s %s", eventId, new TreeMap<String, String>( parameters ) );
    }

    public static void onError( String errorId, String message, Throwable exception )
    {
        record( "onError: %s %s %s", errorId, message, exception );
    }

    public static void setLocation( float latitude, float longitude )
    {
        record( "setLocation: %s, %s", latitude, longitude );
    }

    public static void setAge( int age )
    {
        record( "setAge: %d", age );
    }

    public static void setUserId( String userId )
    {
        record( "setUserId: %s", userId );
    }

    public static void setGender( byte gender )
    {
        record( "setGender: %d", gender );
    }

    private static void record( String format, Object... args )
    {
        if ( logEnabled )
            Log.i( TAG, String.format( format, args ) );
    }
}
