/*
 * Fits the Bosheng layout into the shared cloud music page. It supplies the host type, the seek
 * bar, the scene list and its adapter, points the cloud and play-list keys at Bosheng's own
 * screens, and puts real-time intercom at the top of the title menu.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragBoshengMusicBinding
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.module.control.music.CloudMusicFrag
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel

/**
 * The control page of a Bosheng music host.
 */
class BoshengMusicFrag : CloudMusicFrag<FragBoshengMusicBinding>() {

    override val musicType = BackgroundMusic.MusicType.BOSHENG

    override val xmlModel: YodarMusicXmlModel by lazy(YodarMusicXmlModelFactory())

    override fun getLayoutID(): Int = R.layout.frag_bosheng_music

    override fun progressBar(): AmSeekBar? = binding?.seekbar

    override fun sceneList(): RecyclerView? = binding?.recyclerView

    override fun createAdapter(): BaseAdapter = BoshengMusicAdapter(this)

    override fun initXmlModel() {
        super.initXmlModel()
        binding?.xmlmodel = xmlModel
        // The bubble reads the current time label when it draws, so it follows both updateView and
        // dragging without keeping its own state.
        binding?.seekbar?.bubbleTextCallback = ProgressBubbleCallback { xmlModel.currentTime.get() ?: "" }
        xmlModel.cloudClick = View.OnClickListener { BoshengCloudMusicActivity.start(activity!!, curDevice, currentMusic) }
        xmlModel.listClick = View.OnClickListener {
            // The play-list screen is told whether the host's current source is FM.
            BoshengCurrentPlayListActivity.start(activity!!, curDevice, currentMusic?.musicSource == MusicBean.SOUNDSOURCE.FM)
        }
    }

    /** The menu lists this host's own screen, real-time intercom, before the sound effects and the device's settings. */
    override fun menuItems() = arrayListOf(R.string.real_time_intercom to R.drawable.ic_realtime_intercom).apply { addAll(super.menuItems()) }

    override fun onMenuItem(text: Int) {
        // Every other entry falls through to the shared sound-effects and settings handling.
        if (text == R.string.real_time_intercom) RealTimeIntercomActivity.start(activity!!, curDevice) else super.onMenuItem(text)
    }
}
