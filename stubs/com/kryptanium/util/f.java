package com.kryptanium.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Kryptanium preferences helper: the notice module's SharedPreferences, an editor
 * of them, and its commit.
 */
public class f
{
    public static SharedPreferences a(Context context)
    {
        return context.getSharedPreferences("kt_notice", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor b(Context context)
    {
        return a(context).edit();
    }

    public static void a(SharedPreferences.Editor editor)
    {
        editor.commit();
    }
}
