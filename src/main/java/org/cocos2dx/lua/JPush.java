/*
 * Forwards activity resume and pause to JPushInterface, using the activity stored by onCreate; the
 * other hooks do nothing.
 */
package org.cocos2dx.lua;

import cn.jpush.android.api.JPushInterface;

public class JPush {
	private static AppActivity appActivity = null;
	public static void onCreate() {
		appActivity = AppActivity.getInstance();
	}
	
	public static void onStart() {
	}
	
	public static void onResume() {
		JPushInterface.onResume(appActivity);
	}
	
	public static void onPause() {
		JPushInterface.onPause(appActivity);
	}

	public static void onStop() {
	}
	
	public static void onDestroy() {
	}
}
