/*
 * Fills in a condition picked in the device condition dialog with the device's name and type, then
 * adds it to the fragment. This happens directly on click, or after a confirm dialog on exit.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.DeviceCondition
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.views.DeviceConditionDialog

class ConditionChooseListener(
    private val frag: SceneDeviceAddFrag,
    bean: DeviceBean,
    private val bean1: MainBean?
) : DeviceConditionDialog.OnSheetItemClickListener {

    override fun onClickItem(deviceCondition: DeviceCondition) {
        // bean1 must be a non-null DeviceBean or the cast throws. After the cast, bean1.type can
        // be read as a DeviceBean field.
        deviceCondition.name = (bean1 as DeviceBean).name
        deviceCondition.deviceType = bean1.type
        frag.addDeviceCondition(deviceCondition)
    }

    override fun onExit(deviceCondition: DeviceCondition, isExit: Boolean) {
        if (!isExit) return
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {}) {
            deviceCondition.name = (bean1 as DeviceBean).name
            deviceCondition.deviceType = bean1.type
            frag.addDeviceCondition(deviceCondition)
        }
    }

}
