/*
 * Adapts the Baidu game SDK to the BSPlatform contract by turning SDK callbacks into named
 * messages sent to native code through BSNativeInterface. onCreate must run first: it builds the
 * ad-page and analytics helpers, registers the account-switch and session listeners, and starts
 * SDK init. Init completion and setAppIdAndKey form a two-flag handshake, so PlatformInited is
 * sent by whichever of the two happens last. Login, pay and exit open SDK screens and report their
 * outcome later as string results. Lifecycle calls go to the SDK, and to the helpers once they
 * exist.
 */
package org.dorvevia.platform;

import android.content.Intent;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.umeng.fb.FeedbackAgent;

import org.dorvevia.BSNativeInterface;

public class BSPlatformAndroidDK implements BSPlatform
{
	/**
	 * Created in onCreate and null until then, which is why the lifecycle methods check it before
	 * use.
	 */
	private ActivityAdPage mActivityAdPage = null;
	private ActivityAnalytics mActivityAnalytics = null;
	/**
	 * Set when native code asks for initialisation through setAppIdAndKey.
	 */
	private boolean toInit = false;
	/**
	 * Set by the SDK init callback on result code zero and never cleared.
	 */
	private boolean isInited = false;

	public BSPlatformAndroidDK()
	{
	}

	@Override
	public void login(){
		// Cleared before the SDK login screen opens, on the activity shared through
		// BSNativeInterface; buyGood does the same before payment.
		BSNativeInterface.activity.isReallyNeedPause = false;
		BDGameSDK.login(new IResponse<Void>(){  
	            public void onResponse(int resultCode,//返回码  
	                                   String resultDesc,//返回码描述  
	                                   Void extensionInfo) {//扩展信息，登录中为Void,支付中为PayOrderInfo  
	                Log.d("cocos2d-x debug info", "login over, " + resultDesc);
	            	// Zero maps to success, -20 to cancel, and every other code to fail.
	            	switch(resultCode) {
	            		case 0:
	            			Log.d("cocos2d-x debug info", "login success");
	            			// The user id is sent with CallC before PlatformLogin is queued for
	            			// the main thread, so native code has the id by the time it handles
	            			// the login result.
	            			BSNativeInterface.CallC("SetUserId", BDGameSDK.getLoginUid());
	            			BSNativeInterface.CallCInMainThread("PlatformLogin" , "success");
	            			BDGameSDK.showFloatView(BSNativeInterface.activity);
	            			break;
	            		case -20:
	            			Log.d("cocos2d-x debug info", "login cancel");
	            			BSNativeInterface.CallCInMainThread("PlatformLogin" , "cancel");
	            			break;
	            		default:
	            			Log.d("cocos2d-x debug info", "login failed");
	            			BSNativeInterface.CallCInMainThread("PlatformLogin" , "fail");
	            			break;
	            	}
	            }  
	            });
	}

	@Override
	public void setAppIdAndKey(String pID, String pKey){
		// Only the flag is stored here; the id and key arguments are not passed to the SDK.
		toInit = true;
		// If init has already succeeded, reply now; otherwise the init callback in onCreate sends
		// PlatformInited when it finds toInit set.
		if (isInited) {
			Log.v("cocos2d-x debug info", "have already inited over,PlatformInited in setAppIdAndKey");
			BSNativeInterface.CallCInMainThread("PlatformInited" , "");
		}else{
			Log.v("cocos2d-x debug info", "wait to inited over");
		}
	}
	

	@Override
	public void setIsDebugMode(boolean pIsDebug){
	}

	@Override
	public int getLoginState(){
		// Returns 2 when the SDK reports a logged-in user and 0 otherwise.
		return BDGameSDK.isLogined()?2:0;
	}

	@Override
	public void logout(){
	}

	@Override
	public void accountManagement(){
	}

	@Override
	public void updateVersion(){
	}

	@Override
	public void feedback(String pUserID){
		FeedbackAgent agent = new FeedbackAgent(BSNativeInterface.activity); 
		agent.startFeedbackActivity();
	}

	@Override
	public void social(){
	}	

	@Override
	public String getUserID(){
        return null;
	}
	
	@Override
	public void buyGood(String pServerID, String pProductID, String pOrderID,
			int pPrice, int pAmount,
            String aToken, String notifyURL,
            String userId, String userName, String user360id) {
		BSNativeInterface.activity.isReallyNeedPause = false;
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		// The order id is used both as the cooperator serial and as the extension info.
		payOrderInfo.setCooperatorOrderSerial(pOrderID);
		payOrderInfo.setProductName(pProductID);
		// The price is multiplied as a long to give cents, so a price of 6 becomes 600 and large
		// prices cannot overflow int.
		payOrderInfo.setTotalPriceCent(pPrice*100L);
		payOrderInfo.setRatio(10);
		payOrderInfo.setExtInfo(pOrderID);	
		
		//订单号必须设置且不得重复
		BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>(){  
        public void onResponse(int resultCode,//返回码  
                               String resultDesc,//返回码描述 
                               PayOrderInfo extensionInfo) {//扩展信息，登录中为Void,支付中为PayOrderInfo  
						Log.d("cocos2d-x debug info", "pay over," + resultDesc);
						// Only result code zero counts as success; any other code, including a
						// cancel, is reported as fail.
						BSNativeInterface.CallCInMainThread("PlatformPay" , resultCode == 0 ? "success" : "fail");
						}  
        }); 
	}
	
	@Override
	public void enterAppBBS(){
	}

	@Override
	public void enterForeground(){
	}

	@Override
	public void quitGame(){
		
		// Teardown runs inside the exit listener. It releases the ad page, hides the float view
		// and destroys the SDK, then sends QuitGame with CallC instead of the main-thread variant.
		BDGameSDK.gameExit(BSNativeInterface.activity, new OnGameExitListener() {
	
			@Override
			public void onGameExit() {
				if( mActivityAdPage!= null )mActivityAdPage.onDestroy();
				BDGameSDK.closeFloatView(BSNativeInterface.activity);
				BDGameSDK.destroy();
				BSNativeInterface.CallC("QuitGame" , "");
				
			}
		});
	}

	@Override
	public void onPause() {
		if (mActivityAdPage != null)
		mActivityAdPage.onPause();
		if (mActivityAnalytics != null)
			mActivityAnalytics.onPause();
		BDGameSDK.onPause(BSNativeInterface.activity);
	}

	@Override
	public void onResume() {
		if (mActivityAdPage != null)
			mActivityAdPage.onResume();
		if (mActivityAnalytics != null)
			mActivityAnalytics.onResume();
		BDGameSDK.onResume(BSNativeInterface.activity);
	}

	@Override
	public int setLoginStateTrue(){
		return 1;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void setPlatformLoginName(String name){
		
	}
	
	@Override
	public void onCreate(){
		// The helpers are built before the SDK is set up, so later lifecycle calls can pass events
		// to them.
		mActivityAnalytics = new ActivityAnalytics(BSNativeInterface.activity);
		mActivityAdPage = new ActivityAdPage(BSNativeInterface.activity,
                new ActivityAdPage.Listener() {
            public void onClose() {
            }
        });
	
		BDGameSDK.oldDKSdkSetting( "YOUR_DK_APP_ID", "YOUR_DK_APP_KEY");
		BDGameSDKSetting sdkSetting = new BDGameSDKSetting();
		sdkSetting.setAppID(5179301);
		sdkSetting.setAppKey("YOUR_APP_KEY");
		sdkSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);//RELEASE为正式环境，RD为RD环境可选，默认为RELEASE
		sdkSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);

		
	    // Listeners are registered before init starts. The account-switch handler uses the same
	    // result mapping as login but does not show the float view again.
	    BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>(){  
        public void onResponse(int resultCode,//返回码  
                               String resultDesc,//返回码描述  
                               Void extensionInfo) {//扩展信息，登录中为Void,支付中为PayOrderInfo  
			Log.d("cocos2d-x debug info", "switch accout over, " + resultDesc);
        	switch(resultCode) {
        		case 0:
        			Log.d("cocos2d-x debug info", "login success");
        			BSNativeInterface.CallC("SetUserId", BDGameSDK.getLoginUid());
        			BSNativeInterface.CallCInMainThread("PlatformLogin" , "success");
        			break;
        		case -20:
        			Log.d("cocos2d-x debug info", "login cancel");
        			BSNativeInterface.CallCInMainThread("PlatformLogin" , "cancel");
        			break;
        		default:
        			Log.d("cocos2d-x debug info", "login failed");
        			BSNativeInterface.CallCInMainThread("PlatformLogin" , "fail");
        			break;
        	}
        }  
        }); 
		  BDGameSDK.setSessionInvalidListener(new IResponse<Void>(){  
	        public void onResponse(int resultCode,//返回码  
	                               String resultDesc,//返回码描述  
	                               Void extensionInfo) {//扩展信息，登录中为Void,支付中为PayOrderInfo  
				Log.d("cocos2d-x debug info", "sessionInVaild listener here, " + resultDesc);
				// Only result code zero sends UserLogOut; any other code is just logged.
				if( resultCode == 0){
					Log.d("cocos2d-x debug info", "session invalid ,need relogin");
					BSNativeInterface.CallCInMainThread("UserLogOut" , "");
				}	
	        }  
	        }); 
		  
		BDGameSDK.init(BSNativeInterface.activity, sdkSetting  ,  new IResponse<Void>(){//初始化  
	        public void onResponse(int resultCode,//返回码  
	                               String resultDesc,//返回码描述 
	                               Void extensionInfo) {//扩展信息，登录中为Void,支付中为PayOrderInfo  
						Log.v("cocos2d-x debug info", "init over, " + resultDesc);
						if( resultCode == 0 )
						{
							Log.d("cocos2d-x debug info", "init success ");
							// Recorded even if setAppIdAndKey has not run yet, so a later call to
							// it can reply at once.
							isInited = true;
							// Send only if native code has already asked; otherwise setAppIdAndKey
							// sends the message later.
							if( toInit )
								{
								Log.d("cocos2d-x debug info", "PlatformInited in callback ");
								BSNativeInterface.CallCInMainThread("PlatformInited" , "");
							}
						}else{
							Log.d("cocos2d-x debug info", "init failed ");
						} 
					}  
		});
		  BDGameSDK.getAnnouncementInfo(BSNativeInterface.activity); 
	
	}

	@Override
	public void onDestroy() {
	}
	
	
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
		// Only the ad page is told about the stop; analytics and the SDK get no stop call here.
		if (mActivityAdPage != null)
		{
		mActivityAdPage.onStop();
		}
	}

}
