/*
 * Scans a QR code and acts on its text according to a mode passed in the intent. Live preview
 * frames are decoded by CaptureActivityHandler, which is built in initCamera once a preview
 * surface exists and delivers results to handleDecode. A gallery image picked through
 * titleCompleteView goes another way: onActivityResult scales it with scaleBitmap, converts it to
 * YUV bytes, decodes it with decodeQr and hands the text to doQrResult. Camera, handler and views
 * are rebuilt in every onResume and released in onPause. The light toggle is stored in the default
 * SharedPreferences, and restart then reopens the camera.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuCaptureBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.command.unlock.CodeUnlockCommand
import com.cynonex.weiju.info.CommandError
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.scan.CameraManager
import com.it2.solmeno.scan.InactivityTimer
import com.it2.solmeno.scan.ViewfinderView
import com.it2.solmeno.scan.weiju.AmbientLightManager
import com.it2.solmeno.scan.weiju.CaptureActivityHandler
import com.it2.solmeno.utils.BitmapUtils
import com.it2.solmeno.utils.Bmp2YUV
import com.it2.solmeno.utils.StatusBarUtils
import com.it2.solmeno.utils.ToastUtils
import com.videogo.util.Utils
import com.zxing.widget.BeepManager

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class WeijuCaptureActivity : BaseActivity<ActivityWeijuCaptureBinding>(), SurfaceHolder.Callback {
    private var mDeviceId: String? = null
    private var cameraManager: CameraManager? = null
    private var handler: CaptureActivityHandler? = null
    private var viewfinderView: ViewfinderView? = null
    /**
     * True while the preview surface exists. onResume uses it to choose between opening the camera
     * at once and waiting for surfaceCreated.
     */
    private var hasSurface: Boolean = false
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var decodeHints: Map<DecodeHintType, *>? = null
    private var characterSet: String? = null
    private var inactivityTimer: InactivityTimer? = null
    private var beepManager: BeepManager? = null
    private var ambientLightManager: AmbientLightManager? = null
    /**
     * Read from the intent on every onResume. handleDecode and doQrResult act only on 1, 2 or 3
     * (BIND_BY_QCODE, UNLOCK_BY_QCODE, CONFIG), so with the default 0 a decoded code does nothing.
     */
    private var mAlarmMode = 0//0:已扫描结果;1:扫描绑定;2:扫描开门;3:扫描图片结果

    private var enterResultView: TextView? = null
    private var resultView: TextView? = null
    private var titleCompleteView: TextView? = null

    private var m_lightCheckBox: CheckBox? = null
    private var m_lightStatusView: TextView? = null
    /**
     * In-memory light state. saveFrontLight persists it, and onStop resets it to false.
     */
    private var m_lightOn = false

    /**
     * Request code for the gallery pick. onActivityResult matches on it.
     */
    private val PICK_REQUEST_CODE = 2

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_capture
    }

    override fun initXmlModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake while the camera is scanning.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarStyle(this)
        hasSurface = false
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)
        ambientLightManager = AmbientLightManager(this)
        mDeviceId = intent.getStringExtra("DEVICE")
    }

    override fun onDestroy() {
        inactivityTimer?.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        // Stops and drops the decode handler before the camera driver closes, so the next
        // initCamera builds a new handler for the new CameraManager.
        handler?.run {
            quitSynchronously()
            handler = null
        }
        inactivityTimer?.onPause()
        ambientLightManager?.stop()
        cameraManager?.closeDriver()
        // If the surface was never created, the callback added in onResume is still registered.
        // Removing it stops a later surfaceCreated from opening the camera while the activity is
        // paused.
        if (!hasSurface) {
            val surfaceView = findViewById<SurfaceView>(R.id.preview_view)
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A new CameraManager is made on every resume because onPause closed the previous driver.
        cameraManager = CameraManager(application)

        viewfinderView = findViewById<ViewfinderView>(R.id.viewfinder_view)
        viewfinderView?.setCameraManager(cameraManager)

        //添加闪光灯设置
        m_lightCheckBox = findViewById<CheckBox>(R.id.ckbLight)
        m_lightStatusView = findViewById<TextView>(R.id.lightStatus)
        // The label follows m_lightOn: SENSOR_DOOR_NO when the light is on, SENSOR_DOOR_YES when
        // it is off. The click handler below keeps the same pairing.
        m_lightCheckBox?.setChecked(m_lightOn)
        if (m_lightOn) {
            m_lightStatusView?.setText(getText(R.string.SENSOR_DOOR_NO))
        } else {
            m_lightStatusView?.setText(getText(R.string.SENSOR_DOOR_YES))
        }
        m_lightCheckBox?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Saves the new value first, then picks the label from the old value (which yields
                // the new state's label), flips the flag, and runs restart to reopen the camera
                // after the setting is saved.
                saveFrontLight(!m_lightOn)
                if (!m_lightOn) {
                    m_lightStatusView?.setText(getText(R.string.SENSOR_DOOR_NO))
                } else {
                    m_lightStatusView?.setText(getText(R.string.SENSOR_DOOR_YES))
                }
                m_lightOn = !m_lightOn
                restart()
            }
        })

        resultView = findViewById<TextView>(R.id.txtResult)
        enterResultView = findViewById<TextView>(R.id.enterResult)
        titleCompleteView = findViewById<TextView>(R.id.titleComplete)
        enterResultView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Switches to manual entry and removes this scanner from the back stack.
                WirelessWeijuEnterActivity.start(this@WeijuCaptureActivity)
                finish()
            }
        })
        titleCompleteView?.setText(getString(R.string.weiju_album))
        titleCompleteView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the image picker. The chosen image comes back through onActivityResult
                // with PICK_REQUEST_CODE.
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, PICK_REQUEST_CODE)
            }
        })
        toolbarRightDone?.setVisibility(View.VISIBLE)

        // Clears the handler so initCamera creates a fresh CaptureActivityHandler.
        handler = null
        showViewfinder()

        val surfaceView = findViewById<SurfaceView>(R.id.preview_view)
        val surfaceHolder = surfaceView.holder
        // When the surface survived, such as during restart, the camera opens now. Otherwise
        // surfaceCreated opens it once the surface is ready.
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
        }

        beepManager?.updatePrefs()
        ambientLightManager?.start(cameraManager)

        inactivityTimer?.onResume()

        decodeFormats = null
        characterSet = null

        toolbarIcon?.setVisibility(View.GONE)

        toolbarTitle?.setText(getText(R.string.weiju_add_weiju))

        toolbarBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // Both mode constants are nonzero, so each `mAlarmMode != 0 &&` test amounts to plain
        // equality with the constant.
        mAlarmMode = intent!!.getIntExtra("INTENT_TAG_WEIJU_ALARMMODE", 0)
        // Unlock and config modes hide the light toggle and manual entry. Unlock mode also
        // re-reads the device id used by CodeUnlockCommand.
        if (mAlarmMode != 0 && mAlarmMode == UNLOCK_BY_QCODE) {
            //隐藏开关
            m_lightCheckBox?.setVisibility(View.INVISIBLE)
            m_lightStatusView?.setVisibility(View.INVISIBLE)
            enterResultView?.setVisibility(View.INVISIBLE)
            //修改标签
            resultView?.setText(R.string.weiju_qr_autoscan)

            toolbarTitle?.setText(getText(R.string.weiju_scan_unlock))
            mDeviceId = intent!!.getStringExtra("DEVICE")
        } else if (mAlarmMode != 0 && mAlarmMode == CONFIG) {
            //隐藏开关
            m_lightCheckBox?.setVisibility(View.INVISIBLE)
            m_lightStatusView?.setVisibility(View.INVISIBLE)
            enterResultView?.setVisibility(View.INVISIBLE)
            //修改标签
            resultView?.setText(R.string.weiju_qr_autoscan)

            toolbarTitle?.setText(getText(R.string.weiju_qr_img))
        }
    }

    override fun onStop() {
        super.onStop()
        //保存闪光灯信息
        if (m_lightOn) {
            saveFrontLight(!m_lightOn)
            m_lightOn = !m_lightOn
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Opens the camera only on the first creation. A repeated callback is ignored while hasSurface
     * is set.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Makes the next onResume wait for a new surface instead of using the destroyed one.
        hasSurface = false
    }

    fun getCameraManager1(): CameraManager? {
        return cameraManager
    }

    /**
     * Returns null between onPause and the next successful initCamera.
     */
    fun getHandler(): Handler? {
        return handler
    }

    fun getViewfinderView1(): ViewfinderView? {
        return viewfinderView
    }

    fun drawViewfinder() {
        viewfinderView?.drawViewfinder()
    }

    /**
     * A null holder throws. The handler is created only when none exists, so repeated calls do not
     * stack handlers. IO and runtime errors are only logged, which leaves the handler null and
     * nothing decoding.
     */
    fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        try {
            cameraManager?.openDriver(surfaceHolder)
            if (handler == null) {
                handler = CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager)
            }
        } catch (e: IOException) {
            log.w(TAG, e)
        } catch (e: RuntimeException) {
            log.w(TAG, "Unexpected error initializing camera", e)
        }

    }

    /**
     * Calls the lifecycle methods directly to release and reopen the camera without leaving the
     * screen.
     */
    fun restart() {
        this.onPause()
        this.onResume()
    }

    /**
     * A null barcode bitmap is ignored. Unlock mode needs the text to be a URL whose query has
     * type=2, and sends its str value as the unlock code. For example, the query "type=2&str=abc"
     * yields str "abc". A wrong or missing type shows a toast and restarts scanning.
     */
    fun handleDecode(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
        inactivityTimer?.onActivity()

        if (null == barcode) {

        } else if (mAlarmMode != 0 && mAlarmMode == UNLOCK_BY_QCODE) {
            val strResult = rawResult.getText()
            if (strResult == null || TextUtils.isEmpty(strResult))
                return

            var params = parseQuery(strResult)
            var type = if (params != null) params.get("type") else null
            if (type == null || type != "2") {
                Utils.showToast(this, getString(R.string.unlock_fail))
                restart()
                return
            }
            // params cannot be null here, because a non-null type was read from it.
            var str = params!!.get("str")
            // The command finishes the screen on success. On failure it shows a toast and restarts
            // the preview so the user can scan again.
            var unlockCommand = CodeUnlockCommand(applicationContext, mDeviceId, str)
            unlockCommand.setCallback(object : CommandCallback {
                override fun onSuccess() {
                    finish()
                }

                override fun onFailure(error: CommandError) {
                    Utils.showToast(this@WeijuCaptureActivity, this@WeijuCaptureActivity.getString(R.string.unlock_fail))
                    restart()
                }
            })
            WeijuManage.execute(unlockCommand)
        } else if (mAlarmMode != 0 && mAlarmMode == CONFIG) {
            // Config mode returns the raw text to the caller under the "object" extra with
            // RESULT_OK.
            val strResult = rawResult.getText()
            if (strResult == null || TextUtils.isEmpty(strResult))
                return
            val result = Intent()
            result.putExtra("object", strResult)
            setResult(Activity.RESULT_OK, result)
            finish()
        } else if (mAlarmMode != 0 && mAlarmMode == BIND_BY_QCODE) {
            // Bind mode passes the text to WirelessWeijuAddingActivity. An empty result is ignored
            // and scanning continues.
            var strResult = rawResult.getText();
            if (strResult != null && strResult.length > 0) {
                WirelessWeijuAddingActivity.start(this, strResult)
                finish()
            }
        }
    }

    fun showViewfinder() {
        viewfinderView?.run {
            this.setVisibility(View.VISIBLE)
        }
    }

    /**
     * apply writes asynchronously, so the value is in the in-memory preferences right away but not
     * yet on disk.
     */
    private fun saveFrontLight(open: Boolean) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_FRONT_LIGHT, open)
        editor.apply()
    }

    /**
     * 以"&"为分隔符解析url
     */
    private fun parseQuery(url: String?): Map<String, String>? {
        // Text that is not a valid URL throws MalformedURLException and yields null, as does a URL
        // with no query. Each piece is split only at its first "=", so "type=2&str=a=b" maps type
        // to "2" and str to "a=b". A piece without "=" maps to "", empty pieces from "&&" are
        // skipped, and a repeated key keeps its last value.
        try {
            val query = URL(url).getQuery()
            if (query == null || query.isEmpty()) {
                return null
            }
            val pairs = query.split("&").toTypedArray()
            val map = HashMap<String, String>(pairs.size)

            for (pair in pairs) {
                if (TextUtils.isEmpty(pair)) {
                    continue
                }
                val values = pair.split("=", limit = 2).toTypedArray()
                map[values[0]] = values.getOrElse(1) { "" }
            }
            return map
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return null
        }

    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initToolBar() {
        super.initToolBar()
    }

    override fun initIntentData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick does nothing.
        if (resultCode != Activity.RESULT_OK)
            return

        if (requestCode == PICK_REQUEST_CODE && data?.data != null) {
            val bitmap: Bitmap?
            bitmap = BitmapUtils.getBitmapByPath(BitmapUtils.getFilePathFromContentUri(this, data.data))
            val bitmap1 = scaleBitmap(bitmap)
            if (bitmap1 != null) {
                val width = bitmap1.getWidth()
                val height = bitmap1.getHeight()
                // decodeQr reads the leading width×height bytes as the luminance plane, so width
                // and height must be taken from the same scaled bitmap.
                val bytes = Bmp2YUV.getBitmapYUVBytes(bitmap1)
                val qr = decodeQr(bytes, width, height)
                bitmap1.recycle()
                // Both null and "" from decodeQr count as no code found. The failure toast depends
                // on the mode, and config mode stays silent.
                if (qr != null && !TextUtils.isEmpty(qr)) {
                    doQrResult(qr)
                } else {
                    if (mAlarmMode != 0 && mAlarmMode == UNLOCK_BY_QCODE) {
                        ToastUtils.showLongToast(this, R.string.unlock_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    } else if (mAlarmMode != 0 && mAlarmMode == CONFIG) {

                    } else if (mAlarmMode != 0 && mAlarmMode == BIND_BY_QCODE) {
                        ToastUtils.showLongToast(this, R.string.weiju_unbinding_qr, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                }
            }
        }
    }

    /**
     * Does the same per-mode dispatch as handleDecode, for text decoded from a gallery image
     * rather than a preview frame.
     */
    fun doQrResult(qrCode: String?) {
        inactivityTimer?.onActivity()

        if (mAlarmMode != 0 && mAlarmMode == UNLOCK_BY_QCODE) {
            if (qrCode == null || TextUtils.isEmpty(qrCode))
                return

            var params = parseQuery(qrCode)
            var type = if (params != null) params.get("type") else null
            if (type == null || type != "2") {
                Utils.showToast(this, getString(R.string.unlock_fail))
                restart()
                return
            }
            var str = params!!.get("str")
            var unlockCommand = CodeUnlockCommand(applicationContext, mDeviceId, str)
            unlockCommand.setCallback(object : CommandCallback {
                override fun onSuccess() {
                    finish()
                }

                override fun onFailure(error: CommandError) {
                    Utils.showToast(this@WeijuCaptureActivity, this@WeijuCaptureActivity.getString(R.string.unlock_fail))
                    restart()
                }
            })
            WeijuManage.execute(unlockCommand)
        } else if (mAlarmMode != 0 && mAlarmMode == CONFIG) {
            if (qrCode == null || TextUtils.isEmpty(qrCode))
                return
            val result = Intent()
            result.putExtra("object", qrCode)
            setResult(Activity.RESULT_OK, result)
            finish()
        } else if (mAlarmMode != 0 && mAlarmMode == BIND_BY_QCODE) {
            if (qrCode != null && qrCode.length > 0) {
                WirelessWeijuAddingActivity.start(this, qrCode)
                finish()
            }
        }
    }

    companion object {
        val TAG: String = WeijuCaptureActivity::class.java.simpleName
        const val KEY_FRONT_LIGHT = "preferences_front_light"
        const val ALBUMS_REQUEST_CODE = 47821
        const val HISTORY_REQUEST_CODE = 47820

        /**
         * These values come from the "INTENT_TAG_WEIJU_ALARMMODE" extra and select the outcome in
         * handleDecode and doQrResult.
         */
        const val BIND_BY_QCODE = 1//扫描微居二维码绑定设备
        const val UNLOCK_BY_QCODE = 2//扫描微居二维码开锁
        const val CONFIG = 3

        /**
         * 适当缩小图片,节约内存
         */
        private fun scaleBitmap(bitmap: Bitmap?): Bitmap? {
            var width: Int
            var height: Int
            var scaledBitmap: Bitmap? = null
            if (bitmap != null) {
                //像素大于400*400的图片进行缩放
                val len = bitmap.getWidth() * bitmap.getHeight() / (400 * 400)
                if (len <= 1) {
                    return bitmap
                }
                width = bitmap.getWidth()
                height = bitmap.getHeight()
                val matrix = Matrix()
                matrix.postScale((1 / Math.sqrt(len.toDouble())).toFloat(), (1 / Math.sqrt(len.toDouble())).toFloat())
                scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            return scaledBitmap
        }

        /**
         * Returns "" rather than null for bad input and for any decode exception, such as zxing
         * finding no code. The source covers the whole frame, and the last argument is zxing's
         * reverseHorizontal flag.
         */
        private fun decodeQr(bytes: ByteArray?, width: Int, height: Int): String? {
            //解码的参数
            if (bytes == null || width <= 0 || height <= 0) {
                return ""
            }
            try {
                //开始对图像资源解码
                val source = PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, true)
                val bitmap1 = BinaryBitmap(HybridBinarizer(source))
                val decodeResult = QRCodeReader().decode(bitmap1)
                if (decodeResult != null) {
                    return decodeResult.getText()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }
    }

}
