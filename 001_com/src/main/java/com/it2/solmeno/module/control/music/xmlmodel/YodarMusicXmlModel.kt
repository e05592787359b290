/*
 * Holds the state that a data-bound music player screen reads. Transport, volume, source, like and
 * download handlers sit in nullable listener properties. Track text, icons, times, volume and mode
 * flags are observables, so setting a value notifies the bound views, with no logic in the model
 * itself.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class YodarMusicXmlModel : BaseXmlModel(){
    /**
     * Listeners start as null and are not observable, so assigning one later does not by itself
     * notify bound views.
     */
    var addClick: View.OnClickListener? = null
    var reduceClick: View.OnClickListener? = null
    var likeClick: View.OnClickListener? = null
    var cloudClick: View.OnClickListener? = null
    var volumeClick: View.OnClickListener? = null
    var sourceClick: View.OnClickListener? = null
    var downloadClick: View.OnClickListener? = null
    var modeClick: View.OnClickListener? = null
    var listClick: View.OnClickListener? = null
    var previousClick: View.OnClickListener? = null
    var playClick: View.OnClickListener? = null
    var nextClick: View.OnClickListener? = null
    var transClick: View.OnClickListener? = null
    var name: ObservableField<String> = ObservableField("")
    var subname: ObservableField<String> = ObservableField("")
    /**
     * Both drawables start with no value, so bound views receive null until a Drawable is set.
     */
    var icon: ObservableField<Drawable> = ObservableField()
    var playIcon: ObservableField<Drawable> = ObservableField()
    /**
     * Both times start as the literal "00:00" and are stored as ready-made strings, so no time
     * formatting happens in this model.
     */
    var currentTime: ObservableField<String> = ObservableField("00:00")
    var countTime: ObservableField<String> = ObservableField("00:00")
    var volume: ObservableField<String> = ObservableField("")

    /**
     * Every flag starts false. The source flags are independent booleans, so nothing in this model
     * keeps only one of them set.
     */
    var isCloud: ObservableBoolean = ObservableBoolean(false)
    var isMp3: ObservableBoolean = ObservableBoolean(false)
    var isFm: ObservableBoolean = ObservableBoolean(false)
    var isWebRadio: ObservableBoolean = ObservableBoolean(false)
    var isAux: ObservableBoolean = ObservableBoolean(false)
    var isLikeShow: ObservableBoolean = ObservableBoolean(false)
    /**
     * isLike is separate from isLikeShow, so whether the like control is shown and whether it is
     * marked are set independently.
     */
    var isLike: ObservableBoolean = ObservableBoolean(false)
    var isParty: ObservableBoolean = ObservableBoolean(false)
    var isVolumeClick: ObservableBoolean = ObservableBoolean(false)
    var isMute: ObservableBoolean = ObservableBoolean(false)
    var isStop: ObservableBoolean = ObservableBoolean(false)
    var isPlay: ObservableBoolean = ObservableBoolean(false)
    var isDownload: ObservableBoolean = ObservableBoolean(false)
    var isSceneMode: ObservableBoolean = ObservableBoolean(false)
    var isCloudVisible: ObservableBoolean = ObservableBoolean(false)
}
