/*
 * Shows and changes the sound effect and the high/low volume of one background-music device. start
 * packs the device and volume values into intent extras, initIntentData reads them back, loads the
 * cached MusicBean and queries the device, and initRecycleView puts a header with two volume seek
 * bars above the list of effect names. Picking a row or releasing a seek bar sends a command
 * through musicSdk, sets editBySelf and opens a loading dialog tied to a handler code.
 * musicDeviceUpdate accepts replies only for this device's udn, stores the returned MusicBean and
 * calls updateViews, which rebuilds effectSelected and the rows from it. If the handler code fires
 * first, the dialog closes, editBySelf is reset and a moved bar is put back.
 */
package com.it2.solmeno.module.control.music

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.obredex.util.VersionUtil
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMusicEffectBinding
import com.solmeno.moogen.ui.databinding.ViewFooterEffectBinding
import com.solmeno.moogen.ui.databinding.ViewHeadEffectBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import java.io.Serializable

/**
 * S is the sound-effect type of the current device: SOUNDEFFECT, BOSHENG_SOUND_EFFECT or
 * PELLEZA_SOUND_EFFECT. The casts to S are unchecked, so a wrong value only fails when it is read
 * back as a concrete type.
 */
class MusicEffectActivity<S> : BaseSwipeRecyclerViewActivity<ActivityMusicEffectBinding>(), AmSeekBar.OnProgressChangedListener {
    companion object {
        fun start(activity: Activity, device: DeviceBean?, volume: Int?, volumeHigh: Int?, volumeLow: Int?) {
            // A null argument matches no branch of the when below and adds no extra, so
            // initIntentData falls back to a null device and -1 volumes.
            val pairs = arrayOf("Bean" to device, "Volume" to volume, "VolumeHigh" to volumeHigh, "VolumeLow" to volumeLow)
            val intent = Intent(activity, MusicEffectActivity::class.java)
            for (pair in pairs) {
                val value = pair.second
                // Branch order matters: String, Int and the other boxed types are also
                // Serializable, so they are tested first to keep their own extra type. A value
                // that is both Serializable and Parcelable goes in as Serializable, and a value of
                // any other type is dropped.
                when (value) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the "Bean" extra. Its backMusicUdn and type address every musicSdk call, choose
     * the effect list and filter incoming updates.
     */
    private var device: DeviceBean? = null
    /**
     * One flag per effect row, at most one true. updateViews replaces it whenever the list is
     * rebuilt, and selectSoundEffect changes it in place.
     */
    private var effectSelected: BooleanArray? = null
    /**
     * True while an edit started here waits for its reply. It is one flag for both effect and
     * volume edits, so whichever matching reply arrives first clears it and picks the toast.
     */
    private var editBySelf = false
    /**
     * Current bar values, -1 when neither the extras nor musicBean has supplied one yet.
     */
    private var volumeHigh = 0f
    private var volumeLow = 0f
    /**
     * Value to restore if the pending volume edit times out; -1 means do not restore this bar.
     */
    private var volumeHighBefore: Float = -1f
    private var volumeLowBefore: Float = -1f
    /**
     * Latest device state; updateViews copies its volumes and musicStyle into the fields above.
     */
    private var musicBean: MusicBean<*>? = null

    /**
     * Held effect; selectSoundEffect sends it and updateViews turns it back into a row index.
     */
    private var soundEffect: S? = null
    /**
     * Null until initRecycleView runs, and until then every ?. call on it does nothing.
     */
    private var headBinding: ViewHeadEffectBinding? = null

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Called by the toolbar done button's listener set in initToolBar.
     */
    fun doDone() {
        finish()
    }

    /**
     * Runs from initIntentData. A null musicBean matches neither when below, so only the volume
     * queries are sent.
     */
    fun requestDeviceState() {
        when {
            // BOSHENG and PELLEZA report their effect through getSoundEffect. YODAR uses getInfo
            // instead. Other types send no query and get no loading dialog.
            musicBean?.musicType == BackgroundMusic.MusicType.BOSHENG || musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA -> {
                musicSdk?.getSoundEffect(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                // Code 2 is the initial-query timeout; any later update for this device removes it
                // in musicDeviceUpdate.
                showLoadingDlg(R.string.please_wait, 2, DATA_TIME_OUT, handler)
            }
        }
        when {
            musicBean?.musicType == BackgroundMusic.MusicType.YODAR -> {
                musicSdk?.getInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                showLoadingDlg(R.string.please_wait, 2, DATA_TIME_OUT, handler)
            }
        }
        // Volumes are queried for every device type, without a dialog of their own.
        requestVolumes()
    }

    /**
     * Both replies come back through musicDeviceUpdate and reach the bars via updateViews. This is
     * also re-sent after every SOUND reply.
     */
    fun requestVolumes() {
        musicSdk?.getLowVolume(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        musicSdk?.getHighVolume(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_adddevice
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_music_effect
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        // A missing extra gives a null device, and every later device?. access then passes null
        // on.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = Util.getDevice(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        intent.getIntExtra("Volume", -1)
        // A missing extra gives -1, which also disables the timeout rollback for that bar until a
        // real value arrives.
        volumeHigh = intent.getIntExtra("VolumeHigh", -1).toFloat()
        volumeLow = intent.getIntExtra("VolumeLow", -1).toFloat()
        requestDeviceState()
    }

    /**
     * item is one effect name from the string array passed to setData in updateViews.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var model = SceneDeviceAddXmlModel()
        model.name.set("$item")
        model.itemClick = View.OnClickListener {
            selectSoundEffect(position)
        }
        model.icon.set(ResourceUtils.getDrawable(this@MusicEffectActivity, R.drawable.ic_music_library))
        // effectSelected is set in updateViews just before setData, so it exists once rows are
        // drawn. The size check covers a position past the array.
        val select = position < effectSelected!!.size && effectSelected!![position]
        model.isSelect.set(select)
        if (select) {
            model.isSelectVisible.set(true)
            model.icon.set(ResourceUtils.getDrawable(this@MusicEffectActivity, R.drawable.ic_music_library_p))
        } else {
            model.isSelectVisible.set(false)
            model.icon.set(ResourceUtils.getDrawable(this@MusicEffectActivity, R.drawable.ic_music_library))
        }
        // The row at itemCount - 1 draws no divider.
        if (position == baseAdapter.itemCount - 1) {
            model.divideVisible.set(false)
        } else {
            model.divideVisible.set(true)
        }

        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Rows are laid out with SwipeItemLayout, so the recycler needs this touch listener for
        // swipe gestures.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        val head = DataBindingUtil.inflate<ViewHeadEffectBinding>(LayoutInflater.from(this), R.layout.view_head_effect, null, false)
        addHeaderView(head.root)
        headBinding = head
        val tailBinding = DataBindingUtil.inflate<ViewFooterEffectBinding>(LayoutInflater.from(this), R.layout.view_footer_effect, null, false)
        addFooterView(tailBinding.root)
        // This activity listens to both bars; only onStopTrackingTouch acts, and it tells them
        // apart by view id.
        headBinding?.seekbarVolumeHeight?.setOnProgressChangedListnter(this)
        headBinding?.seekbarVolumeLow?.setOnProgressChangedListnter(this)
        // Both bars share one range: the max comes from getMaxHighLowVolume(type, true) and the
        // min from getMaxHighLowVolume(type, false).
        headBinding?.seekbarVolumeHeight?.setMaxProgress(PellezaUtils.getMaxHighLowVolume(device?.type, true))
        headBinding?.seekbarVolumeHeight?.setMinProgress(PellezaUtils.getMaxHighLowVolume(device?.type, false))
        headBinding?.seekbarVolumeLow?.setMaxProgress(PellezaUtils.getMaxHighLowVolume(device?.type, true))
        headBinding?.seekbarVolumeLow?.setMinProgress(PellezaUtils.getMaxHighLowVolume(device?.type, false))
    }

    /**
     * Runs from a row click. It clears every flag, marks the chosen row, maps the index to the
     * vendor's effect type and sends it.
     */
    fun selectSoundEffect(index: Int) {
        for (i in effectSelected!!.indices) {
            effectSelected!![i] = false
        }
        // An index outside the array leaves every flag cleared and soundEffect unchanged, so the
        // previously held effect is sent.
        if (index > -1 && index < effectSelected!!.size) {
            effectSelected!![index] = true
            if (device?.type == DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                // BoSheng and Pelleza map the index through getType, YODAR through valueOf, and
                // HOPE through the fixed table below.
                soundEffect = MusicBean.BOSHENG_SOUND_EFFECT.getType(index) as S
            } else if (device?.type == DeviceType.YODAR_BACKGROUND_MUSIC) {
                soundEffect = MusicBean.SOUNDEFFECT.valueOf(index) as S
            } else if (device?.type == DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                soundEffect = MusicBean.PELLEZA_SOUND_EFFECT.getType(index) as S
            } else if (device?.type == DeviceType.HOPE_BACKGROUND_MUSIC) {
                // HOPE rows 0 to 5 are CLASSIC, MODERN, ROCK, POP, DANCE and NORMAL, the inverse
                // of toEffectIndex. Another index leaves soundEffect as it was.
                when (index) {
                    0 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.CLASSIC as S
                    }
                    1 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.MODERN as S
                    }
                    2 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.ROCK as S
                    }
                    3 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.POP as S
                    }
                    4 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.DANCE as S
                    }
                    5 -> {
                        soundEffect = MusicBean.SOUNDEFFECT.NORMAL as S
                    }
                }
            }
        }
        musicSdk?.setSoundEffect(device?.backMusicUdn, soundEffect, PellezaUtils.getMusicType(device?.type))
        // Code 0 is the effect-change timeout. A matching reply removes it; otherwise the handler
        // resets editBySelf and shows edit_error.
        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, handler)
        editBySelf = true
        // Redraws the new selection before the device confirms it. The next updateViews rebuilds
        // the flags from the device's reported musicStyle.
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Converts a HOPE effect to its row. Any effect outside these six maps to 0, so it highlights
     * the CLASSIC row; for example, an unlisted value returns 0, not -1.
     */
    fun toEffectIndex(effect: MusicBean.SOUNDEFFECT): Int {
        var i = 0
        when (effect) {
            MusicBean.SOUNDEFFECT.CLASSIC -> {
                i = 0
            }
            MusicBean.SOUNDEFFECT.MODERN -> {
                i = 1
            }
            MusicBean.SOUNDEFFECT.ROCK -> {
                i = 2
            }
            MusicBean.SOUNDEFFECT.POP -> {
                i = 3
            }
            MusicBean.SOUNDEFFECT.DANCE -> {
                i = 4
            }
            MusicBean.SOUNDEFFECT.NORMAL -> {
                i = 5
            }
            else -> {}
        }

        return i
    }

    override fun initToolBar() {
        super.initToolBar()
        // The done button is hidden, so the listener below does nothing unless something shows the
        // button again.
        toolbarRightDone?.visibility = View.GONE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    override fun initXmlModel() {
    }

    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        // Updates for any other device, or with a null bean or udn, are ignored.
        if (device != null && device?.backMusicUdn != null && bean != null && bean.udn != null && device?.backMusicUdn == bean.udn) {
            // Any matching update closes the dialog and cancels the initial-query timeout, but
            // timeouts 0 and 1 are removed only in the branches below, so an unrelated update
            // leaves them pending.
            closeLoadingDialog()
            handler?.removeMessages(2)
            var toastRes: Int = 0
            // A non-null ReceiveType takes priority; otherwise cmd decides. When both are null,
            // the method returns without storing the bean.
            if (type != null) {
                when (type) {
                    // The SOUND success toast is shown at once rather than through toastRes, and
                    // the volumes are queried again after each effect reply.
                    COMMAND.ReceiveType.SOUND -> {
                        if (editBySelf) {
                            closeLoadingDialog()
                            handler?.removeMessages(0)
                            editBySelf = false
                            CustomDialog.showToastDialog(this, getString(R.string.select_success), R.drawable.ic_dlg_ok)
                        }
                        requestVolumes()
                    }
                    COMMAND.ReceiveType.HIGH_LOW_VOICE -> {
                        if (editBySelf) {
                            closeLoadingDialog()
                            handler?.removeMessages(1)
                            editBySelf = false
                            toastRes = R.string.password_edit_success
                        }
                    }
                    else -> {}
                }
            } else if (cmd != null) {
                // A YODAR command changes no flags or timeouts but still falls through to store
                // the bean and redraw.
                if (cmd is COMMAND.YodarJsonCmd) {

                } else if (cmd is COMMAND.BoShengJsonCmd) {
                    when (cmd) {
                        // Effect replies end the pending effect edit. musicBean is also set here
                        // and again below.
                        COMMAND.BoShengJsonCmd.SET_SOUND_EFFECT, COMMAND.BoShengJsonCmd.GET_SOUND_EFFECT, COMMAND.BoShengJsonCmd.NOTIFY_SOUND_EFFECT -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(0)
                                editBySelf = false
                                CustomDialog.showToastDialog(this, getString(R.string.select_success), R.drawable.ic_dlg_ok)
                            }
                            musicBean = bean;
                            log.v("bosheng 音效 musicDeviceUpdate")
                        }
                        // Bass and treble are the BoSheng high and low volumes, so these replies
                        // end a pending volume edit, which is timeout code 1.
                        COMMAND.BoShengJsonCmd.GET_BASS, COMMAND.BoShengJsonCmd.SET_BASS, COMMAND.BoShengJsonCmd.NOTIFY_BASS, COMMAND.BoShengJsonCmd.GET_TREBLE, COMMAND.BoShengJsonCmd.SET_TREBLE, COMMAND.BoShengJsonCmd.NOTIFY_TREBLE -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(1)
                                editBySelf = false
                                toastRes = R.string.password_edit_success
                            }
                        }
                        else -> return
                    }
                } else if (cmd is COMMAND.PellezaJsonCmd) {
                    // This when has no else, so unlisted Pelleza commands still store the bean and
                    // redraw.
                    when (cmd) {
                        // EQ replies end an effect edit (code 0), and treble/bass replies end a
                        // volume edit (code 1).
                        COMMAND.PellezaJsonCmd.SET_EQ, COMMAND.PellezaJsonCmd.GET_EQ -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(0)
                                editBySelf = false
                                toastRes = R.string.select_success
                            }
                        }
                        COMMAND.PellezaJsonCmd.TREBLE_BASS, COMMAND.PellezaJsonCmd.GET_TREBLE_BASS -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(1)
                                editBySelf = false;
                                toastRes = R.string.password_edit_success
                            }
                        }
                        else -> {}
                    }
                } else if (cmd is COMMAND.HopeJsonCmd) {
                    when (cmd) {
                        // For HOPE, CONTROL is treated as the effect reply and DEVICE_INFO as the
                        // volume reply; any other command returns without storing.
                        COMMAND.HopeJsonCmd.CONTROL -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(0)
                                editBySelf = false;
                                toastRes = R.string.select_success
                            }
                        }
                        COMMAND.HopeJsonCmd.DEVICE_INFO -> {
                            if (editBySelf) {
                                closeLoadingDialog()
                                handler?.removeMessages(1)
                                editBySelf = false;
                                toastRes = R.string.password_edit_success
                            }
                        }
                        else -> return
                    }
                } else {
                    // Command types this screen does not know are dropped without touching
                    // musicBean.
                    return
                }
            } else {
                return
            }
            // toastRes stays 0 unless an edit of this screen was pending, so replies to queries
            // show no toast.
            if (toastRes != 0) {
                CustomDialog.showToastDialog(this, getString(toastRes), R.drawable.ic_dlg_ok)
            }
            this.musicBean = bean
            // updateViews then rebuilds the bars and effect rows from the new bean.
            updateViews()
        }
    }

    /**
     * Dragging sends nothing; the value is sent only when the touch ends.
     */
    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // Draws from the cached musicBean right away, before any reply to the queries arrives.
        updateViews()
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending timeout, so none fires while the screen is stopped. editBySelf and
        // any open dialog are left as they are.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        if (seekBar == null) {
            return
        }
        // Each branch records the old value for its own bar and sets the other bar's old value to
        // -1, so a timeout restores only the bar that moved. For example, low at 10 dragged to 14
        // with no reply sets volumeLow and the bar back to 10.
        if (seekBar.id == R.id.seekbarVolumeLow) {
            editBySelf = true
            volumeLowBefore = volumeLow
            volumeHighBefore = -1f
            volumeLow = seekBar.progress.toFloat()
            // toInt drops any fraction of the bar position before sending.
            musicSdk?.setLowVolume(device?.backMusicUdn, volumeLow.toInt(), PellezaUtils.getMusicType(device?.type))
            // Code 1 is the volume-change timeout handled by the rollback in the handler.
            showLoadingDlg(R.string.please_wait, 1, DATA_TIME_OUT, handler)
        } else if (seekBar.id == R.id.seekbarVolumeHeight) {
            editBySelf = true
            volumeHighBefore = volumeHigh
            volumeLowBefore = -1f
            volumeHigh = seekBar.progress.toFloat()
            musicSdk?.setHighVolume(device?.backMusicUdn, volumeHigh.toInt(), PellezaUtils.getMusicType(device?.type))
            showLoadingDlg(R.string.please_wait, 1, DATA_TIME_OUT, handler)
        }
    }

    override fun updateViews() {
        super.updateViews()
        // With no musicBean, the fields keep their intent or previous values.
        musicBean?.let {
            var volume = it.volume
            volumeHigh = it.volumeHigh.toFloat()
            volumeLow = it.volumeLow.toFloat();
            // Unchecked cast: a wrong effect type fails only at the is checks below, which then
            // select no row.
            soundEffect = it.musicStyle as S?
        }
        // The same check with the same arguments decides both rows. Rows are only ever made
        // VISIBLE here, so any hidden state comes from the layout.
        val highVisiable = VersionUtil.checkPermission(4, device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        val lowVisiale = VersionUtil.checkPermission(4, device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        if (!(highVisiable || lowVisiale)) {
            headBinding?.volumePanel?.visibility = View.GONE
        } else {
            headBinding?.volumePanel?.visibility = View.VISIBLE
            if (highVisiable) {
                headBinding?.layVolumeHight?.visibility = View.VISIBLE
            }
            if (lowVisiale) {
                headBinding?.layVolumeLow?.visibility = View.VISIBLE
            }
        }
        // PELLEZA always hides the volume panel, whatever the permission check returns.
        if (device?.type == DeviceType.PELLEZA_BACKGROUND_MUSIC) {
            headBinding?.volumePanel?.visibility = View.GONE
        }
        // Pushes the values from musicBean, or -1 before any are known, to the bars.
        headBinding?.seekbarVolumeLow?.setProgress(volumeLow)
        headBinding?.seekbarVolumeHeight?.setProgress(volumeHigh)
        // Each branch loads that type's names, makes a fresh flag array of the same length and
        // sets at most one flag. An index out of range selects nothing; for example, a BoSheng
        // effect with ordinal 7 and a list of 5 names leaves every row unselected.
        var effectStrings = ArrayList<String>()
        if (device?.type == DeviceType.YODAR_BACKGROUND_MUSIC) {
            effectStrings.addAll(resources.getStringArray(R.array.yudar_music_effects))
            effectSelected = BooleanArray(effectStrings.size)
            if (soundEffect is MusicBean.SOUNDEFFECT) {
                // YODAR rows are indexed by the effect's type field. BoSheng and Pelleza use the
                // enum ordinal, and HOPE uses toEffectIndex.
                var index = (soundEffect as MusicBean.SOUNDEFFECT).type
                if (index >= 0 && index < effectSelected!!.size) {
                    effectSelected!![index] = true
                }
            }
        } else if (device?.type == DeviceType.BOSHENG_BACKGROUND_MUSIC) {
            effectStrings.addAll(resources.getStringArray(R.array.bosheng_music_effects))
            effectSelected = BooleanArray(effectStrings.size)
            if (soundEffect is MusicBean.BOSHENG_SOUND_EFFECT) {
                var index = (soundEffect as MusicBean.BOSHENG_SOUND_EFFECT).ordinal
                if (index >= 0 && index < effectSelected!!.size) {
                    effectSelected!![index] = true
                }
                log.v("bosheng 音效：" + index)
            }
        } else if (device?.type == DeviceType.PELLEZA_BACKGROUND_MUSIC) {
            effectStrings.addAll(resources.getStringArray(R.array.pelleza_music_effects))
            effectSelected = BooleanArray(effectStrings.size)
            if (soundEffect is MusicBean.PELLEZA_SOUND_EFFECT) {
                var index = (soundEffect as MusicBean.PELLEZA_SOUND_EFFECT).ordinal
                if (index >= 0 && index < effectSelected!!.size) {
                    effectSelected!![index] = true
                }
            }
        } else if (device?.type == DeviceType.HOPE_BACKGROUND_MUSIC) {
            effectStrings.addAll(resources.getStringArray(R.array.hope_music_effects))
            effectSelected = BooleanArray(effectStrings.size)
            // HOPE names are indexed through toEffectIndex, so an unlisted effect lands on row 0.
            if (soundEffect is MusicBean.SOUNDEFFECT) {
                var index = toEffectIndex(soundEffect as MusicBean.SOUNDEFFECT)
                if (index >= 0 && index < effectSelected!!.size) {
                    effectSelected!![index] = true
                }
            }
        }
        // For an unlisted device type the list is empty and effectSelected keeps its previous
        // value.
        baseAdapter.setData(effectStrings)
    }

    // Timeouts: 0 = sound effect change, 1 = high/low volume change, 2 = initial query
    private var handler: Handler? = object : Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, so
        // these cases run on that thread. The codes come from the showLoadingDlg calls in this
        // activity.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Effect timeout: the row flags are not rolled back here; they are corrected by
                // the next updateViews.
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    editBySelf = false
                }
                1 -> {
                    closeLoadingDialog()
                    removeMessages(1)
                    editBySelf = false
                    // A before value of -1 means this bar was not the one edited, or had no known
                    // value when dragged, so it is left alone.
                    if (volumeHighBefore > -1) {
                        volumeHigh = volumeHighBefore
                        headBinding?.seekbarVolumeHeight?.setProgress(volumeHighBefore)
                    }
                    if (volumeLowBefore > -1) {
                        volumeLow = volumeLowBefore
                        headBinding?.seekbarVolumeLow?.setProgress(volumeLowBefore)
                    }
                }
                // The initial-query timeout shows its own failure toast and returns before the
                // edit_error toast; editBySelf is untouched.
                2 -> {
                    closeLoadingDialog()
                    removeMessages(2)
                    CustomDialog.showToastDialog(this@MusicEffectActivity, getString(R.string.spyhole_request_failure), R.drawable.ic_dlg_failure)
                    return
                }
                else -> return
            }
            // Reached only by codes 0 and 1, so each edit timeout ends with this failure toast.
            CustomDialog.showToastDialog(this@MusicEffectActivity, getString(R.string.edit_error), R.drawable.ic_dlg_failure)
        }

    }

}
