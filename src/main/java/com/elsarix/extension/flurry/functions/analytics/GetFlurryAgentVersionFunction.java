package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class GetFlurryAgentVersionFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject ret = null;
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            // When ctx.enabled is false, or the lookup fails, null is returned to the caller instead of
            // a version string.
            if (ctx.enabled)
            {
                ret = FREObject.newObject( ctx.analytics().getFlurryAgentVersion() );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return ret;
    }

}
