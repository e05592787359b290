package com.it2.solmeno.module.automate

// Cancel action of the unsaved-changes dialog: nothing to do.
class AutomateStartTimeNoOpAction : Function0<Unit> {
    override fun invoke() {}

    companion object {
        /**
         * Holds no state, so one shared instance serves every dialog.
         */
        val NO_OP = AutomateStartTimeNoOpAction()
    }
}
