package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class EndSessionFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            // The session is ended only when ctx.enabled is true. Otherwise the call does nothing and
            // still returns null.
            if (ctx.enabled)
            {
                ctx.analytics().endSession();
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
