package com.bravevan.library.app;

import android.util.Log;

/**
 * The UPnP library's log: written to logcat only while the application enables it.
 */
public final class WiimuLog {
	public static boolean enabled;

	public static void setEnabled(boolean enabled) {
		WiimuLog.enabled = enabled;
	}

	public static void log(String tag, String msg) {
		if (enabled) {
			Log.v(tag, msg);
		}
	}
}
