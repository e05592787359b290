/*
 * Replaces the SceneDeviceAddActivity selection with outer.selectItem alone and makes cmds the
 * current commands. The activity is reached through the fragment held by outer. The spread copies
 * cmds into a new Cmd? array.
 */
package com.it2.solmeno.module.scene

import com.solmeno.shcp.libs.cmd.Cmd

/**
 * 清空已选列表并以新的指令替换
 */
class ShowFourButtonDialogAction(private val outer: ShowFourButtonDialogCallback, private val cmds: Array<Cmd>) : () -> Unit {
    override fun invoke() {
        (outer.frag.activity as SceneDeviceAddActivity).originalList.clear()
        (outer.frag.activity as SceneDeviceAddActivity).selectList.clear()
        (outer.frag.activity as SceneDeviceAddActivity).selectList.add(outer.selectItem)
        //当前选中指令
        (outer.frag.activity as SceneDeviceAddActivity).selectCmds = arrayOf<Cmd?>(*cmds)
        // When baseAdapter is null, the lists still change but the list view is not refreshed.
        outer.frag.baseAdapter?.notifyDataSetChanged()
    }
}
