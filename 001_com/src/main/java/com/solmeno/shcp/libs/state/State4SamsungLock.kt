/*
 * Reads lock flags from single bits of the status code: bit 0 is open, bit 1 a temporary password,
 * bit 2 a password check, bit 3 a password edit, bits 4 and 5 the power level, and bit 6 a
 * password input. Alarm flags come from bits 0 to 3 of statusData byte 8. A null status makes
 * every flag false and the power level -1.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus

object State4SamsungLock {
    fun isOpen(status: DeviceStatus?) = (status != null) && ((status.status and 1) == 1)

    fun isPwdCheckCorrect(status: DeviceStatus?) = (status != null) && (((status.status shr 2) and 1) == 1)

    fun isPwdEditCorrect(status: DeviceStatus?) = (status != null) && (((status.status shr 3) and 1) == 1)

    fun isPwdInputCorrect(status: DeviceStatus?) = (status != null) && (((status.status shr 6) and 1) == 1)

    /**
     * 返回电量，-1未知，
     * 0电量过低；
     * 1电量低；
     * 2电量中；
     * 3电量高
     */
    fun getPowerLevel(status: DeviceStatus?): Int {
        // Two bits give 0 to 3. A status of 0x31 gives (0x31 shr 4) and 3 = 3, which is high; its
        // bit 0 also marks the lock open.
        return if (status != null)
            (status.status shr 4) and 3
        else
            -1
    }

    //是否有临时密码
    fun hasTempPwd(status: DeviceStatus?): Boolean {
        return (status != null) && (((status.status shr 1) and 1) == 1)
    }

    /**
     * 是否有火灾警告
     */
    fun isFireAlarmTriggered(status: DeviceStatus?) = (status != null) && ((status.statusData?.getOrNull(8)?.toInt()
        ?: 0x00).shr(1)).and(1) == 1

    /**
     * 是否有入侵警告
     */
    fun isIntrudeAlarmTriggered(status: DeviceStatus?) = (status != null) && ((status.statusData?.getOrNull(8)?.toInt()
        ?: 0x00).and(1) == 1)

    /**
     * A null statusData, or an array of eight bytes or fewer, falls back to 0x00, so every alarm
     * check returns false. Byte 8 bit 1 is fire, bit 0 intrusion, bit 3 long unlock, and bit 2
     * repeated failed opens.
     */
    fun isLongTimeUnLockAlarmTriggered(status: DeviceStatus?) = (status != null) && (((status.statusData?.getOrNull(8)?.toInt()
        ?: 0x00).shr(3)).and(1) == 1)

    fun isManyTimeOpenFailedAlarmTriggered(status: DeviceStatus?) = (status != null) && (((status.statusData?.getOrNull(8)?.toInt()
        ?: 0x00).shr(2)).and(1) == 1)
}
