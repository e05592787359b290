package com.cynonex.voip.sdk;

import android.util.Log;

/**
 * The VoIP SDK's log, written to logcat.
 */
public final class EVVoipLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
