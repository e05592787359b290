/*
 * Edits one scene step for a Vidon media device: each on-screen button is mapped to a Vidon
 * command, and the movie and volume buttons take their payload from separate picker screens.
 * convertSceneCmdToState decodes the device's saved parameter into curCmd and replays it through
 * doCmd to highlight the button and fill the labels. convertStateToSceneCmd does the reverse when
 * the scene is saved. Picker results arrive in onActivityResult, which sets curCmd and the labels
 * directly. The movie and volume labels in xmlModel exclude each other: filling one resets the
 * other to its prompt text.
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentVidonScenecontrolBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.MediaBaseFragment
import com.it2.solmeno.module.control.music.scene.SetVolumeActivity
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel
import com.it2.solmeno.utils.PellezaUtils

@Suppress("UNCHECKED_CAST")
class VidonSceneFragment : MediaBaseFragment<FragmentVidonScenecontrolBinding>() {

    private var volumeData: ByteArray? = null

    private val xmlModel = VidonSceneXmlModel()

    override fun getSceneDefaultButton(): View = binding?.mediaOn as View

    override fun getMediaCodeType(): CmdTools.DeviceType? = null

    override fun initXmlModel() {
        xmlModel.movieText.set(getString(R.string.vidon_pls_choose_movie))
        xmlModel.voiceText.set(getString(R.string.play_volume_edit))

        // The movie list is hidden only when the host ControlActivity reports isAddByEmitter as
        // true; a null counts as false.
        xmlModel.isMovieListVisible.set(!((activity as ControlActivity).isAddByEmitter ?: false))

        binding?.xmlmodel = xmlModel
    }

    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        // curBtn takes the clicked view's tag parsed as an Int, or -1 when there is no view or
        // tag.
        xmlModel.curBtn.set((view?.tag as String?)?.toInt() ?: -1)
        // The movie label is filled from the command only while it still shows its prompt; a later
        // click on movieSet falls through and resets both labels.
        if (view == binding?.movieSet
                && !xmlModel.movieText.get().isNullOrEmpty()
                && xmlModel.movieText.get().equals(getString(R.string.vidon_pls_choose_movie))) {
            if (cmd?.data == null) {
                cmd?.setData(curDevice?.paralData)
            }
            val data = if (cmd != null) String(cmd.data, Charsets.UTF_8) else ""
            if (data.isNotEmpty()) {
                // The payload is read as a slash-separated path with trailing empty segments
                // dropped, and the label is the second-last segment, e.g. "/films/Title/a.mkv"
                // gives "Title".
                val paths = data.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                xmlModel.movieText.set(paths[paths.size - 2])
            } else {
                xmlModel.movieText.set(getString(R.string.unknow))
            }
            return
        }

        if (view == binding?.voiceSet
                && xmlModel.voiceText.get().equals(getString(R.string.play_volume_edit))) {
            if (cmd?.data == null) {
                cmd?.setData(curDevice?.paralData)
            }
            xmlModel.voiceText.set(getString(R.string.music_volume1, cmd!!.data[0].toInt()))
            return
        }

        // Any other button resets both labels to their prompts, so only the selected button's
        // value is shown.
        xmlModel.movieText.set(getString(R.string.vidon_pls_choose_movie))
        xmlModel.voiceText.set(getString(R.string.play_volume_edit))
    }

    override fun getLayoutID(): Int = R.layout.fragment_vidon_scenecontrol

    override fun applySkin() {
        super.applySkin()
        log.v("applySkin vidon scene")
        initCustomView()
    }

    override fun initCmd() {
        btnCmdHash.run {
            // Each view maps to the command it sends; movieSet and voiceSet map to MEDIA_PLAY and
            // MEDIA_VOLUME, whose payloads come from the picker screens.
            this[binding?.mediaOff as View] = CmdTools.MeVidonCmd.OFF
            this[binding?.mediaOn as View] = CmdTools.MeVidonCmd.ON
            this[binding?.mediaMinus as View] = CmdTools.MeVidonCmd.VOLUME_DOWN
            this[binding?.mediaVoice as View] = CmdTools.MeVidonCmd.MUTE
            this[binding?.mediaAdd as View] = CmdTools.MeVidonCmd.VOLUME_UP
            this[binding?.mediaHome as View] = CmdTools.MeVidonCmd.HOME
            this[binding?.mediaMenu as View] = CmdTools.MeVidonCmd.MENU
            this[binding?.mediaDirectionUp as View] = CmdTools.MeVidonCmd.UP
            this[binding?.mediaDirectionLeft as View] = CmdTools.MeVidonCmd.LEFT
            this[binding?.mediaDirectionDown as View] = CmdTools.MeVidonCmd.DOWN
            this[binding?.mediaDirectionRight as View] = CmdTools.MeVidonCmd.RIGHT
            this[binding?.mediaOk as View] = CmdTools.MeVidonCmd.OK
            this[binding?.mediaBack as View] = CmdTools.MeVidonCmd.BACK
            this[binding?.mediaDetial as View] = CmdTools.MeVidonCmd.MOVIE_INFO

            this[binding?.movieSet as View] = CmdTools.MeVidonCmd.MEDIA_PLAY
            this[binding?.voiceSet as View] = CmdTools.MeVidonCmd.MEDIA_VOLUME
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.movieSet?.setOnClickListener { v ->
            if (activity != null && curDevice != null) {
                VidonListActivity.startFromScene(activity!!, curDevice!!)
            }
        }

        binding?.voiceSet?.setOnClickListener { v ->
            SetVolumeActivity.startVolume(this, curDevice, volumeData, 6)
        }
    }

    /**
     * 界面状态转为场景指令
     * 当场景指令为空改用打开指令发送
     */
    override fun convertStateToSceneCmd(): Cmd {
        // When no button is chosen, the scene falls back to KEY_EXECUTE with the single byte 1.
        if (curCmd == null) {
            return CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf(1))
        }

        // Volume and movie commands already carry their own payload, so they are stored unchanged.
        if (curCmd?.cmd == CmdTools.MeVidonCmd.MEDIA_VOLUME.cmd) {
            return curCmd!!
        }
        if (curCmd?.cmd == CmdTools.MeVidonCmd.MEDIA_PLAY.cmd) {
            return curCmd!!
        }

        // Any other key is wrapped in KEY_EXECUTE with its cmdNo as one byte, e.g. a command with
        // cmdNo 5 is stored as KEY_EXECUTE with data [5].
        return CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf(curCmd!!.cmdNo.toByte()))
    }

    /**
     * 场景指令转为界面状态
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null && curDevice != null) {
            // The incoming cmd only gates this work; the command actually decoded comes from
            // curDevice's type and paral.
            curCmd = CmdTools.stringToCmd(curDevice?.type, curDevice?.paral)

            if (curCmd != null) {
                if (curCmd?.cmd == CmdTools.MediaCmd.KEY_EXECUTE.cmd) {
                    var data = curDevice?.paralData
                    // The first payload byte is turned back into a Vidon command by
                    // PellezaUtils.getVidonValue; with no payload, cmdNo 1 is read as ON.
                    if (data != null && data.isNotEmpty()) {
                        curCmd = PellezaUtils.getVidonValue(data[0])
                    } else {
                        if (curCmd?.cmdNo == 1) {
                            curCmd = CmdTools.MeVidonCmd.ON
                        }
                    }
                }
                var view = getView(curCmd!!)
                // REVERSE commands skip doCmd, so neither button nor labels change, but
                // refreshView still runs.
                if (curCmd!!.cmd != CmdTools.MediaCmd.REVERSE.cmd) {
                    doCmd(view)
                }
                refreshView(curDevice!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker leaves curCmd and the labels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // The movie path becomes the MEDIA_PLAY payload as UTF-8 bytes, and the label shows
            // its second-last path segment.
            39 -> {
                val movieData = data?.getStringExtra("sceneMovie")
                val movieName = data?.getStringExtra("sceneMovieName")
                if (!movieData.isNullOrEmpty()) {
                    curCmd = CmdTools.MeVidonCmd.MEDIA_PLAY.setData(movieData.toByteArray())
                    xmlModel.voiceText.set(getString(R.string.play_volume_edit))
                    xmlModel.curBtn.set((binding?.movieSet?.tag as String).toInt())
                    val paths = movieData.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    xmlModel.movieText.set(paths[paths.size - 2])
                }
            }
            20 -> {
                // The float volume is truncated to an Int and then to a Byte, e.g. 37.8 becomes
                // 37, and it is kept in volumeData so the next volume screen opens with it.
                val volume = data?.getFloatExtra("sceneVolume", 0f)
                xmlModel.voiceText.set(getString(R.string.music_volume1, volume?.toInt()))
                volumeData = byteArrayOf(volume?.toInt()?.toByte()!!)

                curCmd = CmdTools.MeVidonCmd.MEDIA_VOLUME.setData(volumeData!!)
                xmlModel.movieText.set(getString(R.string.vidon_pls_choose_movie))
                xmlModel.curBtn.set((binding?.voiceSet?.tag as String).toInt())
            }
            else -> {
            }
        }
    }
}
