/*
 * Failure callback that passes the message, which may be null, to the owning activity's showError.
 */
package com.it2.solmeno.module.common

class NameNotiFail(val noti: NameNoti):(String?)->Unit {
    override fun invoke(p1: String?) {
        handleFail(p1)
    }

    private fun handleFail(msg: String?) {
        noti.activity.showError(msg)
    }
}
