/*
 * Holds a single observable boolean, true at start, for data-binding layouts.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean

import com.it2.solmeno.base.BaseXmlModel

class EmmiterCmdListXmlModel:BaseXmlModel() {
    var isCmdList = ObservableBoolean(true)

}
