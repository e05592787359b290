/*
 * Turns call-state events from the Linphone core into two cases, outgoing and incoming, which are
 * passed to onCallState. The core listener is kept in a field, so enable adds the same object that
 * disable removes. Both do nothing once the manager is gone.
 */
package com.obtavex.pplinphone.core.call

import org.linphone.LinphoneManager
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore
import org.linphone.mg.core.LinphoneCoreListenerBase

abstract class CallListener {

    enum class STATE {
        OUTGOING, INCOMING
    }

    abstract fun onCallState(state : STATE)

    var listener : LinphoneCoreListenerBase = object : LinphoneCoreListenerBase() {
        override fun callState(lc : LinphoneCore?, call : LinphoneCall?, state : LinphoneCall.State?,
                               message : String) {
            // Every other state, including null, is ignored.
            when (state) {
                // When an outgoing call is initialized or in progress
                LinphoneCall.State.OutgoingInit, LinphoneCall.State.OutgoingProgress ->
                    onCallState(STATE.OUTGOING)

                LinphoneCall.State.IncomingReceived ->
                    onCallState(STATE.INCOMING)
            }
        }
    }

    fun disable() {
        val lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull()
        lc?.removeListener(listener)
    }

    fun enable() {
        val lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull()
        lc?.addListener(listener)
    }
}
