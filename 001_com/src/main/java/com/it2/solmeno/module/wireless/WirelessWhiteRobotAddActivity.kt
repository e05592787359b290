/*
 * Walks the user through three fragment pages for adding a robot over Wi-Fi, ending on a QR code
 * that carries the entered network name and password. The three fragments are created once in
 * onStart and all added hidden to one container, and switchFragment shows one at a time by hiding
 * currentFragment, so currentFragment must be set before any switch. step tracks the visible page
 * from 1 to 3: the next button raises it and back lowers it. Entering page 3 starts a background
 * thread that writes a QR image file, then on the UI thread decodes it into bitmap and asks
 * fragment 3 to redraw.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddWirelessDeviceBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.QRCodeUtil
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import java.io.File
import java.io.Serializable

@Suppress("DEPRECATION")
class WirelessWhiteRobotAddActivity : BaseActivity<ActivityAddWirelessDeviceBinding>() {

    companion object {
        fun start(activity: Activity) {
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, WirelessWhiteRobotAddActivity::class.java)
            // Copy each pair into the intent as a typed extra
            for (param in params) {
                when (param.second) {
                    is String -> intent.putExtra(param.first, param.second as String)
                    is Int -> intent.putExtra(param.first, param.second as Int)
                    is Long -> intent.putExtra(param.first, param.second as Long)
                    is Double -> intent.putExtra(param.first, param.second as Double)
                    is Float -> intent.putExtra(param.first, param.second as Float)
                    is Boolean -> intent.putExtra(param.first, param.second as Boolean)
                    is Serializable -> intent.putExtra(param.first, param.second as Serializable)
                    is Parcelable -> intent.putExtra(param.first, param.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Visible page, 1 to 3, also used as the key into fragments.
     */
    private var step = 1
    private val fragments = SparseArray<BaseBindingFragment<*>>()
    private var currentFragment: BaseBindingFragment<*>? = null
    /**
     * Holds the decoded QR image; null until RefreshQrRunnable sets it.
     */
    var bitmap: Bitmap? = null

    /**
     * Uses the app-specific external files directory when external storage is mounted and that
     * directory resolves, otherwise the internal files directory.
     */
    private fun getStorageDir(context: Context): String {
        val external = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) context.getExternalFilesDir(null) else null
        return if (external != null) {
            external.absolutePath
        } else {
            context.filesDir.absolutePath
        }
    }

    private fun switchFragment(fragment: BaseBindingFragment<*>?) {
        if (fragment != null) {
            // The cast throws if currentFragment is null, so initFragments sets it before its
            // first call; commitAllowingStateLoss lets the switch go through even after state has
            // been saved.
            supportFragmentManager.beginTransaction().hide(currentFragment as BaseBindingFragment<*>).show(fragment).commitAllowingStateLoss()
            currentFragment = fragment
        }
    }

    fun clickNextStep() {
        when (step) {
            1 -> {
                // Page 1 needs no input, so it always advances.
                step ++
                switchFragment(fragments[step])
                binding?.nextView?.visibility = View.VISIBLE
            }
            2 -> {
                // A false result from setWifiInfo keeps the user on page 2 with a not-connected
                // toast; only on success does the page advance and the QR code get built from
                // fragment 2's ssid and wifiPsw.
                if (!(fragments[2] as WirelessAddFrag2).setWifiInfo()) {
                    ToastUtils.showToast(this, getString(R.string.net_not_connect), R.drawable.ic_dlg_failure, Gravity.CENTER)
                    return
                }
                step ++
                switchFragment(fragments[step])
                setQrCodeBitmap()
                // The next area is hidden on the last page; onBackPressed shows it again.
                binding?.nextView?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Runs off the UI thread; it holds the activity and the target path, and posts
     * RefreshQrRunnable back to the UI thread only when the image was written.
     */
    private class QrCodeTask(private val activity: WirelessWhiteRobotAddActivity,
                             private val path: String) : Runnable {

        private class RefreshQrRunnable(private val task: QrCodeTask) : Runnable {
            override fun run() {
                task.activity.bitmap = BitmapFactory.decodeFile(task.path)
                task.activity.fragments[3]?.updateView()
            }
        }

        override fun run() {
            val ssid = (activity.fragments[2] as WirelessAddFrag2).ssid
            val psw = (activity.fragments[2] as WirelessAddFrag2).wifiPsw
            // Builds the JSON text by hand: backslashes are escaped before quotes so the
            // backslashes added for quotes are not doubled, and an ssid of four characters or
            // fewer gets a leading space; for example the three-character ssid a"b is written as a
            // space followed by a\"b.
            val content = "{\"company\":\"examplevendor\",\"ssid\":\"" + (if (ssid!!.length > 4) ssid else " " + ssid).replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"psw\":\"" + psw?.replace("\\", "\\\\")?.replace("\"", "\\\"") + "\"}"
            if (QRCodeUtil.createQRImage(content, 720, 720, null, path)) {
                activity.runOnUiThread(RefreshQrRunnable(this))
            }
        }

    }

    fun setQrCodeBitmap() {
        // The timestamp gives each entry into page 3 its own file name, so every run writes a
        // separate file.
        val qrName = "qr_" + System.currentTimeMillis() + ".jpg"
        val qrPath = getStorageDir(this) + File.separator + qrName
        Thread(QrCodeTask(this, qrPath)).start()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_add_wireless_device
    }

    override fun initIntentData() { }

    override fun initXmlModel() { }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2ImageView>(R.id.titleIcon).visibility = View.GONE
        title = getString(R.string.add_robot)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        findViewById<Solmeno2TextView>(R.id.titleBack).text = ""
        // The toolbar back goes through onBackPressed, so from pages 2 and 3 it steps to the
        // previous page rather than closing the screen.
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { onBackPressed() }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.nextBtn?.setOnClickListener {
            clickNextStep()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the size check adds the fragments only
        // once per activity instance.
        if (fragments.size() == 0) initFragments()
    }

    private fun initFragments() {
        fragments.put(1, WirelessAddFrag1.newInstance())
        fragments.put(2, WirelessAddFrag2.newInstance())
        fragments.put(3, WirelessAddFragRobot.newInstance())

        // All three are added hidden in one transaction; switchFragment then reveals the chosen
        // one.
        supportFragmentManager.beginTransaction()
                .add(R.id.lay_center, fragments[1], "1").hide(fragments[1])
                .add(R.id.lay_center, fragments[2], "2").hide(fragments[2])
                .add(R.id.lay_center, fragments[3], "3").hide(fragments[3])
                .commit()
        // Keeps a current page if one is already set, otherwise starts on fragment 1.
        if (currentFragment == null)
            currentFragment = fragments[1]
        switchFragment(currentFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the array is empty, the fragments[3]?. call in RefreshQrRunnable does nothing if
        // the thread finishes after destruction.
        fragments.clear()
    }

    override fun onBackPressed() {
        // Pages 2 and 3 step back one page and show the next area again; only page 1 closes the
        // screen.
        if (step > 1) {
            binding?.nextView?.visibility = View.VISIBLE
            step --
            switchFragment(fragments[step])
        } else {
            super.onBackPressed()
        }
    }
}
