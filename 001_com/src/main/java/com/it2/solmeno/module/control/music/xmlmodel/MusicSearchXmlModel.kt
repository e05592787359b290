/*
 * Holds three observable visibility flags for the search screen. All start false, so none of the
 * three areas shows until code sets one.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean

import com.it2.solmeno.base.BaseXmlModel

class MusicSearchXmlModel : BaseXmlModel() {
    //正在搜索
    var isLoadingVisibity = ObservableBoolean(false)
    //没有搜索结果
    var isNoResultVisibity = ObservableBoolean(false)
    //搜索结果列表
    var isResultVisibity = ObservableBoolean(false)
}
