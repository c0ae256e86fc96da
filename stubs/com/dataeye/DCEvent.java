package com.dataeye;

import android.util.Log;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCEvent {
	public static void onEvent(String eventId) {
		Log.d("DCEvent", "onEvent " + eventId);
	}
}
