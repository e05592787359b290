/*
 * Drives a DVD remote-control screen. Each button view of the inflated layout is keyed to a DVD
 * command in the base class's btnCmdHash, and the screen reports the DVD_CODE device type. A
 * lazily created MediaModel is marked as DVD, told whether the screen runs in scene mode, and
 * bound to the layout. Taps go first to the base doCmd, and in scene mode the tapped view's index
 * is then stored in the model as the current button, with the mediaOn view as the scene default.
 * initCmd and initXmlModel read the binding, so they need the layout already inflated.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaDvdBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaDvdFragment : MediaBaseFragment<FragmentMediaDvdBinding>() {

    /**
     * Created on first access and kept for the fragment's life, so doCmd and initXmlModel share
     * one model instance.
     */
    val xmlModel : MediaModel by lazy { MediaModel() }


    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        // Scene mode needs every tapped view to carry a numeric string tag. A tag of "3" sets
        // curBtn to 3, a null view or tag throws at !!, and a non-numeric tag throws
        // NumberFormatException.
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            // the view's tag holds the button index as a string
            xmlModel.curBtn.set(Integer.parseInt(view?.tag!! as String))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_media_dvd
    }

    override fun initCmd() {
        // Each as View cast throws if the binding or the sub-layout is null, so this must run
        // after the binding exists.
        btnCmdHash.put(binding?.titleLayout?.mediaOn as View, CmdTools.MeDvdCmd.ON)
        btnCmdHash.put(binding?.titleLayout?.mediaOff as View, CmdTools.MeDvdCmd.OFF)
        btnCmdHash.put(binding?.playerLayout?.mediaAdd as View, CmdTools.MeDvdCmd.VOLUME_ADD)
        btnCmdHash.put(binding?.playerLayout?.mediaMinus as View, CmdTools.MeDvdCmd.VOLUME_DEL)
        btnCmdHash.put(binding?.playerLayout?.mediaVoice as View, CmdTools.MeDvdCmd.MUTE)
        btnCmdHash.put(binding?.playerLayout?.mediaDormancy as View, CmdTools.MeDvdCmd.SLEEP)
        btnCmdHash.put(binding?.playerLayout?.mediaInput as View, CmdTools.MeDvdCmd.SOURCE)
        btnCmdHash.put(binding?.playerLayout?.mediaSound as View, CmdTools.MeDvdCmd.MODE)
        btnCmdHash.put(binding?.controlLayout1?.mediaHome as View, CmdTools.MeDvdCmd.MENU)
        btnCmdHash.put(binding?.controlLayout1?.mediaMenu as View, CmdTools.MeDvdCmd.SHIFT)
        btnCmdHash.put(binding?.controlLayout1?.mediaBack as View, CmdTools.MeDvdCmd.BACK)
        btnCmdHash.put(binding?.controlLayout1?.mediaLogout as View, CmdTools.MeDvdCmd.EXIT)
        btnCmdHash.put(binding?.controlLayout1?.mediaDirectionUp as View, CmdTools.MeDvdCmd.UP)
        btnCmdHash.put(binding?.controlLayout1?.mediaDirectionDown as View, CmdTools.MeDvdCmd.DOWN)
        btnCmdHash.put(binding?.controlLayout1?.mediaDirectionLeft as View, CmdTools.MeDvdCmd.LEFT)
        btnCmdHash.put(binding?.controlLayout1?.mediaDirectionRight as View, CmdTools.MeDvdCmd.RIGHT)
        btnCmdHash.put(binding?.controlLayout1?.mediaOk as View, CmdTools.MeDvdCmd.SURE)
        btnCmdHash.put(binding?.controlLayout2?.mediaLast as View, CmdTools.MeDvdCmd.PREVIOUS)
        btnCmdHash.put(binding?.controlLayout2?.mediaNext as View, CmdTools.MeDvdCmd.NEXT)
        btnCmdHash.put(binding?.controlLayout2?.mediaStop as View, CmdTools.MeDvdCmd.STOP)
        btnCmdHash.put(binding?.controlLayout2?.mediaStart as View, CmdTools.MeDvdCmd.PLAY)
        btnCmdHash.put(binding?.controlLayout2?.mediaSlow as View, CmdTools.MeDvdCmd.REWIND)
        btnCmdHash.put(binding?.controlLayout2?.mediaFast as View, CmdTools.MeDvdCmd.FASTFORWARD)
        btnCmdHash.put(binding?.controlLayout2?.mediaCaption as View, CmdTools.MeDvdCmd.INFO)
        btnCmdHash.put(binding?.controlLayout2?.mediaOut as View, CmdTools.MeDvdCmd.POPUP)
        btnCmdHash.put(binding?.controlLayout2?.mediaControlSound as View, CmdTools.MeDvdCmd.SIGNAL)
    }

    override fun getMediaCodeType(): CmdTools.DeviceType {
        return CmdTools.DeviceType.DVD_CODE
    }

    override fun initXmlModel() {
        // isScene takes curMode as it is when this runs, and a later mode change is not copied
        // into the model here.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        xmlModel.isDvd.set(true)
        binding?.xmlmodel = xmlModel
    }

    override fun getSceneDefaultButton(): View {
        return binding?.titleLayout?.mediaOn as View
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
