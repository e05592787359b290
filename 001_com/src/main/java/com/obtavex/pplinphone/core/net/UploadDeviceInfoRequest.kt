/*
 * Registers this device for push: the URL carries the given platform, the logged-in account, the
 * user manager's token as device_id and the constructor's push id as token_id.
 */
package com.obtavex.pplinphone.core.net

import android.content.Context

import com.obtavex.libppuser.PPUserManager
import com.obtavex.pplinphone.core.data.Common

class UploadDeviceInfoRequest(
    context: Context,
    listener: OnHTTPRequestListener,
    private val platform: String,
    private val pushId: String,
) : HTTPRequest(context, listener) {
    override fun domain(): String {
        return Common.getInstance(this.context).domainOfForwardingICM
    }

    override fun method(): String {
        val userManager = PPUserManager.getInstance()
        val myToken = userManager.getMyToken(context)
        val loadAccount = userManager.loadAccount(context)
        // Values are concatenated as given, so each must already be safe to place inside a URL
        // query.
        return "/UpdateDeviceTokenInfo?platform=" + platform + "&account=" + loadAccount.getAccount() + "&device_id=" + myToken + "&token_id=" +
                pushId
    }
}
