/*
 * Holds the state that a data-binding layout reads for a settings screen. It has nullable click
 * listeners that callers assign, plus observable strings, flags, an icon and an int; calling set()
 * on these notifies the bound views. The model runs no logic of its own, so every change comes
 * from code that writes these fields.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterXmlModel : BaseXmlModel() {
    /**
     * Every listener starts null and stays null until a caller assigns it, since this class never
     * sets one.
     */
    var iconClick: View.OnClickListener? = null
    var cleanSetClick: View.OnClickListener? = null
    var nameClick: View.OnClickListener? = null
    var waggleClick: View.OnClickListener? = null
    var keyFuncClick: View.OnClickListener? = null
    var roomSelect: View.OnClickListener? = null
    var passageClick: View.OnClickListener? = null
    var keySetClick: View.OnClickListener? = null
    var media1SetClick: View.OnClickListener? = null
    var media2SetClick: View.OnClickListener? = null
    var media3SetClick: View.OnClickListener? = null
    var media4SetClick: View.OnClickListener? = null
    var panelSetClick: View.OnClickListener? = null
    var functionSetClick: View.OnClickListener? = null
    var name = ObservableField("")
    var roomName: ObservableField<String> = ObservableField("")
    var isShowWaggleSet = ObservableBoolean(false)
    var isShowKeyFuncSet = ObservableBoolean(false)
    var isShowNameSet = ObservableBoolean(false)
    /**
     * Among the isShow flags, only this one starts true; the others start false.
     */
    var isShowPassageSet = ObservableBoolean(true)
    var isShowKeySet = ObservableBoolean(false)
    var isShowMediaSet = ObservableBoolean(false)
    var isTFTPanel = ObservableBoolean(false)
    var isWireLessPanel = ObservableBoolean(false)
    var isMedia4Show = ObservableBoolean(false)
    /**
     * Has no initial value, so get() returns null until a Drawable is set; iconVisible is a
     * separate flag that starts false.
     */
    var icon = ObservableField<Drawable>()
    var iconVisible = ObservableBoolean(false)
    var isPicTipShow = ObservableBoolean(true)
    var button1name: ObservableField<String> = ObservableField("")
    var button2name: ObservableField<String> = ObservableField("")
    var button3name: ObservableField<String> = ObservableField("")
    var button4name: ObservableField<String> = ObservableField("")
    /**
     * Declared val, unlike most fields here, so this ObservableBoolean instance is never replaced
     * and callers change it only through set(); it starts true.
     */
    val cleanModeSupport = ObservableBoolean(true)
    /**
     * Starts at -1 and, being val, keeps the same ObservableInt, so callers update it through
     * set().
     */
    val cleanPageNo = ObservableInt(-1)
}
