package com.it2.solmeno.module.automate

// Cancel action of the unsaved-changes dialog: nothing to do.
class AutomateCmdNoOpAction : Function0<Unit> {
    override fun invoke() {}

    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    companion object {
        val NO_OP = AutomateCmdNoOpAction()
    }
}
