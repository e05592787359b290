/*
 * Holds a simple music player's state for data binding: handlers for volume, source, loop mode and
 * track controls, plus the track text and two observable mode flags.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * The seven click handlers stay null until assigned. The name and subname start empty, and both
 * flags start false, so the model starts in single speaker volume mode.
 */
class SimpleMusicXmlModel : BaseXmlModel() {
    /**
     * 音量加
     */
    var addClick: View.OnClickListener? = null
    /**
     * 音量减
     */
    var reduceClick: View.OnClickListener? = null
    /**
     * 音源
     */
    var sourceClick: View.OnClickListener? = null
    /**
     * 循环播放模式
     */
    var modeClick: View.OnClickListener? = null
    /**
     * 上一曲
     */
    var previousClick: View.OnClickListener? = null
    /**
     * 播放、暂停
     */
    var playClick: View.OnClickListener? = null
    /**
     * 下一曲
     */
    var nextClick: View.OnClickListener? = null
    //名称
    var name = ObservableField<String>("")
    //子名（播放進度）
    var subname = ObservableField<String>("")
    //音量模式:true为场景模式，false为单个音箱模式
    var isSceneMode = ObservableBoolean(false)
    //播放时状态
    var isStop = ObservableBoolean(false)
}
