/*
 * Maps a tap to REVERSE and a long press start to AUTO_RUN; there is no LongPressEnd entry, so a
 * release looks up null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools

class TravelRollerCmdMap:HashMap<EmitterItemBean.ActionType, Cmd>() {
    init {
        put(EmitterItemBean.ActionType.SingleTap , CmdTools.MotoCmd.REVERSE);
        put(EmitterItemBean.ActionType.LongPressStart , CmdTools.MotoCmd.AUTO_RUN);
    }
}
