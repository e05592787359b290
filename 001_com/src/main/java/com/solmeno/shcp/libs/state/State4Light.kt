/*
 * Decodes light state (color temperature, brightness percent, RGBW channels and on/off) from
 * either a device status's statusData or a scene command's data. The public overloads null-check
 * their inputs and pass the raw byte array to private decoders that switch on the device type, so
 * unsupported types give 0 or an all-zero array. The Cmd brightness overload also checks the
 * command code before decoding. On/off is handed to Tools.isOpen.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType

object State4Light {

    /**
     * 色温值: data[1]为低字节, data[2]为高字节
     */
    private fun getColorTemperatureValue(type: DeviceType?, data: ByteArray?): Int = if (type == null || data == null) 0
    else {
        // Both color-temperature types read the same little-endian layout. For example, data
        // [0x32, 0x19, 0x0A] gives 0x19 or (0x0A shl 8) = 2585. With only two bytes the high part
        // is 0, and with fewer than two bytes the result is 0.
        when (type) {
            DeviceType.LIGHT_CT              ->
                if (data.size > 1) ((0xff and data[1].toInt()) or
                        (if (data.size > 2) ((0xff and data[2].toInt()) shl 8) else 0)) else 0
            DeviceType.KNX_CT_LIGTH         ->
                if (data.size > 1) ((0xff and data[1].toInt()) or
                        (if (data.size > 2) ((0xff and data[2].toInt()) shl 8) else 0)) else 0
            else -> 0
        }
    }

    private fun getLightBrightPercentsValue(type: DeviceType?, data: ByteArray?): Int {
        if (type == null || data == null) return 0

        var result = 0

        when (type) {
            // 调光灯, 色温灯(调光与色温):获取亮度
            DeviceType.LIGHT_TUNING,
            DeviceType.LIGHT_BRICH_TUNING,
            DeviceType.LIGHT_CT,
            DeviceType.KNX_CT_LIGTH,
            -> result = if (data.size > 0) (0xff and data[0].toInt()) else 0
            else -> {
            }
        }

        // Brightness is byte 0 read unsigned, or 0 for other types or an empty array, passed
        // through rectifyValue with the bounds 0 and 100.
        return rectifyValue(result, 0, 100)
    }

    private fun getColorLightRgbw(type: DeviceType?, data: ByteArray?): IntArray? {
        if (type == null || data == null) return null

        // The result always has the input's length. For non-color types the caller gets zeros of
        // that length rather than null. For color types each byte is copied unsigned, so a byte of
        // -1 becomes 255.
        val result = IntArray(data.size)

        when (type) {
            // 色光灯: RGBW
            DeviceType.LIGHT_COLOR_TUNING,
            DeviceType.LIGHT_COLORW_TUNING,
            DeviceType.KNX_LIGHT_COLOR_TUNING,
            DeviceType.KNX_LIGHT_COLORW_TUNING,
            -> result.forEachIndexed { index, _ -> result[index] = 0xff and data[index].toInt() }
            else -> {
            }
        }

        return result
    }

    fun getColorTemperatureValue(type: DeviceType?, status: DeviceStatus?): Int =
        if (type == null || status == null) 0
        else getColorTemperatureValue(type, status.statusData)

    fun getColorTemperatureValue(type: DeviceType?, sceneCmd: Cmd?): Int =
        if (type == null || sceneCmd == null) 0
        else getColorTemperatureValue(type, sceneCmd.data)

    fun getLightBrightPercentsValue(type: DeviceType?, status: DeviceStatus?): Int =
        if (type == null || status == null) 0
        else getLightBrightPercentsValue(type, status.statusData)

    fun getLightBrightPercentsValue(type: DeviceType?, sceneCmd: Cmd?): Int {
        if (type == null || sceneCmd == null) return 0

        val cmd = sceneCmd.cmd

        // Only TUNING and RGBW scene commands are decoded for brightness from data byte 0; any
        // other command code yields 0.
        return if (CmdTools.LightCmd.TUNING.cmd == cmd || CmdTools.LightCmd.RGBW.cmd == cmd)
            getLightBrightPercentsValue(type, sceneCmd.data)
        else 0
    }

    fun getColorLightRgbw(type: DeviceType?, status: DeviceStatus?): IntArray? = if (type == null || status == null) null
                                                                else getColorLightRgbw(type, status.statusData)

    fun getColorLightRgbw(type: DeviceType?, sceneCmd: Cmd?): IntArray? = if (type == null || sceneCmd == null) null
                                                                else getColorLightRgbw(type, sceneCmd.data)

    fun isOpen(type: DeviceType?, status: DeviceStatus?) = Tools.isOpen(type, status)
}
