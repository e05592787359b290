/*
 * Map from emitter action type to light command, filled once in init; action types not put here
 * return null from get.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class LightDimmingCircleCmdMap :
    HashMap<EmitterItemBean.ActionType, Cmd>() {

    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.LightCmd.REVERSE)
        // A long press gets separate commands for its start and for its end.
        put(EmitterItemBean.ActionType.LongPressStart, CmdTools.LightCmd.DIMMING_CIRCLE)
        put(EmitterItemBean.ActionType.LongPressEnd, CmdTools.LightCmd.CIRCLE_STOP)
    }
}
