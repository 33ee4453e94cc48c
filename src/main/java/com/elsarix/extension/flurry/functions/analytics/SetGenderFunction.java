/*
 * Passes a gender string from ActionScript to the controller when ctx.enabled is true, and returns
 * null in every case.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetGenderFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                String gender = args[0].getAsString();

                // Only "m" and "f" reach the agent. setGender ignores any other string, and a null
                // string throws, which ends up in Errors.
                ctx.analytics().setGender( gender );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
