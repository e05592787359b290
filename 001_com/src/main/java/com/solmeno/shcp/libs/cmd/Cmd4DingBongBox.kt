/*
 * Builds DingDong box commands; each method picks a fixed CmdTools.DingDongBoxCmd constant and
 * passes setData a one-byte payload built from its argument.
 */
package com.solmeno.shcp.libs.cmd

object Cmd4DingBongBox {
    fun get12Or24HourCmd(is24Hours: Boolean):Cmd{
        // 24-hour mode is sent as 1, 12-hour mode as 2.
        return CmdTools.DingDongBoxCmd.TIME_12OR24.setData(byteArrayOf((if (is24Hours) 0x01 else 0x02).toByte()))
    }

    fun getBeightnessLevelCmd(brightnessLevel: Int): Cmd {
        return CmdTools.DingDongBoxCmd.BRIGHTNESS_LEVEL.setData(byteArrayOf(brightnessLevel.toByte()))
    }

    fun getBellSongCmd(songId: Int): Cmd {
        val cmdBytes = (songId and 0xff).toByte()
        return CmdTools.DingDongBoxCmd.BELL_SONG.setData(byteArrayOf(cmdBytes))
    }

    fun getBellVolumeCmd(volume: Int): Cmd {
        return CmdTools.DingDongBoxCmd.BELL_VOLUME.setData(byteArrayOf(volume.toByte()))
    }
}
