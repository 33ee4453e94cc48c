/*
 * Wraps the static FlurryAgent API in instance methods that the extension's FRE functions reach
 * through ctx.analytics(). The constructor stores an Android Context, which initialise,
 * startSession and endSession hand to the agent; the other methods forward their arguments to a
 * static FlurryAgent setter or logger. Each method first writes a debug line through Logger under
 * TAG. initialise registers this object as the agent listener, so session starts are logged here
 * too.
 */
package com.elsarix.extension.flurry.controller;

import android.content.Context;

import com.elsarix.extension.flurry.utils.Logger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;

import java.util.Map;

public class FlurryAnalytics implements FlurryAgentListener
{

    /**
     * Log tag used by every Logger call in this class: the simple class name "FlurryAnalytics".
     */
    public static final String TAG = FlurryAnalytics.class.getSimpleName();

    public FlurryAnalytics( Context context )
    {
        this.context = context;
    }

    public void initialise( String apiKey )
    {
        Logger.d( TAG, "initialise( %s )", apiKey );
        // Builds the agent with the given key and with this object as listener. Agent logging is
        // switched on here every time; setLogEnabled can turn it off afterwards.
        new FlurryAgent.Builder()
                .withLogEnabled( true )
                .withListener( this )
                .build( context, apiKey );
    }

    /**
     * Reached through FlurryAgentListener once initialise has registered this object; it only
     * logs.
     */
    @Override
    public void onSessionStarted()
    {
        Logger.d( TAG, "onSessionStarted()" );
    }


    public void setAppVersion( String version )
    {
        Logger.d( TAG, "setAppVersion( %s )", version );
        FlurryAgent.setVersionName( version );
    }

    public String getFlurryAgentVersion()
    {
        Logger.d( TAG, "getFlurryAgentVersion()" );
        // The numeric agent version is only logged. The caller receives the release version
        // string, which is read again on the return line.
        Logger.d( TAG, "getFlurryAgentVersion(): getAgentVersion() = %d", FlurryAgent.getAgentVersion() );
        Logger.d( TAG, "getFlurryAgentVersion(): getReleaseVersion() = %s", FlurryAgent.getReleaseVersion() );

        return FlurryAgent.getReleaseVersion();
    }

    public void setLogEnabled( boolean enabled )
    {
        Logger.d( TAG, "setLogEnabled( %b )", enabled );
        FlurryAgent.setLogEnabled( enabled );
    }

    public void setSessionContinueSeconds( int seconds )
    {
        Logger.d( TAG, "setSessionContinueSeconds( %d )", seconds );
        // Converts seconds to milliseconds, so 10 becomes 10000.
        FlurryAgent.setContinueSessionMillis( seconds * 1000 );
    }


    public void setCrashReportingEnabled( boolean enabled )
    {
        Logger.d( TAG, "setCrashReportingEnabled( %b )", enabled );
        FlurryAgent.setCaptureUncaughtExceptions( enabled );
    }

    public void setSecureTransportEnabled( boolean enabled )
    {
        Logger.d( TAG, "setSecureTransportEnabled( %b )", enabled );

    }

    public void setReportLocation( boolean enabled )
    {
        Logger.d( TAG, "setReportLocation( %b )", enabled );
        FlurryAgent.setReportLocation( enabled );
    }

    public void startSession()
    {
        Logger.d( TAG, "startSession()" );
        FlurryAgent.onStartSession( context );
    }

    public void endSession()
    {
        Logger.d( TAG, "endSession()" );
        FlurryAgent.onEndSession( context );
    }



    public void logEvent( String eventName, Map<String, String> params, boolean timed )
    {
        Logger.d( TAG, "logEvent( %s, ..., %b )", eventName, timed );
        FlurryAgent.logEvent( eventName, params, timed );
    }

    public void endTimedEvent( String eventName, Map<String, String> params )
    {
        Logger.d( TAG, "endTimedEvent( %s, ... )", eventName );
        FlurryAgent.endTimedEvent( eventName, params );
    }

    public void logError( String errorId, String message )
    {
        Logger.d( TAG, "logError( %s, %s )", errorId, message );

        try
        {
            // The message is wrapped in a new Throwable for the agent. Any exception from this
            // call is caught and dropped, so it never reaches the calling function's Errors
            // handler.
            FlurryAgent.onError( errorId, message, new Throwable( message ) );
        }
        catch (Exception e)
        {
        }
    }


    public void setLocation( double lat, double lon, double altitude, double accuracy )
    {
        Logger.d( TAG, "setLocation( %f, %f )", lat, lon );
        // Latitude and longitude are narrowed from double to float before they reach the agent.
        FlurryAgent.setLocation( (float)lat, (float)lon );
    }

    public void setAge( int age )
    {
        Logger.d( TAG, "setAge( %d )", age );
        FlurryAgent.setAge( age );
    }

    public void setUserID( String id )
    {
        Logger.d( TAG, "setUserID( %s )", id );
        FlurryAgent.setUserId( id );
    }

    public void setGender( String gender )
    {
        Logger.d( TAG, "setGender( %s )", gender );
        // Matching is exact and case-sensitive: "m" maps to 1 and "f" maps to 0. Any other string,
        // including "M", makes no agent call, and a null string throws NullPointerException here.
        if (gender.equals( "m" ))
        {
            FlurryAgent.setGender( (byte) 1 );
        }
        else if (gender.equals( "f" ))
        {
            FlurryAgent.setGender( (byte) 0 );
        }
    }


    //
    //  VARIABLES
    //

    private Context context = null;

}
