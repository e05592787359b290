package com.obtavex.libppuser;

import android.content.Context;

/**
 * Starts the sysfile downloads on their own threads.
 */
public final class SysfileLoader {
    /**
     * Downloads the sysfile for authKey and prodNum and saves both; callback hears the
     * AUTH_ code. context must be an Activity.
     */
    public static void loadSysfileForProduct(Context context, String authKey, String prodNum, SysfileResultListener callback) {
        new Thread(new AuthDownloadTask(authKey, prodNum, context, callback)).start();
    }

    /**
     * Downloads the sysfile for another product under the saved auth key. context must be an
     * Activity.
     */
    public static void loadSysfile(Context context, String prodNum, PPUserSetSysfileListener listener) {
        new Thread(new AuthFetchTask(context, prodNum, listener)).start();
    }
}
