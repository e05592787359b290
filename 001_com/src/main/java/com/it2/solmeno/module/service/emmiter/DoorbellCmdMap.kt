/*
 * Maps the SingleTap action to DingDongBoxCmd.BELL_ON at construction; lookups for any other
 * action type return null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

//门铃

class DoorbellCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.DingDongBoxCmd.BELL_ON
        )
    }


}
