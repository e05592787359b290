/*
 * Maps the SingleTap action to GeneralCmd.COMMEN_REVERSE when built; any other ActionType key
 * stays absent, so get returns null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

class ApplianceCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {


    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.GeneralCmd.COMMEN_REVERSE
        )
    }


}
