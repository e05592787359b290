/*
 * Runs the home theater remote control screen for view type 1, built on MediaBaseFragment with a
 * data-bound layout. initCmd fills btnCmdHash so that each player, amplifier and projector button
 * is paired with a MeHomeTheaterCmd, and doCmd handles a press by first letting the base class
 * act. In scene mode it also stores the pressed button's tag in the shared MediaModel, which the
 * layout reads. The divider labels are set in initCustomView, and the play button is returned as
 * the default button for scenes.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMediaHometheaterViewtype1Binding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdTools.MeHomeTheaterCmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel

//家庭影院viewtype=1
class MediaHomeTheaterViewType1Fragment : MediaBaseFragment<FragmentMediaHometheaterViewtype1Binding>() {
    /**
     * Created on first access and then reused, so initXmlModel binds the same instance that doCmd
     * later updates.
     */
    val xmlModel by lazy { MediaModel() }

    /**
     * isScene is true only when curMode is SCENE_MODE. The model is then attached to the binding
     * so the layout can show the scene state.
     */
    override fun initXmlModel() {
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        binding?.setXmlmodel(xmlModel)
    }

    /**
     * The base handling runs first. After that, only in scene mode, the pressed view's tag becomes
     * curBtn: a tag of "7" gives 7 and a null view or tag gives -1. Outside scene mode curBtn
     * keeps its previous value.
     */
    override fun doCmd(view: View?, cmd: Cmd?) {
        super.doCmd(view, cmd)
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            xmlModel.curBtn.set((view?.tag as String?)?.toInt() ?:-1)
        }
    }

    /**
     * The base setup runs first. Then the three section dividers get their label text from string
     * resources.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.playerDivider?.labelText?.text = getString(R.string.player)
        binding?.amplifierDivider?.labelText?.text = getString(R.string.amplifier)
        binding?.projectorDivider?.labelText?.text = getString(R.string.media_projector)
    }

    override fun getLayoutID(): Int = R.layout.fragment_media_hometheater_viewtype1


    /**
     * The play button is the default selection for scene mode, and the cast needs the binding to
     * exist.
     */
    override fun getSceneDefaultButton(): View {
        return binding?.mediaPlayerTvPlay as View
    }


    /**
     * Returns null, so this screen supplies no DeviceType.
     */
    override fun getMediaCodeType(): DeviceType? {
        return null
    }


    /**
     * Each entry keys a view from the layout to the command tied to its press, stored in
     * btnCmdHash, which comes from the base class. The binding must already exist, because a null
     * view cannot be cast to View.
     */
    override fun initCmd() {
        with(btnCmdHash) {
            put(binding?.mediaWatchMovie as View,MeHomeTheaterCmd.EXIT)
            put(binding?.mediaKtv as View,MeHomeTheaterCmd.PLAYER_OFF)
            put(binding?.mediaExit as View,MeHomeTheaterCmd.PLAYER_ON)
            put(binding?.mediaVolumeAdd as View,MeHomeTheaterCmd.KEY_MULTI)
            put(binding?.mediaVolumeReduce as View,MeHomeTheaterCmd.SHIFT)
            put(binding?.mediaOff as View,MeHomeTheaterCmd.TV_OFF)
            put(binding?.mediaOn as View,MeHomeTheaterCmd.TV_ON)
            put(binding?.mediaPlayerVolumeReduce as View,MeHomeTheaterCmd.TV_VOLUME_ADD)
            put(binding?.mediaPlayerVoice as View,MeHomeTheaterCmd.TV_MUTE)
            put(binding?.mediaPlayerVolumeAdd as View,MeHomeTheaterCmd.TV_CHANNEL_ADD)

            put(binding?.mediaPlayerSubtitlePosition as View,MeHomeTheaterCmd.BD_OFF)
            put(binding?.mediaPlayerSubtitleSwitch as View,MeHomeTheaterCmd.BD_SUBTITLE)
            put(binding?.mediaPlayerTrackSwitch as View,MeHomeTheaterCmd.BD_SOUND_CHANNEL)
            put(binding?.mediaPlayerHome as View,MeHomeTheaterCmd.BD_POPUP)
            put(binding?.mediaPlayerMenu as View,MeHomeTheaterCmd.HOME)
            put(binding?.mediaPlayerBack as View,MeHomeTheaterCmd.BACK)
            put(binding?.mediaPlayerLogout as View,MeHomeTheaterCmd.PLAY)
            put(binding?.mediaDirectionUp as View,MeHomeTheaterCmd.UP)
            put(binding?.mediaDirectionDown as View,MeHomeTheaterCmd.DOWN)
            put(binding?.mediaDirectionLeft as View,MeHomeTheaterCmd.LEFT)
            put(binding?.mediaDirectionRight as View,MeHomeTheaterCmd.RIGHT)
            put(binding?.mediaOk as View,MeHomeTheaterCmd.SURE)
            put(binding?.mediaPreviousParagraph as View,MeHomeTheaterCmd.PLAYER_PRE)
            put(binding?.mediaPlayerPause as View,MeHomeTheaterCmd.PAUSE)
            put(binding?.mediaNextParagraph as View,MeHomeTheaterCmd.PLAYER_NEXT)
            put(binding?.mediaDVDRewind as View,MeHomeTheaterCmd.PLAYER_REWIND)
            put(binding?.mediaPlayerTvPlay as View,MeHomeTheaterCmd.PLAYER_PLAY)
            put(binding?.mediaDVDSpeed as View,MeHomeTheaterCmd.PLAYER_FASTFORWARD)
            put(binding?.mediaPlayerTvCaption as View,MeHomeTheaterCmd.PLAYER_SUBTITLE)
            put(binding?.mediaPlayerDVDPop as View,MeHomeTheaterCmd.PLAYER_POPUP)
            put(binding?.mediaPlayerLanguage as View,MeHomeTheaterCmd.TV_SOURCE)
            //功放
            put(binding?.mediaAmplifierOff as View,MeHomeTheaterCmd.AV_OFF)
            put(binding?.mediaAmplifierOn as View,MeHomeTheaterCmd.AV_ON)
            put(binding?.mediaAmplifierVolumeReduce as View,MeHomeTheaterCmd.AV_VOLUME_DEL)
            put(binding?.mediaAmplifierVoice as View,MeHomeTheaterCmd.AV_MUTE)
            put(binding?.mediaAmplifierVolumeAdd as View,MeHomeTheaterCmd.AV_VOLUME_ADD)
            put(binding?.mediaAmplifierCbl as View,MeHomeTheaterCmd.AV_SLEEP)
            put(binding?.mediaAmplifierBd as View,MeHomeTheaterCmd.AV_SOURCE)
            put(binding?.mediaAmplifierGame as View,MeHomeTheaterCmd.AV_MODE)
            //投影机
            put(binding?.mediaProjectorOff as View,MeHomeTheaterCmd.KEY1)
            put(binding?.mediaProjectorOn as View,MeHomeTheaterCmd.KEY2)
            put(binding?.mediaProjectorVolumeReduce as View,MeHomeTheaterCmd.KEY3)
            put(binding?.mediaProjectorVoice as View,MeHomeTheaterCmd.KEY4)
            put(binding?.mediaProjectorVolumeAdd as View,MeHomeTheaterCmd.KEY5)
            put(binding?.mediaProjectorHdmi1 as View,MeHomeTheaterCmd.KEY6)
            put(binding?.mediaProjector3d as View,MeHomeTheaterCmd.KEY7)
            put(binding?.mediaProjectHdmi2 as View,MeHomeTheaterCmd.KEY8)
            put(binding?.mediaProjectMode as View,MeHomeTheaterCmd.KEY9)
            put(binding?.mediaProjectSource as View,MeHomeTheaterCmd.KEY0)
            put(binding?.mediaProjectProportion as View,MeHomeTheaterCmd.CHANNEL_BACK)
        }

    }

    /**
     * Only the base class cleanup runs here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
