/*
 * Puts SingleTap to MeVidonCmd.ON in init; since it is a mutable HashMap, callers may add or
 * replace entries.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

class VidonCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.MeVidonCmd.ON
        )
    }


}
