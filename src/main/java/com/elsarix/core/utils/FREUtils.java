/*
 * Copies an ActionScript array of strings into a Java String[] of the same length and order. The
 * first item that is not a String ends the copy with FRETypeMismatchException for the caller to
 * handle.
 */
package com.elsarix.core.utils;

import com.adobe.fre.FREArray;
import com.adobe.fre.FRETypeMismatchException;

public class FREUtils
{

    /**
     * Reads every item of the array as a String, in order.
     */
    public static String[] GetObjectAsArrayOfStrings( FREArray array ) throws FRETypeMismatchException
    {
        String[] items = new String[ (int) array.getLength() ];
        for (int i = 0; i < items.length; i++)
        {
            items[i] = array.getObjectAt( i ).getAsString();
        }
        return items;
    }

}
