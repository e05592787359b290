package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

/**
 * Same single SingleTap-to-REVERSE entry as map 1_11; other keys give null.
 */
class SmartEmmiterCmdMapDefaulActionCmdMap1_14:HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.REVERSE);
    }
}
