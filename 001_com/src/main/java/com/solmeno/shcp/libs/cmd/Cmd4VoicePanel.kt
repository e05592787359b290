/*
 * Builds the voice panel activation command by encoding the device id and token as TLV fields
 * tagged 181 and 182, then passing the bytes to setData.
 */
package com.solmeno.shcp.libs.cmd

import com.solmeno.shcp.libs.internal.DataFieldBean
import com.solmeno.shcp.libs.internal.util.Utils

object Cmd4VoicePanel {
    fun gerActivateCmd(deviceId:String?,tokenId:String?):Cmd?{
        if(deviceId!=null && tokenId!=null){
            val deviceIdBytes = deviceId.toByteArray()
            val tokenBytes = tokenId.toByteArray()
            val fields = mutableListOf<DataFieldBean>()
            fields.add(DataFieldBean(181,deviceIdBytes))
            fields.add(DataFieldBean(182,tokenBytes))
            val bytes = Utils.tlvsToByteArray(fields)
            return CmdTools.EmitterCmd.VOICE_PANEL_ACTIVATE.setData(bytes)
        }
        // If either id is null, no command is built.
        return null
    }
}
