/*
 * Formats a message with String.format and writes it to Android's debug log under the given tag.
 */
package com.elsarix.extension.flurry.utils;

import android.util.Log;

public class Logger
{

    /**
     * Writes the printf-style formatted line to the debug log under the tag.
     */
    public static void d( String tag, String format, Object... args )
    {
        Log.d( tag, String.format( format, args ) );
    }

}
