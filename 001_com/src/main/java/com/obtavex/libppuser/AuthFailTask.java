/*
 * Runs on the UI thread after a failed sysfile download and hands AUTH_FAIL (2001) to the download
 * task's callback.
 */
package com.obtavex.libppuser;

public class AuthFailTask implements Runnable {
    public final AuthDownloadTask downloadTask;

    public AuthFailTask(AuthDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        downloadTask.callback.onResult(PPUserStat.AUTH_FAIL);
    }

}
