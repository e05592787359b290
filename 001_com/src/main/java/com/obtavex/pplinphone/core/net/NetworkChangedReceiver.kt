/*
 * register subscribes this instance to CONNECTIVITY_ACTION broadcasts on the given Context, and
 * unregister removes it from that Context. onReceive looks up the ConnectivityManager and passes
 * it, with the Context, to the user manager singleton.
 */
package com.obtavex.pplinphone.core.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.obtavex.libppuser.PPUserManager

/**
 * Tells PPUserManager of each connectivity change while registered.
 */
class NetworkChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        PPUserManager.getInstance().connectivityChanged(context, connMgr)
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
