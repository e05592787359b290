package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.MePellezaMusicCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.bean.SheetItem

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {
    private var volume = 0.toFloat()
    private var mute: Boolean = false //静音
    private var currentCmd: Cmd? = null
    private var sceneVolumeAutoData: ByteArray? = null
    private var sceneVolumeData: ByteArray? = null
    private var currentMusic: MusicBean<*>? = null
    private val partyMode: Int
    private var open: Boolean = false
    /**
     * -1 means no party info has arrived yet.
     */
    private var partyStatus = -1
    private var soundSource: MusicBean.SOUNDSOURCE? = null
    private var sheetItems = ArrayList<SheetItem>()

    private var cmdList = ArrayList<Cmd>()
    private var cmdIndex: Int? = null

    /**
     * 0xFF means no source has been selected.
     */
    private var sourceValue = 0xFF.toByte()
    private var radioText: String? = null
    private var cloudText: String? = null
    private var sourceText: String? = null
    private var auxText: String? = null
    private var playModeText: String? = null
    private var playMode: Byte? = null

    fun refreshSource() {
        // While the device is off, a notice is shown instead of the source picker.
        if (!open) {
            showStopAttentionDialog()
            return
        }
        showSourceDialog(binding?.cbSource!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result keeps the previously chosen action.
        if (resultCode != Activity.RESULT_OK)
            return
        var adapter: RecyclerView.Adapter<*>? = null
        when (requestCode) {
            19 -> {
                val value = data?.getByteExtra(
                    "Source", 0xFF.toByte()
                )
                // 0xFF is also the default when the extra is missing, so it counts as no choice
                // and returns before any state changes.
                if (value == 0xFF.toByte())
                    return
                sourceValue = value!!
                val sourceData = byteArrayOf(value)
                currentCmd = MePellezaMusicCmd.SOURCE.setData(sourceData)
                // The mask reads the byte as unsigned 0..255, so codes above 0x7F don't turn
                // negative before the lookup.
                sourceText = when (0xFF and sourceData[0].toInt()) {
                    0x01 -> resources.getString(R.string.yodar_music_library)
                    0x02 -> resources.getString(R.string.radio)
                    0x03 -> resources.getString(R.string.cloud_music)
                    0x04 -> resources.getString(R.string.AUX)
                    0x05 -> resources.getString(R.string.DVD)
                    0x06 -> resources.getString(R.string.internet_radio)
                    0x07 -> resources.getString(R.string.simple_music_play_bluetooth_source)
                    0x08 -> resources.getString(R.string.simple_music_play_local_source)
                    else -> resources.getString(R.string.unknow)
                }

                // Each result clears every other action's summary and data, so only the action
                // just picked stays set. 0xFF marks "no source" and "no play mode".
                radioText = ""
                cloudText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                playMode = 0xFF.toByte()
                // indexOf gives -1 when the command is not in cmdList.
                cmdIndex = cmdList!!.indexOf(MePellezaMusicCmd.SOURCE)
                adapter = getBaseAdapter()

            }
            20 -> {
                val start = data?.getFloatExtra("SceneVolume", 0f)
                sceneVolumeData = byteArrayOf(start!!.toInt().toByte())
                currentCmd = MePellezaMusicCmd.VOLUME.setData(sceneVolumeData)
                // This scales the stored value from 0..100 to a 0..31 level. For example, 50 gives
                // round(15.5) = 16.
                val s1 = Math.round(31 * sceneVolumeData!![0] / 100f).toFloat()
                radioText = String.format(resources.getString(R.string.scene_volume), s1.toInt())
                cloudText = ""
                sourceText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                cmdIndex = cmdList.indexOf(MePellezaMusicCmd.VOLUME)
                adapter = getBaseAdapter()

            }
            21 -> {
                val volumeStart = data?.getFloatExtra("SceneVolumeStart", 0f)
                val volumeEnd = data?.getFloatExtra("SceneVolumeEnd", 0f)
                val time = data?.getIntExtra("SceneVolumeTime", 0)
                // start volume, end volume, then the time as two little-endian bytes
                sceneVolumeAutoData = byteArrayOf(volumeStart!!.toInt().toByte(), volumeEnd!!.toInt().toByte(), (time!! and 0xFF).toByte(), (time shr 8 and 0xFF).toByte())
                if (volumeStart != null && volumeEnd != null) {
                    currentCmd = MePellezaMusicCmd.VOLUME_AUTO.setData(sceneVolumeAutoData)
                }
                // This rebuilds the 16-bit time from the two little-endian bytes. For example, a
                // time of 300 is stored as 0x2C, 0x01 and read back as 0x012C = 300. Only the low
                // 16 bits of the time survive.
                val m = (0xFF00 and (sceneVolumeAutoData!![3].toInt() shl 8)) or (0xFF and sceneVolumeAutoData!![2].toInt())
                cloudText = String.format(resources.getString(R.string.scene_volume_auto), Math.round(31 * sceneVolumeAutoData!![0] / 100f), Math.round(31 * sceneVolumeAutoData!![1] / 100f), m)
                radioText = ""
                sourceText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                cmdIndex = cmdList.indexOf(MePellezaMusicCmd.VOLUME_AUTO)
                adapter = getBaseAdapter()

            }
            22 -> {
                val yodarListId = data?.getStringExtra("YODAR_LIST_ID")
                val isFolder = data?.getBooleanExtra("IS_FOLDER", false)
                val yodarFolderName = data?.getStringExtra("YODAR_FOLDER_NAME")
                if (isFolder!!) {
                    // The device version decides whether the folder is sent by its list id or by
                    // its name. This throws when curDevice is null.
                    currentCmd = if (this.curDevice?.let { VersionUtil.isYodarSupportDirInScene(it.version) }!!) {
                        CmdUtils.getMusicUsbCmd(yodarListId)
                    } else {
                        CmdUtils.getMusicUsbCmd(yodarFolderName)
                    }
                    cmdIndex = cmdList.indexOf(MePellezaMusicCmd.QUENE_USB_PLAY)
                } else {
                    // With no list id, this falls back to playing favourites.
                    currentCmd = if (yodarListId == null) MePellezaMusicCmd.FAVO_PLAY else CmdUtils.getMusicQueuePlayCmd(yodarListId)
                    cmdIndex = if (cmdList == null) null else cmdList.indexOf(MePellezaMusicCmd.QUEUE_PLAY)
                }
                auxText = yodarFolderName!!
                radioText = ""
                cloudText = ""
                sourceText = ""
                playModeText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                adapter = getBaseAdapter()

            }
            26 -> {
                // Unlike the source case, a missing extra throws here before the 0xFF check.
                val mode = data?.getByteExtra("Mode", 0xFF.toByte())!!
                if (mode == 0xFF.toByte())
                    return
                playMode = mode
                val modeData = byteArrayOf(mode)
                currentCmd = MePellezaMusicCmd.PLAY_MODE.setData(modeData)
                playModeText = when (0xFF and modeData[0].toInt()) {
                    0x01 -> resources.getString(R.string.queue_singlerepeat)
                    0x03 -> resources.getString(R.string.queue_listrepeat)
                    else -> resources.getString(R.string.unknow)
                }
                radioText = ""
                cloudText = ""
                sourceText = ""
                auxText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                cmdIndex = cmdList?.indexOf(MePellezaMusicCmd.PLAY_MODE)
                adapter = getBaseAdapter()

            }
        }

        // The adapter is set only in the handled request codes, so any other code refreshes
        // nothing.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // In scene mode the fragment only builds commands, so no live party or play info is
        // requested.
        if (!isSceneMode()) {
            getMusicSdk()?.getPartyInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            getMusicSdk()?.getPlayInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scene mode shows the command list. Otherwise the fragment loads the device's current
        // music bean for the live view.
        if (isSceneMode()) {
            initRecycleView()
        } else {
            if (curDevice != null) {
                currentMusic = Util.getDevice(
                    curDevice?.backMusicUdn,
                    BackgroundMusic.MusicType.YODAR
                )
            }
            updateView()
        }
    }

    fun toggleMute() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        // For sources other than AUX, DVD, DLAN and AIRPLAY, while not muted, this opens the
        // volume window instead of muting. Mute toggles only for those sources, or to unmute.
        if ((soundSource != MusicBean.SOUNDSOURCE.AUX && soundSource != MusicBean.SOUNDSOURCE.DVD && soundSource != MusicBean.SOUNDSOURCE.DLAN && soundSource != MusicBean.SOUNDSOURCE.AIRPLAY && !mute)) {
            showVolumeWindow()
            return
        }
        getMusicSdk()?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

    }

    override fun partyInfo(bean: MusicBean<*>?, state: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.partyInfo(bean, state, resultCode, musicType)
        // Party events for other devices are ignored.
        if (curDevice?.backMusicUdn == bean?.udn) {
            partyStatus = state
            sheetItems.clear()
            // State 0 offers opening a party and 1 offers joining. partyMode offers quitting and
            // deleting. Any other state leaves the sheet empty. The numbers 2 to 5 are the sheet
            // item ids.
            if(partyStatus == 0){
                sheetItems.add(SheetItem(getString(R.string.yudar_open_play_same_song), 2,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }else if(partyStatus == 1){
                sheetItems.add(SheetItem(getString(R.string.yudar_join_play_same_song), 3,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }else if(partyStatus == partyMode){
                sheetItems.add(SheetItem(getString(R.string.yudar_quit_play_same_song), 4,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
                sheetItems.add(SheetItem(getString(R.string.yudar_delete_party), 5,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }
            updateView()
        }
    }

    fun hasCloudMusic(): Boolean{
        val systemLanguage = BaseActivity.getIt1Sdk()?.getSystemLanguage()!!
        // Cloud music is offered only for simplified or traditional Chinese. This throws if the
        // SDK is unavailable.
        return systemLanguage == CmdTools.Language.CHINESE_SIMPLE || systemLanguage == CmdTools.Language.CHINESE_TRADITIONAL
    }

}
