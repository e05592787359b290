/*
 * Starts a heartbeat for one player; when its callback fires, it sets the shared job's state,
 * logs, and passes the online result to the SDK.
 */
package com.pelleza.vidon.sdk.service

import kotlin.jvm.internal.Ref

internal class HeartBeatAction(private val job: Ref.ObjectRef<VidonSdk.HeartBeatJob?>, private val sdk: VidonSdk, private val playerIdentity: String) : () -> Unit {
    override fun invoke() {
        sdk.haertBeat(playerIdentity) {
            job.element?.state = 2
            VidonSdk.Log.d("heartbeat for %s finish. online = %b", playerIdentity, it)
            sdk.fixVidonPlayerOnlineState(playerIdentity, it)
        }

    }
}
