/*
 * Each call only logs its name and arguments under the DCCoin tag; nothing reaches DataEye.
 */
package com.dataeye;

import android.util.Log;

import static java.util.Arrays.asList;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCCoin {
	public static void setCoinNum(int coinNum, String coinType) {
		Log.d("DCCoin", "setCoinNum " + asList(coinNum, coinType));
	}
	
	public static void gain(String reason, String coinType, int gain, int remain) {
		Log.d("DCCoin", "gain " + asList(reason, coinType, gain, remain));
	}
	
	public static void lost(String reason, String coinType, int lost, int remain) {
		Log.d("DCCoin", "lost " + asList(reason, coinType, lost, remain));
	}
	
	public static void gainInLevel(String reason, String coinType, int gain, int remain, String levelId) {
		Log.d("DCCoin", "gainInLevel " + asList(reason, coinType, gain, remain, levelId));
	}
	
	public static void lostInLevel(String reason, String coinType, int lost, int remain, String levelId) {
		Log.d("DCCoin", "lostInLevel " + asList(reason, coinType, lost, remain, levelId));
	}
}
