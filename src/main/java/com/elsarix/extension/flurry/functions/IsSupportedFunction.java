/*
 * Answers ActionScript with a boolean true FREObject, ignoring its arguments and any FlurryContext
 * state. A FREWrongThreadException from building that object goes to Errors.handleException, and
 * null is returned instead.
 */
package com.elsarix.extension.flurry.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.flurry.utils.Errors;

public class IsSupportedFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject ret = null;
        try
        {
            ret = FREObject.newObject( true );

        }
        catch (FREWrongThreadException e)
        {
            Errors.handleException( context, e );
        }

        return ret;
    }

}
