/*
 * For an ACTION_JOIN command, checks that the chosen sysfile exists and starts the native core
 * with it and the stored account. A missing file is broadcast as NOT_FIND_AUTH (1012) instead.
 */
package com.obtavex.libppuser;

import android.content.Intent;

import java.io.File;

public class ObtaVexStarter implements Runnable {
    public final PPUserService service;
    public final Intent intent;

    public ObtaVexStarter(PPUserService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Runs on a thread started by the service, so startObtaVex stays off the main thread. Its
        // return code goes to handleInitResult.
        boolean userType = intent.getBooleanExtra(PPUserManager.USE_TLV_REGISTER,false);
        // USE_TLV_REGISTER defaults to false, so an intent without that extra uses
        // ITET-AppSysfile.
        String authFileName =
                    userType ? PPUserService.AUTH_SYS_FILE : PPUserService.SYS_FILE;
        File file = service.getFileStreamPath(authFileName);
        if (!file.exists()) {
            service.onStatusCB(PPUserStat.NOT_FIND_AUTH);
            return;
        }

        PPUserAccount account = service.storage.loadAccount();
        // The arguments follow startObtaVex's order: the token, the fixed "10" as userType, the
        // account as packageName and the group as mid.
        int ret = service.startObtaVex(file.getAbsolutePath(),
                        account.getSRV_TOKEN(),
                        "10",
                        account.getAccount(),
                        account.getGroup());
        service.handleInitResult(ret);
    }
}
