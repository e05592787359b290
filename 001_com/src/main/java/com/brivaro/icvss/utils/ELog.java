/*
 * Logs to logcat at five levels, and each level joins its varargs into one message before calling
 * Log.
 */
package com.brivaro.icvss.utils;

import android.util.Log;

/**
 * The SDK's log: each call joins its parts into one line under the tag.
 */
public class ELog {

    public static void v(String tag, Object... parts) {
        Log.v(tag, join(parts));
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void w(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // No separator is added, so ("id=", 7) gives "id=7", and a null part appears as
            // "null".
            sb.append(part);
        }
        return sb.toString();
    }
}
