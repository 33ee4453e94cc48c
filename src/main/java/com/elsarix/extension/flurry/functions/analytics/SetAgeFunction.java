/*
 * Sets the user's age on the agent from the first ActionScript argument when ctx.enabled is true.
 * If the context is not a FlurryContext, or the argument cannot be read as an int, the resulting
 * exception goes to Errors. Null is always returned.
 */
package com.elsarix.extension.flurry.functions.analytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.flurry.FlurryContext;
import com.elsarix.extension.flurry.utils.Errors;

public class SetAgeFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            FlurryContext ctx = ((FlurryContext) context);
            if (ctx.enabled)
            {
                // args[0] is read as an int and passed straight through. Nothing happens when
                // ctx.enabled is false.
                int age = args[0].getAsInt();

                ctx.analytics().setAge( age );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( context, e );
        }

        return null;
    }

}
