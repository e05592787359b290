/*
 * A SIP mode that makes sure Linphone has an account built from the stored server IP and account
 * name. Its unregister removes every account and proxy config, and its change unregisters and then
 * hands control to ObtaVexMode through the manager. destroy does nothing here.
 */
package com.obtavex.pplinphone.core.mode

import android.content.Context
import com.obtavex.pplinphone.core.data.Account
import org.linphone.LinphoneManager
import org.linphone.MgLinphonePreferences

class SipMode(val modeManager: ModeManager) : Mode {




    override fun getName(): Mode.Name {
        return Mode.Name.SIP
    }

    override fun destroy(context: Context) {

    }

    override fun run(context: Context) {

        try {
            val _preferences = MgLinphonePreferences.instance()
            // An account is built only when none exists, so an existing account is kept even if
            // the stored server IP differs from it.
            if (_preferences.accountCount == 0) {

                //判断服务器地址
                if (Account.getInstance(context).getSipServerIP().length == 0) {
                    // An empty server IP stops the run before any account is saved.
                    throw InvalidParameterException("The Sip Server IP is empty")
                }

                val accountBuilder = MgLinphonePreferences.AccountBuilder(LinphoneManager.getLc())
                accountBuilder.setDomain(Account.getInstance(context).getSipServerIP())
                accountBuilder.setUsername(Account.getInstance(context).getAccount())
                accountBuilder.setOutboundProxyEnabled(false)
                accountBuilder.setEnabled(true)
                accountBuilder.setNoDefault(false)
                accountBuilder.saveNewAccount()
            }

        } catch(e:Exception) {
            // Logs and rethrows, so the caller of run still sees the failure.
            e.printStackTrace()
            throw e
        }
    }

    override fun unregister() {

        val _preferences = MgLinphonePreferences.instance()
        val accountCount = _preferences.accountCount

        if (accountCount > 0) {
            // The count is read once and index 0 is deleted that many times; three accounts give
            // three deleteAccount(0) calls.
            for (i in 0..(accountCount - 1)) {
                MgLinphonePreferences.instance().deleteAccount(0)
            }
        }
        LinphoneManager.getLc().clearProxyConfigs()
    }

    override fun change(context : Context)
    {
        // SIP accounts are removed before switching, and obtavexMode becomes current before its
        // run is called.
        this.unregister()

        modeManager.currentMode = modeManager.obtavexMode
        modeManager.currentMode!!.run(context)
    }

    class InvalidParameterException(message: String) : Exception(message)
}
