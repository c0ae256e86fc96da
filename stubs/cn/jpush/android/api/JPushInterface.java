package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush push service: it logs each call.
 */
public class JPushInterface {
	public static void onResume(Context context) {
		Log.d("JPushInterface", "onResume");
	}
	
	public static void onPause(Context context) {
		Log.d("JPushInterface", "onPause");
	}
}
