/*
 * Map holding one entry, single tap to OPEN; as built, every other action type returns null from
 * get.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class SingleTapOpenCmdMap :
    HashMap<EmitterItemBean.ActionType, Cmd>() {

    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.LightCmd.OPEN)
    }
}
