/*
 * Success callback that calls closeAndFinish on the owning activity.
 */
package com.it2.solmeno.module.common

class NameNotiOk(val noti: NameNoti):()->Unit {
    override fun invoke() {
        noti.activity.closeAndFinish()
    }
}
