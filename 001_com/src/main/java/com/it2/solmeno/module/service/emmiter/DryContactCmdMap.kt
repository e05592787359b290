/*
 * Gives a dry contact emitter its default binding: each new map holds SingleTap mapped to
 * DryContactCmd.REVERSE and nothing else.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class DryContactCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.DryContactCmd.REVERSE)
    }
}
