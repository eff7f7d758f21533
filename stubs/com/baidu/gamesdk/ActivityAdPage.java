// Stand-in for Baidu's game SDK ad page, an ad service that is not rebuilt: it logs each lifecycle call.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	public ActivityAdPage(Activity activity, Listener listener) {}

	public void onPause() { Log.d("ActivityAdPage", "onPause"); }
	public void onResume() { Log.d("ActivityAdPage", "onResume"); }
	public void onStop() { Log.d("ActivityAdPage", "onStop"); }
	public void onDestroy() { Log.d("ActivityAdPage", "onDestroy"); }
}
