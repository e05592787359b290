/*
 * Projector remote-control screen that maps each button in the projector layout to a projector
 * command in the inherited btnCmdHash, and hands a MediaModel to the data-binding layout. In scene
 * mode, the model is flagged as a scene and records the index of the last pressed button. The
 * power-on button serves as the default scene button.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaProjectorBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaProjectorFragment : MediaBaseFragment<FragmentMediaProjectorBinding>() {

    /**
     * Lazy, so initXmlModel and doCmd share one instance, created on first access.
     */
    val xmlModel: MediaModel by lazy { MediaModel() }

    /**
     * The base handling runs first. In scene mode, a null view, a null tag or a non-numeric tag
     * makes the parse throw, e.g. tag "3" sets curBtn to 3.
     */
    override fun doCmd(v: View?, code: Cmd?) {
        super.doCmd(v, code)
        // In scene mode the button's tag holds its index
        if (curMode == ControlActivity.MODE.SCENE_MODE) xmlModel.curBtn.set((v?.tag!! as String).toInt())
    }

    override fun initXmlModel() {
        // Read from curMode once, when initXmlModel runs.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        binding?.xmlmodel = xmlModel
    }

    override fun getMediaCodeType(): CmdTools.DeviceType = CmdTools.DeviceType.PROJECTOR_CODE

    override fun getLayoutID() = R.layout.fragment_media_projector

    /**
     * The cast to View throws if binding is null at call time.
     */
    override fun getSceneDefaultButton(): View = binding?.titleLayout?.mediaOn as View

    /**
     * Keys are view instances, so each view maps to exactly one command. The binding must already
     * be inflated, or each cast throws.
     */
    override fun initCmd() {
        btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MeProjectorCmd.ON
        btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MeProjectorCmd.OFF
        btnCmdHash[binding?.mediaMinus as View] = CmdTools.MeProjectorCmd.VOL_DEL
        btnCmdHash[binding?.mediaMute as View] = CmdTools.MeProjectorCmd.MUTE
        btnCmdHash[binding?.mediaAdd as View] = CmdTools.MeProjectorCmd.VOL_ADD
        btnCmdHash[binding?.mediaAuto as View] = CmdTools.MeProjectorCmd.AUTO
        btnCmdHash[binding?.media3d as View] = CmdTools.MeProjectorCmd.TWO_THREE_D
        btnCmdHash[binding?.mediaColor as View] = CmdTools.MeProjectorCmd.COLOR
        btnCmdHash[binding?.mediaZoomin as View] = CmdTools.MeProjectorCmd.ZOOMIN
        btnCmdHash[binding?.mediaInput as View] = CmdTools.MeProjectorCmd.SOURCE
        btnCmdHash[binding?.mediaZoomout as View] = CmdTools.MeProjectorCmd.ZOOMOUT
        btnCmdHash[binding?.controlLayout1?.mediaHome as View] = CmdTools.MeProjectorCmd.MENU
        btnCmdHash[binding?.controlLayout1?.mediaMenu as View] = CmdTools.MeProjectorCmd.SHIFT
        btnCmdHash[binding?.controlLayout1?.mediaBack as View] = CmdTools.MeProjectorCmd.BACK
        btnCmdHash[binding?.controlLayout1?.mediaLogout as View] = CmdTools.MeProjectorCmd.EXIT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionUp as View] = CmdTools.MeProjectorCmd.UP
        btnCmdHash[binding?.controlLayout1?.mediaDirectionDown as View] = CmdTools.MeProjectorCmd.DOWN
        btnCmdHash[binding?.controlLayout1?.mediaDirectionLeft as View] = CmdTools.MeProjectorCmd.LEFT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionRight as View] = CmdTools.MeProjectorCmd.RIGHT
        btnCmdHash[binding?.controlLayout1?.mediaOk as View] = CmdTools.MeProjectorCmd.SURE
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
