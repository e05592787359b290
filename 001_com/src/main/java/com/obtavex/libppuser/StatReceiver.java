/*
 * Relays PPUserService status broadcasts to PPUserManager's stat listeners. After DESTROY_DONE it
 * unregisters itself and clears the manager's reference, so the next init registers anew.
 */
package com.obtavex.libppuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class StatReceiver extends BroadcastReceiver {

    public final PPUserManager manager;
    public  StatReceiver(PPUserManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(PPUserService.UPDATE_STAT_NOTIFY)) {
            // A broadcast that lacks the extra is forwarded as -1.
            int stat = intent.getIntExtra(PPUserService.UPDATE_STAT_NOTIFY_INFO, -1);
            manager.notifyStatListeners(stat);

            // The listeners are notified first, so they still see DESTROY_DONE.
            if (stat == PPUserStat.DESTROY_DONE) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                manager.statReceiver = null;
            }
        }
    }
}
