// Stand-in for the EZVIZ open SDK's (com.videogo) UI helpers: a toast of a text or string
// resource, and an error tip that appends the SDK error code to the text.
package com.videogo.util;

import android.content.Context;
import android.widget.Toast;

public class Utils {
    public static void showToast(Context context, String text) {
        if (context != null && text != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context != null) showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId, int errorCode) {
        if (context != null) showToast(context, getErrorTip(context, resId, errorCode));
    }

    /** The text of resId, with " (code)" after it when errorCode is not 0. */
    public static String getErrorTip(Context context, int resId, int errorCode) {
        String text = context.getString(resId);
        return errorCode != 0 ? text + " (" + errorCode + ")" : text;
    }
}
