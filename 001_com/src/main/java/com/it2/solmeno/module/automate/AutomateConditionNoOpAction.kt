package com.it2.solmeno.module.automate

// Cancel action of the unsaved-changes dialog: nothing to do.
class AutomateConditionNoOpAction : Function0<Unit> {
    /**
     * Does nothing, so cancelling leaves the list and isChanged as they were.
     */
    override fun invoke() {}

    /**
     * Holds no state, so one shared instance is enough.
     */
    companion object {
        val NO_OP = AutomateConditionNoOpAction()
    }
}
