/*
 * Decodes per-channel enable flags and LCM brightness from raw panel status bytes.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType

object State4Panel {
    /**
     * 获取按键控制方式控制的设备的通道是否可用的状态集合
     *
     * @param status 控制状态返回数据
     * @param channel 支持控制的通道设备数量
     */
    fun getPanelEnableState(status: ByteArray?, channel: Int): BooleanArray? {
        if (channel == 0 || status == null)
            // A zero channel count or a null status yields an all-false array of that length.
            return BooleanArray(channel)

        val result = BooleanArray(channel)

        // Byte 0 is skipped, so if channel exceeds (size - 1) * 8, for example 17 channels with 3
        // bytes, every flag stays false.
        if (status.isEmpty() || channel > ((status.size - 1) * 8))
            return result

        // The byte count is rounded up, so 10 channels need 2 bytes. Bit 0 of status[1] is channel
        // 0, and bit 1 of status[2] is channel 9.
        var length = channel / 8
        if (channel % 8 != 0)
            length++

        // 从第二个字节开始，每一位对应一个通道
        for (index in 0 until length) {
            for (bitIndex in 0..7) {
                val currentIndex = index * 8 + bitIndex
                if (currentIndex < channel)
                    result[currentIndex] = (0xff and status[index + 1].toInt()) shr bitIndex and 1 == 1
            }
        }
        return result
    }

    /**
     * 获取按键横屏面板LCM亮度
     *
     * @param status 面板亮度数据(0-100)
     */
    fun getPanelLightLevel(type: DeviceType?, status: ByteArray?): Int = if (type == null || status == null) 0
                                                        else rectifyValue(if (status.isEmpty()) 0 else (0xff and status[0].toInt()), 0, 100)
}
