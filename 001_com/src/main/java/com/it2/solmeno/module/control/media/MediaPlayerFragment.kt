/*
 * A remote-control panel for a media player, in which each on-screen button view is paired with a
 * player command. initXmlModel records whether the panel runs in scene mode and attaches the model
 * to the layout binding. initCmd fills btnCmdHash, inherited from the base class, with one entry
 * per button. In scene mode, doCmd also stores the index of the last button pressed in the model.
 * Both methods use the model, so it has to exist before either of them runs.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaPlayerBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaPlayerFragment : MediaBaseFragment<FragmentMediaPlayerBinding>() {


    /**
     * Created on first access and then reused, so initXmlModel and doCmd work on the same
     * instance.
     */
    val xmlModel: MediaModel by lazy { MediaModel() }

    override fun getLayoutID() = R.layout.fragment_media_player

    override fun initXmlModel() {
        // True only when curMode is SCENE_MODE; this is set before the model is handed to the
        // binding.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)

        // If binding is null, the safe call skips this and the layout never gets the model.
        binding?.xmlmodel = xmlModel
    }


    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        // Outside scene mode nothing is recorded. In scene mode, the view and its tag must be
        // non-null and the tag must be a numeric String; a tag of "3" sets curBtn to 3.
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            // the button's tag holds its index as a string
            xmlModel.curBtn.set((view?.tag!! as String).toInt())
        }
    }

    override fun getMediaCodeType(): CmdTools.DeviceType? {
        return null
    }

    /**
     * The `as View` cast throws if binding or titleLayout is null, so call this only after the
     * layout is inflated.
     */
    override fun getSceneDefaultButton(): View {

        return binding?.titleLayout?.mediaOn as View
    }

    /**
     * Each button view becomes a key for its command, so assigning the same view again replaces
     * its earlier command. Any null binding or sub-layout makes the cast throw, so this must run
     * after inflation.
     */
    override fun initCmd() {
        btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MePlayerCmd.ON
        btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MePlayerCmd.OFF

        btnCmdHash[binding?.playerLayout?.mediaAdd as View] = CmdTools.MePlayerCmd.VOLUME_ADD
        btnCmdHash[binding?.playerLayout?.mediaMinus as View] = CmdTools.MePlayerCmd.VOLUME_DEL
        btnCmdHash[binding?.playerLayout?.mediaVoice as View] = CmdTools.MePlayerCmd.MUTE
        btnCmdHash[binding?.playerLayout?.mediaDormancy as View] = CmdTools.MePlayerCmd.SLEEP
        btnCmdHash[binding?.playerLayout?.mediaInput as View] = CmdTools.MePlayerCmd.SOURCE
        btnCmdHash[binding?.playerLayout?.mediaSound as View] = CmdTools.MePlayerCmd.MODE

        btnCmdHash[binding?.controlLayout1?.mediaHome as View] = CmdTools.MePlayerCmd.MENU
        btnCmdHash[binding?.controlLayout1?.mediaMenu as View] = CmdTools.MePlayerCmd.SHIFT
        btnCmdHash[binding?.controlLayout1?.mediaBack as View] = CmdTools.MePlayerCmd.BACK
        btnCmdHash[binding?.controlLayout1?.mediaLogout as View] = CmdTools.MePlayerCmd.EXIT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionUp as View] = CmdTools.MePlayerCmd.UP
        btnCmdHash[binding?.controlLayout1?.mediaDirectionDown as View] = CmdTools.MePlayerCmd.DOWN
        btnCmdHash[binding?.controlLayout1?.mediaDirectionLeft as View] = CmdTools.MePlayerCmd.LEFT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionRight as View] = CmdTools.MePlayerCmd.RIGHT
        btnCmdHash[binding?.controlLayout1?.mediaOk as View] = CmdTools.MePlayerCmd.SURE

        btnCmdHash[binding?.controlLayout2?.mediaLast as View] = CmdTools.MePlayerCmd.PREVIOUS
        btnCmdHash[binding?.controlLayout2?.mediaNext as View] = CmdTools.MePlayerCmd.NEXT
        btnCmdHash[binding?.controlLayout2?.mediaStop as View] = CmdTools.MePlayerCmd.STOP
        btnCmdHash[binding?.controlLayout2?.mediaStart as View] = CmdTools.MePlayerCmd.PLAY

        btnCmdHash[binding?.controlLayout2?.mediaSlow as View] = CmdTools.MePlayerCmd.REWIND
        btnCmdHash[binding?.controlLayout2?.mediaFast as View] = CmdTools.MePlayerCmd.FASTFORWARD

        btnCmdHash[binding?.controlLayout2?.mediaCaption as View] = CmdTools.MePlayerCmd.INFO
        btnCmdHash[binding?.controlLayout2?.mediaOut as View] = CmdTools.MePlayerCmd.POPUP
        btnCmdHash[binding?.controlLayout2?.mediaControlSound as View] = CmdTools.MePlayerCmd.SIGNAL


    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }

}
