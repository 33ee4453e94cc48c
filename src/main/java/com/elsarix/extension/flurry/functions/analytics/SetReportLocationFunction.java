/*
 * Forwards a boolean from ActionScript to the controller's setReportLocation when ctx.enabled is
 * true. Any exception on the way goes to Errors, and null is returned whether or not the flag was
 * applied.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetReportLocationFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                boolean enabled = args[0].getAsBool();

                ctx.analytics().setReportLocation( enabled );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
