/*
 * Map from emitter action type to light command, built in init: a single tap sends OPEN, long
 * press start sends DIMMING_INC, and long press end sends DIMMING_END.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class LightDimmingIncCmdMap :
    HashMap<EmitterItemBean.ActionType, Cmd>() {

    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.LightCmd.OPEN)
        put(EmitterItemBean.ActionType.LongPressStart, CmdTools.LightCmd.DIMMING_INC)
        put(EmitterItemBean.ActionType.LongPressEnd, CmdTools.LightCmd.DIMMING_END)
    }
}
