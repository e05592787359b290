/*
 * Default emitter bindings for a KNX air conditioner: SingleTap sends the fixed AIRCON_POWER_ON
 * rather than a REVERSE, so every tap sends that same command.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class KnxAirconCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.AirConditonCmd.AIRCON_POWER_ON)
    }
}
