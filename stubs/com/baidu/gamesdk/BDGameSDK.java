// Stand-in for Baidu's game SDK, a sign-in, payment and ads service that is not rebuilt. The result codes and the uid
// that its user or server would answer are set through the public fields.
package com.baidu.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

public class BDGameSDK {
	public static int initResult, loginResult, payResult = -1;
	public static String loginUid;
	public static IResponse<Void> changeAccountListener, sessionInvalidListener;
	private static String uid;

	private static void log(String msg) {
		Log.d("BDGameSDK", msg);
	}

	public static void initApplication(Context context) { log("initApplication"); }
	public static void oldDKSdkSetting(String appId, String appKey) { log("oldDKSdkSetting"); }
	public static void showFloatView(Activity activity) { log("showFloatView"); }
	public static void closeFloatView(Activity activity) { log("closeFloatView"); }
	public static void onPause(Activity activity) { log("onPause"); }
	public static void onResume(Activity activity) { log("onResume"); }
	public static void getAnnouncementInfo(Activity activity) { log("getAnnouncementInfo"); }

	public static void destroy() {
		log("destroy");
		uid = null;
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		response.onResponse(initResult, "code " + initResult, null);
	}

	/**
	 * Answers at once with the preset loginResult and, on 0, takes loginUid as the signed-in uid;
	 * this stub shows no sign-in screen, unlike Baidu's SDK, which asks the user.
	 */
	public static void login(IResponse<Void> response) {
		if (loginResult == 0) uid = loginUid;
		response.onResponse(loginResult, "code " + loginResult, null);
	}

	public static boolean isLogined() { return uid != null; }
	public static String getLoginUid() { return uid; }

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) { changeAccountListener = listener; }
	public static void setSessionInvalidListener(IResponse<Void> listener) { sessionInvalidListener = listener; }

	public static void pay(PayOrderInfo order, String extInfo, IResponse<PayOrderInfo> response) {
		log("pay " + order);
		response.onResponse(payResult, payResult == 0 ? "paid" : "unpaid", order);
	}

	public static void gameExit(Activity activity, OnGameExitListener listener) {
		listener.onGameExit();
	}
}
