/*
 * Extends the button model with a percent bound to a curtain seek bar, extra mode flags, and
 * listeners for littleUp and littleDown buttons.
 */
package com.it2.solmeno.module.control.moto.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import android.view.View

import com.solmeno.curtain.controls.CurtainSeekBar

/**
 * 控制界面通用辅助类
 * */
open class RollerXmlModel : NoneRouteRollerXmlModel() {

    /**
     * Starts at 0, and nothing here limits its range.
     */
    var percent = ObservableInt(0)
    var xnLittlerCntVisible = ObservableBoolean(false)
    var rightXcLittleCnt = ObservableBoolean(false)
    var pushWindowMode = ObservableBoolean(false)
    var pushWindowNoneXcMode = ObservableBoolean(false)

    /**
     * Stays null until assigned.
     */
    var onPercentOpt: CurtainSeekBar.OnProgressChangedListener? = null

    var littleUpClick: View.OnClickListener? = null
    var littleDownClick: View.OnClickListener? = null
}
