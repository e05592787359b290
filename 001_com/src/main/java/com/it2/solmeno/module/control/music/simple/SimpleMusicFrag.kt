/*
 * Controls a simple music device from a fragment that runs in one of two modes chosen by
 * isSceneMode. In normal mode, initXmlModel wires the volume, play/pause, previous/next, source
 * and play-mode buttons to device commands sent through it1Sdk, and refreshView reads the device
 * status bytes to update the mode and play icons. In scene mode, initXmlModel fills cmdList,
 * onViewCreated builds a list of those commands, and the chosen command is kept in currentCmd for
 * the scene. Tapping the local-source row opens a separate source screen, and its result comes
 * back through onActivityResult. The adapter gets whatever list cmdList holds when initRecycleView
 * runs, so a later reassignment of cmdList is not seen by it.
 */
package com.it2.solmeno.module.control.music.simple

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragSimpleMusicBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.music.scene.SetSourceActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.zf.iosdialog.widget.BubbleListDialog

class SimpleMusicFrag : ControlBaseFragment<FragSimpleMusicBinding>() {
    override fun getLayoutID(): Int =
        R.layout.frag_simple_music

    /**
     * Holds the scene command being edited; it is set by row taps, by a restored scene command, or
     * by a source result, and read by convertStateToSceneCmd.
     */
    var currentCmd: Cmd? = null
    /**
     * True whenever the device is not stopped, as computed in refreshView; it also sets the first
     * switch in the settings menu.
     */
    var playing = false
    /**
     * True only while the status reports actual playback; it picks between the play and pause
     * icons.
     */
    var devicePlaying = false

    //playmode:random(1),order(2) and single(3)
    var playMode: Byte = 0
    /**
     * Second status byte, when present; it is passed to the effect screen from the settings menu.
     */
    var effect: Byte = 0

    var deviceStatus: DeviceBean.DeviceStatus? = null
    var statusData: ByteArray? = null


    var baseAdapter: BaseAdapter? = null

    /**
     * Each newly created holder overwrites this, so it refers only to the most recent one.
     */
    var viewHolder: BaseBindingViewHolder? = null

    /**
     * Keeping the Lazy object separate lets the model be built on first access rather than at
     * construction.
     */
    private val xmlModelLazy = lazy { SimpleMusicXmlModel() }
    val xmlModel: SimpleMusicXmlModel by xmlModelLazy

    private var cmdList = ArrayList<Cmd>()
    /**
     * Valid only while the binding exists; any access outside that window throws.
     */
    val recyclerView: RecyclerView
        get() {
            if (binding != null) {
                return binding!!.recyclerView
            } else {
                throw NullPointerException()
            }
        }
    /**
     * Index of the highlighted list row; -1 means no row is highlighted.
     */
    var selectedIndex: Int? = -1
    /**
     * Passed to the source screen; convertSceneCmdToState sets it to 0 when the saved command is
     * the local source.
     */
    var sourceType: Byte = -1
    /**
     * Text shown under the local-source row, describing which source was chosen.
     */
    var subTitle: String = ""

    fun volumeUp() {
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.MeSimpleMusicCmd.VOLUME_ADD)
    }

    /**
     * The local-source row does not become currentCmd directly; it opens the source screen, and
     * onActivityResult later sets both currentCmd and the highlight. Any other command is stored
     * at once, clears the source subtitle and moves the highlight to its row. The full refresh
     * makes initItemXmlModel recompute every row's selection.
     */
    fun selectCmd(cmd: Cmd, index: Int) {
        if (cmd == CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL) {
            SetSourceActivity.start(activity!!, curDevice, sourceType, 3)
        } else {
            currentCmd = cmd
        }
        if (cmd != CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL) {
            subTitle = ""
            selectedIndex = index
        }
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * Stores the mode even when the view is gone, so the value stays current for sendPlayModeCmd.
     * Any value other than 1, 2 or 3 shows the order icon.
     */
    fun updatePlayModeIcon(mode: Byte) {
        playMode = mode
        when {
            binding?.cbMode != null -> when {
                playMode == 1.toByte() -> binding?.cbMode?.setImageResource(R.drawable.ic_play_random_selector)
                playMode == 2.toByte() -> binding?.cbMode?.setImageResource(R.drawable.ic_play_order_selector)
                playMode == 3.toByte() -> binding?.cbMode?.setImageResource(R.drawable.ic_play_single_selector)
                else -> binding?.cbMode?.setImageResource(R.drawable.ic_play_order_selector)
            }
        }
    }

    /**
     * The stopped flag on the model is the inverse of playing. The icon comes from devicePlaying,
     * so refreshView must set devicePlaying before calling this.
     */
    fun updatePlayIcon(playing: Boolean) {
        this.playing = playing
        xmlModel.isStop.set(!this.playing)

        if (playing) {
            if (this.devicePlaying) {
                binding?.cbPlay?.setImageResource(R.drawable.ic_music_play)
            } else {
                binding?.cbPlay?.setImageResource(R.drawable.ic_music_pause)
            }
        } else {
            binding?.cbPlay?.setImageResource(R.drawable.ic_onoff_gray)
        }
    }

    override fun applySkin() {
        super.applySkin()
        curDevice?.let { refreshView(it) }
    }

    /**
     * 发送播放模式命令
     */
    fun sendPlayModeCmd() {
        // Byte minus Int gives an Int, so for example a playMode of 1 gives 0, which selects
        // SINGLE. The initial value of 0 gives -1, which falls through to null.
        val cmd: Cmd? = when (playMode - 1) {
            0 -> {
                CmdTools.MeSimpleMusicCmd.SINGLE
            }
            1 -> {
                CmdTools.MeSimpleMusicCmd.RANNDAN
            }
            2 -> {
                CmdTools.MeSimpleMusicCmd.LOOP
            }
            else -> {
                null
            }
        }
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
    }

    /**
     * 下一首
     */
    fun playNext() {
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.MeSimpleMusicCmd.PLAY_NEXT)
    }


    /**
     * Restores a saved scene command into the list highlight; a null command leaves every field as
     * it was.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null) {
            currentCmd = cmd
        } else {
            return
        }

        // Compares by the cmd field, not by object equality, so a local-source command with the
        // same code also sets the local subtitle.
        if (currentCmd!!.cmd == CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL.cmd) {
            sourceType = 0
            subTitle = activity?.resources?.getString(R.string.simple_music_play_local_source)!!
        }

        // The loop does not break, so the last matching row wins. Bluetooth and external source
        // commands highlight the local-source row, because that single row stands for every
        // source.
        for (index in 0 until cmdList.size) {
            val cmdItem: Cmd? = cmdList[index]
            if (cmdItem == currentCmd || cmdItem == CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL &&
                (cmd == CmdTools.MeSimpleMusicCmd.SOURCE_BLUETOOTH || cmd == CmdTools.MeSimpleMusicCmd.SOURCE_OUTER)
            ) {
                selectedIndex = index
            }
        }
    }

    /**
     * With nothing chosen, the scene command defaults to MePellezaMusicCmd.ON and is kept in
     * currentCmd from then on.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        if (currentCmd == null) {
            currentCmd = CmdTools.MePellezaMusicCmd.ON
        }
        return currentCmd
    }

    /**
     * Only a status that reads as playing sends PAUSE; paused, stopped or unrecognised states all
     * send PLAY.
     */
    fun togglePlayPause() {
        val cmd: Cmd = when {
            StatusUtils.isPlay(curDevice?.type, PellezaUtils.getDeviceStatus(curDevice)) -> {
                CmdTools.MeSimpleMusicCmd.PAUSE
            }
            StatusUtils.isPause(curDevice?.type, PellezaUtils.getDeviceStatus(curDevice)) -> {
                CmdTools.MeSimpleMusicCmd.PLAY
            }
            StatusUtils.isStop(curDevice?.type, PellezaUtils.getDeviceStatus(curDevice)) -> {
                CmdTools.MeSimpleMusicCmd.PLAY
            }
            else -> {
                CmdTools.MeSimpleMusicCmd.PLAY
            }
        }
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
    }

    override fun doTitleLeftClick() {
        // The menu opens only if the activity's permission check passes.
        if (!(activity as BaseActivity<*>).checkPermission(3, true)) return
        showSetMenu()
    }

    /**
     * 点击上一首
     */
    fun playPrevious() {
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.MeSimpleMusicCmd.PLAY_PREVIOUS)
    }


    /**
     * 点击减
     */
    fun volumeDown() {
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.MeSimpleMusicCmd.VOLUME_SUB)
    }

    /**
     * 显示设置对话框
     */
    fun showSetMenu() {
        val setMenu = ArrayList<String>()
        setMenu.addAll(resources.getStringArray(R.array.simple_music_set_list).toList())
        val icons = context?.resources?.obtainTypedArray(R.array.simple_music_set_icon_list)
        // Marks which rows start switched on: only the first row, which reflects the current
        // playing state.
        val isDefault = BooleanArray(setMenu.size)
        if (isDefault.isNotEmpty()) {
            isDefault[0] = this.playing
        }
        val effectEnable = BooleanArray(setMenu.size)
        (0 until effectEnable.size).forEach {
            effectEnable[it] = true
        }
        // All flags are already true from the loop above, so these assignments change nothing.
        if (effectEnable.size > 2) {
            effectEnable[1] = true
            effectEnable[2] = true
        }
        // Only the first row gets an arrow. This write assumes the menu array has at least one
        // entry.
        val hasArrowEnable = BooleanArray(setMenu.size)
        hasArrowEnable[0] = true
        val dialog = BubbleListDialog(activity!!, setMenu, icons, hasArrowEnable, isDefault, effectEnable)
        dialog.builder()
        dialog.setTitle(getString(R.string.select_set))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(index: Int) {
                dialog.dismiss()
                // Index 0 is handled by the switch callback below, so only rows 1 and 2 open
                // screens here.
                when (index) {
                    1 -> SimpleMusicEffectActivity.start(activity!!, curDevice, effect.toInt())
                    2 -> DeviceSettingActivity.start(activity!!, curDevice)
                }
            }

        })
        dialog.setCallback(object : BubbleListDialog.PopWindowInterface {
            override fun load() {
            }

            override fun onCheckChanged(position: Int, isChecked: Boolean) {
                when (position) {
                    0 -> {
                        // Turning the first row's switch on sends START, and turning it off sends
                        // STOP.
                        val cmd = if (isChecked)
                            CmdTools.MeSimpleMusicCmd.START
                        else
                            CmdTools.MeSimpleMusicCmd.STOP
                        it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                    }
                }
            }
        })
        dialog.showAtLocationAuto(toolbarLeft)
    }

    /**
     * 显示源选择对话框
     */
    fun showSourceDialog() {
        val setMenu = ArrayList<String>()
        setMenu.addAll(resources.getStringArray(R.array.simple_music_source).toList())
        val icons = context?.resources?.obtainTypedArray(R.array.simple_source_icon)
        val dialog = BubbleListDialog(activity!!, setMenu, icons, false, -1)
        dialog.builder()
        dialog.setTitle(getString(R.string.select_music_source))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(index: Int) {
                dialog.dismiss()
                // The menu position maps to a source in the order of the string array; any
                // unexpected index falls back to the local source.
                val cmd: Cmd = when (index) {
                    0 -> CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL
                    1 -> CmdTools.MeSimpleMusicCmd.SOURCE_BLUETOOTH
                    2 -> CmdTools.MeSimpleMusicCmd.SOURCE_OUTER
                    else -> CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL
                }
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            }

        })
        dialog.showAtLocationAuto(binding?.cbSource)
    }


    /**
     * Each holder builds its row model through initItemXmlModel, so the row contents follow this
     * fragment's current fields.
     */
    fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), itemLayoutID,
                    parent, false
                )
                viewHolder = object : BaseBindingViewHolder(binding) {

                    init {
                        this@SimpleMusicFrag.initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return this@SimpleMusicFrag.initItemXmlModel(position, item, binding)
                    }

                }
                return viewHolder!!
            }
        }
    }

    fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * A fresh model is built on every bind, so selection and subtitle always follow the current
     * selectedIndex and subTitle.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicSceneItemXmlModel()
        if (item is Cmd) {
            xmlModel.name.set(PellezaUtils.getMusicCmdStr(item, activity, curDevice?.type))
            xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getMusicCmdIcon(item)))
            xmlModel.isSelect.set(false)
            xmlModel.itemClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selectCmd(item, position)
                }
            }
            // The local-source row is always drawn as selected with an arrow, whatever
            // selectedIndex holds.
            if (item == CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL) {
                xmlModel.isArrow.set(true)
                xmlModel.isSelect.set(true)
                if (subTitle.isNotEmpty()) {
                    xmlModel.subTitle.set(subTitle)
                } else {
                    xmlModel.subTitle.set("")
                }
            } else {
                xmlModel.isArrow.set(false)
                xmlModel.isSelect.set(selectedIndex != null && position == selectedIndex)
                xmlModel.subTitle.set("")
            }
        }
        // Hides the divider on the last row only. While baseAdapter is null the target is -1, so
        // no row matches and every row keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    fun initViewHolderView(binding: ViewDataBinding) {

    }

    fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    /**
     * Requires the binding, through recyclerView, and runs only in scene mode from onViewCreated.
     * The adapter is handed cmdList as it stands at this moment.
     */
    fun initRecycleView() {
        recyclerView.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        baseAdapter = initBaseAdapter()
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = WrapperAdapter(context, baseAdapter)
        baseAdapter?.setData(cmdList)
    }

    val itemLayoutID: Int
        get() = R.layout.item_music_scene

    /**
     * The mode flag is copied into the model first so the layout can switch between controls and
     * list.
     */
    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.isSceneMode.set(this.isSceneMode)

        if (!this.isSceneMode) {
            xmlModel.reduceClick = View.OnClickListener { volumeDown() }
            xmlModel.addClick = View.OnClickListener { volumeUp() }
            xmlModel.playClick = View.OnClickListener { togglePlayPause() }
            xmlModel.previousClick = View.OnClickListener { playPrevious() }
            xmlModel.nextClick = View.OnClickListener { playNext() }
            xmlModel.sourceClick = View.OnClickListener { showSourceDialog() }
            xmlModel.modeClick = View.OnClickListener { sendPlayModeCmd() }
        } else {
            // The command list depends on the device and on whether the activity marks it as added
            // by emitter; a null flag counts as false.
            cmdList = PellezaUtils.getMusicCmdList(curDevice, (activity as ControlActivity).isAddByEmitter ?: false)
        }
        binding?.xmlmodel = xmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Reads the chosen source byte; a missing extra gives -1, and like any other unmatched
            // value it leaves currentCmd and subTitle unchanged.
            if (requestCode == 19) {
                val sourceType = data?.getByteExtra("Source", -1)?.toInt()
                when (sourceType) {
                    0 -> {
                        currentCmd = CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL
                        subTitle = activity?.resources?.getString(R.string.simple_music_play_local_source)!!
                    }
                    1 -> {
                        currentCmd = CmdTools.MeSimpleMusicCmd.SOURCE_BLUETOOTH
                        subTitle = activity?.resources?.getString(R.string.simple_music_play_bluetooth_source)!!
                    }
                    2 -> {
                        currentCmd = CmdTools.MeSimpleMusicCmd.SOURCE_OUTER
                        subTitle = activity?.resources?.getString(R.string.simple_music_play_external_source)!!
                    }
                }
                // The highlight always goes to the local-source row whichever source was chosen;
                // indexOf gives -1 if that row is absent.
                selectedIndex = cmdList.indexOf(CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL)
                baseAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.isSceneMode) {
            initRecycleView()
        }
    }

    /**
     * Updates the toolbar subtitle in every mode, but the icon and status fields only in normal
     * mode.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        toolbarSubTitle?.visibility = View.VISIBLE
        toolbarSubTitle?.text = PellezaUtils.getDeviceSubtitle(context, curDevice)

        deviceStatus = PellezaUtils.getDeviceStatus(curDevice)
        statusData = deviceStatus!!.statusData
        if (deviceStatus == null) return
        // The first status byte is the play mode, and the second, when present, is the effect.
        if (statusData?.isNotEmpty() == true && !this.isSceneMode) {
            statusData?.let {
                updatePlayModeIcon(it[0])
                if (it.size > 1) {
                    effect = it[1]
                }
            }
        }
        if (!this.isSceneMode) {
            // devicePlaying is set before updatePlayIcon, which reads it to choose the icon.
            devicePlaying = StatusUtils.isPlay(curDevice?.type, PellezaUtils.getDeviceStatus(curDevice))
            updatePlayIcon(!StatusUtils.isStop(curDevice?.type, PellezaUtils.getDeviceStatus(curDevice)))
        }
    }


}
