/*
 * Zero-argument callback that finishes the activity held by the given toolbar listener.
 */
package com.it2.solmeno.module.common

class NameActivityFinishAction(val clickListener: NameActivityToolbarClick):()->Unit {
    override fun invoke() {
        clickListener.activity.finish()
    }
}
