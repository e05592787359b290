/*
 * Interprets motor status for rollers and blinds. Status codes 0x10 to 0x15 mark down, up and
 * stop, and the 0x13 to 0x15 half also means travel is not yet set. statusData byte 0 holds the
 * open position and byte 1 the blind angle. isMotoCanOperateWithUnsetTravel combines the
 * unset-travel check with a list of device types that are blocked until travel is configured.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType

object State4Motor {

    /**
     * A byte of 0xff marks a parameter the motor does not support; any other value, including
     * 0xfe, counts as supported.
     */
    fun isSupportMotoParam(angle: Byte) = (0xff and angle.toInt()) != 0xff

    fun isMotoCanOperateWithUnsetTravel(status: DeviceStatus?, type: DeviceType?): Boolean {
        // A missing status blocks nothing; only the listed types return false, and only while
        // travel is unset.
        if (status == null) return true
        if (isMotoUnsetTravel(status) && type != null) {
            when(type) {
                //未设置行程时不可操作的设备类型,其他未设置行程时可操作
                DeviceType.ELECTRIC_ROLLER_X,
                DeviceType.ELECTRIC_ROLLER_MANUL_X,
                DeviceType.ELECTRIC_ROLLER_E,
                DeviceType.ELECTRIC_BLIND_MECH_X,
                DeviceType.ELECTRIC_BLIND_ELECTRIC_X    -> return false

                else                                    -> return true
            }
        }
        return true
    }

    /**
     * 马达是否未设置行程
     */
    fun isMotoUnsetTravel(status: DeviceStatus?) = if(status == null) false
                                                else if (status.status == 0x13 || status.status == 0x14 || status.status == 0x15) true
                                                else status.statusData?.let {
                                                    // Besides status codes 0x13 to 0x15, a byte 0 of
                                                    // 0xff or 0xfe also means travel is unset; an empty
                                                    // or null array does not.
                                                    return@let it.size != 0 && ((0xff and it[0].toInt()) == 0xff
                                                        || (0xff and it[0].toInt()) == 0xfe)
                                                } ?: false
    /**
     * 电机是否在上升状态
     */
    fun isMotoUp(status: DeviceStatus?) = if (status == null) false else when(status.status) {
                                                0x11,
                                                0x14    -> true
                                                else    -> false
                                            }

    /**
     * 电机是否在下降状态
     */
    fun isMotoDown(status: DeviceStatus?) = if (status == null) false else when(status.status) {
                                                0x10,
                                                0x13    -> true
                                                else    -> false
                                            }

    /**
     * 电机是否在停止状态
     */
    fun isMotoStop(status: DeviceStatus?) = if (status == null) false else when(status.status) {
                                                0x12,
                                                0x15    -> true
                                                else    -> false
                                            }

    /**
     * 获取电机与窗户开合程度(0-100)
     */
    fun getMotoXC(type: DeviceType?, status: DeviceStatus?): Int {
        if (type == null || status == null) return 0
        // Position is byte 0 read unsigned for motor types and 0 for other types, passed through
        // rectifyValue with the bounds 0 and 100. An empty or null array gives 0.
        return status.statusData?.let {
            if (it.size == 0) 0
            else rectifyValue(if (DeviceType.isMotor(type)) (0xff and it[0].toInt()) else 0, 0, 100)
        } ?: 0
    }

    /**
     * 获取百叶窗角度(0-180(度))
     */
    fun getMotoAngle(type: DeviceType?, status: DeviceStatus?): Int {
        if (type == null || status == null) return 0
        return status.statusData?.let {
            // The angle needs at least two bytes; byte 1 is passed through rectifyValue with the
            // bounds 0 and 180.
            if (it.size < 2) 0
            else rectifyValue(if (DeviceType.isMotor(type)) (0xff and it[1].toInt()) else 0, 0, 180)
        } ?: 0
    }
}
