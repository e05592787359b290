/*
 * Compares commands and turns command text into Cmd objects. stringToCmd first tries a
 * device-type-specific lookup through internalStringToCmd. If that fails, it matches the text's
 * prefix against the CmdTools command families. When nothing matches, or the match is the "unknow"
 * placeholder, it finally builds a generic command with Cmd.Factory.createCmd.
 */
package com.solmeno.shcp.libs.cmd

import java.util.Arrays

object Tools {
    /**
     * Two non-null commands match when their data arrays have equal contents and either their cmd
     * strings are equal, or both cmd strings are null or empty and both cmdNo values are equal and
     * non-negative; a null argument gives false.
     */
    fun isCmdEquals(cmd1:Cmd? , cmd2:Cmd?):Boolean{
        return if(cmd1 != null && cmd2 != null){
            (if(cmd1.cmd.isNullOrEmpty() && cmd2.cmd.isNullOrEmpty()) (cmd1.cmdNo > -1) and (cmd2.cmdNo > -1) and (cmd1.cmdNo == cmd2.cmdNo)
            else cmd1.cmd == cmd2.cmd) and Arrays.equals(cmd1.data,cmd2.data)
        }else false
    }

    @JvmOverloads
    fun stringToCmd(type: CmdTools.DeviceType?, cmdText:String?,data: ByteArray? = null): Cmd?{
        // Null text returns null before any lookup runs.
        if(cmdText == null)return null
        // Without a type, the type-specific lookup is skipped entirely.
        val cmd = if(type != null){
            internalStringToCmd(type,cmdText,data)
        }else null
        // A null result, or one whose cmd is "unknow", counts as unmatched and goes on to prefix
        // matching.
        val result = if(cmd == null || "unknow" == cmd.cmd) {
            if(cmdText.startsWith("light"))
                CmdTools.LightCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("lock") || cmdText == "device-reverse-exe" ||cmdText == "device-lock" ||cmdText == "device-unlock")
                CmdTools.LockCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("curtain"))
                CmdTools.MotoCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("drycontact"))
                CmdTools.DryContactCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("heating"))
                CmdTools.FloorHeatingCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("outlet"))
                CmdTools.SocketCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("aircon")){
                var baseCmd = CmdTools.AirConditonCmd.getValue(cmdText,data)
                // Aircon text that is not known as an air-conditioner command is tried again as a
                // temperature-control command.
                if(baseCmd == CmdTools.AirConditonCmd.UNKNOW) baseCmd = CmdTools.TemperControlCmd.getValue(cmdText,data)
                baseCmd
            }
            else if(cmdText.startsWith("sensor"))
                CmdTools.SensorCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("random"))
                CmdTools.EmitterCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("media"))
                CmdTools.MediaCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("freshair"))
                CmdTools.FreshAirCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("tv") && !cmdText.startsWith("tvbox"))
                CmdTools.MeTvCmd.getValue(cmdText)
            else if(cmdText.startsWith("radio"))
                CmdTools.MeRadioCmd.getValue(cmdText)
            else if(cmdText.startsWith("audio"))
                CmdTools.MeAudioCmd.getValue(cmdText)
            else if(cmdText.startsWith("mp"))
                CmdTools.MePlayerCmd.getValue(cmdText)
            else if(cmdText.startsWith("proj"))
                CmdTools.MeProjectorCmd.getValue(cmdText)
            else if(cmdText.startsWith("tvbox"))
                CmdTools.MeTvBoxCmd.getValue(cmdText)
            else if(cmdText.startsWith("ht"))
                CmdTools.MeHomeTheaterCmd.getValue(cmdText)
            else if(cmdText.startsWith("media"))
                CmdTools.MediaCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("dvd"))
                CmdTools.MeDvdCmd.getValue(cmdText)
            else if(cmdText.startsWith("matrix"))
                CmdTools.MeMatrixCmd.getValue(cmdText)
            else if(cmdText.startsWith("bgm"))
                CmdTools.MePellezaMusicCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("trans"))
                CmdTools.TransCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("ql"))
                CmdTools.MeSimpleMusicCmd.getValue(cmdText,data)
            else if(cmdText.startsWith("general"))
                CmdTools.GeneralCmd.getValue(cmdText,data)
            else null
        }else cmd
        // Anything still unmatched is built straight from the raw text and data by
        // Cmd.Factory.createCmd.
        return if(result == null ||"unknow" == result.cmd) Cmd.Factory.createCmd(cmdText,data) else result
    }

    /**
     * Maps command text for device types that have their own command sets; other types return
     * null, so the caller falls back to prefix matching.
     */
    private fun internalStringToCmd(type: CmdTools.DeviceType, cmdTag:String?, valueBytes: ByteArray? = null): Cmd?{
        if(cmdTag == null) return null
        return if(type == CmdTools.DeviceType.TV_VIDON) CmdTools.MeVidonCmd.getValue(cmdTag,valueBytes)
        else if(type == CmdTools.DeviceType.DINGDONG_BOX) CmdTools.DingDongBoxCmd.valueOf(cmdTag,valueBytes)
        else if (type == CmdTools.DeviceType.ZIGBEE_GATEWAY) CmdTools.ZigBeeGatewayCmd.valueOf(cmdTag, valueBytes)
        else if(CmdTools.DeviceType.isMotor(type)) CmdTools.MotoCmd.valueOf(cmdTag,valueBytes)
        else null
    }
}
