/*
 * Extends the Linphone call screen so that each finger lift calls onScreenPressed and, while the
 * current call has video, schedules onViewResetWhenVideoViewPressed four seconds later. Every
 * touch cancels any pending reset before scheduling a new one, so the reset runs only after four
 * seconds with no touch. Pausing or destroying the screen cancels it too. openDoor sends a
 * door-open request whose reply is ignored.
 */
package com.obtavex.pplinphone.core.call

import android.os.Handler
import android.support.v4.app.Fragment
import android.view.MotionEvent

import com.obtavex.pplinphone.core.net.OnHTTPRequestListener
import com.obtavex.pplinphone.core.net.OpenDoorRequest

import org.linphone.CallActivity
import org.linphone.LinphoneManager

/**
 * Call Activity base class
 */
@Suppress("LeakingThis")
abstract class BaseCallActivity : CallActivity(), OnHTTPRequestListener {

    private val mControlsHandler = Handler();

    private val viewReseter =  object : Runnable{
        override fun run() {
            onViewResetWhenVideoViewPressed();
        }
    }

    abstract fun onViewResetWhenVideoViewPressed();

    private fun resetVideoView() {
        mControlsHandler.removeCallbacks(viewReseter)
        val lc = LinphoneManager.getLc()
        val videoEnabled = isVideoEnabled(lc.getCurrentCall())
        if (videoEnabled)
            mControlsHandler.postDelayed(viewReseter, 4000);
    }

    /**
     * Only the lift, not the press or moves, restarts the timer.
     */
    override fun dispatchTouchEvent(ev : MotionEvent):Boolean{
        if (ev.action == MotionEvent.ACTION_UP) {
            onScreenPressed();
            resetVideoView();
        }
        // The touch still goes through normal dispatch, so buttons keep working.
        return super.dispatchTouchEvent(ev);
    }

    abstract fun onScreenPressed();

    fun openDoor(){
        OpenDoorRequest(this,this).send();
    }

    //抽象接口未使用
    override fun onResponded(success: Boolean, response: String, error: String) {
    }

    override fun getCallVideoFragment(): Fragment? {
        return null;
    }

    override fun getCallAudioFragment(): Fragment? {
        return null;
    }

    override fun onDestroy() {
        super.onDestroy()
        mControlsHandler.removeCallbacks(viewReseter);
    }

    override fun onPause() {
        super.onPause()
        mControlsHandler.removeCallbacks(viewReseter);
    }
}
