/*
 * Runs on the UI thread when the download's host lookup fails and hands AUTH_NETWORK_ERROR (2002)
 * to the download task's callback.
 */
package com.obtavex.libppuser;

public class AuthNetworkErrorTask implements Runnable {

    public final AuthDownloadTask downloadTask;

    public AuthNetworkErrorTask(AuthDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        downloadTask.callback.onResult(PPUserStat.AUTH_NETWORK_ERROR);
    }

}
