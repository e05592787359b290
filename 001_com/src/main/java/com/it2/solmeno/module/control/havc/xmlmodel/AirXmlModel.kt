/*
 * Observable on/off, wind and mode state, plus visibility flags, extending ControlBaseXmlModel for
 * a data-bound control view.
 */
package com.it2.solmeno.module.control.havc.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel

class AirXmlModel : ControlBaseXmlModel() {

    var isOpen: ObservableBoolean = ObservableBoolean(true)
    var windValue: ObservableInt = ObservableInt(0)
    /**
     * Mode starts at 1, while wind starts at 0.
     */
    var modeValue: ObservableInt = ObservableInt(1)
    var isSupportParaRequest: ObservableBoolean = ObservableBoolean(true)

    /**
     * Both wind direction flags start false, so those views stay hidden until a caller sets them
     * true.
     */
    var isWindVerticalVisible: ObservableBoolean = ObservableBoolean(false)
    var isWindHorizonVisible: ObservableBoolean = ObservableBoolean(false)

}
