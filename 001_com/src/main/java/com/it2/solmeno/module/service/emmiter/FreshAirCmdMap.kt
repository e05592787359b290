/*
 * Binds SingleTap to FreshAirCmd.REVERSE in init; other ActionType keys are missing, so get
 * returns null for them.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

//新风

class FreshAirCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.FreshAirCmd.REVERSE
        )
    }


}
