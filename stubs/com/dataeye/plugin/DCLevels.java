package com.dataeye.plugin;

import android.util.Log;

import static java.util.Arrays.asList;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCLevels {
	public static void begin(String levelId) {
		Log.d("DCLevels", "begin " + levelId);
	}
	
	public static void complete(String levelId) {
		Log.d("DCLevels", "complete " + levelId);
	}
	
	public static void fail(String levelId, String failReason) {
		Log.d("DCLevels", "fail " + asList(levelId, failReason));
	}
}
