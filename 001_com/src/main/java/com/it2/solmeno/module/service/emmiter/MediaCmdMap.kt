/*
 * Media emitter defaults: a new map holds one entry, SingleTap to MediaCmd.REVERSE, and being a
 * HashMap, callers may add more.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class MediaCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.MediaCmd.REVERSE)
    }
}
