/*
 * Caches the app's package info in onCreate for version lookups, and asks GameSdk whether an
 * update is available. onCreate must run before the other methods, which read the fields it sets.
 */
package org.cocos2dx.lua;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.excelliance.kxqp.sdk.GameSdk;
import com.excelliance.kxqp.sdk.IQueryUpdateCallback;

public class LeBian {
	private static GameApplication application = null;
    private static AppActivity appActivity = null;
    private static PackageInfo packInfo = null;
    
    public static void onCreate() {
    	application = GameApplication.getInstance();
    	appActivity = AppActivity.getInstance();
    	try {               
        	packInfo = appActivity.getPackageManager().getPackageInfo(appActivity.getPackageName(),PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			Log.w("getVersionName()", Log.getStackTraceString(e));
		}
    }
    
    public static void update() {
    	IQueryUpdateCallback callBack = new IQueryUpdateCallback() {
            @Override
            public void onUpdateResult(int result) {
                // The update result is only logged, and only when Tool reports debug mode.
                if (Tool.isDebug()) {
                	Log.d("LeBian", "result=" + result);
                }
            }
        };
        GameSdk.queryUpdate(appActivity, callBack, false);
    }
    
    public static String getVerName() {
    	return packInfo.versionName;
    }
    
    public static int getVerCode() {
    	return packInfo.versionCode;
    }
}
