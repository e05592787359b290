/*
 * Builds ZigBee gateway commands for the network-config time and for channel selection.
 */
package com.solmeno.shcp.libs.cmd

object Cmd4ZigbeeGateway {
    fun getNetconfigTimeCmd(time: Int): Cmd {
        // Time is sent low byte first, so 300 (0x12C) becomes 0x2C, 0x01.
        val data = byteArrayOf((time and 0x00FF).toByte(), ((time shr 8) and 0x00FF).toByte())
        return CmdTools.ZigBeeGatewayCmd.NET_CONFIG_ON.setData(data)
    }

    fun getChannelSelectCmd(channelNo: Int): Cmd {
        return CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT.setData(byteArrayOf(channelNo.toByte()))
    }
}
