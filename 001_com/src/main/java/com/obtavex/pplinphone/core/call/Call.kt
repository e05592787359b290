/*
 * Starts calls and opens the call screens for a context. Call screens are reached through implicit
 * intent actions made of the package name plus a suffix. Calls go through LinphoneManager with an
 * address completed from the stored SIP domain. getInstance builds a new object on each call,
 * holding only the context.
 */
package com.obtavex.pplinphone.core.call

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.obtavex.pplinphone.core.data.Common

import org.linphone.LinphoneManager
import org.linphone.ui.AddressText

class Call(val context: Context) {

    fun launchIncomingActivity() {
        context.startActivity(Intent(context.packageName + ".CALL_INCOMING"))
    }

    fun launchOutgoingActivity() {
        context.startActivity(Intent(context.packageName + ".CALL_OUTGOING"))
    }

    fun newCall(dest: String) {
        // For example "1001@host" is shown as "1001", and a bare "1001" is its own name.
        val name = if (dest.contains("@")) dest.substringBeforeLast("@") else dest
        newMonitorCall(dest, name)
    }

    fun newMonitorCall(dest: String, alias: String) {
        var destination = dest
        // A bare "1001" becomes "1001@" plus the domain from Common, while anything already
        // holding "@" is used as given.
        if (!destination.contains("@"))
            destination += "@" + Common.getInstance(context).sipDomain

        val text = AddressText(context,null)
        text.setText(destination);
        text.setDisplayedName(alias);

        LinphoneManager.getInstance().newOutgoingCall(text);
    }

    companion object {

        fun getInstance(context: Context) : Call{
            return Call(context)
        }

        fun setEarlyMediaView(
            activity: FragmentActivity,
            videoFragment: Fragment,
            viewID: Int
        ){
            val intent = activity.intent
            videoFragment.arguments = intent.extras
            activity.supportFragmentManager
                .beginTransaction()
                .replace(viewID, videoFragment)
                .commit();
        }
    }

}
