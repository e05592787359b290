/*
 * Binding state for one channel entry: the nullable Channel it stands for, its number and label as
 * text, type flags and a click listener.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.utils.Channel

class EmmiterChannelItemXmlModel : BaseXmlModel() {

    /**
     * isGeneralChannel, isSceneChannel and isInvalideChannel are separate flags, and nothing here
     * keeps them exclusive.
     */
    var isGeneralChannel= ObservableBoolean(false)

    var isSceneChannel= ObservableBoolean(false)

    var isInvalideChannel = ObservableBoolean(false)

    var onBtClick:View.OnClickListener? = null

    var channel: Channel?=null

    var channelNo = ObservableField<String>("")

    var channelLabel = ObservableField<String>("")

    var isWaggleSet = ObservableBoolean(false)

}
