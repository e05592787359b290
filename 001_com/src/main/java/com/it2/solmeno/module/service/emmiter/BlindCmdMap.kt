/*
 * Maps emitter actions to blind motor commands; a lookup for any other action returns null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class BlindCmdMap:HashMap<EmitterItemBean.ActionType, Cmd>(){
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.REVERSE);
        put(EmitterItemBean.ActionType.LongPressStart , CmdTools.MotoCmd.ANGLE_CIRCLE);
        // Pairs with LongPressStart so that each long press ends with STOP.
        put(EmitterItemBean.ActionType.LongPressEnd , CmdTools.MotoCmd.STOP);
    }
}
