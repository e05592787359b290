/*
 * Scans QR codes with the camera. Once the preview surface exists, startScan opens the camera,
 * starts the preview and asks for one frame at a time for the decode thread, whose results come
 * back as messages to scanHandler. A failed decode asks for the next frame, and autofocus asks for
 * itself again, but both loops run only while scanning is true, so clearing that flag ends them.
 * onPause stops and clears everything, and onResume builds a new camera manager and starts again.
 */
package com.it2.solmeno.module.control.vtalkingyutong.scan

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.SurfaceHolder

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityYutongCaptureBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.scan.CameraManager
import com.it2.solmeno.scan.DecodeThread
import com.it2.solmeno.utils.DialogHelp
import com.obtavex.libppuser.PPUserAccount
import com.obtavex.libppuser.PPUserManager
import com.obtavex.pplinphone.core.data.QRCode

import java.io.IOException
import java.util.EnumSet

/**
 * Binds this phone to a YuTong door station by scanning the station's QR code: the account in the
 * code is kept and the intercom service started again with it. A code that is not a station's is
 * refused and scanning goes on.
 */
class YuTongCaptureActivity : BaseActivity<ActivityYutongCaptureBinding>(), SurfaceHolder.Callback {

    private var cameraManager: CameraManager? = null
    private var decodeThread: DecodeThread? = null
    /**
     * Whether the preview surface exists. It decides whether onResume can start at once or must
     * wait for surfaceCreated.
     */
    private var hasSurface = false
    private var scanning = false
    /**
     * The last code that was refused. A frame repeating the same code does not open the dialog
     * again.
     */
    private var refusedText: String? = null

    private val scanHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                R.id.decode_succeeded -> onScanned((msg.obj as Result).text)
                DecodeThread.DECODE_FAILED -> requestFrame()
                // The autofocus request sends this same message back, so focusing repeats until
                // scanning is false.
                DecodeThread.AUTO_FOCUS -> if (scanning) cameraManager?.requestAutoFocus(this, DecodeThread.AUTO_FOCUS)
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_yutong_capture

    override fun initIntentData() {
    }

    override fun initXmlModel() {
    }

    override fun onResume() {
        super.onResume()
        // A new manager on every resume, because onPause has closed the driver of the old one.
        cameraManager = CameraManager(application)
        binding?.viewfinderView?.setCameraManager(cameraManager)
        val holder = binding?.previewView?.holder ?: return
        // After a pause the surface may still be alive, and then surfaceCreated will not be called
        // again.
        if (hasSurface) {
            startScan(holder)
        } else {
            holder.addCallback(this)
        }
    }

    override fun onPause() {
        stopScan()
        cameraManager?.closeDriver()
        // Only while the callback is still waiting for a surface. Once the surface exists, the
        // callback stays registered so that surfaceDestroyed can reset hasSurface.
        if (!hasSurface) {
            binding?.previewView?.holder?.removeCallback(this)
        }
        super.onPause()
    }

    private fun startScan(holder: SurfaceHolder) {
        val manager = cameraManager ?: return
        try {
            manager.openDriver(holder)
        } catch (e: IOException) {
            log.w("YuTong scan: camera not opened", e)
            // The camera could not be opened. scanning stays false and no decode thread is made,
            // so no frames are asked for.
            return
        } catch (e: RuntimeException) {
            log.w("YuTong scan: camera not opened", e)
            return
        }
        decodeThread = DecodeThread(manager, EnumSet.of(BarcodeFormat.QR_CODE), null, null, scanHandler, R.id.decode_succeeded)
        manager.startPreview()
        scanning = true
        requestFrame()
        // Autofocus runs next to decoding, and each autofocus result arrives at scanHandler as an
        // AUTO_FOCUS message.
        manager.requestAutoFocus(scanHandler, DecodeThread.AUTO_FOCUS)
        binding?.viewfinderView?.drawViewfinder()
    }

    private fun requestFrame() {
        val thread = decodeThread ?: return
        // Guards against a late DECODE_FAILED message that arrives after scanning has stopped.
        if (scanning) {
            cameraManager?.requestPreviewFrame(thread.handler, DecodeThread.DECODE)
        }
    }

    private fun stopScan() {
        scanning = false
        cameraManager?.stopPreview()
        decodeThread?.quit()
        decodeThread = null
        // Drops results still queued, so a decode that finishes after a pause never reaches
        // onScanned.
        scanHandler.removeCallbacksAndMessages(null)
    }

    private fun onScanned(text: String) {
        // Cleared first, so no more frames are asked for while the code is being checked.
        scanning = false
        val code = QRCode(text, true)
        if (!code.isValid) {
            // Example: the same bad code seen in three frames opens one dialog. A second bad code
            // opens another. Going back to the first code opens one again, because only the last
            // refused text is kept.
            if (text != refusedText) {
                refusedText = text
                val dialog = DialogHelp(this, DialogHelp.DialogType.SIGLE, getString(R.string.title_attention),
                    getString(R.string.unable_identify_two_dimensional_code_tip))
                dialog.setTitleColor(R.color.dlg_title_black)
                dialog.show()
            }
            // A refused code lets scanning go on at once with the next frame.
            scanning = true
            requestFrame()
            return
        }
        // Account reads the saved account when it is made, so the scanned one is kept first as
        // Account.save keeps it: with PPUserManager, then the IP and password in the app's preferences.
        PPUserManager.getInstance().saveAccount(this, PPUserAccount(code.account, code.group, code.boxToken))
        // commit writes the values before startService runs, instead of writing them in the
        // background.
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
            .putString("SERVERIP", code.ip).putString("PASSWORD", code.password).commit()
        YuTongUtil.get().startService()
        // Tells the caller that the phone is now bound.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Starts only the first time. Repeated calls while the surface is alive are ignored.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!hasSurface) {
            hasSurface = true
            startScan(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }
}
