package com.dataeye;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCAgent {
	public static void setDebugMode(boolean debug) {
		Log.d("DCAgent", "setDebugMode " + debug);
	}
	
	public static void setReportMode(int mode) {
		Log.d("DCAgent", "setReportMode " + mode);
	}
	
	public static void openAdTracking() {
		Log.d("DCAgent", "openAdTracking");
	}
	
	public static void onResume(Context context) {
		Log.d("DCAgent", "onResume");
	}
	
	public static void onPause(Context context) {
		Log.d("DCAgent", "onPause");
	}
	
	public static void onKillProcessOrExit() {
		Log.d("DCAgent", "onKillProcessOrExit");
	}
}
