/*
 * A global click throttle that all callers share through one timestamp.
 */
package com.it2.solmeno.utils

object NoDoubleClickUtils {
    private var lastClickTime: Long = System.currentTimeMillis()
    val DEFAULT_SPACE_TIME = 500
    private var spaceTime: Int = 500

    fun setSpaceTime(timeInMillions: Int) {
        spaceTime = timeInMillions
    }

    val isDoubleClick: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            val timeD = currentTime - lastClickTime

            // With spaceTime 500, clicks 300 ms apart give true and keep lastClickTime. A gap of 0
            // counts as a new click.
            return if (timeD in 1 until spaceTime) {
                true
            } else {
                lastClickTime = currentTime
                false
            }
        }
}
