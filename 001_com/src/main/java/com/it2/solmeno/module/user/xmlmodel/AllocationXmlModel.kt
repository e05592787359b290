/*
 * Wraps one observable string, empty at first, for a data-bound view to show.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableField

import com.it2.solmeno.base.BaseXmlModel

class AllocationXmlModel : BaseXmlModel() {
    var text: ObservableField<String> = ObservableField("")
}
