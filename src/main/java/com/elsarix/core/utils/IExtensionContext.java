/*
 * Lets helpers outside the context send a status event with a code and level.
 */
package com.elsarix.core.utils;

/**
 * A context that can send status events back to the ActionScript side.
 */
public interface IExtensionContext
{
    void dispatchEvent( String code, String level );
}
