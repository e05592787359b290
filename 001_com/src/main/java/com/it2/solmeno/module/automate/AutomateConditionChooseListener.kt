/*
 * Writes a condition picked in the device condition dialog into slot index of the activity's logic
 * condition list, tagged with the name and type of the device in ref. It then redraws the list and
 * flags a change. Exiting with edits asks whether to save, and exiting without them does nothing.
 */
package com.it2.solmeno.module.automate

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.DeviceCondition
import com.it2.solmeno.views.DeviceConditionDialog
import kotlin.jvm.internal.Ref

class AutomateConditionChooseListener(
        val activity: AutomateEditActivity,
        val ref: Ref.ObjectRef<*>,
        val index: Int
) : DeviceConditionDialog.OnSheetItemClickListener {

    override fun onExit(deviceCondition: DeviceCondition, isModify: Boolean) {
        if (isModify) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                    AutomateConditionNoOpAction.NO_OP,
                    AutomateConditionSaveAction(this, deviceCondition))
        }
    }

    override fun onClickItem(deviceCondition: DeviceCondition) {
        // A null ref.element leaves name and type null, and any element that is not a DeviceBean
        // throws.
        deviceCondition.name = (ref.element as DeviceBean?)?.name
        deviceCondition.deviceType = (ref.element as DeviceBean?)?.type
        activity.logicConditionList?.set(index, deviceCondition)
        activity.conditionAdapter?.setData(activity.logicConditionList)
        activity.hasChanged = true
    }
}
