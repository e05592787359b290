/*
 * Maps a lock's status code to a password-operation result, reading the four bits just above the
 * lowest three.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus

object State4Lock {

    enum class LockState {
        PSW_INPUT_OK, PSW_INPUT_ERROR,
        PSW_CHECK_OK, PSW_CHECK_ERROR,
        PSW_MOD_OK, PSW_MOD_ERROR,
        PSW_RESET_OK, PSW_RESET_ERROR
    }

    fun getLockState(status: DeviceStatus?) = if (status == null) null
                                    else when ((status.status shr 3) and 0xf) {
                                        1   -> LockState.PSW_INPUT_OK
                                        2   -> LockState.PSW_INPUT_ERROR
                                        3   -> LockState.PSW_CHECK_OK
                                        4   -> LockState.PSW_CHECK_ERROR
                                        5   -> LockState.PSW_MOD_OK
                                        6   -> LockState.PSW_MOD_ERROR
                                        7   -> LockState.PSW_RESET_OK
                                        8   -> LockState.PSW_RESET_ERROR
                                        else -> null
                                    }
}
