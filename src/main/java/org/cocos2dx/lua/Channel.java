/*
 * Connects the Lua side of a Cocos2d-x game to the UCGameSdk and SDKCore payment libraries through
 * static methods. onCreate stores the activity from AppActivity.getInstance and must run first,
 * because every other method posts its work through that field. The lifecycle methods each forward
 * the matching ActivityLifeCycle event on the UI thread. pay picks a pay code from the SIM
 * operator, starts a payment and reports success back to a Lua function on the GL thread. exit
 * shows the SDK exit dialog and finishes the activity when the user confirms.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel {
	/**
	 * Set only by onCreate; calling any other method before it throws NullPointerException.
	 */
	static AppActivity appActivity = null;
	
	public static void onCreate() {
		appActivity = AppActivity.getInstance();
		// The create event is forwarded before the callbacks are set and init is called, all
		// inside one UI-thread task.
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_CREATE);
				
				// 初始化完成回调
				UCGameSdk.defaultSdk().setCallback(1, new SDKCallbackListener() {
	                @Override
	                public void onSuccessful(int callbackCode, Response response) {
	                }
	                @Override
	                public void onErrorResponse(SDKError sdkError) {
	                }
	            });
				
				// 注册用户登录退出回调
	            UCGameSdk.defaultSdk().setCallback(
	                    0,
	                    new UCCallbackListener<String>() {
	                        @Override
	                        public void callback(int statuscode, String data) {
	                        }
	                    }
	            );
	            
	            // Any exception from init is swallowed, so a failed setup leaves no trace here.
	            try{
		            Bundle gameParamInfo = new Bundle();
		            gameParamInfo.putString("app_id", "YOUR_APP_ID");
		            gameParamInfo.putString("app_key", "YOUR_APP_KEY");
		            UCGameSdk.defaultSdk().init(appActivity, gameParamInfo);
	            }
	            catch (Exception e) {
				}
			}
		});
	}
	
	public static void onStart() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_START);
			}
		});
	}
	
	public static void onRestart() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_RESTART);
			}
		});
	}
	
	public static void onResume() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_RESUME);
			}
		});
	}
	
	public static void onPause() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_PAUSE);
			}
		});
	}

	public static void onStop() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_STOP);
			}
		});
	}
	
	public static void onDestroy() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_DESTROY);
			}
		});
	}
	
	public static void onNewIntent() {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().lifeCycle(appActivity, ActivityLifeCycle.LIFE_ON_NEW_INTENT);
			}
		});
	}
	
	/**
	 * point_jd, point_wo and point_ai are candidate pay codes chosen by getSimType's result of 0,
	 * 1 or 2; luaFunc is a Cocos2dxLuaJavaBridge function handle that is called and released only
	 * on success.
	 */
	public static void pay(final String cname, final float rmb, final String point_jd, String point_mm, final String point_wo, final String point_ai, final int luaFunc) {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String payCode = null;
				int type = getSimType();
				// getSimType returns only 0, 1 or 2, and 0 also covers unknown operators and a
				// missing SIM, so point_jd is the fallback.
				if (0 == type) {
					payCode = point_jd;
				} else if (1 == type) {
					payCode = point_wo;
				} else if (2 == type) {
					payCode = point_ai;
				}
				
				Intent data = new Intent();
                data.putExtra("app_name", "方块爆破HD");
                // The float amount is sent as text; for example 6.0f becomes "6.0".
                data.putExtra("order_amount", Float.toString(rmb));
             	data.putExtra("product_name", cname);
                data.putExtra("attach_info", "info");
                // pay_code is left out when the chosen point string is null.
                if (payCode != null) {
                	data.putExtra("pay_code", payCode);
                }
				
                try {
					SDKCore.pay(appActivity, data,  new SDKCallbackListener(){
					    @Override
					    public void onSuccessful(int status, Response response) {
					    	// Lua is called on the GL thread, and the handle is released right
					    	// after this single call, so luaFunc cannot be used again.
					    	appActivity.runOnGLThread(new Runnable() {
								@Override
								public void run() {
						    		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "success");
						    		Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
								}
							});
	
					        // Only a response of type 101 gets its message set and the success
					        // toast. A JSONException from getData or parsing skips the toast, but
					        // Lua has already been told of success.
					        if(response.getType() == 101){
					            response.setMessage("00");//支付成功
					            String data = null;
								try {
									data = response.getData();
									if (data != null) {
										JSONObject jsonObject = new JSONObject(response.getData());
								        String cpOrderId = jsonObject.getString("CP_ORDER_ID");//外部订单号
								        String tradeId = jsonObject.getString("TRADE_ID");//游戏币交易流水号
								        String payMoney = jsonObject.getString("PAY_MONEY");//支付金额
								        String payType = jsonObject.getString("PAY_TYPE");//支付类型
								        String orderStatus = jsonObject.getString("ORDER_STATUS");//订单状态
								        String orderFinishTime = jsonObject.getString("ORDER_FINISH_TIME");//订单完成时间
								        String proName = jsonObject.getString("PRO_NAME");//商品的名称
								        String extInfo = jsonObject.optString("EXT_INFO");
								        String attachInfo = jsonObject.optString("ATTACH_INFO");
									}
									
									appActivity.runOnUiThread(new Runnable() {
										public void run() {
											Toast.makeText(appActivity, "购买成功", Toast.LENGTH_LONG).show();
										}
									});
								} catch (JSONException e) {
									e.printStackTrace();
								}
					        }
					    }
	
					    @Override
					    public void onErrorResponse(SDKError sdkError) {
					    	// On failure the Lua function is neither called nor released, and the
					    	// user sees nothing.
					    	String err = sdkError.getMessage();
					    	appActivity.runOnUiThread(new Runnable() {
								public void run() {
								}
							});
					    }
					});
                }
                catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void moreGame() {
		
	}
	
	/**
	 * Codes 10 and 11 come from the SDK exit dialog; only 10 finishes the activity, and other
	 * codes are ignored.
	 */
	public static void exit() {
		appActivity.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSdk.defaultSdk().exit(appActivity, new UCCallbackListener<String>() {
					@Override
			        public void callback(int statuscode, String data) {
						switch(statuscode){
			                case 10:
			                   // "用户发送退出游戏请求"
			                   appActivity.finish();
			                   break;
			                case 11:
			                   // "用户关闭退出界面"
			                   break;
			            }
			        }
				});
			}
		});
	}
	
	// 返回是否插入sim卡
	private static boolean getSimState() {
		// True only when the SIM reports SIM_STATE_READY; any other state counts as no SIM.
		TelephonyManager telephonyManager = (TelephonyManager) appActivity.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        if (simState == TelephonyManager.SIM_STATE_READY) {
            return true;
        }
        return false;
	}
	
	/**
	 * Maps the SIM operator code to 0, 1 or 2 by parsing it as an integer. For example, "46001"
	 * parses to 46001 and gives 1. With no ready SIM the string stays empty, parseInt throws, and
	 * the result is 0. Unlisted codes also give 0.
	 */
	static int getSimType() {
		String IMSI = "";
		if (getSimState()) {
			TelephonyManager telephonyManager = (TelephonyManager) appActivity.getSystemService(Context.TELEPHONY_SERVICE);
			String providersName = telephonyManager.getSimOperator();
			if (providersName != null) {
				IMSI = providersName;
			}
		}
		
		int type = 0;
		try {
			int i = Integer.parseInt(IMSI);
			switch (i) {
				// 移动
				case 46000:
				case 46002:
				case 46007:
				case 46020:
					type = 0;
					break;
				// 联通
				case 46001:
				case 46006:
					type = 1;
					break;
				// 电信
				case 46003:
				case 46005:
				case 46011:
					type = 2;
					break;
				default:
					type = 0;
					break;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			type = 0;
		}
		
		return type;
	}
}
