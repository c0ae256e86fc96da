/*
 * Loads the application's manifest meta-data once and answers lookups from it; initMetaData must
 * run before any getter, because every getter reads md_app.
 */
package org.cocos2dx.lua;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tool {
	private static Bundle md_app = null;
	
	public static void initMetaData(GameApplication application) {
        PackageManager pm = application.getPackageManager();
        ApplicationInfo ai = null;
		try {
			ai = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        md_app = ai.metaData;
	}

	public static boolean isDebug() {
		// An absent DEBUG entry counts as true.
		return md_app.getBoolean("DEBUG", true);
	}
	
	public static String getDataAppId() {
		return md_app.getString("DC_APPID");
	}
	
	public static String getMetaDataByKey(String metaDataKey)
	{
		return md_app.getString(metaDataKey);
	}
}
