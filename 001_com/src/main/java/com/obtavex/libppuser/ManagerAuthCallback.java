/*
 * Bridges a sysfile download result to PPUserManager, which passes the code unchanged to every
 * registered PPUserAuthListener.
 */
package com.obtavex.libppuser;

public class ManagerAuthCallback implements SysfileResultListener {

    public final PPUserManager manager;

    public ManagerAuthCallback(PPUserManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int result) {
        manager.notifyAuthListeners(result);
    }
}
