package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the UC payment SDK, which is not rebuilt here. It answers unpaid unless a test has
 * called setPaying(true); then it completes the order as a type 101 response.
 */
public class SDKCore {
	private static boolean paying = false;
	
	/** Only tests call this. */
	public static void setPaying(boolean pay) {
		paying = pay;
	}
	
	public static void pay(Activity activity, Intent order, SDKCallbackListener listener) throws JSONException {
		Log.d("SDKCore", "pay " + order.getExtras());
		if (!paying) {
			listener.onErrorResponse(new SDKError("unpaid"));
			return;
		}
		JSONObject data = new JSONObject()
			.put("CP_ORDER_ID", UUID.randomUUID().toString())
			.put("TRADE_ID", UUID.randomUUID().toString())
			.put("PAY_MONEY", order.getStringExtra("order_amount"))
			.put("PAY_TYPE", order.getStringExtra("pay_code"))
			.put("ORDER_STATUS", "S")
			.put("ORDER_FINISH_TIME", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()))
			.put("PRO_NAME", order.getStringExtra("product_name"))
			.put("ATTACH_INFO", order.getStringExtra("attach_info"));
		listener.onSuccessful(101, new Response(101, data.toString()));
	}
}
