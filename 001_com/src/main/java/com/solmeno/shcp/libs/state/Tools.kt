/*
 * Decides whether a device is on from its type and an integer status code. The public isOpen hands
 * a non-null type and status to StatusUtils.isOpen and returns false otherwise; the private
 * overload holds its own per-category rules.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils

object Tools {

    /**
     * 获取开关状态
     *
     * @return true: 开启; false: 关闭
     */
    private fun isOpen(type: CmdTools.DeviceType?, st: Int): Boolean {
        // Categories are tested in order and the first match wins, so a type that is both a sensor
        // and an appliance uses the sensor rule.
        var isOpen = false
        if (type == null) {
            return false
        }
        // 灯光类
        if (CmdTools.DeviceType.isLight(type)) {
            // Lights test only bit 0, so 0x03 counts as on.
            isOpen = (st and 0x01) == 0x01
            //插座类
        } else if (CmdTools.DeviceType.isSocket(type)) {
            isOpen = st == 0x02
            // 电机类
        } else if (CmdTools.DeviceType.isMotor(type)) {
            // Motors are open only for codes 0x11 and 0x14; any other motor code, such as 0x12,
            // reads as closed.
            isOpen =
                st == 0x11 || st == 0x14
            //传感器
        } else if (CmdTools.DeviceType.isSensor(type) || type === CmdTools.DeviceType.SENSOR_PM2DOT5
            ||
            type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
        ) {
            isOpen = st == 0x01
            //空调
        } else if (CmdTools.DeviceType.isAirConditioner(type)) {
            isOpen =
                st == 0x01 || st == 0x04
            // 电器
        } else if (CmdTools.DeviceType.isAppliance(type)) {
            isOpen = st == 0x01
            // 娱乐设备
        } else if (CmdTools.DeviceType.isAmuse(type)) {
            isOpen = st == 0x01

            // Background music overrides the amusement rule to accept 0x02 as well as 0x01.
            if (type === CmdTools.DeviceType.MUSIC_BACKGROUND) {
                isOpen =
                    st == 0x01 || st == 0x02
            }
            // 门锁
        } else if (CmdTools.DeviceType.isLock(type)) {
            isOpen = (st and 0x01) == 0x01
        } else if (CmdTools.DeviceType.isLock(type)) {
            isOpen = (st and 0x01) == 0x01
        } else {
            isOpen = (st and 0x01) == 0x01
        }
        return isOpen
    }

    fun isOpen(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean {
        if (type != null && status != null) {
            // Only status.status is passed on; statusData is not consulted here.
            return StatusUtils.isOpen(type, status.status)
        }
        return false
    }
}
