/*
 * Each call only logs its name and arguments, as a bracketed list, under the DCItem tag; nothing
 * is reported to DataEye.
 */
package com.dataeye;

import android.util.Log;

import static java.util.Arrays.asList;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCItem {
	public static void buy(String itemId, String itemType, int count, int consume, String consumeType, String consumePoint) {
		Log.d("DCItem", "buy " + asList(itemId, itemType, count, consume, consumeType, consumePoint));
	}
	
	public static void get(String itemId, String itemType, int count, String reason) {
		Log.d("DCItem", "get " + asList(itemId, itemType, count, reason));
	}
	
	public static void consume(String itemId, String itemType, int count, String reason) {
		Log.d("DCItem", "consume " + asList(itemId, itemType, count, reason));
	}
	
	public static void buyInLevel(String itemId, String itemType, int count, int consume, String consumeType, String consumePoint, String levelId) {
		Log.d("DCItem", "buyInLevel " + asList(itemId, itemType, count, consume, consumeType, consumePoint, levelId));
	}
	
	public static void getInLevel(String itemId, String itemType, int count, String reason, String levelId) {
		Log.d("DCItem", "getInLevel " + asList(itemId, itemType, count, reason, levelId));
	}
	
	public static void consumeInLevel(String itemId, String itemType, int count, String reason, String levelId) {
		Log.d("DCItem", "consumeInLevel " + asList(itemId, itemType, count, reason, levelId));
	}
}
