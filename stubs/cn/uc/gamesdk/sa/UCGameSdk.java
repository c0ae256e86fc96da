package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

/**
 * Stand-in for the UC game (sign-in) SDK, which is not rebuilt here: it logs each call, and its
 * exit dialog answers 10 when the player confirms and 11 when the dialog is closed.
 */
public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	
	public static UCGameSdk defaultSdk() {
		return sdk;
	}
	
	public void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {
		Log.d("UCGameSdk", "lifeCycle " + lifeCycle);
	}
	
	public void setCallback(int type, Object listener) {
		Log.d("UCGameSdk", "setCallback " + type);
	}
	
	public void init(Activity activity, Bundle gameParamInfo) {
		Log.d("UCGameSdk", "init " + gameParamInfo.getString("app_id"));
	}
	
	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		Log.d("UCGameSdk", "exit");
		new AlertDialog.Builder(activity)
			.setMessage("确定退出游戏?")
			.setPositiveButton("退出", (dialog, which) -> listener.callback(10, "exit"))
			.setNegativeButton("取消", (dialog, which) -> listener.callback(11, "close"))
			.show();
	}
}
