/*
 * Runs a heartbeat as a no-argument function: each invocation reports the current player's device
 * identifier through the SDK's delayed-heartbeat call.
 */
package com.pelleza.vidon.sdk.service

import android.app.Application
import com.pelleza.vidon.sdk.data.VidonPlayer
import kotlin.jvm.internal.Ref

class HeartBeatAction (
    private val vidonPlayer: Ref.ObjectRef<VidonPlayer>,
    private val app: Application,
    private val id: String,
    private val sdk: VidonSdk
    ):()->Unit{

    override fun invoke() {
        doHeartBeat()
    }

    fun doHeartBeat() {
        // The reference is read on every call, so a player stored later is picked up; with no
        // player, null is passed.
        val deviceIdentifier = vidonPlayer.element?.deviceIdentifier
        sdk.doDelayHeartBeat(deviceIdentifier)
    }

}
