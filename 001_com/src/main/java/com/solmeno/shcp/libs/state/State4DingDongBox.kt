/*
 * Reads doorbell settings from a device status. The on flag comes from the status code. Song,
 * brightness and volume come from statusData bytes 0, 1 and 2, each read unsigned, and each is -1
 * when the status, the data or that byte is missing.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus

object State4DingDongBox {
    fun isBellOn(status: DeviceStatus?) = status?.status == 1
    fun getBellSong(status: DeviceStatus?): Int = status?.statusData?.let {
        return@let if (it.size > 0) (0xff and it[0].toInt()) else -1
    } ?: -1

    fun getBellVolume(status: DeviceStatus?): Int = status?.statusData?.let {
        return@let if (it.size > 2) (0xff and it[2].toInt()) else -1
    } ?: -1
    fun getBrightnessLevel(status: DeviceStatus?): Int = status?.statusData?.let {
        return@let if (it.size > 1) (0xff and it[1].toInt()) else -1
    } ?: -1

    /**
     * Only byte 3 equal to exactly 1 counts as 24-hour format; any other value, or an array of
     * three bytes or fewer, gives false.
     */
    fun is24HoursFormat(status: DeviceStatus?): Boolean =
        status?.statusData?.let { return@let if (it.size > 3) (0xff and it[3].toInt()) == 0x01 else false } ?: false
}
