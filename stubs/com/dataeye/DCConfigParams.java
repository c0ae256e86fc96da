package com.dataeye;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DataEye's online config: there is no config server, so update() fetches nothing and
 * only the values that a test stores are held.
 */
public class DCConfigParams {
	private static final Map<String, String> params = new HashMap<String, String>();
	
	public static void update() {
		Log.d("DCConfigParams", "update");
	}
	
	/** Only tests call this, as a fetched config would fill it. */
	public static void put(String key, String value) {
		params.put(key, value);
	}
	
	public static int getParameterInt(String key, int defaultValue) {
		try {
			return Integer.parseInt(params.get(key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
