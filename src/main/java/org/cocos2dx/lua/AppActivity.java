/*
 * Every callback runs the framework's super step first, then the plugin hooks in a fixed order:
 * Channel, JPush, Dataeye, LeBian. The sets differ: only Channel hears onRestart and onNewIntent,
 * JPush follows start, resume, pause, stop and destroy, Dataeye skips start and stop, and LeBian
 * joins only at creation.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: hands itself to the plugins and forwards each lifecycle callback to their
 * hooks of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
	/**
	 * Null until the first onCreate; onDestroy leaves it set.
	 */
	private static AppActivity instance = null;
	
	public static AppActivity getInstance() {
		return instance;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the hooks below run, so getInstance already returns this activity inside
		// them.
		instance = this;
		Channel.onCreate();
		JPush.onCreate();
		Dataeye.onCreate();
		LeBian.onCreate();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Channel.onStart();
		JPush.onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Channel.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Channel.onResume();
		JPush.onResume();
		Dataeye.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Channel.onPause();
		JPush.onPause();
		Dataeye.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Channel.onStop();
		JPush.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Channel.onDestroy();
		JPush.onDestroy();
		Dataeye.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Channel.onNewIntent();
	}
}
