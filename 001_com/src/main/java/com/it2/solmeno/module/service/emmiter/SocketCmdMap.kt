/*
 * Socket emitter defaults: each new map starts with SingleTap bound to SocketCmd.REVERSE, and any
 * other action type yields null from get.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class SocketCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.SocketCmd.REVERSE)
    }
}
