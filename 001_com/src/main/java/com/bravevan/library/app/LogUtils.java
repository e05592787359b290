package com.bravevan.library.app;

/**
 * Log lines of the UPnP template, through WiimuLog.
 */
public final class LogUtils {
	public static void log(String tag, String msg) {
		WiimuLog.log(tag, msg);
	}
}
