package com.elmetia.core;

/**
 * The notice module's switches, set by its caller.
 */
public class NoticeSettings
{
    /**
     * Whether interstitial notices are kept; off until the caller turns it on.
     */
    public static boolean interstitialEnabled = false;
}
