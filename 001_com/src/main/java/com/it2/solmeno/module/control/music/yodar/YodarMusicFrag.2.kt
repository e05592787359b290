package com.it2.solmeno.module.control.music.yodar

import com.obredex.data.MusicBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.MePellezaMusicCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.dlna.music.Utils
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.util.ArrayList

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    var open: Boolean = false
    var partyStatus = 0
    val partyMode = 0
    var sourceText: String? = null
    var cloudText: String? = null
    var radioText: String? = null
    var auxText: String? = null
    var playMode: Byte? = null
    var playModeText: String? = null
    var currentMusic: MusicBean<*>? = null
    var soundSource: MusicBean.SOUNDSOURCE? = null
    var seekbarUpdating = false
    var downloading = false
    val refreshTask = ProgressTicker()

    var cmdIndex: Int? = null
    var cmdList: ArrayList<Cmd> = ArrayList()
    var currentCmd: Cmd? = null
    var sceneVolumeData: ByteArray? = null
    var sceneVolumeAutoData: ByteArray? = null
    var sourceValue: Byte = 0

    fun loadSongImage(url: String?) {
        if (open) {
            if (!url.isNullOrEmpty()) {
                // Both callbacks return true, so Glide does not apply the result or an error image
                // itself; the listener sets the image on songImage directly.
                Glide.with(this).load(url).listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        if (activity != null) {
                            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
                        }
                        return true
                    }

                    override fun onResourceReady(glideDrawable: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        binding?.songImage?.setGlideBitmapDrawable(glideDrawable)
                        return true
                    }
                }).into(binding?.songImage)
            } else {
                if (activity == null) {
                    return
                }
                binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
            }
        } else {
            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon_gray))
        }
    }

    fun setSeekbarUpdating(updating: Boolean) {
        if (updating) {
            // The flag keeps refreshTask from being queued twice; the first tick runs 1000 ms
            // after updating starts.
            if (!seekbarUpdating) {
                seekbarUpdating = true
                binding?.seekbar?.postDelayed(refreshTask, 1000L)
            }
        } else if (seekbarUpdating) {
            seekbarUpdating = false
            binding?.seekbar?.removeCallbacks(refreshTask)
        }
    }

    /**
     * Only 0..9 get a leading zero, so 7 gives "07" and 12 gives "12"; negative values are
     * returned unpadded.
     */
    fun formatTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

    fun onCloudClick() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if (soundSource == MusicBean.SOUNDSOURCE.CLOUDMUSIC) {
            // While partyStatus equals partyMode (0), cloud browsing is refused with a dialog.
            if (partyStatus == partyMode) {
                CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_attention))
                return
            }
            YodarCloudMusicActivity.start(activity!!, curDevice, currentMusic)
        } else {
            showSourceDialog(binding?.cbCloud!!)
        }
    }

    fun downloadSong() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        // Downloading is refused while partyStatus equals partyMode (0).
        if (partyStatus == partyMode) {
            CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_download_attention))
            return
        }
        // The flag is set before the request is sent.
        downloading = true
        val dialogHelp = DialogHelp(activity!!, DialogHelp.DialogType.Execute, R.string.yodar_music_downloading, R.string.yodar_music_downloading)
        dialogHelp.setDetail(resources.getString(R.string.yodar_music_downloading))
        dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
        dialogHelp.show(1000)
        musicSdk?.downloadCurSong(curDevice?.backMusicUdn, null, PellezaUtils.getMusicType(curDevice?.type))
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null) {
            currentCmd = cmd
            if (cmd.cmd == MePellezaMusicCmd.VOLUME.getCmd()) {
                sceneVolumeData = curDevice?.paralData
                // Stored volume is a percentage, shown on a 0..31 scale
                radioText =  if (sceneVolumeData?.isNotEmpty() == true) {
                    // For example, a stored 50 gives 50 * 31 / 100 = 15.5, which rounds to 16.
                    String.format(resources.getString(R.string.scene_volume), Math.round(sceneVolumeData!![0] * 31 / 100.0f))
                } else {
                    ""
                }
            } else if (cmd.cmd == MePellezaMusicCmd.VOLUME_AUTO.getCmd()) {
                sceneVolumeAutoData = curDevice?.paralData
                // At least four bytes are needed: start and end volume in bytes 0 and 1, cycle
                // time in bytes 2 and 3; shorter data leaves the text empty.
                cloudText =  if (sceneVolumeAutoData != null && sceneVolumeAutoData!!.size > 3) {
                    // Bytes 2..3 hold the cycle time as a little-endian 16-bit value
                    val cycleTime = (sceneVolumeAutoData!![2].toInt() and 0xff) or (0xff00 and (sceneVolumeAutoData!![3].toInt() shl 8))
                    val start = Math.round(sceneVolumeAutoData!![0] * 31 / 100.0f)
                    val end = Math.round(sceneVolumeAutoData!![1] * 31 / 100.0f)
                    String.format(resources.getString(R.string.scene_volume_auto), start, end, cycleTime)
                } else {
                    ""
                }
            } else if (cmd.cmd == MePellezaMusicCmd.SOURCE.getCmd()) {
                val data = curDevice?.paralData
                sourceText = if (data!=null && data.isNotEmpty()) {
                    // sourceValue changes only when data is present; with no data it keeps its
                    // previous value.
                    sourceValue = data[0]
                    when(sourceValue.toInt()){
                        1 -> resources.getString(R.string.yodar_music_library)
                        2 -> resources.getString(R.string.radio)
                        3 -> resources.getString(R.string.cloud_music)
                        4 -> resources.getString(R.string.AUX)
                        5 -> resources.getString(R.string.DVD)
                        6 ->  resources.getString(R.string.internet_radio)
                        else -> resources.getString(R.string.unknow)
                    }
                } else {
                    ""
                }
            }else if (cmd.cmd == MePellezaMusicCmd.QUENE_USB_PLAY.getCmd()) {
                // The folder id is compared as a string against the keys of the local folder list.
                val folderId = Utils.bytesToLong(curDevice?.paralData,true).toString()
                var playlist = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity,
                    PellezaUtils.getMusicType(curDevice?.type))
                // When the local list is not loaded, curDevice is replaced by a fresh lookup and
                // the read is tried once more.
                if (playlist == null) {//数据未初始化
                    curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                    playlist = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity,
                        PellezaUtils.getMusicType(curDevice?.type))
                }
                if (playlist != null && !playlist.isEmpty()) {
                    // The loop does not stop at a match, so the last matching key wins; with no
                    // match auxText keeps its previous value.
                    for (entry in playlist.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        if (key == folderId) {
                            auxText = value
                        }
                    }
                } else {
                    auxText = resources.getString(R.string.music_queue_play)
                }
            } else if (cmd.cmd == MePellezaMusicCmd.FAVO_PLAY.getCmd()) {
                auxText = resources.getString(R.string.my_fav)
            } else if (cmd.cmd == MePellezaMusicCmd.QUEUE_PLAY.getCmd()) {
                val sheetId = CmdUtils.getMusicQueuePlayId(curDevice)
                var playlist = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity,
                    PellezaUtils.getMusicType(curDevice?.type))
                if (playlist == null) {//数据未初始化
                    curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                    playlist = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity,
                        PellezaUtils.getMusicType(curDevice?.type))
                }
                // As with folders, the last matching sheet wins, and with no match auxText keeps
                // its previous value.
                if (playlist != null && !playlist.isEmpty()) {
                    for (entry in playlist.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        if (key == sheetId) {
                            auxText = value
                        }
                    }
                } else {
                    auxText = resources.getString(R.string.music_queue_play)
                }
            } else if (cmd.cmd == MePellezaMusicCmd.PLAY_MODE.getCmd()) {
                val data = curDevice?.paralData
                if (data != null && data.isNotEmpty()) {
                    // The raw byte is kept even when it is neither 1 nor 3 and shows as unknown.
                    playMode = data[0]
                    val mode = data[0].toInt()
                    playModeText = when (mode){
                        1 ->  resources.getString(R.string.queue_singlerepeat)
                        3 ->  resources.getString(R.string.queue_listrepeat)
                        else ->  resources.getString(R.string.unknow)
                    }
                }
            } else {
                // The loop below can still overwrite -1 when cmd is found in cmdList.
                cmdIndex = -1
            }
            for ((index, item) in cmdList.withIndex()) {
                // FAVO_PLAY has no entry of its own and takes the position of QUEUE_PLAY; if
                // several items match, the last one wins.
                if (cmd == item || item == MePellezaMusicCmd.QUEUE_PLAY && cmd == MePellezaMusicCmd.FAVO_PLAY) {
                    cmdIndex = index
                }
            }
        }
    }

    override fun convertStateToSceneCmd(): Cmd? {
        if (currentCmd == null){
            // With no command chosen, ON is stored and returned, so later calls give the same
            // command.
            currentCmd = MePellezaMusicCmd.ON
            return currentCmd
        }
        return currentCmd
    }

}
