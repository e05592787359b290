/*
 * Base fragment for device control screens that can run in control mode or scene mode and keeps
 * the current device, the mode and the toolbar views. In onViewCreated it binds the toolbar,
 * refreshes the view from curDevice and, in scene mode only, passes the device's stored command to
 * convertSceneCmdToState. Subclasses turn their UI state back into a scene command through
 * convertStateToSceneCmd. The host must be a ControlActivity because onStart, toDialUnit and the
 * toolbar handlers cast or use activity directly. The open no-op methods are callbacks that
 * subclasses override as needed.
 */
package com.it2.solmeno.module.control

import android.app.Activity
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.Convertion
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.module.wireless.WirelessWifiChannelSetActivity

import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore

/**
 * 角色：制定基类关键信息的获取和处理机制
 */

abstract class ControlBaseFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * Set by init, replaced by the host's device in onStart and by each refreshView call. It is
     * null until one of these runs, and then the first refresh in onViewCreated is skipped.
     */
    var curDevice: DeviceBean? = null
    var sceneCmd: Cmd? = null
    var statusStr: String? = null
    var isPassword: Boolean = false
    var level: Int = 0

    var toolbarLeft: ImageView? = null
    var toolbarTitle: TextView? = null
    var toolbarSubTitle: TextView? = null
    var toolbarRight: ImageView? = null

    /**
     * Stays CONTROL_MODE unless init passes another mode.
     */
    var curMode: ControlActivity.MODE? = ControlActivity.MODE.CONTROL_MODE

    val cmdSendDelay = 700L

    /**
     * Maps a saved scene command, which may be null, into the subclass's UI state. Only
     * onViewCreated calls it, and only in scene mode.
     */
    abstract fun convertSceneCmdToState(cmd: Cmd?)

    /** A Celsius temperature in the unit that the dial shows (Fahrenheit where the app uses it). */
    fun toDialUnit(celsius: Float): Float =
        if ((activity as ControlActivity).isDegreesFahrenheit) Convertion.centigradeToFahrenheit(celsius) else celsius

    /**
     * Does nothing if the permission check fails. Wi-Fi and PoE voice panels open the channel
     * setup screen, and every other device type opens device settings. The activity!! calls throw
     * if the fragment is detached.
     */
    open fun doTitleLeftClick() {
        if (!(activity as BaseActivity<*>).checkPermission(3, true))
            return
        if (curDevice?.deviceType == CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.type ||
                curDevice?.deviceType == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.type) {
            WirelessWifiChannelSetActivity.start(activity!!, curDevice, false)
        } else {
            DeviceSettingActivity.start(activity!!, curDevice)
        }
    }

    /**
     * In scene mode the host finishes with RESULT_CANCELED and its own intent. In control mode it
     * finishes without setting a result.
     */
    fun doTitleRightClick() {
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            activity!!.setResult(Activity.RESULT_CANCELED, activity!!.intent)
        }
        activity?.finish()
    }

    /**
     * Builds the scene command for the current UI state. The return type here is nullable, but the
     * subclasses shown always return a command.
     */
    abstract fun convertStateToSceneCmd(): Cmd?

    fun init(bean: DeviceBean, mode: ControlActivity.MODE, isPassword: Boolean) {
        // initToolBar and onViewCreated read these values. Calling this after the view exists
        // leaves the toolbar set up for the default control mode.
        curDevice = bean
        curMode = mode
        this.isPassword = isPassword
    }

    override fun initCustomView() {
        toolbarTitle?.text = curDevice?.name
    }

    override fun initIntentData() {

    }

    /**
     * The !! on the left and right views means the layout must contain titleLeft and titleRight.
     * In scene mode the left button is made INVISIBLE, which keeps its space, so settings can't be
     * opened while a scene is being edited.
     */
    open fun initToolBar(view: View) {
        toolbarLeft = view.findViewById(R.id.titleLeft)
        toolbarTitle = view.findViewById(R.id.titleName)
        toolbarSubTitle = view.findViewById(com.pelleza.smarthome.R.id.subTitleName)
        toolbarRight = view.findViewById(R.id.titleRight)
        toolbarLeft!!.setOnClickListener { doTitleLeftClick() }
        toolbarRight!!.setOnClickListener { doTitleRightClick() }
        if (isSceneMode) {
            toolbarLeft?.visibility = View.INVISIBLE
        }
    }

    override fun initXmlModel() {

    }

    val isSceneMode: Boolean
        get() = curMode == ControlActivity.MODE.SCENE_MODE

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so the first refresh uses the bean from init, and this then
        // replaces it with the host's device.
        curDevice = (activity as ControlActivity).curDevice
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar(view)
        curDevice?.let { refreshView(it) }

        // Runs after refreshView so the saved scene command sets the final state.
        if (curMode == ControlActivity.MODE.SCENE_MODE) {
            convertSceneCmdToState(curDevice?.cmd)
        }
    }

    open fun airconEdit(device: DeviceBean?) {
    }

    open fun partyInfo(state: Int, resultCode: Int, musicType : BackgroundMusic.MusicType?) {
    }

    open fun partyInfo(bean: MusicBean<*>?, state: Int, resultCode: Int, musicType : BackgroundMusic.MusicType?) {
    }

    open fun <C> systemUpdateInfo(cmd: C, resultCode: Int, hasUpdate: Boolean, updateType: String?, updateVersion: String?, musicType : BackgroundMusic.MusicType?) {
    }

    //搜索fm回调
    open fun startSearchFm(resultCode: Int, musicType : BackgroundMusic.MusicType?) {
    }

    //搜索fm回调
    open fun stopSearchFm(resultCode: Int, musicType : BackgroundMusic.MusicType?) {
    }

    open fun deviceParameterUpdate(dvcId: String, deviceType: CmdTools.DeviceType, parameter: ByteArray) {
    }

    override fun updateView() {
    }

    /**
     * Subclasses call this first, so curDevice is updated before they read it.
     */
    open fun refreshView(deviceBean: DeviceBean) {
        curDevice = deviceBean
        toolbarTitle?.text = deviceBean.name
    }

    open fun onYuTongCallOut() {

    }

    open fun onYuTongCallState(lc: LinphoneCore, call: LinphoneCall, state: LinphoneCall.State, message: String) {

    }
}
