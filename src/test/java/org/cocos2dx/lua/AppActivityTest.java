/*
 * Launches AppActivity through Robolectric and checks the SDK logs: setup runs create, start and
 * resume, and a scripted run of later lifecycle steps must reach each SDK in a set order.
 */
package org.cocos2dx.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: launches the app through its manifest, as the README says. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Keeps only each entry's message text under the tag, in logged order, so whole lists can be
	 * compared.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
	
	@Test
	public void launchJoinsTheSdksAndForwardsTheLifecycle() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		assertNotNull(GameApplication.getInstance());
		assertSame(controller.get(), AppActivity.getInstance());
		assertTrue(logs("UCGameSdk").contains("init YOUR_APP_ID"));
		assertTrue(logs("DCAgent").containsAll(asList("setDebugMode false", "setReportMode 1")));
		
		// Drops the launch logs so the lists below hold only the scripted steps.
		ShadowLog.clear();
		controller.pause().resume().pause().stop().restart().newIntent(new Intent()).destroy();
		// restart makes Android call onRestart and then onStart, so LIFE_ON_RESTART is followed by
		// LIFE_ON_START.
		assertEquals(asList("lifeCycle LIFE_ON_PAUSE", "lifeCycle LIFE_ON_RESUME", "lifeCycle LIFE_ON_PAUSE",
				"lifeCycle LIFE_ON_STOP", "lifeCycle LIFE_ON_RESTART", "lifeCycle LIFE_ON_START", "lifeCycle LIFE_ON_NEW_INTENT",
				"lifeCycle LIFE_ON_DESTROY"), logs("UCGameSdk"));
		assertEquals(asList("onPause", "onResume", "onPause"), logs("JPushInterface"));
		// Destroy adds onKillProcessOrExit after the two pause entries and the one resume entry.
		assertEquals(asList("onPause", "onResume", "onPause", "onKillProcessOrExit"), logs("DCAgent"));
	}
}
