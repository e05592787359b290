/*
 * Receives a success flag and a message; SysfileCompleteTask reports failures with false.
 */
package com.obtavex.libppuser;

public interface PPUserSetSysfileListener {
    void onComplete(boolean result, String err);
}
