// Stand-in for the game's native (C++) code, a host that is not rebuilt: a Robolectric shadow that logs each call.
package org.dorvevia;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BSNativeInterface.class)
public class ShadowBSNativeInterface {
	/**
	 * Logs under the tag native instead of entering the game library.
	 */
	@Implementation
	protected static void CallC(String pFunction, String pParam) {
		Log.d("native", pFunction + " " + pParam);
	}
}
