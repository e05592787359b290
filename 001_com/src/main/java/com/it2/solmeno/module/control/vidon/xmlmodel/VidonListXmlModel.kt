/*
 * Gathers the observable flags, texts, drawables and click listeners for a list screen with manage
 * and delete modes, an empty-list tip, and a control panel for the entry named by movName, so that
 * a data-bound layout redraws as fields change.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class VidonListXmlModel :BaseXmlModel(){

    var isManageModel:ObservableBoolean = ObservableBoolean(false)

    var isDelModel:ObservableBoolean = ObservableBoolean(false)

    var delTitle:ObservableField<String> = ObservableField("")

    var isNullTipShow:ObservableBoolean = ObservableBoolean(false)

    var controlViewVis: ObservableBoolean = ObservableBoolean(false)
    var controlViewClick: View.OnClickListener? = null

    var movName: ObservableField<String> = ObservableField("")
    var movTagName: ObservableField<String> = ObservableField("")
    var movPlayClick: View.OnClickListener? = null
    /**
     * Created with no value, so the bound drawable is null until a caller sets one.
     */
    var movPlayPic: ObservableField<Drawable> = ObservableField<Drawable>()
    var movSoundClick: View.OnClickListener? = null
    var movSoundPic: ObservableField<Drawable> = ObservableField<Drawable>()

    var remoteClick: View.OnClickListener? = null

    /**
     * Unlike the other flags here, this one and isLocalMode start true.
     */
    var isRemoteShow:ObservableBoolean = ObservableBoolean(true)

    var url: ObservableField<String> = ObservableField("")

    var delClick: View.OnClickListener? = null

    var isLocalMode: ObservableBoolean = ObservableBoolean(true)
}
