/*
 * Runs on the UI thread once the sysfile is written and the pair saved, and hands AUTH_SUCC (2000)
 * to the callback.
 */
package com.obtavex.libppuser;

public class AuthSuccessTask implements Runnable {

    public final AuthDownloadTask downloadTask;

    public AuthSuccessTask(AuthDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        downloadTask.callback.onResult(PPUserStat.AUTH_SUCC);
    }

}
