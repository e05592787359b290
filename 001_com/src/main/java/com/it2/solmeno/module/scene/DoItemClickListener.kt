/*
 * Passes a choice from the device command sheet back to the scene settings activity. A tap applies
 * the command to the held device at once. Leaving after changes first asks in a two-button dialog.
 * Both paths cast the bean to DeviceBean and pass whether a command was chosen.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

class DoItemClickListener(
    private val activity: SceneSettingActivity,
    private val bean: MainBean
) :
    DeviceCmdChooseDialog.OnSheetItemClickListener {
    override fun onClickItem(cmd: Cmd?, index: Int) {
        activity.setDeviceCmd(cmd, bean as DeviceBean, cmd != null)
    }

    override fun onExit(
        cmd: Cmd?,
        index: Int,
        isModify: Boolean
    ) {
        if (isModify) {
            activity.showTwoButtonDlg(R.string.title_attention,
                R.string.no_save_msg_tip,
                {},
                {
                    activity.setDeviceCmd(
                        cmd,
                        bean as DeviceBean,
                        cmd != null
                    )
                })
        }
    }

}
