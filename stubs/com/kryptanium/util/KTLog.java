package com.kryptanium.util;

import android.util.Log;

/**
 * Stand-in for the Kryptanium log helper: writes to android.util.Log.
 */
public class KTLog
{
    public static void d(String tag, String msg, Throwable tr)
    {
        Log.d(tag, msg, tr);
    }
}
