/*
 * Reads latitude, longitude, altitude and accuracy from args[0] to args[3] as doubles and hands
 * them to the controller when ctx.enabled is true. A failed read of any argument skips the call
 * and goes to Errors.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetLocationFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                double latitude = args[0].getAsDouble();
                double longitude = args[1].getAsDouble();
                double altitude = args[2].getAsDouble();
                double accuracy = args[3].getAsDouble();

                // setLocation sends only latitude and longitude to the agent, each narrowed to
                // float.
                ctx.analytics().setLocation( latitude, longitude, altitude, accuracy );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
