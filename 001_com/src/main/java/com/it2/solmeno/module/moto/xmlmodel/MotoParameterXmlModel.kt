/*
 * Holds the state that a data-binding layout reads: click listeners supplied by the code that
 * builds the model, plus boolean flags and text values kept in observable holders. The caller
 * assigns the listeners and then changes values through the holders' set methods, which notify
 * bound views. The class has no logic of its own and only fixes the starting values.
 */
package com.it2.solmeno.module.moto.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MotoParameterXmlModel : BaseXmlModel() {
    /**
     * Each listener starts null. It is a plain property, not an observable one, so the binding
     * picks up a new value only when it re-evaluates its expressions.
     */
    var resistanceTimeClick: View.OnClickListener?=null
    var angleClick: View.OnClickListener?=null
    var angleDeviationClick: View.OnClickListener?=null
    var angleSteeringClick: View.OnClickListener?=null
    var powerSwitchClick: View.OnClickListener?=null
    var weakSwitchClick: View.OnClickListener?=null
    var timeIntervalClick: View.OnClickListener?=null
    var waitingCodeClick: View.OnClickListener?=null
    var stallTimeClick: View.OnClickListener?=null
    var deviceSteeringClick: View.OnClickListener?=null
    var steeringTimeClick: View.OnClickListener?=null
    var resistanceClick: View.OnClickListener?=null

    /**
     * Flags start false. ObservableBoolean.set notifies bound views only when the new value
     * differs from the current one.
     */
    var allowDeviceSet=ObservableBoolean(false)
    var alowInterval=ObservableBoolean(false)
    /**
     * The DivideVis flags start true, unlike every other flag here, so anything bound to them
     * begins in the true state.
     */
    var alowIntervalDivideVis=ObservableBoolean(true)
    var alowtimeInterval=ObservableBoolean(false)
    var alowtimeIntervalDivideVis=ObservableBoolean(true)
    /**
     * Text holders start as an empty string rather than null, so bound text stays blank until a
     * value is set.
     */
    var timeInterval=ObservableField<String>("")
    var effectiveTime = ObservableBoolean(false)
    var waitingCode=ObservableField<String>("")
    var steeringSet = ObservableBoolean(false)
    var doubleRotation = ObservableBoolean(false)
    var doubleRotationDivideVis=ObservableBoolean(true)

    var deviceSteering=ObservableField<String>("")
    var timeDoubleRotation=ObservableBoolean(false)
    var steeringTime=ObservableField<String>("")
    var remoteControl = ObservableBoolean(false)
    var remoteSet=ObservableBoolean(false)
    var allowCurtainHinder=ObservableBoolean(false)
    var curtainHinder=ObservableBoolean(false)
    var resistance=ObservableField<String>("")
    var alowResistanceTime=ObservableBoolean(false)
    var alowResistanceTimeDivideVis=ObservableBoolean(true)
    var resistanceTime=ObservableField<String>("")
    var alowangleSet=ObservableBoolean(false)
    var alowangleFactor=ObservableBoolean(false)
    var alowangleFactorDivideVis=ObservableBoolean(true)
    var angle=ObservableField<String>("")
    var alowangleDeviation=ObservableBoolean(false)
    var angleDeviation=ObservableField<String>("")
    var angleReverseSet=ObservableBoolean(false)
    var angleReverseSetDivideVis=ObservableBoolean(true)
    var angleSteering=ObservableField<String>("")
    var poseSet=ObservableBoolean(false)
    var maxOpenPose=ObservableBoolean(false)
    var maxOpenPoseDivideVis=ObservableBoolean(true)
    var maxClosePose=ObservableBoolean(false)
    var maxClosePoseDivideVis=ObservableBoolean(true)
    var handPullStartKaihe=ObservableBoolean(false)
    var switchSet=ObservableBoolean(false)
    var bigElectric=ObservableBoolean(false)
    var bigElectricDivideVis=ObservableBoolean(true)
    var powerSwitch=ObservableField<String>("")
    var weekElectric=ObservableBoolean(false)
    var weakSwitch=ObservableField<String>("")
    var armSet=ObservableBoolean(false)
    var armDisarm=ObservableBoolean(false)
    var armDisarmDivideVis=ObservableBoolean(true)
    var innerAlarmSwitch=ObservableBoolean(false)
    var innerAlarmSwitchDivideVis=ObservableBoolean(true)
    var outerAlarmSwitch=ObservableBoolean(false)
    var outerAlarmSwitchDivideVis=ObservableBoolean(true)
    var alarmSoundSwitch=ObservableBoolean(false)
    var timeStall=ObservableBoolean(false)
    /**
     * All holders are declared with var. Replacing a holder object instead of calling set() leaves
     * an already bound view observing the old instance.
     */
    var stallTime=ObservableField<String>("")
}
