/*
 * Gives the Linphone outgoing-call screen empty handlers for early media, callee name and callee
 * number, so subclasses override only what they use.
 */
package com.obtavex.pplinphone.core.call

import android.os.Bundle

import org.linphone.CallOutgoingActivity

@Suppress("LeakingThis")
abstract class BaseCallOutgoingActivity : CallOutgoingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onEarlyMediaCall() {
    }

    override fun onOutgoingCallName(name: String?) {
    }

    override fun onOutgoingCallNumber(number: String?) {
    }

}
