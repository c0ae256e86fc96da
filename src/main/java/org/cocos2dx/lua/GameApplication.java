package org.cocos2dx.lua;

import android.app.Application;

public class GameApplication extends Application {
	private static GameApplication instance = null;
	
	public static GameApplication getInstance() {
		return instance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Set in onCreate, so getInstance returns null before the Application is created.
		instance = this;
		// Dataeye.onCreate reads Tool.isDebug(), so the meta-data is loaded before any activity starts.
		Tool.initMetaData(this);
	}
}
