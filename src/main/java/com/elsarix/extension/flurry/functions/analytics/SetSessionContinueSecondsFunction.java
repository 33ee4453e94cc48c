/*
 * Sets the agent's session-continue time from a whole number of seconds in args[0]. The call is
 * skipped when ctx.enabled is false, and failures go to Errors.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetSessionContinueSecondsFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                int seconds = args[0].getAsInt();

                // The controller multiplies by 1000, so 30 seconds reaches the agent as 30000
                // milliseconds.
                ctx.analytics().setSessionContinueSeconds( seconds );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
