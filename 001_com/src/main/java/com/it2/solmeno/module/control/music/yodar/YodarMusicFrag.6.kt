package com.it2.solmeno.module.control.music.yodar

import com.obredex.data.MusicBean
import com.obredex.util.VersionUtil
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.module.control.music.MusicEffectActivity
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.utils.PellezaUtils
import com.zf.iosdialog.widget.BubbleListDialog

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    var volume = 0f
    var volumeHigh: Int = 0
    var volumeLow: Int = 0
    var bubbleDialog: BubbleListDialog? = null
    var showSwitch: BooleanArray? = null
    var showOpen: BooleanArray? = null
    var currentMusic: MusicBean<*>? = null
    var open: Boolean = false
    var soundSource: MusicBean.SOUNDSOURCE =  MusicBean.SOUNDSOURCE.UNKNOWN_SOUNDSOURCE
    var popList = ArrayList<String>()


    /**
     * Rebuilds the bubble menu from the current sound source, the permissions and the power state,
     * then shows it anchored to the left toolbar button. Each call replaces bubbleDialog and
     * refills popList.
     */
    fun showPopupMenu() {

        // popList is a field read again by the click listener at click time, so it must hold
        // exactly the entries of the dialog now being built.
        popList.clear()

        // Icon ids, index-aligned with popList. Every label added to popList needs its icon added
        // to res in the same position.
        val res = ArrayList<Int>()


        // Each flag depends on the current device and the playing music type, so it is read afresh
        // each time the menu opens.
        val canParty = VersionUtil.checkPermission(1,getCurDevice()?.backMusicUdn,currentMusic?.musicType)
        val canCloseAll = VersionUtil.checkPermission(3,getCurDevice()?.backMusicUdn,currentMusic?.musicType)
        val canOpenAll = VersionUtil.checkPermission(2,getCurDevice()?.backMusicUdn,currentMusic?.musicType)

        // Every branch puts the power entry at index 0. showSwitch, showOpen and onCheckChanged
        // all rely on that position.
        when (soundSource) {
            MusicBean.SOUNDSOURCE.CLOUDMUSIC, MusicBean.SOUNDSOURCE.LOCAL //本地音乐,在线音乐
            -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)

                if(canParty){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.party)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_party)
                }

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                // Only the power row gets a switch, and its state mirrors open. For example, LOCAL
                // with all three permissions gives power, party, open all, close all, effects and
                // setting, so showSwitch is [true, false, false, false, false, false].
                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
            // These sources never list party, whatever canParty says.
            MusicBean.SOUNDSOURCE.DVD,
            MusicBean.SOUNDSOURCE.AUX,
            MusicBean.SOUNDSOURCE.DLAN, //DLAN投屏
            MusicBean.SOUNDSOURCE.AIRPLAY// 不显示派对模式
            ->{
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }


                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
            // FM puts its search entry second and never lists party.
            MusicBean.SOUNDSOURCE.FM -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.fm_search)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_search_p)

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let {
                    popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects))
                }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }

            else -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)
                if(canParty){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.party)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_party)
                }
                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let {
                    popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects))
                }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
        }

        // the all-open, all-close and FM search entries are shown disabled
       val enableList = BooleanArray(popList.size)
        // Entries are matched by their localized label, so two entries with the same label text
        // would be treated alike.
        for (index in 0 until popList.size){
            val name = popList[index]
             enableList[index] = ! (name == getString(com.solmeno.moogen.ui.R.string.all_control_open)
                    || name == getString(com.solmeno.moogen.ui.R.string.all_control_close)
                    || name == getString(com.solmeno.moogen.ui.R.string.fm_search))
        }


        // activity!! throws if the fragment is no longer attached.
        bubbleDialog = BubbleListDialog(
                activity!!,
                popList,
                res,
                showSwitch,showOpen,enableList

                        )
        bubbleDialog?.builder()
        bubbleDialog?.setTitle(getString(com.solmeno.moogen.ui.R.string.select_set))
        bubbleDialog?.setCanceledOnTouchOutside(true)
        bubbleDialog?.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                // The dialog is dismissed before the chosen action runs, so any follow-up dialog
                // or activity opens with the menu already closed.
                bubbleDialog?.dismiss()
                // The selection is resolved by label rather than by index, because which entries
                // are present, and their positions, vary with the source and the permissions.
                val s = popList[which]
                when (s) {
                    getString(com.solmeno.moogen.ui.R.string.fm_search) -> {
                        // Party, sound effects and FM search need the device to be on. While it is
                        // off, the stop-attention dialog is shown instead.
                        if(open){
                            startFmSearch()
                        }else{
                            showStopAttentionDialog()
                        }


                    }
                    getString(com.solmeno.moogen.ui.R.string.all_control_open) -> {
                        musicSdk?.setOpenAll(getCurDevice()?.backMusicUdn, PellezaUtils.getMusicType(getCurDevice()?.type))
                    }
                    getString(com.solmeno.moogen.ui.R.string.all_control_close) -> {
                        musicSdk?.setCloseAll(getCurDevice()?.backMusicUdn, PellezaUtils.getMusicType(getCurDevice()?.type))
                    }
                    getString(com.solmeno.moogen.ui.R.string.party) -> {
                        if(open){
                            showPartyDialog()
                        }else{
                            showStopAttentionDialog()
                        }

                    }
                    getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects) -> {
                        if(open){
                            // The fractional part of volume is dropped when it is handed to the
                            // effect screen.
                            MusicEffectActivity.start(activity!!, getCurDevice(),volume.toInt(),volumeHigh,volumeLow)
                        }else{
                            showStopAttentionDialog()
                        }
                    }
                    getString(com.solmeno.moogen.ui.R.string.setting) -> {
                        DeviceSettingActivity.start(activity!!, getCurDevice())
                    }
                    else -> {
                    }
                }
            }
        })
        bubbleDialog?.setCallback(object : BubbleListDialog.PopWindowInterface {
            override fun load() {

            }

            // Only the switch at position 0, the power row, sends a command. Any other position is
            // ignored.
            override fun onCheckChanged(position: Int, isChecked: Boolean) {
                if (position == 0) {
                    if (isChecked) {
                        // Both open and close go to the current device's backMusicUdn, using the
                        // music type derived from its device type.
                        musicSdk?.open(
                            getCurDevice()?.backMusicUdn,
                            PellezaUtils.getMusicType(getCurDevice()?.type)
                        )
                    } else {
                        musicSdk?.close(
                            getCurDevice()?.backMusicUdn,
                            PellezaUtils.getMusicType(getCurDevice()?.type)
                        )
                    }
                }

            }
        })
        // The dialog is anchored to toolbarLeft, so that view must already be laid out when the
        // menu is opened.
        bubbleDialog?.showAtLocationAuto(toolbarLeft)

    }





    companion object {
        var UPLOAD_INFO_TIME = 0
        var UPLOAD_INFO_MSG = 0
    }
}
