/*
 * Confirm action for a new end time: it flags the edit, then applies the captured hour and minute.
 */
package com.it2.solmeno.module.automate

class AutomateEndTimeSaveAction(
        val picker: AutomateEndTimeCallback,
        val hour: Int,
        val minute: Int
) : Function0<Unit> {
    override fun invoke() {
        picker.activity.hasChanged = true
        picker.activity.setEndTime(hour, minute)
    }
}
