package com.elmetia.core;

/**
 * The notice module's unread-notice flags: 128 weak, 64 medium, 32 interstitial.
 */
public class NoticeFlags
{
    public static int flags = 0;

    public static void set(int bit, boolean on)
    {
        // Sets or clears only the given bit and leaves the other flags as they were.
        flags = on ? flags | bit : flags & ~bit;
    }
}
