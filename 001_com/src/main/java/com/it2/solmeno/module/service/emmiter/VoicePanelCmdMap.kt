/*
 * Maps SingleTap to EmitterCmd.ALL_LIGHT_OFF at construction, leaving other ActionType values
 * without an entry, so get returns null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

class VoicePanelCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.EmitterCmd.ALL_LIGHT_OFF
        )
    }


}
