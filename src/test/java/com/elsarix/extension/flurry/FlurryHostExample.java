/*
 * Runs the extension end to end as an app would and prints each call, its result and any status
 * event to standard output. The extension class is loaded by name, as the runtime loads it from
 * the descriptor. The host then initialises it, makes and attaches a context, and keeps that
 * context's function map. Calls follow an app's usual order: queries, initialise, configure, start
 * a session, log an event, end the session. The last calls show the agent going quiet once logging
 * is off, and a missing argument coming back as an error status event.
 */
package com.elsarix.extension.flurry;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/**
 * The example host: plays the AIR runtime's part for an app that uses the extension. Run it with
 * the README's start command; it is kept out of the test run by its name.
 */
@RunWith( RobolectricTestRunner.class )
public class FlurryHostExample
{
    /**
     * Set by run() before the first call; call() reads both, so they must be filled first.
     */
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Test
    public void run() throws Exception
    {
        // As the extension descriptor's initializer names it
        FREExtension extension = (FREExtension) Class.forName( "com.elsarix.extension.flurry.FlurryExtension" )
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext( "" );
        context.attach( Robolectric.buildActivity( Activity.class ).setup().get(),
                        ( code, level ) -> System.out.println( "status event: " + code + " " + level ) );
        // Fetched once and reused, so every call() goes to the same context's functions.
        functions = context.getFunctions();

        call( "isSupported" );
        call( "version" );
        call( "implementation" );
        call( "analytics_initialise", FREObject.newObject( "EXAMPLE_API_KEY" ) );
        call( "analytics_setAppVersion", FREObject.newObject( "1.0.0" ) );
        call( "analytics_setSessionContinueSeconds", FREObject.newObject( 30 ) );
        call( "analytics_setUserID", FREObject.newObject( "player-1" ) );
        call( "analytics_setGender", FREObject.newObject( "f" ) );
        call( "analytics_startSession" );

        FREObject values = new FREObject();
        values.setProperty( "level", FREObject.newObject( "3" ) );
        values.setProperty( "score", FREObject.newObject( "1200" ) );
        call( "analytics_logEvent", FREObject.newObject( "level_complete" ),
              FREArray.newArray( FREObject.newObject( "level" ), FREObject.newObject( "score" ) ),
              values, FREObject.newObject( false ) );

        call( "analytics_endSession" );
        call( "analytics_setLogEnabled", FREObject.newObject( false ) );
        // Logging is now off, so this call leaves no agent line, though it still returns.
        call( "analytics_setAge", FREObject.newObject( 42 ) );
        call( "analytics_getFlurryAgentVersion" );
        // The missing argument is printed as an error status event; the call itself returns
        // instead of throwing.
        call( "analytics_setAge" );

        // Disposing clears FlurryExtension's static context, as the tests check.
        extension.dispose();
    }

    private void call( String name, FREObject... args )
    {
        System.out.println( "call " + name + Arrays.toString( args ) );
        // The result is printed through string concatenation, so a null result shows as "null".
        System.out.println( "  -> " + functions.get( name ).call( context, args ) );
    }
}
