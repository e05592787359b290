/*
 * Holds one entry, SingleTap to LockCmd.CLOSE, put in init; any other action type looks up as
 * null.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean

//锁控板类

class LockCmdMap :

    HashMap<EmitterItemBean.ActionType, com.solmeno.shcp.libs.cmd.Cmd>() {
    init {
        put(
            EmitterItemBean.ActionType.SingleTap,
            com.solmeno.shcp.libs.cmd.CmdTools.LockCmd.CLOSE
        )
    }


}
