/*
 * Reads music player settings from a device status. statusData bytes 0 to 6 hold volume, treble,
 * bass, EQ, mute, play mode and audio source in that order, each read as an unsigned value. A null
 * status, null data or an array too short for the byte gives 0, or false for mute. The working
 * state comes separately from the status code.
 */
package com.solmeno.shcp.libs.state

import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus

object State4PellezaMusic {

    fun getVolume(status: DeviceStatus?) = if (status == null) 0
            else status.statusData?.let {
                    if (it.size > 0) 0xff and it[0].toInt()
                    else 0
                } ?: 0

    fun getTreble(status: DeviceStatus?) = if (status == null) 0
            else status.statusData?.let {
                    if (it.size > 1) 0xff and it[1].toInt()
                    else 0
                } ?: 0

    fun getBass(status: DeviceStatus?) = if (status == null) 0
            else status.statusData?.let {
                    if (it.size > 2) 0xff and it[2].toInt()
                    else 0
                } ?: 0

    fun getEQ(status: DeviceStatus?) = if (status == null) 0
            else status.statusData?.let {
                    if (it.size > 3) 0xff and it[3].toInt()
                    else 0
                } ?: 0

    fun isMute(status: DeviceStatus?) = if (status == null) false
                                else status.statusData?.let {
                                    // Infix and binds tighter than ==, so this is (0xff and byte)
                                    // == 1, and only a byte of exactly 1 means muted.
                                    if (it.size > 4) (0xff and it[4].toInt() == 1)
                                    else false
                                } ?: false

    fun getPlayMode(status: DeviceStatus?) = if (status == null) 0
                                    else status.statusData?.let {
                                        if (it.size > 5) 0xff and it[5].toInt()
                                        else 0
                                    } ?: 0

    fun getAudioSource(status: DeviceStatus?) = if (status == null) 0
                                    else status.statusData?.let {
                                        if (it.size > 6) 0xff and it[6].toInt()
                                        else 0
                                    } ?: 0

    //工作状态: 0->关，1->暂停，2->播放
    fun isOff(status: DeviceStatus?) = status?.status == 0
    /**
     * A null status or a code outside 0 to 2 makes isOff, isPause and isPlay all false.
     */
    fun isPause(status: DeviceStatus?) = status?.status == 1
    fun isPlay(status: DeviceStatus?) = status?.status == 2
}
