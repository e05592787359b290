/*
 * Runs a four-step wizard for adding a wireless WiFi channel by swapping four fragments kept in a
 * SparseArray keyed by step number. onStart adds all four fragments hidden, once. showFragment
 * then hides the visible fragment and shows the requested one. clickNextStep moves forward and
 * passes data along, such as the chosen SSID from step 2 to step 3, and onBackPressed moves back.
 * Leaving step 2 first requires Bluetooth to be on; a broadcast receiver resumes the wizard when
 * the adapter reports STATE_ON. A timer task stops WiFi configuration and posts an error dialog
 * whose OK button retries from step 3.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddWifiChannelBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class WirelessWifiChannelAddActivity : BaseActivity<ActivityAddWifiChannelBinding>() {

    /**
     * The visible fragment. showFragment casts it to non-null, so initFragments must set it before
     * the first transition.
     */
    private var currentFragment: BaseBindingFragment<*>? = null
    /**
     * Only MyTimerTask writes this here, setting it to false when it gives up.
     */
    private var wifiStarted = false
    var mTimerTask: TimerTask? = null
    private var bluetoothReceiver: BluetoothStateBroadcastReceive? = null

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Cancelling the timer and task stops a pending MyTimerTask from posting its dialog after
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
        timer.cancel()
        mTimerTask?.cancel()
        // The receiver is unregistered only when it was created, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        bluetoothReceiver?.let { unregisterReceiver(it) }
    }

    // Hides the current fragment and shows the given one
    private fun showFragment(fragment: BaseBindingFragment<*>?) {
        // A SparseArray lookup for a missing key, for example step 5, yields null, so nothing
        // changes.
        if(fragment == null)
            return
        supportFragmentManager
                .beginTransaction()
                .hide(currentFragment as BaseBindingFragment<*>)
                .show(fragment)
                .commitAllowingStateLoss()
        // Recorded so that the next transition hides this fragment.
        currentFragment = fragment
    }

    /**
     * Keys 1 to 4 equal the step values, so fragments[step] is always the fragment for the current
     * step.
     */
    private val fragments = SparseArray<BaseBindingFragment<*>>()

    /**
     * Ranges from 1 to 4. clickNextStep handles 1 to 3, so at step 4 the next button does nothing.
     */
    private var step = 1
    var timer = Timer()

    /**
     * Advances one step from the current one. Each branch increments step before showFragment, so
     * fragments[step] is already the target fragment.
     */
    fun clickNextStep() {
        when (step) {
            1 -> {
                // The refresh action in the title bar is shown only while the WiFi list at step 2
                // is visible.
                findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.VISIBLE
                step++
                showFragment(fragments[step])
                (fragments[2] as WirelessWifiFrag).refreshData()
                binding?.nextView?.visibility = View.VISIBLE
            }
            2 -> {
                findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
                val wifiInfo = (fragments[2] as WirelessWifiFrag).chooseWifi
                // A null or empty SSID keeps the wizard on step 2 without any message.
                if (wifiInfo != null && wifiInfo.isNotEmpty()) {
                    step++
                    showFragment(fragments[step])
                    (fragments[3] as WirelessAddFrag2).setWifiSSID((fragments[2] as WirelessWifiFrag).chooseWifi!!)
                    binding?.nextView?.visibility = View.VISIBLE
                } else {
                    return
                }
            }
            3 -> {
                findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
                // A false result keeps the wizard on step 3 and shows the not-connected toast. A
                // true result moves to step 4.
                if ((fragments[3] as WirelessAddFrag2).setWifiInfo()) {
                    step++
                    showFragment(fragments[step])
                    (fragments[3] as WirelessAddFrag2).showSoftInputWindow()
                } else {
                    ToastUtils.showToast(this, getString(R.string.net_not_connect), R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    /**
     * Only refreshes when the WiFi list is the visible fragment, so a tap on any other step is
     * ignored.
     */
    private fun refreshWifiList() {
        if (currentFragment is WirelessWifiFrag) {
            (currentFragment as WirelessWifiFrag).refreshData()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_add_wifi_channel
    }

    companion object {
        fun start(activity: Activity) {
            // The array is empty, so the loop adds no extras and the intent carries only the
            // target class.
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, WirelessWifiChannelAddActivity::class.java)
            for (param in params) {
                val value = param.second
                when (value) {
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

    override fun initCustomView() {
        super.initCustomView()
        // Leaving step 2 goes through the Bluetooth check. Every other step advances directly.
        binding?.nextBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (step == 2) {
                    checkBluetoothAndNext()
                } else {
                    clickNextStep()
                }
            }
        })
    }

    private fun initFragments() {
        fragments.put(1, WirelessAddFrag1.newInstance())
        fragments.put(2, WirelessWifiFrag.newInstance())
        fragments.put(3, WirelessAddFrag2.newInstance())
        fragments.put(4, WirelessAddFrag3.newInstance(3))
        // All four fragments are added hidden in one transaction, so later steps only toggle
        // visibility and each fragment keeps its state.
        supportFragmentManager.beginTransaction()
                .add(R.id.lay_center, fragments[1], "1").hide(fragments[1])
                .add(R.id.lay_center, fragments[2], "2").hide(fragments[2])
                .add(R.id.lay_center, fragments[3], "3").hide(fragments[3])
                .add(R.id.lay_center, fragments[4], "4").hide(fragments[4])
                .commit()
        // On a fresh instance this is null, so the wizard starts at fragment 1.
        if (currentFragment == null) {
            currentFragment = fragments[1]
        }
        showFragment(currentFragment)
    }

    override fun initIntentData() {
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2ImageView>(R.id.titleIcon).visibility = View.GONE
        setTitle(getText(R.string.wireless_add_wifichannel))
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        findViewById<SolmenoTabTextView>(R.id.titleRightText).text = getString(R.string.refresh)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener {
            refreshWifiList()
        }
        // Clears the back button's label while keeping its click behaviour.
        findViewById<Solmeno2TextView>(R.id.titleBack).text = ""
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initXmlModel() {
    }

    override fun onBackPressed() {
        // Going from step 3 back to 2 shows the refresh action again; any other resulting step
        // hides it. At step 1, back closes the activity.
        if (step > 1) {
            binding?.nextView?.visibility = View.VISIBLE
            step--
            showFragment(fragments[step])
            if (step == 2) {
                findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.VISIBLE
            } else {
                findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again, for example after the Bluetooth enable screen closes. The size check
        // stops the fragments from being added a second time.
        if (fragments.size() == 0) {
            initFragments()
        }
    }

    private fun registerBluetoothReceiver(){
        // The receiver is registered once, on the first call; onDestroy unregisters it.
        if(bluetoothReceiver != null)
            return
        bluetoothReceiver = BluetoothStateBroadcastReceive()
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // onReceive acts only on ACTION_STATE_CHANGED, so these two extra actions trigger no
        // handling.
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        registerReceiver(bluetoothReceiver, intentFilter)
    }

    private fun checkBluetoothAndNext(){
        (application as PellezaApplication).bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if((application as PellezaApplication).bluetoothAdapter != null && (application as PellezaApplication).bluetoothAdapter?.isEnabled == true){
            clickNextStep()
        }else{
            registerBluetoothReceiver()
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // A negative request code means onActivityResult is never called, so the wizard
            // continues only through the receiver's STATE_ON handling.
            startActivityForResult(enableBTIntent, -1)
        }
    }

    private fun showBindErrorDialog(){
        closeLoadingDialog()
        // MyTimerTask runs on the Timer's background thread, so the dialog is posted to the main
        // looper before it touches any views.
        Handler(mainLooper).post(BindErrorDialogTask(this))
    }

    /**
     * Builds and shows the two-button bind-error dialog. Cancel closes the activity, and OK
     * retries the step-3 submission.
     */
    internal class BindErrorDialogTask constructor(activity: WirelessWifiChannelAddActivity) : Runnable {
        private val activity = activity
        override fun run() {
            val dialogHelp = DialogHelp(activity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.spyhole_bind_error_attention)
            dialogHelp.setTitleColor(R.color.dlg_title_black)
            dialogHelp.setButtonString(activity.getString(org.linphone.R.string.cancel), activity.getString(com.zf.iosdialog.R.string.sure))
            dialogHelp.setOkBtnOnClickListener(OkClickListener(dialogHelp))
            dialogHelp.setCancleBtnOnClickListener(CancelClickListener())
            dialogHelp.show()
        }

        internal inner class CancelClickListener: View.OnClickListener{
            override fun onClick(v: View?) {
                activity.finish()
            }
        }

        internal inner class OkClickListener constructor(dialogHelp: DialogHelp): View.OnClickListener{
            private val help = dialogHelp
            override fun onClick(v: View?) {
                help.dismiss()
                // Forcing step 3 makes clickNextStep call setWifiInfo again and, on success, show
                // step 4.
                activity.step = 3
                activity.clickNextStep()
            }

        }
    }

    /**
     * Scheduled on the shared Timer. When it fires, it ends WiFi configuration and reports the
     * bind failure.
     */
    inner class MyTimerTask : TimerTask() {
        override fun run() {
            it1Sdk?.stopWifiConfig()
            wifiStarted = false
            showBindErrorDialog()
        }
    }

    inner class BluetoothStateBroadcastReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            when(action){
                BluetoothAdapter.ACTION_STATE_CHANGED ->{
                    // A missing extra reads as 0. Only STATE_ON is handled, and every other state
                    // is ignored.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    when(state){
                        BluetoothAdapter.STATE_ON ->{
                            (application as PellezaApplication).openBle = true
                            // The receiver stays registered until onDestroy, so each STATE_ON
                            // broadcast calls clickNextStep for whatever step is current at that
                            // moment.
                            clickNextStep()
                        }
                    }
                }
            }
        }
    }
}
