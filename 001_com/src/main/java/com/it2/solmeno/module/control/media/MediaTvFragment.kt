/*
 * A TV remote screen built on MediaBaseFragment. It supplies the layout, marks its commands as TV
 * codes, and fills the inherited btnCmdHash so each bound button view maps to one CmdTools.MeTvCmd
 * command. In scene mode it exposes a MediaModel to the layout and stores which button was
 * pressed. initCmd and getSceneDefaultButton read binding, so they only work while it is set.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaTvBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaTvFragment : MediaBaseFragment<FragmentMediaTvBinding>() {

    /**
     * Keeping the Lazy in its own field lets isInitialized() be checked without creating the
     * MediaModel; xmlModel builds it on first access.
     */
    private val  xmlModelDelegate = lazy { MediaModel() }
    val     xmlModel         by    xmlModelDelegate

    override fun getLayoutID(): Int {
        return R.layout.fragment_media_tv
    }

    override fun getMediaCodeType(): CmdTools.DeviceType {
        return CmdTools.DeviceType.TV_CODE
    }

    override fun getSceneDefaultButton(): View {
        // If binding or mediaOn is null, the cast throws instead of returning null.
        return binding?.titleLayout?.mediaOn as View
    }

    override fun initXmlModel() {
        xmlModel.isScene.set(curMode === ControlActivity.MODE.SCENE_MODE)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Each view is its own key, so no entry overwrites another. A null binding field makes its
     * cast throw and stops the remaining entries. View names do not always match their command
     * (mediaHome sends MENU, keyDelete sends CHANNEL_BACK), so go by the command when editing.
     */
    override fun initCmd() {
        btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MeTvCmd.ON
        btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MeTvCmd.OFF
        btnCmdHash[binding?.tvLayout?.mediaAdd as View] = CmdTools.MeTvCmd.VOLUME_ADD
        btnCmdHash[binding?.tvLayout?.mediaMinus as View] = CmdTools.MeTvCmd.VOLUME_DEL
        btnCmdHash[binding?.tvLayout?.mediaVoice as View] = CmdTools.MeTvCmd.MUTE
        btnCmdHash[binding?.tvLayout?.mediaUp as View] = CmdTools.MeTvCmd.CHANNEL_ADD
        btnCmdHash[binding?.tvLayout?.mediaInput as View] = CmdTools.MeTvCmd.SOURCE
        btnCmdHash[binding?.tvLayout?.mediaDown as View] = CmdTools.MeTvCmd.CHENNEL_DEL
        btnCmdHash[binding?.controlLayout1?.mediaHome as View] = CmdTools.MeTvCmd.MENU
        btnCmdHash[binding?.controlLayout1?.mediaMenu as View] = CmdTools.MeTvCmd.SHIFT
        btnCmdHash[binding?.controlLayout1?.mediaBack as View] = CmdTools.MeTvCmd.BACK
        btnCmdHash[binding?.controlLayout1?.mediaLogout as View] = CmdTools.MeTvCmd.EXIT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionUp as View] = CmdTools.MeTvCmd.UP
        btnCmdHash[binding?.controlLayout1?.mediaDirectionDown as View] = CmdTools.MeTvCmd.DOWN
        btnCmdHash[binding?.controlLayout1?.mediaDirectionLeft as View] = CmdTools.MeTvCmd.LEFT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionRight as View] = CmdTools.MeTvCmd.RIGHT
        btnCmdHash[binding?.controlLayout1?.mediaOk as View] = CmdTools.MeTvCmd.SURE
        btnCmdHash[binding?.keyLayout?.key0 as View] = CmdTools.MeTvCmd.KEY0
        btnCmdHash[binding?.keyLayout?.key1 as View] = CmdTools.MeTvCmd.KEY1
        btnCmdHash[binding?.keyLayout?.key2 as View] = CmdTools.MeTvCmd.KEY2
        btnCmdHash[binding?.keyLayout?.key3 as View] = CmdTools.MeTvCmd.KEY3
        btnCmdHash[binding?.keyLayout?.key4 as View] = CmdTools.MeTvCmd.KEY4
        btnCmdHash[binding?.keyLayout?.key5 as View] = CmdTools.MeTvCmd.KEY5
        btnCmdHash[binding?.keyLayout?.key6 as View] = CmdTools.MeTvCmd.KEY6
        btnCmdHash[binding?.keyLayout?.key7 as View] = CmdTools.MeTvCmd.KEY7
        btnCmdHash[binding?.keyLayout?.key8 as View] = CmdTools.MeTvCmd.KEY8
        btnCmdHash[binding?.keyLayout?.key9 as View] = CmdTools.MeTvCmd.KEY9
        btnCmdHash[binding?.keyLayout?.keyPoint as View] = CmdTools.MeTvCmd.KEY_MULTI
        btnCmdHash[binding?.keyLayout?.keyDelete as View] = CmdTools.MeTvCmd.CHANNEL_BACK
    }

    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        // In scene mode, the tag is parsed as an int, so a tag of "3" sets curBtn to 3. A missing,
        // non-String or non-numeric tag throws.
        if (curMode === ControlActivity.MODE.SCENE_MODE) {
            // the button's tag holds its index as a string
            xmlModel.curBtn.set((view?.tag!! as String).toInt())
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
