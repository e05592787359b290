package com.it2.solmeno.module.scene

import com.solmeno.shcp.libs.cmd.Cmd

/**
 * Keeps the chosen key commands of the four-key panel: the bean becomes the only pick and cmds
 * replace the activity's key commands.
 */
class FourButtonSaveAction(private val outer: FourButtonSelectCallback, private val cmds: Array<Cmd?>) : () -> Unit {
    override fun invoke() {
        val activity = outer.frag.activity as SceneDeviceAddActivity
        activity.selectList.clear()
        activity.selectList.add(outer.bean)
        activity.selectCmds = cmds
        activity.isEdited = true
        outer.frag.baseAdapter?.notifyDataSetChanged()
    }
}
