/*
 * Implements Noti for the given activity: by default, ok closes and finishes it, and fail shows
 * the error message.
 */
package com.it2.solmeno.module.common

import com.it2.solmeno.app.Noti

class NameNoti(val activity: NameActivity): Noti {

    override var ok: (() -> Unit)?=NameNotiOk(this)

    override var fail: ((String?) -> Unit)?=NameNotiFail(this)

}
