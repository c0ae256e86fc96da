package com.elmetia.core;

import android.content.Context;

/**
 * Holds the application Context that the notice module's caller hands in.
 */
public class AppContext
{
    /**
     * Null until setContext is called, so getContext returns null before that.
     */
    private static Context context;

    public static void setContext(Context applicationContext)
    {
        context = applicationContext;
    }

    public static Context getContext()
    {
        return context;
    }
}
