/*
 * Logs debug and error messages under the class's simple name as tag, but only while the shared
 * static enabled flag is true.
 */
package com.it2.solmeno.utils.cropiwa.util;

import android.util.Log;

public class CropIwaLog {

    public static final String TAG = CropIwaLog.class.getSimpleName();

    public static boolean enabled = true;

    /**
     * String.format runs only when logging is enabled, so disabled logging skips the formatting
     * work.
     */
    public static void d(String message, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(message, args));
        }
    }

    public static void e(String message, Throwable t) {
        if (enabled) {
            Log.e(TAG, message, t);
        }
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
