/*
 * Drives an amplifier remote screen using the shared DVD media layout. It overrides hooks of
 * MediaBaseFragment to hide the second control block, bind the button views from the title, player
 * and first control layouts to audio commands in btnCmdHash, and report AV_CODE as its device
 * type. initXmlModel sets the scene flag from curMode before it attaches the lazily built model to
 * the binding. In scene mode, each handled command also records which button was pressed in the
 * model's curBtn.
 */
package com.it2.solmeno.module.control.media

import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaDvdBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaAmpFragment : MediaBaseFragment<FragmentMediaDvdBinding>() {
    /**
     * The model is created on first access, and every later access reuses that one instance.
     */
    val xmlModel by lazy {
        MediaModel()
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_media_dvd
    }

    override fun initCustomView() {
        super.initCustomView()
        // The amplifier uses only the title, player and first control layouts, so the second
        // control block is hidden.
        binding?.controlLayout2?.root?.visibility=View.GONE
    }

    override fun getSceneDefaultButton(): View {
        // Returns the power-on button as the default button for scene mode.
        return binding?.titleLayout?.mediaOn as View
    }

    override fun initCmd() {
        // Each key is the bound view itself, so a view maps to one command, and assigning to the
        // same view again replaces the earlier command.
        btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MeAudioCmd.ON
        btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MeAudioCmd.OFF
        btnCmdHash[binding?.playerLayout?.mediaAdd as View] = CmdTools.MeAudioCmd.VOLUME_ADD
        btnCmdHash[binding?.playerLayout?.mediaMinus as View] = CmdTools.MeAudioCmd.VOLUME_DEL
        btnCmdHash[binding?.playerLayout?.mediaVoice as View] = CmdTools.MeAudioCmd.MUTE
        btnCmdHash[binding?.playerLayout?.mediaDormancy as View] = CmdTools.MeAudioCmd.SLEEP
        btnCmdHash[binding?.playerLayout?.mediaInput as View] = CmdTools.MeAudioCmd.SOURCE
        btnCmdHash[binding?.playerLayout?.mediaSound as View] = CmdTools.MeAudioCmd.MODE
        btnCmdHash[binding?.controlLayout1?.mediaHome as View] = CmdTools.MeAudioCmd.MENU
        btnCmdHash[binding?.controlLayout1?.mediaMenu as View] = CmdTools.MeAudioCmd.SHIFT
        btnCmdHash[binding?.controlLayout1?.mediaBack as View] = CmdTools.MeAudioCmd.BACK
        btnCmdHash[binding?.controlLayout1?.mediaLogout as View] = CmdTools.MeAudioCmd.EXIT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionUp as View] = CmdTools.MeAudioCmd.UP
        btnCmdHash[binding?.controlLayout1?.mediaDirectionDown as View] = CmdTools.MeAudioCmd.DOWN
        btnCmdHash[binding?.controlLayout1?.mediaDirectionLeft as View] = CmdTools.MeAudioCmd.LEFT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionRight as View] = CmdTools.MeAudioCmd.RIGHT
        btnCmdHash[binding?.controlLayout1?.mediaOk as View] = CmdTools.MeAudioCmd.SURE


    }

    override fun initXmlModel() {
        // The flag is set before the binding gets the model, so the layout's first bind already
        // shows the right mode.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        binding?.xmlmodel = xmlModel
    }

    override fun getMediaCodeType(): CmdTools.DeviceType {
        return CmdTools.DeviceType.AV_CODE
    }

    override fun doCmd(view: View?, cmd: Cmd?) {
        // The base handling runs first, and the scene-mode button index is stored only after it.
        super.doCmd(view, cmd)
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            // the button's tag holds its index as a string
            xmlModel.curBtn.set((view?.tag!! as String).toInt())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
