package com.it2.solmeno.module.automate

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd

// Confirm action of the unsaved-changes dialog: stores the chosen command.
class AutomateCmdSaveAction(
        val listener: AutomateCmdChooseListener,
        val cmd: Cmd?
) : Function0<Unit> {
    /**
     * The bean must be a DeviceBean or the cast throws.
     */
    override fun invoke() {
        (listener.bean as DeviceBean).cmd = cmd
        listener.activity.eventList[listener.position] = listener.bean
        listener.activity.resultAdapter?.setData(listener.activity.eventList)
        listener.activity.hasChanged = true
    }
}
