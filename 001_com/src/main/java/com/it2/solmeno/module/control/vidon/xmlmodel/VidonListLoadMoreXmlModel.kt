/*
 * Carries two observable flags that a bound load-more row reads to show its loading or finished
 * state.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean

import com.it2.solmeno.base.BaseXmlModel

class VidonListLoadMoreXmlModel :BaseXmlModel(){

    var isLoading: ObservableBoolean = ObservableBoolean(false)
    var isLocalFinish:ObservableBoolean = ObservableBoolean(false)
}
