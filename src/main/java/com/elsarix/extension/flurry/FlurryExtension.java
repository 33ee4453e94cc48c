/*
 * Serves as the AIR runtime entry point. Each createContext call builds a new FlurryContext and
 * stores it in the static field, replacing any earlier one, and dispose clears that field.
 */
package com.elsarix.extension.flurry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class FlurryExtension
        implements
        FREExtension
{
    public static String ID = "com.elsarix.Flurry";
    public static FREContext context;


    @Override
    public FREContext createContext( String contextType )
    {
        context = new FlurryContext();
        return context;
    }


    @Override
    public void initialize()
    {
    }


    @Override
    public void dispose()
    {
        context = null;
    }


}
