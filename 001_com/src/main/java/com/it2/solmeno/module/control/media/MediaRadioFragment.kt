/*
 * Radio control screen that maps each on-screen button to a radio command and, in scene mode,
 * records which button was pressed. initCmd fills the base class's btnCmdHash with view-to-command
 * pairs. initXmlModel sets scene and radio flags on MediaModel and binds it to the layout. doCmd
 * hands each press to the base handler before saving the button's tag.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaRadioBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaRadioFragment : MediaBaseFragment<FragmentMediaRadioBinding>() {
    /**
     * Created on first access and shared by initXmlModel, which binds it, and doCmd, which writes
     * curBtn.
     */
    public val xmlModel: MediaModel by lazy { MediaModel() }


    override fun getSceneDefaultButton(): View {
        return binding?.titleLayout?.mediaOn as View
    }


    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            // The pressed view's tag must be a string of digits; tag "3" stores 3, while a null or
            // non-numeric tag throws.
            xmlModel.curBtn.set((view?.tag!! as String).toInt())
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_media_radio
    }

    override fun getMediaCodeType(): CmdTools.DeviceType? {
        return null
    }

    override fun initCmd() {
        // Keys are the view instances themselves, and each cast throws if binding or a nested
        // layout is null, so this needs the view inflated.
        btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MeRadioCmd.ON
        btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MeRadioCmd.OFF
        btnCmdHash[binding?.mediaAdd as View] = CmdTools.MeRadioCmd.VOLUME_ADD
        btnCmdHash[binding?.mediaMinus as View] = CmdTools.MeRadioCmd.VOLUME_DEL
        btnCmdHash[binding?.mediaVoice as View] = CmdTools.MeRadioCmd.MUTE
        btnCmdHash[binding?.mediaUp as View] = CmdTools.MeRadioCmd.FM_RIGHT
        btnCmdHash[binding?.mediaDown as View] = CmdTools.MeRadioCmd.FM_LEFT
        btnCmdHash[binding?.mediaFm as View] = CmdTools.MeRadioCmd.AM_FM

        // Keypad digits, point and delete each get their own command, so the map holds twenty
        // entries in all.
        btnCmdHash[binding?.keyLayout?.key0 as View] = CmdTools.MeRadioCmd.KEY0
        btnCmdHash[binding?.keyLayout?.key1 as View] = CmdTools.MeRadioCmd.KEY1
        btnCmdHash[binding?.keyLayout?.key2 as View] = CmdTools.MeRadioCmd.KEY2
        btnCmdHash[binding?.keyLayout?.key3 as View] = CmdTools.MeRadioCmd.KEY3
        btnCmdHash[binding?.keyLayout?.key4 as View] = CmdTools.MeRadioCmd.KEY4
        btnCmdHash[binding?.keyLayout?.key5 as View] = CmdTools.MeRadioCmd.KEY5
        btnCmdHash[binding?.keyLayout?.key6 as View] = CmdTools.MeRadioCmd.KEY6
        btnCmdHash[binding?.keyLayout?.key7 as View] = CmdTools.MeRadioCmd.KEY7
        btnCmdHash[binding?.keyLayout?.key8 as View] = CmdTools.MeRadioCmd.KEY8
        btnCmdHash[binding?.keyLayout?.key9 as View] = CmdTools.MeRadioCmd.KEY9
        btnCmdHash[binding?.keyLayout?.keyPoint as View] = CmdTools.MeRadioCmd.POINT
        btnCmdHash[binding?.keyLayout?.keyDelete as View] = CmdTools.MeRadioCmd.BACK

    }

    override fun initXmlModel() {
        // isScene follows curMode, so the mode must be set before this runs.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        xmlModel.isRadio.set(true)
        binding?.xmlmodel = xmlModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
