/*
 * Turns a fingerprint and password panel status into one of the ST_ codes. The status code selects
 * the event, and data byte 0 must be 1 for that event to count.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus

/**
 * 判断指纹密码锁状态
 */
object State4PwdAndFingerPrintPannel {
    const val ST_UNKNOW = -1            //未知
    const val ST_PWD_OK = 1             //密码输入正确
    const val ST_PWD_FAIL = -1          //密码输入错误
    const val ST_DOOR_OPENED = 2        //门已打开
    const val ST_WARN_OHIJACK = 3       //门被挟持
    const val ST_WARN_ANTI_DISMANTLE = 4//防暴拆报警

    fun getStatus(status: DeviceStatus?): Int {
        var stat = ST_UNKNOW

        if (status != null) {
            val type = status.status
            val data: ByteArray? = status.statusData

            // An empty array, a byte 0 other than 1, or a status code outside 1 to 4 leaves
            // ST_UNKNOW. For example, status 2 with data[0] = 1 gives ST_DOOR_OPENED.
            if (data != null && data.size > 0) {
                val subType = 0xFF and data[0].toInt()
                when (type) {
                    1 -> if (subType == 1) stat = ST_PWD_OK
                    2 -> if (subType == 1) stat = ST_DOOR_OPENED
                    3 -> if (subType == 1) stat = ST_WARN_OHIJACK
                    4 -> if (subType == 1) stat = ST_WARN_ANTI_DISMANTLE
                }
            }
        }

        return stat
    }
}
