// Stand-in for Umeng's feedback SDK: it opens the feedback screen by an Intent, with no screen of its own.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) { this.context = context; }

	public void startFeedbackActivity() {
		context.startActivity(new Intent("com.umeng.fb.FEEDBACK"));
	}
}
