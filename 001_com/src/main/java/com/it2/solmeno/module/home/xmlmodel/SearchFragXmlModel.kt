/*
 * Wraps one observable flag, false at start, with no base class.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean

class SearchFragXmlModel {
    var viewVis = ObservableBoolean(false)
}
