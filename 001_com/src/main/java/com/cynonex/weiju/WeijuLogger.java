/*
 * Thin wrappers that send debug, info and error messages straight to logcat under the caller's
 * tag.
 */
package com.cynonex.weiju;

import android.util.Log;

/**
 * The SDK's log, written to logcat.
 */
public final class WeijuLogger
{
    public static void debug(final String tag, final String msg)
    {
        Log.d(tag, msg);
    }
    
    public static void info(final String tag, final String msg)
    {
        Log.i(tag, msg);
    }
    
    public static void error(final String tag, final String msg)
    {
        Log.e(tag, msg);
    }
}
