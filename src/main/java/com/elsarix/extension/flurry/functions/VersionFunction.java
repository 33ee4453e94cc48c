/*
 * Returns the FlurryContext.VERSION constant wrapped in a new FREObject without reading the
 * arguments. When creating the object throws FREWrongThreadException, Errors.handleException
 * receives it and the function returns null.
 */
package com.elsarix.extension.flurry.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class VersionFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject ret = null;
        try
        {
            ret = FREObject.newObject( FlurryContext.VERSION );

        }
        catch (FREWrongThreadException e)
        {
            Errors.handleException( context, e );
        }

        return ret;
    }

}
