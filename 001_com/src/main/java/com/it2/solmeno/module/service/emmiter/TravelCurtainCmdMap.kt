package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

/**
 * Same single SingleTap-to-REVERSE entry as RollerCmdMap; other keys give null.
 */
class TravelCurtainCmdMap:HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.REVERSE);
    }
}
