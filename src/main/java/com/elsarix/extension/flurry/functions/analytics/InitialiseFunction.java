package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class InitialiseFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                // args[0] is the API key. When ctx.enabled is false, no agent is built and no session
                // listener is registered.
                String apiKey = args[0].getAsString();

                ctx.analytics().initialise( apiKey );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
