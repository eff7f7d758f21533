/*
 * Hosts the game on Android: onCreate publishes this activity to BSNativeInterface, then each
 * lifecycle step and activity result goes to one BSPlatform after the framework has handled it,
 * except in onDestroy.
 */
package org.dorvevia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.dorvevia.platform.BSPlatform;
import org.dorvevia.platform.BSPlatformAndroidDK;

public class BSActivity extends Activity
{
	public boolean isReallyNeedPause = true;
	public BSPlatform platform = new BSPlatformAndroidDK();

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// A later instance overwrites this static, and CallCInMainThread uses whichever activity
		// was set last.
		BSNativeInterface.activity = this;
		platform.onCreate();
	}

	@Override
	protected void onStart(){
		super.onStart();
		platform.onStart();
	}

	@Override
	protected void onResume(){
		super.onResume();
		platform.onResume();
	}

	@Override
	protected void onPause(){
		super.onPause();
		platform.onPause();
	}

	@Override
	protected void onStop(){
		super.onStop();
		platform.onStop();
	}

	@Override
	protected void onDestroy(){
		// The platform goes first and super second, the reverse of every other callback here.
		platform.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		platform.onActivityResult(requestCode, resultCode, data);
	}
}
