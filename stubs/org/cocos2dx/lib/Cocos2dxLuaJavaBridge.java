package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's Lua bridge: there is no Lua VM here, so each call is logged.
 */
public class Cocos2dxLuaJavaBridge {
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d("Cocos2dxLuaJavaBridge", "callLuaFunctionWithString " + luaFunctionId + " " + value);
	}
	
	public static void releaseLuaFunction(int luaFunctionId) {
		Log.d("Cocos2dxLuaJavaBridge", "releaseLuaFunction " + luaFunctionId);
	}
}
