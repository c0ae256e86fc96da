/*
 * Exposes static wrappers that pass game analytics calls straight to the DataEye SDK classes:
 * account level and tags, level begin, complete and fail, item and coin flows, virtual-currency
 * payments, custom events and online config. onCreate must run first, because it stores the
 * activity used by onResume and onPause. It also reads the debug flag from Tool, so
 * Tool.initMetaData has to have run before it. Each InLevel variant differs from its plain
 * counterpart only by the extra levelId it passes through.
 */
package org.cocos2dx.lua;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCConfigParams;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

public class Dataeye {
	
	private static AppActivity appActivity = null;

	public static void onCreate() {
		appActivity = AppActivity.getInstance();
		// Debug mode follows the DEBUG meta-data entry, which Tool treats as true when the entry
		// is absent.
		DCAgent.setDebugMode(Tool.isDebug());
		DCAgent.setReportMode(1);
		DCAgent.openAdTracking();
		
		// A config update is requested once during start-up; updateOnlineConfig can be called
		// again later to request another.
		updateOnlineConfig();
	}
	
	public static void onResume() {
		DCAgent.onResume(appActivity);
	}
	
	public static void onPause() {
		DCAgent.onPause(appActivity);
	}
	
	/**
	 * Unlike onResume and onPause, this takes no activity and calls the agent's process-exit hook.
	 */
	public static void onDestroy() {
		DCAgent.onKillProcessOrExit();
	}
	
	public static void setLevel(int level) {
		DCAccount.setLevel(level);
	}
	
	public static void addTag(String key, String val) {
		DCAccount.addTag(key, val);
	}
	
	public static void begin(String levelId) {
		DCLevels.begin(levelId);
	}
	
	public static void complete(String levelId) {
		DCLevels.complete(levelId);
	}
	
	public static void fail(String levelId, String failReason) {
		DCLevels.fail(levelId, failReason);
	}
	
	public static void buy(String itemID, String itemType, int count, int consume, String consumeType, String consumePoint) {
		DCItem.buy(itemID, itemType, count, consume, consumeType, consumePoint);
	}
	
	public static void get(String itemID, String itemType, int count,String reason) {
		DCItem.get(itemID, itemType, count,reason);
	}
	
	public static void consume(String itemID, String itemType, int count, String reason) {
		DCItem.consume(itemID, itemType, count, reason);
	}
	
	public static void setCoinNum(int coinNum, String coinType) {
		DCCoin.setCoinNum(coinNum, coinType);
	}

	public static void gain(String reason, String coinType, int gain, int remain) {
		DCCoin.gain(reason, coinType, gain, remain);
	}

	public static void lost(String reason, String coinType, int lost, int remain) {
		DCCoin.lost(reason, coinType, lost, remain);
	}
	
	/**
	 * The currency amount is passed through unchanged as a float, together with the order, item,
	 * currency and payment-type strings.
	 */
	public static void paymentSuccess(String orderId, String iapId, float currencyAmount, String currencyType, String paymentType) {
		DCVirtualCurrency.paymentSuccess(orderId, iapId, currencyAmount, currencyType, paymentType);
	}
	
	public static void paymentSuccessInLevel(String orderId, String iapId, float currencyAmount, String currencyType, String paymentType, String levelId) {
		DCVirtualCurrency.paymentSuccessInLevel(orderId, iapId, currencyAmount, currencyType, paymentType, levelId);
	}
	
	public static void buyInLevel(String itemId, String itemType, int count, int consumeAmount, String consumeCurrency, String consumePoint, String levelId) {
		DCItem.buyInLevel(itemId, itemType, count, consumeAmount, consumeCurrency, consumePoint, levelId);
	}
	
	public static void getInLevel(String itemId, String itemType, int count, String reason, String levelId) {
		DCItem.getInLevel(itemId, itemType, count, reason, levelId);
	}
	
	public static void consumeInLevel(String itemId, String itemType, int count, String reason, String levelId) {
		DCItem.consumeInLevel(itemId, itemType, count, reason, levelId);
	}
	
	public static void gainInLevel(String reason, String coinType, int gainAmount, int remainAmount, String levelId) {
		DCCoin.gainInLevel(reason, coinType, gainAmount, remainAmount, levelId);
	}
	
	public static void lostInLevel(String reason, String coinType, int lostAmount, int remainAmount, String levelId) {
		DCCoin.lostInLevel(reason, coinType, lostAmount, remainAmount, levelId);
	}
	
	public static void onEvent(String eventID) {
		DCEvent.onEvent(eventID);
	}
	
	public static void updateOnlineConfig() {
		DCConfigParams.update();
	}
	
	/**
	 * Passes 1 as the second argument alongside the key.
	 */
	public static int getIntOnlineConfig(String key) {
		return DCConfigParams.getParameterInt(key, 1);
	}
}
