/*
 * Base home screen that turns SIP registration and call events into one status callback for
 * subclasses. On creation it sets the default SIP display name and username from the stored
 * account, then starts either the ObtaVex mode or the plain SIP mode. In ObtaVex mode,
 * PPUserManager reports integer state codes to ppListener. In SIP mode, linListener turns Linphone
 * registration states into the same codes through onSIPStateUpdated, so notifyUpdated maps both
 * kinds of event to a Status and error text. Once a code means registered, syncDeviceInfoToICM
 * uploads the push platform and id, retrying until an id exists, and onResponded records whether
 * the upload succeeded.
 */
package com.obtavex.pplinphone.core.activities

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.obtavex.libppuser.PPUserManager
import com.obtavex.libppuser.PPUserStatListener
import com.obtavex.pplinphone.core.R
import com.obtavex.pplinphone.core.call.Call
import com.obtavex.pplinphone.core.data.Common
import com.obtavex.pplinphone.core.mode.ModeManager
import com.obtavex.pplinphone.core.net.NetworkChangedReceiver
import com.obtavex.pplinphone.core.net.OnHTTPRequestListener
import com.obtavex.pplinphone.core.net.UploadDeviceInfoRequest
import com.obtavex.pplinphone.core.push.PushUtil
import org.linphone.LinphoneActivity
import org.linphone.MgLinphonePreferences
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore
import org.linphone.mg.core.LinphoneCoreListenerBase
import org.linphone.mg.core.LinphoneProxyConfig

abstract class BaseHomeActivity : LinphoneActivity(), OnHTTPRequestListener {
    /**
     * Set only by onResponded; while it is false, every ready state posts another device-info
     * upload.
     */
    private var isSyncDone: Boolean = false

    /**
     * Runs the upload runnable and its one-second retries; onDestroy removes any that are still
     * pending.
     */
    private val mHandler = Handler()
    private val networkChangedReceiver = NetworkChangedReceiver()

    /**
     * Coarse registration status passed to onStateUpdated; each PPUser code that notifyUpdated
     * handles maps to one of these.
     */
    enum class Status {
        ERROR,
        CONNECTING,
        REGISTERING,
        REGISTERED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSipAccount()

        val modeManager = ModeManager

        if (Common.getInstance(this).isObtaVexMode()) {
            val mgr = PPUserManager.getInstance()
            mgr.addListener(ppListener)
            // Feeds in the current state at once, so the subclass gets a status before the first
            // change event.
            ppListener.onStateUpdated(mgr.ppUserStat)
            modeManager.run(modeManager.obtavexMode, this)
        } else {
            modeManager.run(modeManager.sipMode, this)
        }

        // This is the only place linListener is handed out, so its call and registration callbacks
        // depend on this assignment.
        mListener = linListener
        networkChangedReceiver.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        PPUserManager.getInstance().removeListener(ppListener)
        ModeManager.destroy(this)
        // This also stops a running retry loop, since the runnable reposts itself while no push id
        // exists.
        mHandler.removeCallbacks(syncDeviceInfoToICM)
        networkChangedReceiver.unregister(this)
    }

    override fun onIncomingCall() {
        Call.getInstance(this).launchIncomingActivity()
    }

    override fun onOutgoingCall() {
        Call.getInstance(this).launchOutgoingActivity()
    }

    private fun setSipAccount() {
        val account = PPUserManager.getInstance().loadAccount(this)

        val displayname = account.group
        // With no group there is no display name, so the preferences keep whatever defaults they
        // already had.
        if (displayname.isEmpty()) {
            return
        }

        // Username is "08" + account, padded with '-' or cut to exactly 14 characters
        var username = "08"
        val idx = account.account
        username += idx;
        // For example, account "123" gives "08123", which gets nine dashes to reach
        // "08123---------".
        while (username.length < 14) {
            username += "-"
        }
        if (username.length > 14) {
            username = username.substring(0, 14)
        }

        val prefs = MgLinphonePreferences.instance()
        prefs.setDefaultDisplayName(displayname)
        prefs.setDefaultUsername(username)
    }

    private val linListener = object : LinphoneCoreListenerBase() {

        override fun callState(lc: LinphoneCore, call: LinphoneCall, state: LinphoneCall.State, message: String) {
            // Both outgoing setup states open the outgoing screen, and the three ending states
            // restore the menu; other states do nothing.
            if (state == LinphoneCall.State.IncomingReceived) {
                onIncomingCall()
            } else if (state == LinphoneCall.State.OutgoingInit || state == LinphoneCall.State.OutgoingProgress) {
                onOutgoingCall()
            } else if (state == LinphoneCall.State.CallEnd ||
                    state == LinphoneCall.State.Error ||
                    state == LinphoneCall.State.CallReleased) {
                resetClassicMenuLayoutAndGoBackToCallIfStillRunning()
            }
        }

        override fun registrationState(lc: LinphoneCore, cfg: LinphoneProxyConfig,
                                       state: LinphoneCore.RegistrationState,
                                       smessage: String) {
            // In ObtaVex mode the state comes only from PPUserManager, so Linphone registration
            // events are ignored.
            if (Common.getInstance(this@BaseHomeActivity).isObtaVexMode()) {
                return
            }

            this@BaseHomeActivity.onSIPStateUpdated(state)
        }
    }

    private val ppListener = object : PPUserStatListener {
        override fun onStateUpdated(stat: Int) {
            notifyUpdated(stat)
            // notifyUpdated runs for every code, but the upload is only considered for 1003 or
            // 1004.
            if (!isServiceReady(stat)) {
                return
            }

            if (!isSyncDone) {
                // Posted rather than run inline; each ready event while isSyncDone is false posts
                // it again.
                mHandler.post(syncDeviceInfoToICM)
            }
        }

        // 1003 and 1004 are the registered states
        private fun isServiceReady(state: Int): Boolean {
            return state == 1004
                    || state == 1003
        }

        // Maps a PPUser state code to a Status and error text; other codes are ignored
        private fun notifyUpdated(stat: Int) {
            var stat1 = Status.ERROR
            var err = ""

            when (stat) {
                1000 -> {
                    stat1 = Status.ERROR
                    err = "Server Error"
                }
                1001 -> {
                    stat1 = Status.CONNECTING
                }
                1002 -> {
                    stat1 = Status.REGISTERING
                }
                1003, 1004 -> {
                    stat1 = Status.REGISTERED
                }
                1005 -> {
                    stat1 = Status.ERROR
                    err = "SIP port bind failed"
                }
                1006 -> {
                    stat1 = Status.ERROR
                    err = "Audio RTP port bind failed"
                }
                1007 -> {
                    stat1 = Status.ERROR
                    err = "Audio RTCP port bind failed"
                }
                1008 -> {
                    stat1 = Status.ERROR
                    err = "VIDEO RTP port bind failed"
                }
                1009 -> {
                    stat1 = Status.ERROR
                    err = "VIDEO RTCP port bind failed"
                }
                1010 -> {
                    stat1 = Status.ERROR
                    err = "TCP SIP port bind failed"
                }
                1011 -> {
                    stat1 = Status.ERROR
                    err = "HTTP port bind failed"
                }
                1013 -> {
                    stat1 = Status.ERROR
                    err = "ERROR_FORMAT_AUTH"
                }
                1014 -> {
                    stat1 = Status.ERROR
                    err = "Expired"
                }
                else -> {
                    // Unlisted codes, such as 1012, return here, so the subclass is not notified.
                    return
                }
            }

            this@BaseHomeActivity.onStateUpdated(stat1, err)
        }

    }

    /**
     * Translates a Linphone registration state into a PPUser code so that SIP mode reuses
     * ppListener; any state other than progress, ok or failed becomes 1014, which shows as ERROR
     * with "Expired".
     */
    fun onSIPStateUpdated(state : LinphoneCore.RegistrationState) {
        if (state == LinphoneCore.RegistrationState.RegistrationProgress) {
            ppListener.onStateUpdated(1002)
        } else if (state == LinphoneCore.RegistrationState.RegistrationOk) {
            ppListener.onStateUpdated(1003)
        } else if (state  == LinphoneCore.RegistrationState.RegistrationFailed) {
            ppListener.onStateUpdated(1000)
        } else {
            ppListener.onStateUpdated(1014)
        }
    }

    private val syncDeviceInfoToICM = object : Runnable {
        override fun run() {
            val platform = PushUtil.getPlatform(this@BaseHomeActivity)
            val id = PushUtil.getPushId(this@BaseHomeActivity)

            // With no push id yet, it checks again in 1000 ms instead of sending an empty id.
            if (id == null || id.isEmpty()) {
                mHandler.postDelayed(this, 1000)
                return
            }

            val req = UploadDeviceInfoRequest(
                    this@BaseHomeActivity,
                    this@BaseHomeActivity,
                    platform, id)
            req.send()
        }
    }

    override fun onResponded(success : Boolean, response: String, error: String) {
        // A failed upload leaves this false, so the next ready state tries again.
        isSyncDone = success

        // On failure the text is the sync_failed string, a colon and the error string.
        val toast = Toast.makeText(
                this, if (success) getString(R.string.sync_done) else getString(R.string.sync_failed) + ": " + error,
                Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Receives every mapped status; error is empty unless the code has its own error text.
     */
    abstract fun onStateUpdated(status: BaseHomeActivity.Status, error: String);
}
