/*
 * Shows a compact now-playing panel for one device and sends playback commands for it. updateViews
 * stores the track and device, fills the bound model's title and subtitle, switches the play icon
 * and spinning cover, and loads cover art with Glide, falling back to a default icon. The handlers
 * wired in initXmlModel read that stored state to send previous, next, open or play/stop through
 * musicSdk, or to open a play list or control screen. device stays null until updateViews runs, so
 * swipes and the cover click do nothing before then; applySkin replays the last update.
 */
package com.it2.solmeno.module.control.music.fragment

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.obredex.data.MusicBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentQuikPlayBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.music.CurrentPlayListActivity
import com.it2.solmeno.module.control.music.bosheng.BoshengCurrentPlayListActivity
import com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class QuikPlayFragment : BaseBindingFragment<FragmentQuikPlayBinding>() {
    private var device: DeviceBean? = null
    private var currentMusic: MusicBean<*>? = null

    private var touchDownX = 0f//按下时的X坐标
    private var touchUpX = 0f//松开时的X坐标
    private var clickable = true//是否可点击交互
    private var musicSource = MusicBean.SOUNDSOURCE.UNKNOW//音源
    private val swipeThreshold = 120f//切歌滑动阈值

    private val xmlModelDelegate = lazy { QuikPlayFragmentXmlModel() }
    val xmlModel: QuikPlayFragmentXmlModel by xmlModelDelegate

    override fun initXmlModel() {
        //列表,跳转至播放列表
        xmlModel.listClick = View.OnClickListener {
            // clickable gates only this list button. BOSHENG devices get their own list screen,
            // and the boolean passed in each branch is true only for the FM source.
            if (clickable) activity?.let { activity ->
                if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                    when (musicSource) {
                        MusicBean.SOUNDSOURCE.FM -> BoshengCurrentPlayListActivity.start(activity, device, true)
                        else -> BoshengCurrentPlayListActivity.start(activity, device, false)
                    }
                } else {
                    when (musicSource) {
                        MusicBean.SOUNDSOURCE.FM -> CurrentPlayListActivity.start(activity, device, true, true)
                        else -> CurrentPlayListActivity.start(activity, device, false, true)
                    }
                }
            }
        }

        //播放、暂停
        xmlModel.playClick = View.OnClickListener { togglePlayback() }

        // A horizontal swipe on the song name changes track once it passes swipeThreshold. For
        // example, down at x=300 and up at x=150 gives 150 > 120, so the previous track plays; the
        // reverse direction plays the next track. Returning false leaves the events to the view's
        // own handling.
        binding?.laySongName?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchDownX = event.x
                MotionEvent.ACTION_UP -> {
                    touchUpX = event.x
                    if (touchDownX - touchUpX > swipeThreshold && device != null) {
                        musicSdk?.playPrevious(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                    } else if (touchUpX - touchDownX > swipeThreshold && device != null) {
                        musicSdk?.playNext(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                    }
                }
            }
            false
        }

        //图片点击
        binding?.songImage?.setOnClickListener {
            // The page stack is trimmed down to ControlActivity and MainActivity even when device
            // is null; only the start call is skipped then.
            BaseActivity.pageManager.popAllExcludeOnePage(ControlActivity::class.java, MainActivity::class.java)
            if (device != null) ControlActivity.start(activity as BaseActivity<*>, device)
        }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Sets the flag that only the list button checks.
     */
    fun setisClick(unit: Boolean) {
        clickable = unit
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_quik_play
    }

    override fun updateView() {

    }

    /**
     * A null bean or a null source keeps the previous musicSource, so the list button keeps its
     * old FM choice.
     */
    fun updateViews(musicBean: MusicBean<*>?, device: DeviceBean) {
        currentMusic = musicBean
        this@QuikPlayFragment.device = device
        if (musicBean != null && musicBean.musicSource != null)
            musicSource = musicBean.musicSource
        // DVD and AUX show a fixed label, except on HOPE devices, which show the song name. If
        // that name is null, the title keeps its old text. Every other source shows the song name
        // or an empty string.
        if (musicBean?.musicSource == MusicBean.SOUNDSOURCE.DVD) {
            if (device.type != CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                xmlModel.name.set("DVD")
            } else {
                if (musicBean != null) {
                    musicBean.getSongName()?.let { xmlModel.name.set(it) }
                }
            }
        } else {
            if (musicBean?.musicSource != MusicBean.SOUNDSOURCE.AUX) {
                xmlModel.name.set((musicBean?.getSongName()
                        ?: ""))
            } else {
                if (device.type != CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                    xmlModel.name.set("AUX")
                } else {
                    if (musicBean != null) {
                        musicBean.getSongName()?.let { xmlModel.name.set(it) }
                    }
                }
            }
        }
        // The subtitle prefers the artist, then the album. When both are empty, the flag is
        // cleared but subname keeps its old text.
        xmlModel.isNotNull.set(true)

        if (!TextUtils.isEmpty(musicBean?.getArtist())) {
            xmlModel.subname.set(musicBean?.getArtist())
        } else if (!TextUtils.isEmpty(musicBean?.getAlbumName())) {
            xmlModel.subname.set(musicBean?.getAlbumName())
        } else {
            xmlModel.isNotNull.set(false)
        }

        // Only the PLAY state starts the cover rotation. A null bean or any other state stops it
        // and shows the pause icon.
        when (musicBean?.getState()) {
            MusicBean.STATE.PLAY -> {
                binding?.musicPlay?.setImageResource(R.drawable.ic_music_play)
                binding?.songImage?.startCycle()
            }
            else -> {
                binding?.songImage?.stopCycle()
                binding?.musicPlay?.setImageResource(R.drawable.ic_music_pause)
            }
        }

        val picUrl = musicBean?.getPicUrl()
        if (!picUrl.isNullOrEmpty()) {
            Glide.with(this@QuikPlayFragment)
                    .load(picUrl)
                    .listener(object : RequestListener<String, GlideDrawable> {
                        // Returning true marks the failure as handled by the listener, so the
                        // default icon set here is what the view shows.
                        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_quick_music_icon))
                            return true
                        }

                        // Returning true stops Glide from setting the drawable on the target
                        // itself, so the view receives it only through setGlideBitmapDrawable.
                        override fun onResourceReady(glideDrawable: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                            binding?.songImage?.setGlideBitmapDrawable(glideDrawable)
                            return true
                        }
                    })
                    .into(binding?.songImage)
        } else if (activity != null) {
            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_quick_music_icon))
        }
    }

    fun togglePlayback() {
        // A track that is not open is opened first; otherwise play/stop toggles. A null
        // currentMusic falls through to playOrStop.
        if (currentMusic != null && !currentMusic!!.isOpen) {
            musicSdk?.open(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        } else {
            musicSdk?.playOrStop(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Re-running updateViews with the cached track reloads the skin-dependent icons and text.
        // Nothing happens before the first update has set device.
        if (device != null) {
            updateViews(currentMusic, device!!)
        }
    }

    /**
     * Gives the host direct access to the play-list button view, or null before the binding
     * exists.
     */
    fun getCbPlayList(): ImageView? {
        return binding?.musicPlayList
    }
}
