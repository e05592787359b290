/*
 * Guides the user through a three-page wizard for adding a wireless air-quality sensor or gateway,
 * then starts the SDK's Wi-Fi configuration and waits for the device to appear. The launch tag
 * read in initIntentData picks the mode. onStart then builds three hidden fragments keyed 1 to 3,
 * and currentSelect tracks the step for both clickNextStep and onBackPressed. Once configuration
 * starts, either deviceCreated reports the device and opens its settings screen, or a one-minute
 * Timer task stops configuration and shows a retry dialog on the main thread. Both paths clear
 * isWifiStarted, which deviceCreated checks before stopping configuration.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Handler
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddWirelessDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import java.util.Timer
import java.util.TimerTask

class WirelessDeviceAddActivity: BaseActivity<ActivityAddWirelessDeviceBinding>() {

    /**
     * Set from the intent tag. If the tag matches neither mode, both flags stay false, so
     * initFragments adds nothing and no page is shown.
     */
    private var airSensorMode = false
    private var gatewayMode = false
    /**
     * Must be set before showFragment runs, because showFragment casts it without a null check to
     * hide it; initFragments sets it to page 1 first.
     */
    private var currentFragment: BaseBindingFragment<*>? = null

    private var isWifiStarted = false

    var mTimerTask: TimerTask? = null

    /**
     * A null argument is ignored, which covers lookups of keys outside 1 to 3, where the
     * SparseArray returns null.
     */
    private fun showFragment(fragment: BaseBindingFragment<*>?) {
        if (fragment != null) {
            supportFragmentManager.beginTransaction().hide(currentFragment as BaseBindingFragment<out ViewDataBinding>).show(fragment).commitAllowingStateLoss()
            currentFragment = fragment
        }
    }
    /**
     * Step number to page; onStart fills it only while empty, so returning to the activity does
     * not add the fragments twice.
     */
    private val fragments = SparseArray<BaseBindingFragment<*>>()


    /**
     * Starts at 1; the value 4 means configuration was launched from step 3, while page 3 stays
     * visible because no fragment has key 4.
     */
    private var currentSelect = 1

    override fun getLayoutID(): Int {
        return R.layout.activity_add_wireless_device
    }
    override fun initCustomView() {
        super.initCustomView()
        binding?.nextBtn?.setOnClickListener { clickNextStep() }
    }

    /**
     * Step 1 moves to page 2. Step 2 advances only when setWifiInfo returns true, else it shows a
     * not-connected toast. Step 3 starts configuration with the SSID and password from page 2.
     * Step 4 resets to 3 and reruns that branch, so another press restarts configuration.
     */
    fun clickNextStep() {
        if (currentSelect == 1) {
            showFragment(fragments[++currentSelect])
        } else if (currentSelect == 2) {
            val frag2 = fragments[2] as WirelessAddFrag2
            if (frag2.setWifiInfo()) {
                showFragment(fragments[++currentSelect])
                (fragments[2] as WirelessAddFrag2).showSoftInputWindow()
            }else {
                ToastUtils.showToast(this, getString(R.string.net_not_connect), R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        } else if (currentSelect == 3) {
            // Incremented before starting so that a repeat press lands in the step-4 branch and
            // restarts cleanly instead of starting a second overlapping attempt.
            currentSelect++
            it1Sdk?.startWifiConfig((fragments[2] as WirelessAddFrag2).ssid, (fragments[2] as WirelessAddFrag2).wifiPsw, 60, "")
            isWifiStarted = true
            val bindWaitString = getString(R.string.wireless_adding_device)
            showLoadingDialogNoCancel(bindWaitString)
            // Cancels the previous countdown, so only the latest attempt can time out.
            if (timer != null) {
                mTimerTask?.cancel()
            }
            mTimerTask = MyTimerTask()
            //启动一个定时器，1分钟后若是还没绑定完成，则认识邦定失败
            timer.schedule(mTimerTask, (60 * 1000).toLong())
        } else if (currentSelect == 4) {
            currentSelect = 3
            clickNextStep()
        }
    }

    override fun onBackPressed() {
         // Steps back one page; from step 4 this re-shows page 3, which is already visible.
         if (currentSelect > 1) {
            showFragment(fragments[--currentSelect])
        } else {
             super.onBackPressed()
         }
    }

    /**
     * The loading dialog closes for any created device, but configuration is stopped only for an
     * RLU or PM2.5 sensor while an attempt is running. Only those two types close the wizard and
     * open WirelessGatePM25SetActivity for the device.
     */
    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        closeLoadingDialog()
        if (device.type == CmdTools.DeviceType.SENSOR_PM2DOT5 && isWifiStarted) {
            ToastUtils.showToast(this, R.string.dev_wifi_config_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)
            it1Sdk?.stopWifiConfig()
            isWifiStarted = false
        } else if (device.type == CmdTools.DeviceType.RLU && isWifiStarted) {
            ToastUtils.showToast(this, R.string.dev_wifi_config_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)
            it1Sdk?.stopWifiConfig()
            isWifiStarted = false
        }

        // 检测到了设备创建，直接进入该设备的添加界面

        if (device.type == CmdTools.DeviceType.RLU || device.type == CmdTools.DeviceType.SENSOR_PM2DOT5) {
            finish()
            WirelessGatePM25SetActivity.start(this, device)
        }
    }

    /**
     * The result is only logged; the wizard moves on when deviceCreated reports the device.
     */
    override fun onWifiConfigResult(result: Boolean, data: Any) {
        super.onWifiConfigResult(result, data)
        log.d("wifi config result:%b", result)
    }

    /**
     * Title follows the mode, and the back control routes to onBackPressed so it steps back
     * through the wizard rather than closing it.
     */
    override fun initToolBar() {
        super.initToolBar()
        val titleIcon = findViewById<Solmeno2ImageView>(R.id.titleIcon)
        titleIcon.visibility = View.GONE
        if (airSensorMode) {
            title = getText(R.string.wireless_add_airsensor)
        } else if (gatewayMode) {
            title = getText(R.string.wireless_add_gateway)
        }
        val rightText = findViewById<SolmenoTabTextView>(R.id.titleRightText)
        rightText.visibility = View.GONE
        val titleBack = findViewById<Solmeno2TextView>(R.id.titleBack)
        titleBack.text = ""

        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { onBackPressed() }

    }

    /**
     * All three pages go in one transaction, hidden and tagged "1" to "3", before page 1 is shown.
     * The two branches differ only in the mode passed to WirelessAddFrag3.
     */
    private fun initFragments() {
        if (airSensorMode) {
            fragments.put(1, WirelessAddFrag1.newInstance())
            fragments.put(2, WirelessAddFrag2.newInstance())
            fragments.put(3, WirelessAddFrag3.newInstance(AddAirQualitySensor))
            supportFragmentManager.beginTransaction()
                .add(R.id.lay_center, fragments[1], "1").hide(fragments[1])
                .add(R.id.lay_center, fragments[2], "2").hide(fragments[2])
                .add(R.id.lay_center, fragments[3], "3").hide(fragments[3])
                .commit()

            if (currentFragment == null) {
                currentFragment = fragments[1]
            }

        } else if (gatewayMode) {
            fragments.put(1, WirelessAddFrag1.newInstance())
            fragments.put(2, WirelessAddFrag2.newInstance())
            fragments.put(3, WirelessAddFrag3.newInstance(Gateway))
            supportFragmentManager.beginTransaction()
                .add(R.id.lay_center, fragments[1], "1").hide(fragments[1])
                .add(R.id.lay_center, fragments[2], "2").hide(fragments[2])
                .add(R.id.lay_center, fragments[3], "3").hide(fragments[3])
                .commit()

            if (currentFragment == null) {
                currentFragment = fragments[1]
            }
        }
        showFragment(currentFragment)
    }

    /**
     * Runs on the Timer's background thread once the minute passes without deviceCreated
     * cancelling the attempt.
     */
    inner class MyTimerTask : TimerTask() {
        override fun run() {
            it1Sdk?.stopWifiConfig()
            isWifiStarted = false
            onWifiConfigTimeout()
        }
    }

    private fun onWifiConfigTimeout() {
        closeLoadingDialog()
        // The dialog touches views, so it is posted to the main looper instead of running on the
        // timer thread.
        val handler = Handler(mainLooper)
        handler.post(BindErrorDialogTask())
    }

    /**
     * One Timer serves every attempt; it is cancelled in onDestroy together with any pending task.
     */
    var timer = Timer()

    override fun initIntentData() {
        // A missing extra defaults to 0, which matches neither mode.
        val tag = intent.getIntExtra("tag", 0)
        if (tag == AddAirQualitySensor) {
            airSensorMode = true
        } else if (tag == Gateway) {
            gatewayMode = true
        }
    }

    override fun initXmlModel() {
    }

    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
        timer.cancel()
        mTimerTask?.cancel()
    }

    override fun onStart() {
        super.onStart()
        if (fragments.size() == 0) {
            initFragments()
        }
    }

    /**
     * Shows a two-button failure dialog. Confirm sets the step back to 3 and calls clickNextStep,
     * which restarts configuration with the same SSID and password and a fresh one-minute timer.
     * Cancel finishes the activity.
     */
    private inner class BindErrorDialogTask : Runnable {
        override fun run() {
            val help = DialogHelp(
                this@WirelessDeviceAddActivity,
                DialogHelp.DialogType.TWO_BUTTON,  R.string.title_attention, R.string.spyhole_bind_error_attention
            )
            help.setTitleColor(R.color.dlg_title_black)
            help.setButtonString(getString(org.linphone.R.string.cancel), getString(com.zf.iosdialog.R.string.sure))
            help.setOkBtnOnClickListener(ConfirmClickListener(help))
            help.setCancleBtnOnClickListener(CancelClickListener())
            help.show()
        }

        private inner class ConfirmClickListener(private val help: DialogHelp) : View.OnClickListener {
            override fun onClick(view: View) {
                help.dismiss()
                // 邦定失败，重新开始配置
                currentSelect = 3
                clickNextStep()
            }
        }

        private inner class CancelClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Tag values passed through start and compared in initIntentData.
         */
        const val AddAirQualitySensor = 1
        const val Gateway = 2

        fun start(activity: Activity, tip: Int) {
            val intent = Intent(activity, WirelessDeviceAddActivity::class.java)
            intent.putExtra("tag", tip)
            activity.startActivity(intent)
        }
    }
}
