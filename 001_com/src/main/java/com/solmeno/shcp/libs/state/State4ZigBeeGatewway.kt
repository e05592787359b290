/*
 * Reads ZigBee gateway state. Pairing on/off comes from status.status, while statusData carries
 * the pairing duration in bytes 0-1, the auto-channel mode in byte 2 and the channel in byte 3,
 * each with a default when the data is too short.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.internal.util.Utils

/**
 * ZigBee 网关类设备状态辅助工具
 */
object State4ZigBeeGatewway {

    /**
     * 当前设备是否处于配网状态
     */
    fun isNetConfigOpen(status: DeviceBean.DeviceStatus?): Boolean {
        return status?.status == 0x01
    }

    /**
     * 配网开启时长
     */
    fun getNetConfigTime(status: DeviceBean.DeviceStatus?): Int {
        // 254 is returned when status or data is null or shorter than two bytes.
        var mins = 254
        status?.apply {
            statusData?.apply {
                if (this.size > 1) mins = Utils.byteArrayToInt(this, 0, 2)
            }
        }
        return mins
    }

    /**
     * 设备的自动选择信道设置
     */
    fun isAutoSelectChannel(status: DeviceBean.DeviceStatus?): Boolean {
        var enable = false
        status?.apply {
            statusData?.apply {
                // Auto selection is on only when byte 2 equals 0x02.
                if (this.size > 2) enable = (this[2].toInt() and 0xFF) == 0x02
            }
        }
        return enable
    }

    /**
     * 返回配网信道
     */
    fun getNetChannel(status: DeviceBean.DeviceStatus?): Int {
        var channel = 0x0
        status?.apply {
            statusData?.apply {
                if (this.size > 3) channel = this[3].toInt() and 0xFF
            }
        }
        return channel
    }

}
