/*
 * Forwards an error id and message from ActionScript to the controller's logError when ctx.enabled
 * is true. A failed read of args[0] or args[1], or a failed context cast, goes to Errors.
 * Exceptions raised by the agent itself are dropped inside logError.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class LogErrorFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                String errorId = args[0].getAsString();
                String message = args[1].getAsString();

                ctx.analytics().logError( errorId, message );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
