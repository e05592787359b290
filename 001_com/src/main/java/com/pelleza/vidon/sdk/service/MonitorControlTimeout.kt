package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.VidonPlayer
import com.orhanobut.logger.Logger
import kotlinx.coroutines.cancelAndJoin

/**
 * Monitor if connection established within 10 seconds
 * if no connection established until timeout, report the player as found again so that connecting is retried
 */
internal suspend fun VidonSdk.monitorControlTimeout(connectHandle: JNIRemoteHandlerImpl, player: VidonPlayer) {
        // Waits for any earlier monitor to finish cancelling, so one timeout runs per handle.
        connectHandle.connectMonitor?.cancelAndJoin()
        runJobDelay(10) {
            connectHandle.isConnecting = false
            // connecting is cleared regardless; retry only while unconnected and in foreground.
            if (!connectHandle.isConnected && !isAppInBackground) {
                vidonPlayerFound(player, false)
                Logger.t(VidonSdk.TAG).d("connect for $player timeout, retry")
            }
        }?.also { connectHandle.connectMonitor = it }
}
