/*
 * Delays and coalesces volume and radio commands for the current background-music device. Each
 * setter cancels its own unfinished task and starts a new DoWeightTask. The middle step of that
 * task sleeps for cmdSendDelay. The last step sends the value through musicSdk, but only while
 * curMode is CONTROL_MODE. The volume task and the radio task never cancel each other. onDestroy
 * cancels both.
 */
package com.it2.solmeno.module.control.music

import android.databinding.ViewDataBinding
import android.os.AsyncTask
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils

/**
 * 背景音乐控制界面基类
 */
abstract class MusicControlBaseFragment<B : ViewDataBinding> : ControlBaseFragment<B>() {
    /**
     * 缓存任务
     */
    private var volumeTask: DoWeightTask<Int, Void, Int>? = null
    /**
     * 收音机缓存任务
     */
    private var radioTask: DoWeightTask<String, Void, String>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a delayed command from being queued for a fragment that is already
        // destroyed.
        if (volumeTask != null) volumeTask?.cancel(true)
        if (radioTask != null) radioTask?.cancel(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setRadio(radio: String) {
        // Only a task that is still pending or running is cancelled. A finished task is simply
        // replaced by the new one.
        if ((radioTask != null)
                && (radioTask?.status != AsyncTask.Status.FINISHED)) {
            radioTask?.cancel(true)
            radioTask = null
        }

        radioTask = DoWeightTask(
                {
                },
                {
                    try {
                        // The sleep is the delay before sending. When cancel(true) interrupts the
                        // sleep, the exception is swallowed and the step still returns its
                        // argument.
                        Thread.sleep(cmdSendDelay)
                    } catch (e: InterruptedException) {
                    }
                    it[0]
                },
                {
                    // The mode is checked when the command is sent, not when the setter is called.
                    // Leaving control mode during the delay therefore drops the command.
                    if (ControlActivity.MODE.CONTROL_MODE == curMode) {
                        musicSdk?.operFm(curDevice?.backMusicUdn, activity, radio, PellezaUtils.getMusicType(curDevice?.type))
                    }
                }
        )
        radioTask?.execute(radio)
    }


    fun setVolume(volume: Int) {
        if ((volumeTask != null)
                && (volumeTask?.status != AsyncTask.Status.FINISHED)) {
            volumeTask?.cancel(true)
            volumeTask = null
        }

        volumeTask = DoWeightTask(
                {
                },
                {
                    try {
                        Thread.sleep(cmdSendDelay)
                    } catch (e: InterruptedException) {
                    }
                    it[0]
                },
                {
                    if (ControlActivity.MODE.CONTROL_MODE == curMode) {
                        // toByte keeps only the low 8 bits, so a volume of 300 is sent as 44.
                        musicSdk?.setVolume(curDevice?.backMusicUdn, volume.toByte(), PellezaUtils.getMusicType(curDevice?.type))
                    }
                }
        )
        volumeTask?.execute(volume)
    }

}
