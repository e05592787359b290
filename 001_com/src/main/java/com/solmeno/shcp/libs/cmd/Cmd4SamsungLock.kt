/*
 * Builds the temporary-password command as start hour, start minute, end hour and end minute
 * bytes, followed by the password bytes.
 */
package com.solmeno.shcp.libs.cmd

object Cmd4SamsungLock {
    fun getTempPwdSetCmd(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, pwd: ByteArray): Cmd {
        val initBytes = byteArrayOf(startHour.toByte(), startMinute.toByte(), endHour.toByte(), endMinute.toByte())
        return CmdTools.LockCmd.TEMP_PWD_SET.setData(initBytes.plus(pwd))
    }

}
