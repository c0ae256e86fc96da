/*
 * Each test gets a freshly launched AppActivity with a cleared log, calls a plugin entry point the
 * way Lua would, and checks the result in logs, toasts, dialogs or manifest meta-data. SDKCore's
 * paying switch is static, so unpay turns it off after every test.
 */
package org.cocos2dx.lua;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.cocos2dx.lua.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.SDKCore;

import com.dataeye.DCConfigParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/** The plugin calls that Lua makes, each after a launch through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	private AppActivity activity;
	
	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ShadowLog.clear();
	}
	
	@After
	public void unpay() {
		SDKCore.setPaying(false);
	}
	
	private void pay() {
		// 7 is the Lua function id that reappears in the bridge log.
		Channel.pay("gem", 6f, "jd", "mm", "wo", "ai", 7);
		// Idling the main looper runs work posted to it, so a Lua callback or toast from the
		// payment has happened before the asserts.
		shadowOf(getMainLooper()).idle();
	}
	
	private Bundle metaData() {
		// Robolectric's mutable package info, so a test can edit the manifest meta-data and reload
		// it through Tool.initMetaData.
		return shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
	}
	
	@Test
	public void unpaidOrderTellsLuaNothing() {
		pay();
		assertEquals(1, logs("SDKCore").size());
		// The order still goes out once, but its error answer reaches neither Lua nor a toast.
		assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}
	
	@Test
	public void paidOrderTellsLuaSuccessAndShowsToast() {
		SDKCore.setPaying(true);
		pay();
		String order = logs("SDKCore").get(0);
		// The order carries the manifest app name, the price 6f as "6.0", and the product and
		// attach info.
		for (String field : asList("app_name=方块爆破HD", "order_amount=6.0", "product_name=gem", "attach_info=info")) {
			assertTrue(order, order.contains(field));
		}
		// Lua function 7 hears "success" once and is then released.
		assertEquals(asList("callLuaFunctionWithString 7 success", "releaseLuaFunction 7"), logs("Cocos2dxLuaJavaBridge"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void payCodeFollowsSimOperator() {
		ShadowTelephonyManager sim = shadowOf(activity.getSystemService(TelephonyManager.class));
		sim.setSimState(TelephonyManager.SIM_STATE_READY);
		// Operator code to expected pay code: 46001 picks wo, 46003 picks ai, and 46000, an
		// unknown code or an empty one all give jd.
		String[][] cases = {{"46000", "jd"}, {"46001", "wo"}, {"46003", "ai"}, {"99999", "jd"}, {"", "jd"}};
		for (String[] c : cases) {
			sim.setSimOperator(c[0]);
			ShadowLog.clear();
			pay();
			assertTrue(c[0], logs("SDKCore").get(0).contains("pay_code=" + c[1]));
		}
		sim.setSimOperator("46001");
		// Without a ready SIM the operator is ignored, so 46001 still gives jd.
		sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		ShadowLog.clear();
		pay();
		assertTrue(logs("SDKCore").get(0).contains("pay_code=jd"));
	}
	
	@Test
	public void exitFinishesOnlyWhenConfirmed() {
		Channel.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancelling leaves the activity running; only the positive button finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		
		Channel.exit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void analyticsEventsReachDataEyeWithTheirValues() {
		Dataeye.begin("L1");
		Dataeye.fail("L1", "timeout");
		Dataeye.buy("sword", "weapon", 1, 30, "gold", "shop");
		Dataeye.getInLevel("shield", "armour", 2, "chest", "L1");
		Dataeye.lostInLevel("retry", "gold", 10, 20, "L1");
		Dataeye.paymentSuccess("o1", "gems", 6f, "CNY", "uc");
		Dataeye.addTag("vip", "1");
		Dataeye.onEvent("share");
		// Each wrapper passes its arguments unchanged and in order; the float amount prints as
		// 6.0.
		assertEquals(asList("begin L1", "fail [L1, timeout]"), logs("DCLevels"));
		assertEquals(asList("buy [sword, weapon, 1, 30, gold, shop]", "getInLevel [shield, armour, 2, chest, L1]"), logs("DCItem"));
		assertEquals(asList("lostInLevel [retry, gold, 10, 20, L1]"), logs("DCCoin"));
		assertEquals(asList("paymentSuccess [o1, gems, 6.0, CNY, uc]"), logs("DCVirtualCurrency"));
		assertEquals(asList("addTag [vip, 1]"), logs("DCAccount"));
		assertEquals(asList("onEvent share"), logs("DCEvent"));
	}
	
	@Test
	public void onlineConfigGivesHeldIntOrOne() {
		DCConfigParams.put("maxLevel", "30");
		assertEquals(30, Dataeye.getIntOnlineConfig("maxLevel"));
		// A missing key cannot be parsed, so the default 1 comes back.
		assertEquals(1, Dataeye.getIntOnlineConfig("absent"));
	}
	
	@Test
	public void updateResultIsLoggedOnlyInDebug() {
		LeBian.update();
		// With DEBUG false in the manifest the update result is not logged; after setting it and
		// reloading the meta-data, result 0 appears.
		assertTrue(logs("LeBian").isEmpty());
		metaData().putBoolean("DEBUG", true);
		Tool.initMetaData(GameApplication.getInstance());
		LeBian.update();
		assertEquals(asList("result=0"), logs("LeBian"));
	}
	
	@Test
	public void versionComesFromManifest() {
		assertEquals("1.0", LeBian.getVerName());
		assertEquals(1, LeBian.getVerCode());
	}
	
	@Test
	public void metaDataGettersReadManifest() {
		assertFalse(Tool.isDebug());
		assertEquals("YOUR_DC_APPID", Tool.getDataAppId());
		assertEquals("YOUR_DC_APPID", Tool.getMetaDataByKey("DC_APPID"));
		// A key absent from the meta-data gives null rather than a default.
		assertNull(Tool.getMetaDataByKey("absent"));
		// Removing DEBUG makes isDebug true, so a missing key counts as debug.
		metaData().remove("DEBUG");
		Tool.initMetaData(GameApplication.getInstance());
		assertTrue(Tool.isDebug());
	}
}
