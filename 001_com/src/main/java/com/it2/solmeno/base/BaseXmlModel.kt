/*
 * Observable base for row models, with an isContentEmpty flag that starts false.
 */
package com.it2.solmeno.base

import android.databinding.BaseObservable
import android.databinding.ObservableBoolean

open class BaseXmlModel : BaseObservable() {
    val isContentEmpty = ObservableBoolean(false)
}
