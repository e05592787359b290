/*
 * Runs the in-call screen after a call is answered. It wires the hang-up, screenshot, unlock and
 * mute controls to call methods inherited from CallActivity, and shows the screenshot control only
 * when the "boolean" intent extra marks the call as video. onCreate clears the fullscreen and
 * no-limits window flags, inflates the layout, binds the views and then arms a 60-second timer
 * that hangs up and closes the screen when it fires. The unlock button sends an OpenDoorRequest
 * with this activity as its listener, and onResponded turns the outcome into a centred toast.
 */
package com.it2.solmeno.module.control.vtalkingyutong

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import com.solmeno.moogen.ui.R
import com.it2.solmeno.module.control.vtalkingyutong.base.CallActivity
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.obtavex.pplinphone.core.net.OnHTTPRequestListener
import com.obtavex.pplinphone.core.net.OpenDoorRequest

/**
 * 接听视频通话、语音通话。
 */
class VTalkActivity : CallActivity() , OnHTTPRequestListener {

    /**
     * Seconds until the handler ends the call; scheduleTimeout turns 60 into 60000 ms.
     */
    private val timeoutSeconds = 60

    /**
     * What-code used both to post and to match the timeout message; it stays 0, so cancelTimeout
     * removes every pending what-0 message on this handler.
     */
    private var timeoutMessageId: Int = 0
    private val timeoutHandler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only the timeout message triggers hang-up; other what values pass through
                // untouched.
                if (msg.what == timeoutMessageId) {
                    cancelTimeout(timeoutMessageId)
                    hangUp()
                    finish()
                }
            }
        }

    fun scheduleTimeout(messageId: Int, delaySeconds: Int) {
        // The Int multiply happens before toLong, so 60 becomes 60000 ms.
        timeoutHandler.sendEmptyMessageDelayed(messageId, (delaySeconds * 1000).toLong())
    }
    fun cancelTimeout(messageId: Int) {
        timeoutHandler.removeMessages(messageId)
    }

    override fun applySkin() {
        super.applySkin()


    }

    fun initViews() {

        // Sets the checkbox from the real mic state before its listener is attached, so it starts
        // in sync.
        findViewById<CheckBox>(R.id.ib_mute).isChecked = isMicMuted()

        findViewById<ImageButton>(R.id.ib_hangup).setOnClickListener { hangUp() }
        findViewById<ImageView>(R.id.ib_screenshot).setOnClickListener { doScreenshot() }
        findViewById<ImageView>(R.id.ib_lock).setOnClickListener { openDoor() }
        // toggleMute re-reads the mic state after toggling, so the checkbox shows the actual state
        // rather than just flipping on click.
        findViewById<CheckBox>(R.id.ib_mute).setOnClickListener { toggleMute() }
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { hangUp() }

        // VTalkYuTongCallDialog.answer puts this extra; when it is absent the default false hides
        // the screenshot button.
        val video = intent.getBooleanExtra("boolean", false)
        findViewById<ImageView>(R.id.ib_screenshot).visibility = if(!video) View.GONE else View.VISIBLE


    }

    fun toggleMute() {
        toggleMicro()
        findViewById<CheckBox>(R.id.ib_mute).isChecked = isMicMuted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val win: Window = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
        // Clears only the fullscreen bit and keeps the other window flags as they were.
        winParams.flags = winParams.flags and bits.inv()
        win.attributes = winParams
        win.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.activity_vtalk)

        // Must follow setContentView, because the findViewById calls in initViews look up views
        // from that layout.
        initViews()

        // 开始超时计时器
        scheduleTimeout(timeoutMessageId, timeoutSeconds)

    }

    public override fun getChronometerView(): Chronometer {
        return findViewById<Chronometer>(R.id.current_call_timer)
    }

    public override fun getVideoViewContainerID(): Int {
        return R.id.video_frame
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending message, the timeout included, so handleMessage cannot call hangUp
        // or finish after destruction.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun onResponded(success: Boolean, response: String, error: String) {
        // Only success is used to pick the text and icon; response and error are ignored.
        val text = if (success) getString(R.string.eye_unlock_ok) else getString(R.string.eye_unlock_fail)
        val icon = if(success) R.drawable.ic_dlg_ok else R.drawable.ic_dlg_failure
        ToastUtils.showToast(this, text, icon, Gravity.CENTER)
    }

    fun openDoor() {
        // This activity serves both as the context and as the listener whose onResponded receives
        // the result.
        OpenDoorRequest(this, this).send()
    }

}
