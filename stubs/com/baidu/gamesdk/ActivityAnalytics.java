// Stand-in for Baidu's game SDK analytics, a service that is not rebuilt: it logs each lifecycle call.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {}

	public void onPause() { Log.d("ActivityAnalytics", "onPause"); }
	public void onResume() { Log.d("ActivityAnalytics", "onResume"); }
}
