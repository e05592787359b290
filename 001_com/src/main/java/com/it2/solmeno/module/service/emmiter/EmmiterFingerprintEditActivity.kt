/*
 * Lets the user rename one fingerprint entry or delete it, closing the screen once the device
 * layer confirms the change. The extras set by start or startNew fill in the entry, its parent and
 * whether the entry is new. The name row opens NameActivity, and onActivityResult writes the
 * returned name into the view. Done or delete sets operating, sends the SDK request and shows a
 * loading dialog tied to the handler with code 1 or 0. A matching deviceUpdated or deviceDeleted
 * callback then finishes the screen, while a handler message with that code shows a failure toast
 * instead.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterFingerprintEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable

/**
 * 功能介绍：编辑指纹名称
 */
class EmmiterFingerprintEditActivity :
    BaseActivity<ActivityEmmiterFingerprintEditBinding>() {

    /**
     * The fingerprint entry being edited. Its channel and name come from here, and parentDevice is
     * what lock_del_print receives.
     */
    private var device: DeviceBean? = null
    private var parentDevice: DeviceBean? = null
    /**
     * Set when a request is sent. Device callbacks finish the screen only while it is true, so
     * unrelated updates do not close it.
     */
    private var operating = false
    private var isNewEntry = false
    /**
     * Becomes true only after the name editor returns a result, and onBackPressed then asks before
     * leaving.
     */
    private var nameChanged = false
    private var completeView: TextView? = null

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any message clears the flag, so a device callback that arrives after the failure
            // toast no longer finishes the screen.
            operating = false
            when (msg.what) {
                0 -> {
                    operating = false
                    closeLoadingDialog()
                    removeMessages(0)
                    ToastUtils.showToast(
                        this@EmmiterFingerprintEditActivity,
                        R.string.delete_fingerprient_error,
                        R.drawable.ic_dlg_failure,
                        Gravity.CENTER
                    )
                }

                1 -> {
                    operating = false
                    closeLoadingDialog()
                    removeMessages(1)
                    ToastUtils.showToast(
                        this@EmmiterFingerprintEditActivity,
                        R.string.edit_fingerprient_error,
                        R.drawable.ic_dlg_failure,
                        Gravity.CENTER
                    )
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_fingerprint_edit
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility =
            View.GONE
        completeView =
            findViewById(R.id.titleComplete)
        completeView?.setText(getString(com.zf.iosdialog.R.string.complete))
        completeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                doDone()
            }
        })
        completeView?.setVisibility(View.VISIBLE)
    }

    override fun initIntentData() {
        // Both casts are non-null, so the "object" and "Bean" extras must be present or this line
        // throws.
        device = intent?.getSerializableExtra("object") as DeviceBean
        parentDevice = intent?.getSerializableExtra("Bean") as DeviceBean
        // Only startNew puts "extra", so entries opened with start default to false.
        isNewEntry = intent?.getBooleanExtra(
            "extra",
            false
        )!!
        val name = device?.getName()
        if (name != null) {
            binding?.tvName?.setText(name)
        }
    }

    override fun initXmlModel() {
        // A new entry has nothing to delete yet, so the delete button is hidden.
        if (isNewEntry) binding?.btDelete?.visibility =
            View.GONE else {
            binding?.btDelete?.visibility = View.VISIBLE
        }
        binding?.layName?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                openNameEditor()
            }
        })
        binding?.btDelete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                deleteFingerprint()
            }
        })
    }

    fun openNameEditor() {
        NameActivity.startDevice(
            this,
            binding?.tvName?.text.toString(), 22, device
        )
    }

    fun deleteFingerprint() {
        operating = true
        showLoadingDlg(
            R.string.deleting,
            0,
            DATA_TIME_OUT,
            handler
        )
        // The channel falls back to 0 when the device or its channel is null. toByte keeps the low
        // 8 bits, so 300 becomes 44.
        it1Sdk?.lock_del_print(
            parentDevice, (device?.getNetwayChannel() ?: 0).toByte()
        )
    }

    fun doDone() {
        val name: String = binding?.tvName?.text.toString()
        // Only an empty name is rejected. A name made only of spaces still passes.
        if (name.isEmpty()) {
            ToastUtils.showToast(
                this,
                R.string.name_can_not_null,
                R.drawable.ic_dlg_failure,
                Gravity.CENTER
            )
            return
        }
        operating = true
        // The current room is sent back unchanged, so only the name is updated.
        it1Sdk?.device_update_some(device, name, device?.getRoom())
        showLoadingDlg(
            R.string.editing_fingerprient_name,
            1,
            DATA_TIME_OUT,
            handler
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Results for any request code other than 5 are ignored.
        if (-1 == resultCode) {
            if (5 == requestCode) {
                val newName = data?.getStringExtra("object")
                binding?.tvName?.setText(newName)
                nameChanged = true
            }
        }
    }

    /**
     * Unlike deviceUpdated, this does not check which device was deleted. Any deletion while
     * operating is set closes the dialog and finishes.
     */
    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (operating) {
            closeLoadingDialog()
            handler.removeMessages(0)
            finish()
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Relies on DeviceBean equality, so updates to other devices leave the dialog open.
        if (this.device == device) {
            if (operating) {
                closeLoadingDialog()
                handler.removeMessages(1)
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending message, so a failure toast still queued when the screen stops is
        // never shown.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        if (nameChanged) {
            // The first action leaves without saving. The second runs doDone, which finishes only
            // after deviceUpdated confirms the change.
            showTwoButtonDlg(
                R.string.title_attention, R.string.no_save_msg_tip, {
                    finish()
                }, {
                    doDone()
                }
            )
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Opens the screen for an existing entry. Because "extra" is not added, the delete button
         * stays visible.
         */
        fun start(activity: Activity, parent: DeviceBean?, child: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to parent,
                "object" to child
            )
            val intent = Intent(activity, EmmiterFingerprintEditActivity::class.java)
            // Null values match no type and are not put into the intent
            for ((key, value) in pairs) {
                // The beans fall through to the Serializable branch, matching the
                // getSerializableExtra reads in initIntentData.
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }

        /**
         * Same as start, but "extra" set to true is put through the Boolean branch, which hides
         * the delete button.
         */
        fun startNew(activity: Activity, parent: DeviceBean?, child: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to parent,
                "object" to child,
                "extra" to true
            )
            val intent = Intent(activity, EmmiterFingerprintEditActivity::class.java)
            // Null values match no type and are not put into the intent
            for ((key, value) in pairs) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }
}
