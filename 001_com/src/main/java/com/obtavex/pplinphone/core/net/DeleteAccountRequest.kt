/*
 * Builds the device-clearing request from the stored account's group and token, this device's
 * Wi-Fi MAC address and a two-character extension.
 */
package com.obtavex.pplinphone.core.net

import android.content.Context

import com.obtavex.pplinphone.core.data.Account
import com.obtavex.pplinphone.core.data.Common

class DeleteAccountRequest(context: Context, listener: OnHTTPRequestListener) : HTTPRequest(context, listener) {
    override fun domain(): String {
        return Common.getInstance(this.context).domainOfForwardingICM
    }

    override fun method(): String {
        val account = Account.getInstance(context)
        val macAddress = NetUtil.getInstance(account.context).macAddress
        // The extension is characters 10 and 11 of the account, so account "123456789012" gives
        // "12"; any account shorter than 12 characters sends "00".
        val str = if (account.getAccount().length >= 12) {
            account.getAccount().substring(10, 12)
        } else {
            "00"
        }

        return "/web_service/obtavex_clearDevice.aspx?ro=" + account.getGroup() + "&token_id=" + account.getToken() + "&mac=" + macAddress + "&ext=" + str
    }
}
