/*
 * Points an HTTPRequest at the "/GetAddressBook" method, taking its domain from the forwarding ICM
 * setting held by the shared Common instance.
 */
package com.obtavex.pplinphone.core.net

import android.content.Context

import com.obtavex.pplinphone.core.data.Common

class AddressBookRequest(context: Context, listener: OnHTTPRequestListener): HTTPRequest(context,listener) {
    override fun domain(): String {
        return Common.getInstance(this.context).domainOfForwardingICM
    }

    override fun method(): String {
        return "/GetAddressBook"
    }
}
