/*
 * Confirm action for a new start time: it flags the edit, then applies the captured hour and
 * minute.
 */
package com.it2.solmeno.module.automate

class AutomateStartTimeSaveAction(
        val picker: AutomateStartTimeCallback,
        val hour: Int,
        val minute: Int
) : Function0<Unit> {
    override fun invoke() {
        picker.activity.hasChanged = true
        picker.activity.setStartTime(hour, minute)
    }
}
