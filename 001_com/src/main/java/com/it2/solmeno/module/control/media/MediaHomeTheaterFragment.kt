/*
 * Turns a home-theater remote screen into device commands: each button view in the inflated layout
 * is mapped to one MeHomeTheaterCmd entry in btnCmdHash. initCustomView labels the section
 * dividers and the number pad, and initCmd fills the map from the same binding, so both need the
 * layout inflated first. A MediaModel, created on first use, is bound to the layout and carries
 * two values: whether the screen is in scene mode, and in that mode the number of the last pressed
 * button. doCmd runs the base handling first and only then records that number.
 */
package com.it2.solmeno.module.control.media

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.MeHomeTheaterCmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel
import com.solmeno.moogen.ui.databinding.FragmentMediaHometheaterBinding

class  MediaHomeTheaterFragment:MediaBaseFragment<FragmentMediaHometheaterBinding>(){
    /**
     * Returns null instead of a device type; any use of this value happens in the base class.
     */
    override fun getMediaCodeType(): CmdTools.DeviceType? = null
    /**
     * MediaModel is built only when xmlModel is first read, and that same instance is the one
     * later bound and updated.
     */
    private val xmlModelLazy = lazy {
        MediaModel()
    }
    val xmlModel:MediaModel by xmlModelLazy
    override fun initXmlModel() {
        // The flag is set even if binding is null, so the model still knows the mode when no
        // layout exists to show it.
        xmlModel.isScene.set(curMode == ControlActivity.MODE.SCENE_MODE)
        // If binding is null the assignment is skipped and the layout never sees the model.
        binding?.xmlmodel = xmlModel
    }
    /**
     * Base handling runs before the button is recorded, so in scene mode curBtn changes only after
     * super.doCmd returns.
     */
    override fun doCmd(v: View?, cmd: Cmd?) {
        super.doCmd(v, cmd)
        if (curMode === ControlActivity.MODE.SCENE_MODE) {
            // The view tag must be null or a numeric String: tag "3" stores 3, and a missing tag
            // or null view stores -1; a non-numeric string throws NumberFormatException and a
            // non-String tag throws ClassCastException.
            xmlModel.curBtn.set((v?.tag as String?)?.toInt() ?: -1)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_media_hometheater
    }

    /**
     * Calls the base setup first and then overwrites label text, so these titles replace anything
     * the base class writes to the same views.
     */
    override fun initCustomView() {
        super.initCustomView()
        //标题设置
        binding?.tvDivider?.labelText?.text = getString(R.string.television)
        binding?.playerDivider?.labelText?.text = getString(R.string.player)
        binding?.dvdDivider?.labelText?.text = getString(R.string.blue_light)
        binding?.ampDivider?.labelText?.text = getString(R.string.amplifier)
        //数字键盘设置
        binding?.numberDivider?.labelText?.text = getString(R.string.number)
        // This key shows "--" and initCmd maps it to KEY_MULTI, so its text and its command are
        // set in two places.
        binding?.keyLayout?.keyPoint?.text = "--"
        // The delete key gets a new icon here and sends CHANNEL_BACK through initCmd.
        binding?.keyLayout?.keyDelete?.setImageResource(R.drawable.ic_media_review_normal)
        //自定义键盘设置
        binding?.customDivider?.labelText?.text = getString(R.string.custom)
    }

    override fun getSceneDefaultButton(): View {
        // Throws if binding is null; in scene mode this play button is the default choice.
        return binding?.mediaPlay as View
    }

    /**
     * Keys are the View instances themselves, so the player and DVD layouts can reuse ids like
     * mediaStop without colliding. Every "as View" throws if binding or a nested layout is null.
     * Call this only after inflation.
     */
    override fun initCmd() {
        // These shared transport and navigation buttons sit directly on the binding or in
        // controlLayout1, not in any per-device section.
        btnCmdHash[binding?.mediaStop as View] = MeHomeTheaterCmd.STOP
        btnCmdHash[binding?.mediaPlay as View] = MeHomeTheaterCmd.PLAY
        btnCmdHash[binding?.mediaPause as View] = MeHomeTheaterCmd.PAUSE
        btnCmdHash[binding?.controlLayout1?.mediaHome as View] = MeHomeTheaterCmd.HOME
        // The menu button sends SHIFT, not a menu command; the map goes by the command set, not
        // the view name.
        btnCmdHash[binding?.controlLayout1?.mediaMenu as View] = MeHomeTheaterCmd.SHIFT
        btnCmdHash[binding?.controlLayout1?.mediaBack as View] = MeHomeTheaterCmd.BACK
        btnCmdHash[binding?.controlLayout1?.mediaLogout as View] = MeHomeTheaterCmd.EXIT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionUp as View] = MeHomeTheaterCmd.UP
        btnCmdHash[binding?.controlLayout1?.mediaDirectionDown as View] = MeHomeTheaterCmd.DOWN
        btnCmdHash[binding?.controlLayout1?.mediaDirectionLeft as View] = MeHomeTheaterCmd.LEFT
        btnCmdHash[binding?.controlLayout1?.mediaDirectionRight as View] = MeHomeTheaterCmd.RIGHT
        btnCmdHash[binding?.controlLayout1?.mediaOk as View] = MeHomeTheaterCmd.SURE
        //TV
        btnCmdHash[binding?.tvTitleLayout?.mediaOn as View] = MeHomeTheaterCmd.TV_ON
        btnCmdHash[binding?.tvTitleLayout?.mediaOff as View] = MeHomeTheaterCmd.TV_OFF
        btnCmdHash[binding?.tvLayout?.mediaAdd as View] = MeHomeTheaterCmd.TV_VOLUME_ADD
        btnCmdHash[binding?.tvLayout?.mediaMinus as View] = MeHomeTheaterCmd.TV_VOLUME_DEL
        btnCmdHash[binding?.tvLayout?.mediaVoice as View] = MeHomeTheaterCmd.TV_MUTE
        btnCmdHash[binding?.tvLayout?.mediaUp as View] = MeHomeTheaterCmd.TV_CHANNEL_ADD
        btnCmdHash[binding?.tvLayout?.mediaInput as View] = MeHomeTheaterCmd.TV_SOURCE
        btnCmdHash[binding?.tvLayout?.mediaDown as View] = MeHomeTheaterCmd.TV_CHANNEL_DEL

        //Player 播放器
        btnCmdHash[binding?.playerMediaOn as View] = MeHomeTheaterCmd.PLAYER_ON
        btnCmdHash[binding?.playerMediaOff as View] = MeHomeTheaterCmd.PLAYER_OFF
        btnCmdHash[binding?.playerLayout?.mediaLast as View] = MeHomeTheaterCmd.PLAYER_PRE
        btnCmdHash[binding?.playerLayout?.mediaNext as View] = MeHomeTheaterCmd.PLAYER_NEXT
        // In both the player and DVD sections the view named mediaStop sends the PAUSE command and
        // mediaStart sends PLAY.
        btnCmdHash[binding?.playerLayout?.mediaStop as View] = MeHomeTheaterCmd.PLAYER_PAUSE
        btnCmdHash[binding?.playerLayout?.mediaStart as View] = MeHomeTheaterCmd.PLAYER_PLAY
        btnCmdHash[binding?.playerLayout?.mediaSlow as View] = MeHomeTheaterCmd.PLAYER_REWIND
        btnCmdHash[binding?.playerLayout?.mediaFast as View] = MeHomeTheaterCmd.PLAYER_FASTFORWARD
        btnCmdHash[binding?.playerLayout?.mediaCaption as View] = MeHomeTheaterCmd.PLAYER_SUBTITLE
        btnCmdHash[binding?.playerLayout?.mediaOut as View] = MeHomeTheaterCmd.PLAYER_POPUP
        btnCmdHash[binding?.playerLayout?.mediaControlSound as View] =
            MeHomeTheaterCmd.PLAYER_SOUND_CHANNEL

        //DVD
        btnCmdHash[binding?.dvdMediaOff as View] = MeHomeTheaterCmd.BD_OFF
        btnCmdHash[binding?.dvdMediaOn as View] = MeHomeTheaterCmd.BD_ON
        btnCmdHash[binding?.dvdLayout?.mediaLast as View] = MeHomeTheaterCmd.BD_PRE
        btnCmdHash[binding?.dvdLayout?.mediaNext as View] = MeHomeTheaterCmd.BD_NEXT
        btnCmdHash[binding?.dvdLayout?.mediaStop as View] = MeHomeTheaterCmd.BD_PAUSE
        btnCmdHash[binding?.dvdLayout?.mediaStart as View] = MeHomeTheaterCmd.BD_PLAY
        btnCmdHash[binding?.dvdLayout?.mediaSlow as View] = MeHomeTheaterCmd.BD_REWIND
        btnCmdHash[binding?.dvdLayout?.mediaFast as View] = MeHomeTheaterCmd.BD_FASTFORWARD
        btnCmdHash[binding?.dvdLayout?.mediaCaption as View] = MeHomeTheaterCmd.BD_SUBTITLE
        btnCmdHash[binding?.dvdLayout?.mediaOut as View] = MeHomeTheaterCmd.BD_POPUP
        btnCmdHash[binding?.dvdLayout?.mediaControlSound as View] = MeHomeTheaterCmd.BD_SOUND_CHANNEL

        //Amp 放大器
        btnCmdHash[binding?.ampMediaOn as View] = MeHomeTheaterCmd.AV_ON
        btnCmdHash[binding?.ampMediaOff as View] = MeHomeTheaterCmd.AV_OFF
        btnCmdHash[binding?.ampLayout?.mediaAdd as View] = MeHomeTheaterCmd.AV_VOLUME_ADD
        btnCmdHash[binding?.ampLayout?.mediaMinus as View] = MeHomeTheaterCmd.AV_VOLUME_DEL
        btnCmdHash[binding?.ampLayout?.mediaVoice as View] = MeHomeTheaterCmd.AV_MUTE
        btnCmdHash[binding?.ampLayout?.mediaDormancy as View] = MeHomeTheaterCmd.AV_SLEEP
        btnCmdHash[binding?.ampLayout?.mediaInput as View] = MeHomeTheaterCmd.AV_SOURCE
        btnCmdHash[binding?.ampLayout?.mediaSound as View] = MeHomeTheaterCmd.AV_MODE

        //Number 数字键盘
        btnCmdHash[binding?.keyLayout?.key0 as View] = MeHomeTheaterCmd.KEY0
        btnCmdHash[binding?.keyLayout?.key1 as View] = MeHomeTheaterCmd.KEY1
        btnCmdHash[binding?.keyLayout?.key2 as View] = MeHomeTheaterCmd.KEY2
        btnCmdHash[binding?.keyLayout?.key3 as View] = MeHomeTheaterCmd.KEY3
        btnCmdHash[binding?.keyLayout?.key4 as View] = MeHomeTheaterCmd.KEY4
        btnCmdHash[binding?.keyLayout?.key5 as View] = MeHomeTheaterCmd.KEY5
        btnCmdHash[binding?.keyLayout?.key6 as View] = MeHomeTheaterCmd.KEY6
        btnCmdHash[binding?.keyLayout?.key7 as View] = MeHomeTheaterCmd.KEY7
        btnCmdHash[binding?.keyLayout?.key8 as View] = MeHomeTheaterCmd.KEY8
        btnCmdHash[binding?.keyLayout?.key9 as View] = MeHomeTheaterCmd.KEY9
        // Pairs with the "--" text set in initCustomView.
        btnCmdHash[binding?.keyLayout?.keyPoint as View] = MeHomeTheaterCmd.KEY_MULTI
        btnCmdHash[binding?.keyLayout?.keyDelete as View] = MeHomeTheaterCmd.CHANNEL_BACK

        //Custom Key 自定义按键，
        btnCmdHash[binding?.mediaCustom1 as View] = MeHomeTheaterCmd.DEFINE_KEY1
        btnCmdHash[binding?.mediaCustom2 as View] = MeHomeTheaterCmd.DEFINE_KEY2
        btnCmdHash[binding?.mediaCustom3 as View] = MeHomeTheaterCmd.DEFINE_KEY3
    }



    /**
     * Only calls the base class; no entries are removed from btnCmdHash here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
