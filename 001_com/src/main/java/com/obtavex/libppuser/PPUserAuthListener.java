/*
 * Receives AUTH_SUCC, AUTH_FAIL or AUTH_NETWORK_ERROR from PPUserManager.notifyAuthListeners.
 */
package com.obtavex.libppuser;

public interface PPUserAuthListener {
    void onAuthStateUpdated(int stat);
}
