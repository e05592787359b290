/*
 * Opens the outgoing or incoming call screen whenever the call core reports such a call, but only
 * while this activity is in front: the listener is added in onResume and removed in onPause.
 */
package com.obtavex.pplinphone.core.call

import android.app.Activity

abstract class BaseCallListenerActivity : Activity() {

    var mCallListener: CallListener = object : CallListener() {

        override fun onCallState(state: STATE) {
            if(state == STATE.OUTGOING){
                Call.getInstance(this@BaseCallListenerActivity).launchOutgoingActivity()
            }else if(state == STATE.INCOMING){
                Call.getInstance(this@BaseCallListenerActivity).launchIncomingActivity()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mCallListener.disable()
    }


    override fun onResume() {
        super.onResume()
        mCallListener.enable()
    }
}
