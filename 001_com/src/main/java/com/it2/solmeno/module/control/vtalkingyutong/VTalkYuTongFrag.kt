/*
 * Runs the screen for an outgoing intercom video call to the current device, watching the call
 * through Linphone core callbacks. Shortly after creation a delayed handler message asks
 * YuTongUtil to place the call; onYuTongCallOut then picks the matching outgoing call. Early media
 * shows a CallVideoFragment preview and starts a timer and a 60-second close. On Connected the
 * screen hands over to VTalkActivity and sets talking, so later pause and destroy calls leave the
 * call running; before that, pause, destroy, hang-up and back all end calls and close.
 */
package com.it2.solmeno.module.control.vtalkingyutong

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYutongBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.vtalkingyutong.view.CallVideoFragment
import com.it2.solmeno.utils.ToastUtils
import com.obtavex.pplinphone.core.call.Call
import org.linphone.LinphoneManager
import org.linphone.LinphoneUtils
import org.linphone.MgLinphonePreferences
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore

class VTalkYuTongFrag : ControlBaseFragment<FragYutongBinding>(), View.OnClickListener {

    private var titleIcon: ImageView? = null
    private var titleName: TextView? = null
    private var titleBack: TextView? = null

    private var currentCall: LinphoneCall? = null
    /**
     * Becomes true only in openTalkActivity; from then on terminateAllCalls closes the screen
     * without ending any call.
     */
    private var talking = false
    private var callVideoFragment: CallVideoFragment? = null


    private val MSG_START_CALL = 1
    private val MSG_FINISH_CALL = 2

    /**
     * Both message kinds are delayed; onDestroy removes all pending messages, so neither fires
     * after the fragment is gone.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_CALL -> {
                    YuTongUtil.get().newCall(curDevice!!.objItemId, curDevice!!.name)
                }
                MSG_FINISH_CALL -> {
                    activity!!.finish()
                }
            }
        }
    }

    /**
     * In control mode the screen just closes; in any other mode the state is turned into a scene
     * command, stored on curDevice and sent back under the "object" extra with RESULT_OK.
     */
    private fun finishWithResult() {

        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            activity!!.finish()
        } else {

            curDevice!!.cmd = convertStateToSceneCmd()
            val intent = Intent()
            intent.putExtra("object", curDevice)
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    override fun applySkin() {
        super.applySkin()
        callVideoFragment?.applySkin()

    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        TODO("not implemented")
    }

    override fun convertStateToSceneCmd(): Cmd? {
        TODO("not implemented")
    }

    private fun terminateAllCalls() {
        // Once the talk screen has taken the call over, closing this screen leaves the call to it.
        if (!talking) YuTongUtil.get().terminalAllCall()
        activity!!.finish()
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_yutong
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initToolBar(view: View) {
        // The icon and back views come from a different R class than the title view.
        titleIcon = view.findViewById(com.pelleza.smarthome.R.id.titleIcon)
        titleName = view.findViewById(R.id.titleName)
        titleBack = view.findViewById(com.pelleza.smarthome.R.id.titleBack)

        titleIcon?.visibility = View.GONE

        if (titleName != null) {
            titleName!!.text = curDevice?.name
        }

        // Back and hang-up share one path: end calls not yet handed over, then close with a
        // result.
        titleBack?.setOnClickListener {
            terminateAllCalls()
            finishWithResult()
        }

    }

    override fun initXmlModel() {
        super.initXmlModel()

        binding?.ibHangup?.setOnClickListener {
            terminateAllCalls()
            finishWithResult()
        }

        binding?.ibScreenshot?.setOnClickListener {
            takeScreenshot()
        }

    }

    private fun takeScreenshot() {
        // Does nothing until early media has created the preview fragment.
        callVideoFragment?.let {
            it.handleCapture()
            ToastUtils.showToast(activity, R.string.screenshot_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
        }
    }

    override fun onClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The call starts 600 ms after creation, not at once.
        handler?.sendEmptyMessageDelayed(MSG_START_CALL, 600);
    }


    /**
     * Pending handler messages are removed here, after terminateAllCalls.
     */
    override fun onDestroy() {
        super.onDestroy()
        terminateAllCalls()
        handler?.removeCallbacksAndMessages(null);
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends every call that the talk screen has not taken over, so no call
        // keeps running in the background.
        terminateAllCalls()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * talking is set before finishing, so the onPause and onDestroy that follow keep the connected
     * call alive.
     */
    private fun openTalkActivity() {
        talking = true
        startActivity(Intent(activity, VTalkActivity::class.java))
        activity!!.finish()
    }


    override fun onYuTongCallOut() {
        log.e("YuTong onYuTongCallOut")
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {

            // Calls are checked in list order. The first call in an outgoing state becomes
            // currentCall and ends the scan. A StreamsRunning call found first means a call is
            // already up, so the screen hands over at once. For example, calls [OutgoingRinging,
            // StreamsRunning] keep the ringing call, while [StreamsRunning] opens the talk screen.
            loop@ for (call in LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc())) {
                when (call.state) {
                    LinphoneCall.State.OutgoingInit,
                    LinphoneCall.State.OutgoingProgress,
                    LinphoneCall.State.OutgoingRinging,
                    LinphoneCall.State.OutgoingEarlyMedia -> {
                        log.e("YuTong onYuTongCallOut find current call")
                        currentCall = call
                        break@loop
                    }
                    LinphoneCall.State.StreamsRunning -> {
                        //already in a call ?
                        log.e("YuTong onYuTongCallOut find callin?")
                        openTalkActivity()
                        return
                    }
                }
            }
        }

        // No outgoing call was found, so there is nothing to wait for.
        if (currentCall == null) {
            log.e("Couldn't find outgoing call")
            activity!!.finish()
        }
    }

    override fun onYuTongCallState(lc: LinphoneCore, call: LinphoneCall, state: LinphoneCall.State, message: String) {
        log.e("YuTong onYuTongCallState state:" + state)

        // Early media gets a preview only when the preference allows it; the call is given 60000
        // ms before the screen closes.
        if (state === LinphoneCall.State.OutgoingEarlyMedia && MgLinphonePreferences.instance().isEarlyMediaEnabled) {
            callVideoFragment = CallVideoFragment()
            Call.setEarlyMediaView(activity!!, callVideoFragment!!, R.id.loading_view)
            binding?.currentCallTimer?.start()
            handler?.sendEmptyMessageDelayed(MSG_FINISH_CALL, 60000);
        }
        // Uses an identity check, so only the call picked in onYuTongCallOut can trigger the
        // handover.
        if (call === currentCall && LinphoneCall.State.Connected === state) {
            openTalkActivity()
            return
        } else if (state === LinphoneCall.State.Error) {
            ToastUtils.showToast(activity!!, getString(R.string.play_failure))
        }

        // Once the core holds no calls, for example after an error or a remote hang-up, the screen
        // closes.
        if (LinphoneManager.getLc().getCallsNb() == 0) {
            activity!!.finish()
        }
    }


    /**
     * Keeps the title in step with the latest device data.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)

        if (titleName != null) {
            titleName!!.text = deviceBean.name
        }
    }

}
