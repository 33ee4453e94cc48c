/*
 * Checks the extension's behaviour in three places: what a function returns, the status events
 * collected in events, and the lines FlurryAgent writes to the log under its TAG. Each test starts
 * from an extension that is already initialised with the key KEY. The log is cleared after that
 * setup, so a test compares only the lines its own calls produced.
 */
package com.elsarix.extension.flurry;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.controller.FlurryAnalytics;
import com.flurry.android.FlurryAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the extension as the AIR runtime does: createContext, then functions called by name.
 */
@RunWith( RobolectricTestRunner.class )
public class FlurryExtensionTest
{
    /**
     * JUnit makes a new test object for each test method, so only static state, such as
     * FlurryExtension.context and FlurryAgent's fields, can carry over between tests.
     */
    private final FREExtension extension = new FlurryExtension();
    /**
     * Each dispatched status event as "code level", in arrival order; the error tests compare
     * these strings exactly.
     */
    private final List<String> events = new ArrayList<String>();
    private FREContext context;

    @Before
    public void setUp() throws Exception
    {
        extension.initialize();
        context = extension.createContext( "" );
        // Plays the runtime's part: it supplies the Activity and routes every status event the
        // extension dispatches into events.
        context.attach( Robolectric.buildActivity( Activity.class ).setup().get(),
                        ( code, level ) -> events.add( code + " " + level ) );
        // The key given here is what the session lines later show as apiKey=KEY.
        call( "analytics_initialise", FREObject.newObject( "KEY" ) );
        // Drops whatever initialisation logged, so the expected lists hold only each test's own
        // calls.
        ShadowLog.clear();
    }

    /**
     * Looks the function up by its ActionScript name and calls it with the context, as the runtime
     * does.
     */
    private FREObject call( String name, FREObject... args )
    {
        return context.getFunctions().get( name ).call( context, args );
    }

    /**
     * Messages ShadowLog captured under the tag, oldest first, without their level.
     */
    private List<String> log( String tag )
    {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag( tag ))
            lines.add( item.msg );
        return lines;
    }

    private List<String> agent()
    {
        return log( FlurryAgent.TAG );
    }

    /**
     * After dispose the extension must have cleared its static context field, which the final
     * assertNull checks.
     */
    @Test
    public void answersQueriesAndDisposes() throws Exception
    {
        assertTrue( call( "isSupported" ).getAsBool() );
        assertEquals( "2.0", call( "version" ).getAsString() );
        assertEquals( "Android", call( "implementation" ).getAsString() );

        extension.dispose();
        assertNull( FlurryExtension.context );
    }

    @Test
    public void startsAndEndsSession()
    {
        call( "analytics_startSession" );
        call( "analytics_endSession" );

        // Both lines carry the key from setUp. onSessionStarted() only appears if the extension
        // registered a listener that the agent calls when the session starts.
        assertEquals( List.of( "onStartSession: apiKey=KEY", "onEndSession: apiKey=KEY" ), agent() );
        assertTrue( log( FlurryAnalytics.TAG ).contains( "onSessionStarted()" ) );
    }

    @Test
    public void configuresAgent() throws Exception
    {
        call( "analytics_setAppVersion", FREObject.newObject( "1.2" ) );
        call( "analytics_setSessionContinueSeconds", FREObject.newObject( 10 ) );
        call( "analytics_setCrashReportingEnabled", FREObject.newObject( true ) );
        call( "analytics_setReportLocation", FREObject.newObject( false ) );
        call( "analytics_setSecureTransportEnabled", FREObject.newObject( true ) );
        // Logging off takes effect at once: neither this call's own line nor the setAge line below
        // reaches the log, which is why the expected list ends at setReportLocation.
        call( "analytics_setLogEnabled", FREObject.newObject( false ) );
        call( "analytics_setAge", FREObject.newObject( 30 ) );

        // The 10 seconds arrive as 10000 milliseconds. Secure transport is missing from this list
        // because FlurryAgent has no such call; it shows only in FlurryAnalytics's log.
        assertEquals( List.of( "setVersionName: 1.2",
                               "setContinueSessionMillis: 10000",
                               "setCaptureUncaughtExceptions: true",
                               "setReportLocation: false" ), agent() );
        assertTrue( log( FlurryAnalytics.TAG ).contains( "setSecureTransportEnabled( true )" ) );
        // No argument was rejected, so no error event was sent.
        assertTrue( events.isEmpty() );
    }

    @Test
    public void logsAndEndsEvents() throws Exception
    {
        FREArray names = FREArray.newArray( FREObject.newObject( "level" ), FREObject.newObject( "mode" ) );
        FREObject values = new FREObject();
        values.setProperty( "level", FREObject.newObject( "3" ) );
        // An empty value: the expected parameters below hold only level=3, so a property whose
        // value is "" is left out of the map.
        values.setProperty( "mode", FREObject.newObject( "" ) );

        // Arguments: event id, the property names to read, the Object holding their values, and
        // the timed flag.
        call( "analytics_logEvent", FREObject.newObject( "play" ), names, values, FREObject.newObject( true ) );
        // Ending takes the same names and values but no timed flag.
        call( "analytics_endTimedEvent", FREObject.newObject( "play" ), names, values );

        assertEquals( List.of( "logEvent: play {level=3} timed=true", "endTimedEvent: play {level=3}" ), agent() );
    }

    @Test
    public void logsError() throws Exception
    {
        call( "analytics_logError", FREObject.newObject( "E1" ), FREObject.newObject( "boom" ) );

        // The message is wrapped in a Throwable, and Throwable's toString gives
        // "java.lang.Throwable: boom", which the agent prints as its third value.
        assertEquals( List.of( "onError: E1 boom java.lang.Throwable: boom" ), agent() );
    }

    @Test
    public void setsUser() throws Exception
    {
        // Only latitude and longitude reach the agent, as floats; 51.5 and -0.25 are exact in
        // float, so they print unchanged. The third and fourth arguments appear nowhere in the
        // line.
        call( "analytics_setLocation", FREObject.newObject( 51.5 ), FREObject.newObject( -0.25 ),
              FREObject.newObject( 10 ), FREObject.newObject( 5.0 ) );
        call( "analytics_setAge", FREObject.newObject( 30 ) );
        call( "analytics_setUserID", FREObject.newObject( "u1" ) );
        call( "analytics_setGender", FREObject.newObject( "m" ) );
        call( "analytics_setGender", FREObject.newObject( "f" ) );
        call( "analytics_setGender", FREObject.newObject( "x" ) );

        // "m" becomes 1 and "f" becomes 0; "x" sends nothing to the agent, so there is no third
        // setGender line.
        assertEquals( List.of( "setLocation: 51.5, -0.25", "setAge: 30", "setUserId: u1",
                               "setGender: 1", "setGender: 0" ), agent() );
    }

    @Test
    public void returnsAgentVersion() throws Exception
    {
        // The agent's release version string is passed through unchanged.
        assertEquals( FlurryAgent.getReleaseVersion(),
                      call( "analytics_getFlurryAgentVersion" ).getAsString() );
    }

    @Test
    public void reportsBadArgumentsAndHonoursDisabledContext() throws Exception
    {
        // With no argument, reading the first one fails, and the ArrayIndexOutOfBoundsException
        // message becomes the level of the first error event.
        call( "analytics_setAge" );
        // A String where an int is expected makes getAsInt throw FRETypeMismatchException with the
        // message "not a Integer: thirty".
        call( "analytics_setAge", FREObject.newObject( "thirty" ) );

        // Each failure sends exactly one error event and the call returns, so the test goes on.
        assertEquals( 2, events.size() );
        assertEquals( "extension:error Index 0 out of bounds for length 0", events.get( 0 ) );
        assertTrue( events.get( 1 ), events.get( 1 ).startsWith( "extension:error not a Integer" ) );

        ((FlurryContext) context).enabled = false;
        // With enabled set false just above, functions do nothing: setAge records nothing, and the
        // version query returns null instead of a string.
        call( "analytics_setAge", FREObject.newObject( 30 ) );
        assertNull( call( "analytics_getFlurryAgentVersion" ) );

        // Empty: the two bad calls failed before reaching the agent, and the disabled context
        // passed nothing on.
        assertEquals( List.of(), agent() );
    }
}
