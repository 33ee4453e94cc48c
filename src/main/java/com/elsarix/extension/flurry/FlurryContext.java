/*
 * Acts as the Adobe AIR native-extension context for Flurry analytics on Android. It exposes a
 * table of named FREFunction handlers that the runtime calls from ActionScript, holds one lazily
 * built FlurryAnalytics controller tied to the host activity, and sends status events back to the
 * ActionScript side through dispatchEvent. The cached controller is state kept for the life of
 * this context instance.
 */
package com.elsarix.extension.flurry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.flurry.controller.FlurryAnalytics;
import com.elsarix.extension.flurry.functions.ImplementationFunction;
import com.elsarix.extension.flurry.functions.IsSupportedFunction;
import com.elsarix.extension.flurry.functions.VersionFunction;
import com.elsarix.extension.flurry.functions.analytics.EndSessionFunction;
import com.elsarix.extension.flurry.functions.analytics.EndTimedEventFunction;
import com.elsarix.extension.flurry.functions.analytics.GetFlurryAgentVersionFunction;
import com.elsarix.extension.flurry.functions.analytics.InitialiseFunction;
import com.elsarix.extension.flurry.functions.analytics.LogErrorFunction;
import com.elsarix.extension.flurry.functions.analytics.LogEventFunction;
import com.elsarix.extension.flurry.functions.analytics.SetAgeFunction;
import com.elsarix.extension.flurry.functions.analytics.SetAppVersionFunction;
import com.elsarix.extension.flurry.functions.analytics.SetCrashReportingEnabledFunction;
import com.elsarix.extension.flurry.functions.analytics.SetGenderFunction;
import com.elsarix.extension.flurry.functions.analytics.SetLocationFunction;
import com.elsarix.extension.flurry.functions.analytics.SetLogEnabledFunction;
import com.elsarix.extension.flurry.functions.analytics.SetReportLocationFunction;
import com.elsarix.extension.flurry.functions.analytics.SetSecureTransportEnabledFunction;
import com.elsarix.extension.flurry.functions.analytics.SetSessionContinueSecondsFunction;
import com.elsarix.extension.flurry.functions.analytics.SetUserIDFunction;
import com.elsarix.extension.flurry.functions.analytics.StartSessionFunction;

import java.util.HashMap;
import java.util.Map;

public class FlurryContext
        extends FREContext
        implements IExtensionContext
{
    /**
     * These are static and not final, so one value is shared by every context instance, and any
     * code can reassign it.
     */
    public static String IMPLEMENTATION = "Android";
    public static String VERSION = "2.0";


    public boolean enabled = true;

    //
    //	CONTROLLERS
    //

    private FlurryAnalytics _analytics = null;


    /**
     * Nothing is released here, so the cached controller stays referenced until this context
     * object itself is dropped.
     */
    @Override
    public void dispose()
    {

    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // Each call builds a new map and new handler objects. The string keys are the names the
        // ActionScript side uses to call in, so renaming a key breaks that call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put("isSupported", new IsSupportedFunction());
        functionMap.put("version", new VersionFunction());
        functionMap.put("implementation", new ImplementationFunction());

        // Keys with the analytics_ prefix form one group. The three keys above it are unprefixed.
        functionMap.put("analytics_initialise", new InitialiseFunction());
        functionMap.put("analytics_setAppVersion", new SetAppVersionFunction());
        functionMap.put("analytics_getFlurryAgentVersion", new GetFlurryAgentVersionFunction());
        functionMap.put("analytics_setLogEnabled", new SetLogEnabledFunction());
        functionMap.put("analytics_setSessionContinueSeconds", new SetSessionContinueSecondsFunction());
        functionMap.put("analytics_setCrashReportingEnabled", new SetCrashReportingEnabledFunction());
        functionMap.put("analytics_setSecureTransportEnabled", new SetSecureTransportEnabledFunction());
        functionMap.put("analytics_setReportLocation", new SetReportLocationFunction());
        functionMap.put("analytics_startSession", new StartSessionFunction());
        functionMap.put("analytics_endSession", new EndSessionFunction());
        functionMap.put("analytics_logEvent", new LogEventFunction());
        functionMap.put("analytics_endTimedEvent", new EndTimedEventFunction());
        functionMap.put("analytics_logError", new LogErrorFunction());
        // User
        functionMap.put("analytics_setLocation", new SetLocationFunction());
        functionMap.put("analytics_setAge", new SetAgeFunction());
        functionMap.put("analytics_setUserID", new SetUserIDFunction());
        functionMap.put("analytics_setGender", new SetGenderFunction());

        return functionMap;
    }



    /**
     * The controller is created on the first call only, using the activity returned at that
     * moment. Every later call returns the same instance, even if getActivity would now return
     * something else. There is no locking around the null check.
     */
    public FlurryAnalytics analytics()
    {
        if ( _analytics == null )
            _analytics = new FlurryAnalytics( getActivity() );
        return _analytics;
    }


    /**
     * Hands the code and level to the runtime as an asynchronous status event.
     */
    @Override
    public void dispatchEvent( String code, String level )
    {
        // Any exception from the runtime is printed and swallowed, so callers never see a delivery
        // failure.
        try
        {
            dispatchStatusEventAsync( code, level );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }


}
