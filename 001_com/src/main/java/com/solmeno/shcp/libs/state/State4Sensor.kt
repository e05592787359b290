/*
 * Reads sensor readings from a device status. On/off is handed to StatusUtils, and water-quality
 * TDS values are two big-endian bytes at fixed offsets of statusData. A switch sensor counts as
 * triggered when its first byte is 1, and triggered values are read little-endian from up to eight
 * bytes. Every reader returns false or 0 when the status or its data is null or too short.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils

/**
 * 传感器类型设备的辅助工具
 */
object State4Sensor {

    /**
     * 是否开启
     */
    fun isOpen(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean {
        return StatusUtils.isOpen(type, status)
    }

    /**
     * 水质 TDS 测试值1
     */
    fun getWaterTDS1(
        type: CmdTools.DeviceType? = CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS,
        status: DeviceBean.DeviceStatus?
    ): Int = getWaterDTS(status?.statusData, true)

    /**
     * 水质 TDS 测试值2
     */
    fun getWaterTDS2(
        type: CmdTools.DeviceType? = CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS,
        status: DeviceBean.DeviceStatus?
    ): Int = getWaterDTS(status?.statusData, false)

    /**
     * 获取水质测试值
     * @param statusData 设备状态数据信息
     * @param tds1 true: 获取TDS1 值 ; false: 获取 TDS2 值
     * @return 返回对应的水质测试值 Int 类型
     */
    private fun getWaterDTS(statusData: ByteArray?, tds1: Boolean = true): Int {
        // Both bytes stay 0 unless statusData is long enough. TDS1 needs at least two bytes
        // (offsets 0 and 1) and TDS2 at least four (offsets 2 and 3); a shorter array yields 0.
        var tdsHigh = 0
        var tdsLow = 0
        if (null != statusData) {
            tdsHigh =
                (if (tds1 && statusData.size > 1) statusData[0] else if (statusData.size > 3) statusData[2] else 0.toByte()).toInt() and 0xFF
            tdsLow =
                (if (tds1 && statusData.size > 1) statusData[1] else if (statusData.size > 3) statusData[3] else 0.toByte()).toInt() and 0xFF
        }
        // Big-endian: bytes 0x01, 0x2C give (1 shl 8) or 44 = 300.
        return tdsHigh shl 8 or (tdsLow and 0xFF)
    }

    /**
     * 根据传感设备返回是否被触发的状态
     */
    fun isTriggered(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?):Boolean{
        if(CmdTools.DeviceType.isSwitchSensor(type) && status != null){
            status.statusData?.apply {
                // Only a switch-type sensor whose first data byte equals 1 is triggered; any other
                // value, or an empty array, gives false.
                if (this.isNotEmpty() && this[0] == 1.toByte()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取设备的触发值
     */
    fun getTriggeredValue(type: CmdTools.DeviceType?,status: DeviceBean.DeviceStatus?):Long{
        var value = 0L
        if(CmdTools.DeviceType.isDigitalTriggeredSensor(type) ||CmdTools.DeviceType.isLevelTriggeredSensor(type)){
            if(status != null){
                status.statusData?.apply {
                    for (i in indices) {
                        if (i < 8) {
                            // Little-endian: byte i lands at bits 8*i, so [0x34, 0x12] gives
                            // 0x1234 = 4660. Bytes past the eighth are skipped because a Long
                            // holds only 64 bits.
                            value = value or ((this[i].toLong() and 0xFF) shl 8 * i)
                        }else{
                            break
                        }
                    }
                }
            }
        }
        return value
    }

}
