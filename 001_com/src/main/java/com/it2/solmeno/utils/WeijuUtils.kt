/*
 * Connects the app to the Weiju service and its VoIP account through one shared singleton.
 * initWeijuVoip stores the context and starts EVVoipManager with the incoming-call handler.
 * getWeijuData then requests an access token, and on success it loads the apartment list and
 * fetches VoIP credentials once. Those credentials drive loginVoip, which prefers an address
 * resolved on a worker thread, and watchAccountState logs in again when the account goes offline.
 * The state fields are shared between the SDK callbacks and that worker thread.
 */
package com.it2.solmeno.utils

import android.content.Context
import com.solmeno.shcp.libs.util.Utils
import com.cynonex.voip.sdk.EVVoipAccount
import com.cynonex.voip.sdk.EVVoipException
import com.cynonex.voip.sdk.EVVoipManager
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.apartment.ObtainApartmentListCommand
import com.cynonex.weiju.command.token.AccessTokenCommand
import com.cynonex.weiju.command.voip.ObtainVoipInfoCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.apartment.ApartmentInfoList
import com.cynonex.weiju.info.voip.VoipInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import org.linphone.sdk.LinphoneManager
import java.net.InetAddress
import java.net.UnknownHostException

object WeijuUtils {

    /**
     * Set only by HostResolveTask, when PellezaUtils.isIP reports false for the host; once set,
     * loginVoip uses its address instead of the domain.
     */
    private var inetAddress: InetAddress? = null
    /**
     * Filled by fetchVoipInfo before resolveHost is called, because HostResolveTask dereferences
     * it with !!.
     */
    private var voipInfo: VoipInfo? = null
    /**
     * Becomes true after the first fetchVoipInfo call whether or not the fetch succeeds, so later
     * calls send no command.
     */
    var doVoipLogin = false
    private var isDoRelogin = false
    /**
     * Set by initWeijuVoip; relogin reads the application object from it, so initWeijuVoip must
     * run before any relogin.
     */
    private var appContext: Context? = null

    /**
     * Runs on the ThreadManager pool because InetAddress.getByName can block on DNS, then logs in
     * again so the resolved address is used. An UnknownHostException skips this login, leaving
     * only the one started directly by fetchVoipInfo.
     */
    class HostResolveTask(private val host: String, private val context: Context) : Runnable {
        override fun run() {
            try {
                if (!PellezaUtils.isIP(host)) {
                    inetAddress = InetAddress.getByName(host)
                }
                loginVoip(
                    context,
                    voipInfo!!.username,
                    voipInfo!!.password,
                    voipInfo!!.domain,
                    voipInfo!!.port
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }

        }

    }

    fun fetchVoipInfo(context: Context) {
        if (!doVoipLogin) {
            val command = ObtainVoipInfoCommand(context.applicationContext)
            command.setCallback(object : InfoCallback<VoipInfo> {
                override fun onSuccess(result: VoipInfo) {
                    voipInfo = result
                    voipInfo?.let {
                        // loginVoip runs here at once and again from HostResolveTask after the
                        // lookup. A login can therefore happen twice: first with the domain name
                        // or an earlier resolved address, then with the new one.
                        resolveHost(context, voipInfo!!.domain)
                        loginVoip(
                            context,
                            voipInfo!!.username,
                            voipInfo!!.password,
                            voipInfo!!.domain,
                            voipInfo!!.port
                        )
                    }
                }

                override fun onFailure(error: CommandError) {

                }


            })

            WeijuManage.execute(command)
        }
        doVoipLogin = true
    }

    /**
     * 域名解析
     */
    fun resolveHost(context: Context, host: String) {
        ThreadManager.getManage().execute(HostResolveTask(host, context))
    }

    fun loginVoip(
        context: Context,
        username: String,
        password: String,
        domain: String,
        port: Int
    ) {
        try {
            // Login proceeds only when both the VoIP manager and the Linphone singleton report
            // ready; otherwise the call does nothing.
            if (EVVoipManager.isReadly() && evManagerInitOk()) {
                var sipServer = domain
                if (inetAddress != null) {
                    sipServer = inetAddress!!.hostAddress
                }
                (context.applicationContext as PellezaApplication).evVoipAccount = EVVoipManager.login(username, password, "", sipServer, port)
                if ((context.applicationContext as PellezaApplication).evVoipAccount != null) {
                    // A null account from login means no state callback is attached, so no
                    // automatic relogin can follow.
                    watchAccountState((context.applicationContext as PellezaApplication).evVoipAccount!!)
                }
            }
        } catch (e: EVVoipException) {
            e.printStackTrace()
        }

    }

    /**
     * 检测账号状态
     */
    fun watchAccountState(account: EVVoipAccount) {
        // Each new account created by relogin gets its own callback, because relogin calls this
        // method again.
        account.setAccountStateCallback(object : EVVoipAccount.AccountStateCallback {
            override fun onState(state: EVVoipAccount.AccountState?) {
                if (state == EVVoipAccount.AccountState.OFFLINE) {
                    // Only one relogin is started per offline period, and the flag is cleared
                    // again once the account reports ONLINE or the relogin fails.
                    if (!isDoRelogin) {
                        isDoRelogin = true
                        relogin(account.username, account.password, account.domain, account.port)
                    }
                } else if (state == EVVoipAccount.AccountState.ONLINE) {
                    isDoRelogin = false
                }
            }

        })
    }

    /**
     * 重新登录
     */
    fun relogin(username: String, password: String, domain: String, port: Int) {
        try {
            // Unlike loginVoip, this uses the account's own domain rather than the resolved
            // address, and it does not check evManagerInitOk.
            if (EVVoipManager.isReadly()) {
                (appContext?.applicationContext as PellezaApplication).evVoipAccount =
                    EVVoipManager.login(username, password, "", domain, port)
                if ((appContext?.applicationContext as PellezaApplication).evVoipAccount != null) {
                    watchAccountState((appContext?.applicationContext as PellezaApplication).evVoipAccount!!)
                } else {
                    // Clearing the flag lets the next OFFLINE report start another relogin.
                    isDoRelogin = false
                }
            } else {
                isDoRelogin = false
            }
        } catch (e: EVVoipException) {
            isDoRelogin = false
            e.printStackTrace()
        }

    }

    fun deInit(context: Context) {
        EVVoipManager.deInit(context)
    }

    /**
     * Any exception from LinphoneManager.getInstance() is taken to mean the VoIP stack has not
     * been started.
     */
    fun evManagerInitOk(): Boolean {
        return try {
            LinphoneManager.getInstance()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun getWeijuData(context: Context, list: (ArrayList<ApartmentInfo>) -> Unit) {
        var apartments = arrayListOf<ApartmentInfo>()
        // Without an initialised VoIP stack, the callback receives an empty list at once and no
        // token request is sent.
        if (!evManagerInitOk()) {
            list(apartments)
            return
        }
        // The bind alias is derived from the host id of the shared SDK instance, which may be null
        // here.
        val hostId = BaseActivity.it1Sdk?.getHostId(false)
        val bindAlias = Utils.getBindAlias(hostId)
        val command = AccessTokenCommand(
            context.applicationContext,
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            bindAlias,
            0
        )
        command.setCallback(object : CommandCallback {
            override fun onSuccess() {
                // The apartment request and the VoIP fetch are both issued without waiting for
                // each other; list is called from the apartment command's result.
                initWeijuData(context) {
                    apartments = it
                    list(apartments)
                }
                fetchVoipInfo(context)
            }

            // A failed token request reports an empty list and fetches no VoIP info.
            override fun onFailure(error: CommandError?) {
                list(apartments)
            }
        })
        try {
            WeijuManage.execute(command)
        } catch (e: EVVoipException) {
        }
    }

    fun initWeijuData(context: Context, list: (ArrayList<ApartmentInfo>) -> Unit) {
        val apartments: ArrayList<ApartmentInfo> = java.util.ArrayList()
        val command = ObtainApartmentListCommand(context.applicationContext)
        command.setCallback(object : InfoCallback<ApartmentInfoList?> {
            override fun onSuccess(result: ApartmentInfoList?) {
                val infoList = result?.list
                // Duplicates are dropped with contains, which relies on ApartmentInfo equality and
                // scans the list for each item.
                if (infoList != null && infoList.size > 0) {
                    for (info in infoList) {
                        if (!apartments.contains(info)) {
                            apartments.add(info)
                        }

                    }
                }
                // A null or empty result yields an empty list rather than a failure.
                list(apartments)
            }

            override fun onFailure(error: CommandError?) {
                list(apartments)
            }
        })
        WeijuManage.execute(command)
    }

    fun initWeijuVoip(context: Context, inComingHandler: PellezaApplication.InComingHandler) {
        appContext = context
        // Init is skipped when Linphone already exists, so a handler passed in a later call is
        // never registered.
        if (!evManagerInitOk()) {
            EVVoipManager.init(
                context.applicationContext,
                object : EVVoipManager.OnInitCallback {
                    override fun complete() {
                        EVVoipManager.setIncomingCallback(inComingHandler)
                    }

                    override fun error(throwable: Throwable) {

                    }

                }
            )
        }
    }


}
