/*
 * Holds the signed-in account. Group, token and account name come from the user library, while the
 * server IP and password are kept in this helper's preferences. All values are read once at
 * construction, so after save or clear a new instance is needed to see them. getInstance always
 * makes one.
 */
package com.obtavex.pplinphone.core.data

import android.content.Context
import android.os.Handler

import com.orm.SugarRecord
import com.obtavex.libppuser.PPUserAccount
import com.obtavex.libppuser.PPUserManager

class Account(context:Context) : DBHelper(context){

    private val keyOfServerIP = "SERVERIP";
    private val sipServerIP : String = preference.getString(keyOfServerIP, "")!!

    private val keyOfPassword = "PASSWORD";
    private val group : String = PPUserManager.getInstance().loadAccount(context).group!!;
    private val token : String = PPUserManager.getInstance().getMyToken(context)!!;
    private val account : String = PPUserManager.getInstance().loadAccount(context).account!!;

    fun clear(){
        preference.edit().clear().commit();
        // The table deletes are posted to the main looper, so they run later, after clear has
        // returned.
        Handler(context.mainLooper).post {
            SugarRecord.deleteAll(PushMessage::class.java)
            SugarRecord.deleteAll(AddressBook.Item::class.java)
        }
        PPUserManager.getInstance().clearAccount(context)
    }

    fun getGroup() = group;

    /**
     * Splits the group into pairs joined by dashes, so "123456" becomes "12-34-56". An empty group
     * gives "", and the group is assumed to have an even length.
     */
    fun getGroupWithSymbol():String{
        var ret = ""
        var i = 0;
        while (i < group.length){
            ret += group.substring(i, i + 2)
            if(i + 2 < group.length){
                ret += "-"
            }
            i += 2
        }
        return ret
    }

    fun getToken() = token;

    fun getAccount()= account;

    fun getSipServerIP() = sipServerIP;

    fun save(qrCode: QRCode) {
        PPUserManager.getInstance().saveAccount(context, PPUserAccount(qrCode.account,qrCode.group,qrCode.boxToken))
        preference
            .edit()
                .putString(keyOfServerIP, qrCode.ip)
                .putString(keyOfPassword, qrCode.password)
                .commit()
    }

    companion object {

        fun getInstance(context:Context) = Account(context)


    }

}
