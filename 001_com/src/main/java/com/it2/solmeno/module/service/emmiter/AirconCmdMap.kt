/*
 * Maps emitter action types to commands; a new map starts holding just SingleTap mapped to
 * FreshAirCmd.REVERSE.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class AirconCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.FreshAirCmd.REVERSE)
    }
}
