/*
 * Ends a timed analytics event from ActionScript. args[0] is the event name, args[1] is an array
 * of parameter names and args[2] is an object holding each name's value. When ctx.enabled is true,
 * the collected map is passed to endTimedEvent. Any failure goes to Errors, and null is always
 * returned.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

import java.util.HashMap;
import java.util.Map;

public class EndTimedEventFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                String eventName = args[0].getAsString();

                String[] props = FREUtils.GetObjectAsArrayOfStrings( (FREArray) args[1] );
                Map<String, String> parameters = new HashMap<String, String>();
                for (int i = 0; i < props.length; i++)
                {
                    String propertyValue = args[2].getProperty( props[i] ).getAsString();
                    // Empty values are left out: names ["level","score"] with values "3" and ""
                    // yield the map {level=3}.
                    if (!"".equals( propertyValue ))
                    {
                        parameters.put( props[i], propertyValue );
                    }
                }

                ctx.analytics().endTimedEvent( eventName, parameters );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
