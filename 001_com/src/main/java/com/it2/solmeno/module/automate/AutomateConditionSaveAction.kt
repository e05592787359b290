package com.it2.solmeno.module.automate

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.DeviceCondition

// Confirm action of the unsaved-changes dialog: stores the edited condition.
class AutomateConditionSaveAction(
        val listener: AutomateConditionChooseListener,
        val item: DeviceCondition?
) : Function0<Unit> {
    /**
     * Runs only if the user confirms, and repeats the listener's onClickItem steps using its ref
     * and index.
     */
    override fun invoke() {
        // item is the condition the dialog handed back, never null.
        item?.name = (listener.ref.element as DeviceBean?)?.name
        item?.deviceType = (listener.ref.element as DeviceBean?)?.type
        listener.activity.logicConditionList?.set(listener.index, item!!)
        listener.activity.conditionAdapter?.setData(listener.activity.logicConditionList)
        listener.activity.hasChanged = true
    }
}
