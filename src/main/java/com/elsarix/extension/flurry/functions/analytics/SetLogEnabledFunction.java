/*
 * Turns agent logging on or off from a boolean ActionScript argument, through the controller's
 * setLogEnabled. The context cast and the argument read both sit inside the try, so a wrong
 * context type or a non-boolean argument goes to Errors and null is returned.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetLogEnabledFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                // Overrides the logging that initialise always switches on. Skipped entirely when
                // ctx.enabled is false.
                boolean enabled = args[0].getAsBool();
                ctx.analytics().setLogEnabled( enabled );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
