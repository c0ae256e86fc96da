package com.elmetia.core;

/**
 * The notice module's switches, set by its caller.
 */
public class e
{
    /**
     * Whether interstitial notices are kept; off until the caller turns it on.
     */
    public static boolean f = false;
}
