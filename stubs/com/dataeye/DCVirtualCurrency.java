package com.dataeye;

import android.util.Log;

import static java.util.Arrays.asList;

/**
 * Stand-in for the DataEye analytics service: each call logs the event and the values that would be
 * reported.
 */
public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, String iapId, float amount, String currencyType, String paymentType) {
		Log.d("DCVirtualCurrency", "paymentSuccess " + asList(orderId, iapId, amount, currencyType, paymentType));
	}
	
	public static void paymentSuccessInLevel(String orderId, String iapId, float amount, String currencyType, String paymentType, String levelId) {
		Log.d("DCVirtualCurrency", "paymentSuccessInLevel " + asList(orderId, iapId, amount, currencyType, paymentType, levelId));
	}
}
