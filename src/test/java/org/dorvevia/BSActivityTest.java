/*
 * Robolectric tests that drive BSActivity's platform and check call order through logs. SDK calls,
 * native calls (tag native) and the ad page and analytics lifecycles each log a line. Public
 * static BDGameSDK fields script the SDK's answers, so resetSDK restores them after every test.
 */
package org.dorvevia;

import static org.junit.Assert.*;

import android.text.TextUtils;

import com.baidu.gamesdk.BDGameSDK;

import org.dorvevia.platform.BDSDKApplication;
import org.dorvevia.platform.BSPlatform;
import org.dorvevia.platform.BSPlatformAndroidDK;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BSActivityTest
{
	private ActivityController<BSActivity> controller;
	private BSActivity activity;
	private BSPlatform platform;

	@Before
	public void start(){
		controller = Robolectric.buildActivity(BSActivity.class).setup();
		activity = controller.get();
		platform = BSNativeInterface.activity.platform;
	}

	@After
	public void resetSDK(){
		BDGameSDK.initResult = BDGameSDK.loginResult = 0;
		BDGameSDK.payResult = -1;
		BDGameSDK.destroy();
	}

	private static String log(String tag){
		// Joins the messages under the tag with commas in logged order, so each assertion checks
		// the order too.
		return TextUtils.join(",", ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toArray());
	}

	@Test
	public void startsThroughTheApplication(){
		assertTrue(RuntimeEnvironment.getApplication() instanceof BDSDKApplication);
		assertTrue(log("BDGameSDK").startsWith("initApplication"));
		assertTrue(log("cocos2d-x debug info").contains("init success"));
	}

	/**
	 * PlatformInited is expected once both setAppIdAndKey and a successful init have happened, in
	 * either order: the set-up platform sends the first, early.onCreate sends the second, and
	 * failed sends none because its init answers 1.
	 */
	@Test
	public void initHandshakeSendsPlatformInitedAfterBoth(){
		platform.setAppIdAndKey("id", "key");
		BSPlatform early = new BSPlatformAndroidDK();
		early.setAppIdAndKey("id", "key");
		assertEquals("PlatformInited ", log("native"));
		early.onCreate();
		BDGameSDK.initResult = 1;
		BSPlatform failed = new BSPlatformAndroidDK();
		failed.setAppIdAndKey("id", "key");
		failed.onCreate();
		failed.setAppIdAndKey("id", "key");
		assertEquals("PlatformInited ,PlatformInited ", log("native"));
	}

	/**
	 * Only code 0 makes the SDK store loginUid, which gives state 2, SetUserId u1 and the float
	 * view; -20 is expected to map to cancel and 3 to fail.
	 */
	@Test
	public void loginMapsResultCodes(){
		BDGameSDK.loginUid = "u1";
		assertEquals(0, platform.getLoginState());
		platform.login();
		assertEquals(2, platform.getLoginState());
		assertTrue(log("BDGameSDK").endsWith("showFloatView"));
		BDGameSDK.loginResult = -20;
		platform.login();
		BDGameSDK.loginResult = 3;
		platform.login();
		assertEquals("SetUserId u1,PlatformLogin success,PlatformLogin cancel,PlatformLogin fail", log("native"));
		assertFalse(activity.isReallyNeedPause);
	}

	/**
	 * Calls the listener that the platform registered; no login stored a uid, so SetUserId sends
	 * null, and no code shows the float view.
	 */
	@Test
	public void accountSwitchMapsResultCodesWithoutFloatView(){
		for (int code : new int[] {0, -20, 3})
			BDGameSDK.changeAccountListener.onResponse(code, "", null);
		assertEquals("SetUserId null,PlatformLogin success,PlatformLogin cancel,PlatformLogin fail", log("native"));
		assertFalse(log("BDGameSDK").contains("showFloatView"));
	}

	/**
	 * Only code 0 from the session-invalid listener is expected to log the user out.
	 */
	@Test
	public void sessionExpiryLogsOutOnCodeZeroOnly(){
		BDGameSDK.sessionInvalidListener.onResponse(1, "", null);
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		assertEquals("UserLogOut ", log("native"));
	}

	/**
	 * Price 6 and amount 1 should give order o1, product p1, 600 cents, ratio 10 and ext info o1;
	 * a payResult of -1 reports fail and 0 reports success.
	 */
	@Test
	public void buyGoodOrdersInCentsAndReportsTheOutcome(){
		platform.buyGood("s1", "p1", "o1", 6, 1, null, null, null, null, null);
		assertTrue(log("BDGameSDK").endsWith("pay o1 p1 600 10 o1"));
		assertTrue(log("cocos2d-x debug info").endsWith("pay over,unpaid"));
		assertFalse(activity.isReallyNeedPause);
		BDGameSDK.payResult = 0;
		platform.buyGood("s1", "p1", "o2", 6, 1, null, null, null, null, null);
		assertEquals("PlatformPay fail,PlatformPay success", log("native"));
	}

	@Test
	public void feedbackOpensTheFeedbackScreen(){
		platform.feedback("u1");
		assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * gameExit calls back at once, and the ad page, float view and SDK are expected to close
	 * before QuitGame reaches native code.
	 */
	@Test
	public void quitTearsDownThenSendsQuitGame(){
		platform.quitGame();
		assertEquals("onResume,onDestroy", log("ActivityAdPage"));
		assertTrue(log("BDGameSDK").endsWith("closeFloatView,destroy"));
		assertEquals("QuitGame ", log("native"));
	}

	/**
	 * Setup has already logged onResume; analytics is expected to get pause but no stop.
	 */
	@Test
	public void lifecycleReachesAdPageAnalyticsAndSDK(){
		controller.pause().stop();
		assertEquals("onResume,onPause,onStop", log("ActivityAdPage"));
		assertEquals("onResume,onPause", log("ActivityAnalytics"));
		assertTrue(log("BDGameSDK").endsWith("onResume,onPause"));
	}
}
