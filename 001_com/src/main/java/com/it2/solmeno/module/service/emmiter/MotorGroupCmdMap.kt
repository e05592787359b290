/*
 * Motor group emitter defaults: SingleTap maps to MotoCmd.DOWN, so each tap sends the same down
 * command and never toggles.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class MotorGroupCmdMap : HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap, CmdTools.MotoCmd.DOWN)
    }
}
