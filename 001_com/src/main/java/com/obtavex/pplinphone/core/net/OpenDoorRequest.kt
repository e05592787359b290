/*
 * Asks the intercom forwarding domain to open the door; the ro parameter is the account's
 * group-with-symbol followed by "-01", e.g. a group value G becomes "G-01".
 */
package com.obtavex.pplinphone.core.net

import android.content.Context

import com.obtavex.pplinphone.core.data.Account
import com.obtavex.pplinphone.core.data.Common

class OpenDoorRequest(context: Context, listener: OnHTTPRequestListener) : HTTPRequest(context, listener) {
    override fun domain(): String {
        return Common.getInstance(this.context).domainOfForwardingIntercomm
    }

    override fun method(): String {
        val account = Account.getInstance(context)
        return "/open_door?ro=" + account.getGroupWithSymbol() + "-01"
    }
}
