/*
 * Binds SingleTap to LightCmd.REVERSE in init, the only entry until a caller puts more.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

class LightCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.REVERSE
        )
    }


}
