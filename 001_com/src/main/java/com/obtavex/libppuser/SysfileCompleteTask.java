/*
 * Reports a failed sysfile load by calling the AuthFetchTask's listener with false and the stored
 * message.
 */
package com.obtavex.libppuser;

public class SysfileCompleteTask implements Runnable {
    public final AuthFetchTask result;
    public final String message;

    public SysfileCompleteTask(AuthFetchTask result, String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public void run() {
        result.listener.onComplete(false, message);
    }
}
