/*
 * Holds the finish-button click listener for data binding.
 */
package com.it2.solmeno.module.service.timer.xmlmodel

import android.view.View
import com.it2.solmeno.base.BaseXmlModel

class TimerAddSceneXmlModel : BaseXmlModel() {

    var finishBtnClick: View.OnClickListener? = null

}
