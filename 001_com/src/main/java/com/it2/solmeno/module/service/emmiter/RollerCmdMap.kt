/*
 * Maps a single tap to the motor REVERSE command; a lookup for any other action returns null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class RollerCmdMap:HashMap<EmitterItemBean.ActionType, Cmd>(){
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.REVERSE);
    }
}
