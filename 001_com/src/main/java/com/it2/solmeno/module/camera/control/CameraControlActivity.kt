/*
 * initIntentData chooses the camera kind: a serialized "Bean" extra means an IP camera, otherwise
 * the EZVIZ device and camera parcelables are read. Either way the same extras go to the matching
 * control fragment, which initCustomView puts into contentPanel. initToolBar fills the title bar
 * icons by kind. onActivityResult applies a new name, closes on deletion, or stacks playback of a
 * picked day over the live view. toggleFullScreenMode changes the model flag, orientation, window
 * flag and shown fragment together.
 */
package com.it2.solmeno.module.camera.control

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCameraControlBinding
import com.solmeno.shcp.libs.bean.IpCameraBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.CalendarActivity
import com.it2.solmeno.module.camera.EzCameraEditActivity
import com.it2.solmeno.module.camera.IpCameraEditActivity
import com.it2.solmeno.module.camera.message.EzCameraMsgActivity
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel
import com.it2.solmeno.module.camera.playbacklist.YSPlayBackFragment
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo

import java.io.Serializable
import java.util.Calendar

/**
 * Live view of one camera: an EZVIZ camera (its device and camera info) or an IP camera (its
 * bean), each shown by its own control fragment. Full screen turns the page to landscape and
 * hides the title; back leaves full screen first.
 */
class CameraControlActivity : BaseActivity<ActivityCameraControlBinding>() {

    /**
     * One model for the page; its isFullScrenMode flag is what toggleFullScreenMode flips and
     * onBackPressed checks.
     */
    private val xmlModel by lazy { CameraControlXmlModel() }
    /**
     * Made once in initIntentData, an IPCameraControlFragment or a YSCameraControlFragment;
     * initXmlModel and initCustomView read it later.
     */
    private var fragment: CameraControlFragment<*>? = null
    private var cameraName: String? = null
    /**
     * Set only on the EZVIZ path; an IP camera leaves deviceInfo and cameraInfo null, which
     * initToolBar relies on to stop after the IP icon.
     */
    private var deviceInfo: EZDeviceInfo? = null
    private var cameraInfo: EZCameraInfo? = null
    private var ipCamera: IpCameraBean? = null

    override fun getLayoutID(): Int = R.layout.activity_camera_control

    override fun initIntentData() {
        val ipCamera = intent.getSerializableExtra("Bean") as IpCameraBean?
        this.ipCamera = ipCamera
        val arguments = Bundle()
        if (ipCamera != null) {
            cameraName = ipCamera.name
            arguments.putSerializable("Bean", ipCamera as Serializable)
            fragment = IPCameraControlFragment()
        } else {
            deviceInfo = intent.getParcelableExtra<EZDeviceInfo>("deviceInfo")
            cameraInfo = intent.getParcelableExtra<EZCameraInfo>("cameraInfo")
            // The title falls back to the device name when the camera info or its name is null.
            cameraName = cameraInfo?.cameraName ?: deviceInfo?.deviceName
            arguments.putParcelable("deviceInfo", deviceInfo)
            arguments.putParcelable("cameraInfo", cameraInfo)
            fragment = YSCameraControlFragment()
        }
        fragment?.arguments = arguments
    }

    override fun initXmlModel() {
        // Reads the fragment chosen in initIntentData, so it must run after it; with no fragment
        // yet the flag is false.
        xmlModel.isIpCamera.set(fragment is IPCameraControlFragment)
        binding?.xmlmodel = xmlModel
    }

    override fun initToolBar() {
        super.initToolBar()
        // The activity's title, as the toolbar shows it once the activity is created
        title = cameraName
        // An IP camera's settings (name, address, user, deletion), from the title bar
        ipCamera?.let { bean ->
            val type = if (bean.type == IpCameraBean.CameraType.DAHUA) "IS_DAHUA_CAMERA" else "IS_HIK_CAMERA"
            showMenu(R.id.titleRightImg, R.drawable.ic_device_set_selector) { IpCameraEditActivity.startForResult(this, type, bean.id) }
        }
        // An IP camera has no cameraInfo and stops here, so its settings icon is not overwritten
        // by the EZVIZ one below.
        val camera = cameraInfo ?: return
        // An EZVIZ camera's settings (name), messages and recordings calendar, from the title bar
        showMenu(R.id.titleRightImg, R.drawable.ic_device_set_selector) { EzCameraEditActivity.start(this, camera) }
        // The message screen needs both infos; with deviceInfo null the tap does nothing.
        showMenu(R.id.iv_right, R.drawable.ezcamera_msg) { deviceInfo?.let { EzCameraMsgActivity.start(this, camera, it) } }
        showMenu(R.id.iv_right_1, R.drawable.camera_recorder_selector) {
            val today = Calendar.getInstance()
            CalendarActivity.start(this, camera, CalendarActivity.Cloud, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        }
    }

    /**
     * Shows one title bar icon with the given image and click; a later call on the same id
     * replaces both, and a missing toolbar or view makes it do nothing.
     */
    private fun showMenu(id: Int, icon: Int, open: () -> Unit) {
        toolbar?.findViewById<ImageView>(id)?.apply {
            visibility = View.VISIBLE
            setImageResource(icon)
            setOnClickListener { open() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edit screens give back the camera's name
        if ((requestCode == 16 || requestCode == 18) && resultCode == Activity.RESULT_OK) {
            // A result without the "object" extra leaves the name and title as they were.
            data?.getStringExtra("object")?.let {
                cameraName = it
                title = it
            }
        }
        // The IP camera was deleted: back to the list
        if (requestCode == 18 && resultCode == Activity.RESULT_OK && data?.getBooleanExtra("tag", false) == true) {
            finish()
        }
        // The calendar gives back a day: its recordings play here
        if (requestCode == 0x1d && resultCode == Activity.RESULT_OK) {
            // The playback gets the camera info, the cloud tag and the picked "Date", which it
            // reads in its initIntentData.
            val playBack = YSPlayBackFragment()
            playBack.arguments = Bundle().apply {
                putParcelable("cameraInfo", cameraInfo)
                putInt("tag", CalendarActivity.Cloud)
                putSerializable("Date", data?.getSerializableExtra("Date"))
            }
            // Added to the back stack, so back, once out of full screen, pops it and shows the
            // live view again.
            supportFragmentManager.beginTransaction().replace(R.id.contentPanel, playBack).addToBackStack(null).commit()
        }
    }

    override fun initCustomView() {
        fragment?.let { supportFragmentManager.beginTransaction().replace(R.id.contentPanel, it).commit() }
    }

    fun toggleFullScreenMode() {
        // Example: from portrait, full becomes true, giving landscape, the FULLSCREEN flag and the
        // fragment's full-screen layout; the next call reverses all three.
        val full = !xmlModel.isFullScrenMode.get()
        xmlModel.isFullScrenMode.set(full)
        requestedOrientation = if (full) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (full) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // the page shown: the live view, or the playback that a picked day put over it
        (supportFragmentManager.findFragmentById(R.id.contentPanel) as? CameraControlFragment<*>)?.toggleView(full)
    }

    override fun onBackPressed() {
        // In full screen, back only leaves full screen; the next back goes on to super.
        if (xmlModel.isFullScrenMode.get()) {
            toggleFullScreenMode()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(activity: Activity, deviceInfo: EZDeviceInfo, cameraInfo: EZCameraInfo) {
            val intent = Intent(activity, CameraControlActivity::class.java)
            intent.putExtra("deviceInfo", deviceInfo)
            intent.putExtra("cameraInfo", cameraInfo)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, camera: IpCameraBean) {
            val intent = Intent(activity, CameraControlActivity::class.java)
            intent.putExtra("Bean", camera as Serializable)
            activity.startActivity(intent)
        }
    }
}
