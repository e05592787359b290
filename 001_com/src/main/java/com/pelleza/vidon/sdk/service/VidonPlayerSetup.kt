/*
 * Sets up a player's HTTP API service and, when needed, its control channel on the main thread,
 * with each step skipped if already done. Calls are serialized by the SDK's setup mutex, and the
 * optional three-second wait happens while the lock is held.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.VidonPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun VidonSdk.setupVidonPlayer(player:VidonPlayer,needDelay:Boolean,afterInitJob:(()->Unit)?) = vidonPlayerSetupMutex.withLock {
    if (needDelay) {
        delay(3000)
    }
    withContext(Dispatchers.Main){
        if (!isHttpServiceInit(player)){
            initVidonApiService(player)
        }
        if (isControlChannelNeedSetup(player) && !isControlChannelSetup(player)) {
            initVidonPlayControlChannel(player)
        }
    }
    afterInitJob?.invoke()
}
