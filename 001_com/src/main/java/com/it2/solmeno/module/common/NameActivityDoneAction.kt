/*
 * Zero-argument callback that calls doDone on the activity held by the given toolbar listener.
 */
package com.it2.solmeno.module.common

class NameActivityDoneAction(val clickListener: NameActivityToolbarClick):()->Unit {
    override fun invoke() {
        clickListener.activity.doDone()
    }
}
