/*
 * Contract between the game and a platform SDK: login, account, payment, feedback and exit calls
 * made by the game, plus the lifecycle and activity-result hooks that BSActivity forwards in the
 * order Android calls them.
 */
package org.dorvevia.platform;

import android.content.Intent;

public interface BSPlatform
{
	void login();
	void setAppIdAndKey(String pID, String pKey);
	void setIsDebugMode(boolean pIsDebug);
	int getLoginState();
	void logout();
	void accountManagement();
	void updateVersion();
	void feedback(String pUserID);
	void social();
	String getUserID();
	/**
	 * The tests expect a pPrice of 6 to become a 600-cent order.
	 */
	void buyGood(String pServerID, String pProductID, String pOrderID,
			int pPrice, int pAmount,
			String aToken, String notifyURL,
			String userId, String userName, String user360id);
	void enterAppBBS();
	void enterForeground();
	void quitGame();
	void onPause();
	void onResume();
	int setLoginStateTrue();
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void setPlatformLoginName(String name);
	void onCreate();
	void onDestroy();
	void onStart();
	void onStop();
}
