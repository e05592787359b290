package com.pelleza.vidon.sdk.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * runs block after the delay unless the scope was cancelled meanwhile
 */
internal suspend fun CoroutineScope.runJobDelayBody(delayInSeconds: Int, block: (() -> Unit)?) {
    // Seconds to milliseconds as Long, for example 10 gives 10000.
    delay(delayInSeconds.toLong() * 1000)
    if (isActive) block?.invoke()
}
