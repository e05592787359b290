/*
 * Maps the buttons of a media matrix layout to matrix commands and, in scene mode, records the
 * pressed button's number in a shared data-binding model. initCmd fills btnCmdHash and
 * initXmlModel attaches the model to the binding.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaMatrixBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

class MediaMatrixFragment : MediaBaseFragment<FragmentMediaMatrixBinding>() {

	override fun doCmd(v: View?, cmd: Cmd?) {
		super.doCmd(v, cmd)
		if (curMode == ControlActivity.MODE.SCENE_MODE) {
			// In scene mode the pressed view's tag must be a numeric string: a null tag throws
			// here and a non-numeric one makes toInt fail.
			xmlModel.curBtn.set((v?.tag!! as String).toInt())
		}
	}

	/**
	 * The ON button serves as the scene's default button.
	 */
	override fun getSceneDefaultButton(): View = binding?.titleLayout?.mediaOn as View

	override fun getMediaCodeType(): CmdTools.DeviceType? {
		return null
	}

	override fun initCmd() {
		// The "as View" casts throw if the binding is null, so this needs the layout already
		// inflated.
		btnCmdHash[binding?.titleLayout?.mediaOn as View] = CmdTools.MeMatrixCmd.ON
		btnCmdHash[binding?.titleLayout?.mediaOff as View] = CmdTools.MeMatrixCmd.OFF


		btnCmdHash[binding?.matrixDvdbd as View] = CmdTools.MeMatrixCmd.DVD_BD
		btnCmdHash[binding?.matrixSat as View] = CmdTools.MeMatrixCmd.SAT_CBL
		btnCmdHash[binding?.matrixDvr as View] = CmdTools.MeMatrixCmd.DVR
		btnCmdHash[binding?.matrixGame as View] = CmdTools.MeMatrixCmd.GAME
		btnCmdHash[binding?.matrixPc as View] = CmdTools.MeMatrixCmd.PC
		btnCmdHash[binding?.matrixAux as View] = CmdTools.MeMatrixCmd.AUX
		btnCmdHash[binding?.matrixTv as View] = CmdTools.MeMatrixCmd.TV
		btnCmdHash[binding?.matrixVga as View] = CmdTools.MeMatrixCmd.VGA
	}

	/**
	 * Lazy, so doCmd and initXmlModel share this single instance.
	 */
	val xmlModel: MediaModel by lazy { MediaModel() }

	override fun onDestroyView() {
		super.onDestroyView()
	}


	override fun initXmlModel() {
		xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
		binding?.xmlmodel = xmlModel
	}

	override fun getLayoutID() = R.layout.fragment_media_matrix


}
