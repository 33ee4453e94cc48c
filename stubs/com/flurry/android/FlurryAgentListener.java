// Stand-in for the Flurry analytics agent: it records calls in the log and sends nothing anywhere.
package com.flurry.android;

/**
 * Told by the agent when a session has started.
 */
public interface FlurryAgentListener
{
    void onSessionStarted();
}
