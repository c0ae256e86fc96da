package com.dataeye;

import android.util.Log;

import static java.util.Arrays.asList;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCAccount {
	public static void setLevel(int level) {
		Log.d("DCAccount", "setLevel " + level);
	}
	
	public static void addTag(String key, String value) {
		Log.d("DCAccount", "addTag " + asList(key, value));
	}
}
