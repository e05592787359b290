/*
 * Holds the bindable state of one device list row: plain click listeners that the layout reads,
 * and observable text, image, flag, progress and animator fields whose set calls push new values
 * to views already bound to them. Row kind (curtain, light, switch, scene) and its state are
 * separate flags set by the caller.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.animation.ObjectAnimator
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class DeviceItemXmlModel : BaseXmlModel() {
    var executeClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    var collectClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var upClick: View.OnClickListener? = null
    var downClick: View.OnClickListener? = null
    var isOffline: ObservableBoolean = ObservableBoolean(false)
    var name: ObservableField<String> = ObservableField("")
    var statue: ObservableField<String> = ObservableField("")
    var isStatueVis: ObservableBoolean = ObservableBoolean(true)
    var isFavoriteDeviceItem: ObservableBoolean = ObservableBoolean(false)
    var isCollect: ObservableBoolean = ObservableBoolean(false)
    /**
     * Open, close and pause are three independent flags; nothing here keeps them mutually
     * exclusive, so callers must clear the others themselves.
     */
    var isOpen: ObservableBoolean = ObservableBoolean(false)
    var isClose: ObservableBoolean = ObservableBoolean(false)
    var isPause: ObservableBoolean = ObservableBoolean(false)
    var pic: ObservableField<Drawable> = ObservableField()
    var isCollectVis: ObservableBoolean = ObservableBoolean(true)
    var isCurtain: ObservableBoolean = ObservableBoolean(false)
    var isTurnLight: ObservableBoolean = ObservableBoolean(false)
    var isSwitch: ObservableBoolean = ObservableBoolean(false)
    var isSwitchOn: ObservableBoolean = ObservableBoolean(false)
    var isScene: ObservableBoolean = ObservableBoolean(false)
    var isExecute: ObservableBoolean = ObservableBoolean(false)
    var isSearchIcon: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts at 0f; no range is enforced here, so callers supply a value the layout can show.
     */
    var progress: ObservableFloat = ObservableFloat(0f)
    var isExecuteDoing: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds no animator until one is set, so anything bound to it must handle an empty value.
     */
    var rotateAnimation: ObservableField<ObjectAnimator> = ObservableField()
    /**
     * Declared val, so the observable instance never changes; only its value can be switched.
     */
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
    var isSearchGray: ObservableBoolean = ObservableBoolean(false)
}
