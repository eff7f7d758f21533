/*
 * Calls into the native game library, which is loaded when the class initializes;
 * CallCInMainThread runs CallC on the activity's UI thread, so activity must be set first.
 */
package org.dorvevia;

public class BSNativeInterface
{
	public static BSActivity activity;

	static {
		System.loadLibrary("game");
	}

	public static native void CallC(String pFunction, String pParam);

	public static void CallCInMainThread(final String pFunction, final String pParam){
		activity.runOnUiThread(new Runnable(){
			public void run(){
				CallC(pFunction, pParam);
			}
		});
	}
}
