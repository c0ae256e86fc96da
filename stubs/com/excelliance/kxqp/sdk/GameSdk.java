package com.excelliance.kxqp.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the update service, which is not rebuilt here: there is no update server, so every
 * query answers 0, no update.
 */
public class GameSdk {
	public static void queryUpdate(Context context, IQueryUpdateCallback callback, boolean showDialog) {
		Log.d("GameSdk", "queryUpdate " + showDialog);
		callback.onUpdateResult(0);
	}
}
