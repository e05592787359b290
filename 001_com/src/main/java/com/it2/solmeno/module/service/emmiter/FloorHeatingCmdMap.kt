/*
 * Default emitter bindings for floor heating: construction leaves one entry, SingleTap to
 * FloorHeatingCmd.REVERSE, so other action types look up null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class FloorHeatingCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.FloorHeatingCmd.REVERSE)
    }
}
