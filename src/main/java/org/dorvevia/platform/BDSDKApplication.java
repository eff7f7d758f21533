/*
 * An Android Application subclass that, when the process starts, logs a line and hands itself to
 * the Baidu game SDK for application-level setup.
 */
package org.dorvevia.platform;

import android.app.Application;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;

public class BDSDKApplication extends Application {
	public BDSDKApplication() {}
	@Override  
    public void onCreate() {  
        super.onCreate();  
        Log.d("cocos2d-x", "BDSDK Application init");
        //此处初始化BDGameSDK的application初始化流程  
        BDGameSDK.initApplication(this);  
    }  
}
