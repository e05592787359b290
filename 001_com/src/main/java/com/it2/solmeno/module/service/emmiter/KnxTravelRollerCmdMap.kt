/*
 * Maps a single tap to the motor UP command; a lookup for any other action returns null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class KnxTravelRollerCmdMap:HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.UP);
    }
}
