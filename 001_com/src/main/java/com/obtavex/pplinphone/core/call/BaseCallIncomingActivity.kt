/*
 * Gives the Linphone incoming-call screen empty handlers for early media, caller name, caller
 * number and answer, so subclasses override only the ones they need.
 */
package com.obtavex.pplinphone.core.call

import android.os.Bundle

import org.linphone.CallIncomingActivity

@Suppress("LeakingThis")
abstract class BaseCallIncomingActivity : CallIncomingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onEarlyMediaCall() {
    }

    override fun onIncomingCallName(name: String?) {
    }

    override fun onIncomingCallNumber(number: String?) {
    }

    override fun onAnswerCall() {
    }
}
