/*
 * Backs a layout with four key slots, each pairing a nullable click listener with an observable
 * drawable.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessWifiChannelKeySetXmlModel : BaseXmlModel() {
    var key1Click: View.OnClickListener? = null
    var key2Click: View.OnClickListener? = null
    var key3Click: View.OnClickListener? = null
    var key4Click: View.OnClickListener? = null
    /**
     * These fields start holding null, so bound images show nothing until set() supplies a
     * drawable.
     */
    var key1Pic = ObservableField<Drawable>()
    var key2Pic = ObservableField<Drawable>()
    var key3Pic = ObservableField<Drawable>()
    var key4Pic = ObservableField<Drawable>()
}
