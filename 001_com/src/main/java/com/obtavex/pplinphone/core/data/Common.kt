/*
 * Reads app settings through DBHelper's shared preferences and forwarding domains from
 * PPUserManager.
 */
package com.obtavex.pplinphone.core.data

import android.content.Context
import com.obtavex.libppuser.PPUserManager

class Common(context: Context) : DBHelper(context) {

    private val keyOfObtaVexMode = "PPHOOKMODE"

    /**
     * Computed once per instance; a later setObtaVexMode does not change it.
     */
    val sipDomain: String =
            if (isObtaVexMode()) "127.0.0.1:5061"
            else Account.getInstance(context).getSipServerIP()

    /**
     * Both forwarding-domain getters query PPUserManager on every read and return an empty string
     * instead of null.
     */
    val domainOfForwardingICM: String
        get() = if (PPUserManager.getInstance().domainOfForwardingICM == null) "" else PPUserManager.getInstance().domainOfForwardingICM

    val domainOfForwardingIntercomm: String
        get() = if (PPUserManager.getInstance().domainOfForwardingIntercomm == null) "" else PPUserManager.getInstance().domainOfForwardingIntercomm

    /**
     * Defaults to true when the key has never been written.
     */
    fun isObtaVexMode(): Boolean {
        return preference.getBoolean(keyOfObtaVexMode, true)
    }

    fun setObtaVexMode(value: Boolean) {
        // commit writes synchronously, so a read that follows sees the new value.
        preference.edit().putBoolean(keyOfObtaVexMode, value).commit()
    }

    companion object {

        /**
         * Returns a new instance on every call, so sipDomain is evaluated again each time.
         */
        fun getInstance(context: Context): Common {
            return Common(context)
        }
    }


}
