/*
 * Fits the Pelleza layout into the shared cloud music page and routes the cloud key to the music
 * library and the list key to the current play list. The seek bar's bubble reads its text from a
 * shared Ref holder, which updateView refreshes after the base class has formatted the current
 * time, so the bubble shows the same mm:ss as the label.
 */
package com.it2.solmeno.module.control.music.pelleza

import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentPellezaMusicBinding
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.module.control.music.CloudMusicFrag
import com.it2.solmeno.module.control.music.CurrentPlayListActivity
import com.it2.solmeno.module.control.music.library.MusicLibraryActivity
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel

import kotlin.jvm.internal.Ref

/**
 * The control page of a Pelleza music host.
 */
class PellezaMusicFrag : CloudMusicFrag<FragmentPellezaMusicBinding>() {

    override val musicType = BackgroundMusic.MusicType.PELLEZA

    override val xmlModel: YodarMusicXmlModel by lazy(PellezaXmlModelProvider())

    /**
     * Starts empty so the bubble has text before the first report.
     */
    private val bubbleText = Ref.ObjectRef<String>().apply { element = "" }

    override fun getLayoutID(): Int = R.layout.fragment_pelleza_music

    override fun progressBar(): AmSeekBar? = binding?.seekbar

    override fun sceneList(): RecyclerView? = binding?.recyclerView

    override fun createAdapter(): BaseAdapter = PellezaBaseAdapter(this)

    override fun initXmlModel() {
        super.initXmlModel()
        binding?.xmlmodel = xmlModel
        binding?.seekbar?.bubbleTextCallback = RefBubbleTextCallback(bubbleText)
        xmlModel.cloudClick = View.OnClickListener { MusicLibraryActivity.start(activity!!, curDevice, currentMusic) }
        xmlModel.listClick = View.OnClickListener {
            // The play list is told whether the source is FM.
            CurrentPlayListActivity.start(activity!!, curDevice, currentMusic?.musicSource == MusicBean.SOUNDSOURCE.FM, true)
        }
    }

    override fun updateView() {
        // super must run first: the holder copies the time the base class has just formatted.
        // Drags change only the label until the next updateView.
        super.updateView()
        bubbleText.element = xmlModel.currentTime.get() ?: ""
    }
}
