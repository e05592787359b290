/*
 * Map from emitter action type to light command with two entries: a single tap sends OPEN and a
 * double tap sends CLOSE; other types return null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class SingleTapOpenDoubleTapCloseCmdMap :
    HashMap<EmitterItemBean.ActionType, Cmd>() {

    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.LightCmd.OPEN)
        put(EmitterItemBean.ActionType.DoubleTap, CmdTools.LightCmd.CLOSE)
    }
}
