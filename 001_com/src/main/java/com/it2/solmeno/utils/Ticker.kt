/*
 * A per-key time throttle: ticker stores a key's time, and isReach checks the gap since then.
 */
package com.it2.solmeno.utils

import java.util.concurrent.ConcurrentHashMap

class Ticker {
	val interval = 1000

	var lastTicks=ConcurrentHashMap<Any,Long>()

	fun isReach(): Boolean {
		lastTicks.keys().iterator().forEach {
		}
		return false
	}

	fun isReach(type:Any):Boolean{
		val currentTimeMillis = System.currentTimeMillis()
		// A key that was never ticked reads as 0, so it is reached at once. interval is 1000 ms.
		return currentTimeMillis - (lastTicks[type] ?: 0L) > interval
	}

	fun ticker(type:Any){
		lastTicks[type]=System.currentTimeMillis()
	}


}
