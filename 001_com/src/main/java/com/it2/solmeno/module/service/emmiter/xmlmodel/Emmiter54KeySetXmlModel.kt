/*
 * Keeps selection as an observable map from Int to Boolean, so bound views see each put or remove.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableArrayMap

import com.it2.solmeno.base.BaseXmlModel

class Emmiter54KeySetXmlModel : BaseXmlModel(){
    /**标记哪些數據被選中**/
    var selectArray = ObservableArrayMap<Int, Boolean>()

}
