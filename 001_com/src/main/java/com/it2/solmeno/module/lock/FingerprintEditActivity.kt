/*
 * Lets the user rename or delete a fingerprint that belongs to a lock. The fingerprint device, its
 * parent lock and a flag that hides delete come in as intent extras. A rename (doDone) or delete
 * (deleteFingerprint) sets isEditing, sends an SDK request and shows a loading dialog given
 * uiHandler and message code 1 or 0. A matching deviceUpdated or deviceDeleted callback arriving
 * while isEditing closes the dialog, removes that message and finishes the screen; a message that
 * reaches uiHandler first shows a failure toast instead.
 */
package com.it2.solmeno.module.lock

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFingerprintEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class FingerprintEditActivity : BaseActivity<ActivityFingerprintEditBinding>() {

    private var device: DeviceBean? = null

    private var parentDevice: DeviceBean? = null
    private var isEditing = false//是否正在编辑状态
    private var hideDelete = false

    private var completeView: TextView? = null

    /**
     * Code 0 belongs to delete and code 1 to rename, as passed to showLoadingDlg; any message
     * clears isEditing, so a late device callback no longer finishes the screen.
     */
    val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isEditing = false
            when (msg.what) {
                0 -> {
                    isEditing = false
                    closeLoadingDialog()
                    removeMessages(0)
                    ToastUtils.showToast(this@FingerprintEditActivity, R.string.delete_fingerprient_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                1 -> {
                    isEditing = false
                    closeLoadingDialog()
                    removeMessages(1)
                    ToastUtils.showToast(this@FingerprintEditActivity, R.string.edit_fingerprient_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    /**
     * The deleted device is not compared with this.device, so any deletion reported while
     * isEditing finishes the screen.
     */
    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (isEditing) {
            closeLoadingDialog()
            uiHandler.removeMessages(0)
            finish()
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Only an update to this same device (by equals) that is new and arrives during an edit
        // counts as success.
        if (this.device == device && isEditing && isNewUpdate) {
            closeLoadingDialog()
            uiHandler.removeMessages(1)
            finish()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_fingerprint_edit
    }

    /**
     * Both device extras must be present: casting a missing extra to non-null DeviceBean throws.
     */
    override fun initIntentData() {
        val intent = intent
        device = intent?.getSerializableExtra("object") as DeviceBean
        parentDevice = intent?.getSerializableExtra("Bean") as DeviceBean
        hideDelete = intent?.getBooleanExtra("extra", false)!!
        if (device?.name != null) {
            binding?.etName?.setText(device!!.name)
        }
    }

    override fun initXmlModel() {
        // hideDelete is true only when the screen was opened through startNew.
        binding?.btDelete?.visibility = if (hideDelete) View.GONE else View.VISIBLE
        setEditInputLength(VersionUtil.getMaxDeviceNameLength())

        binding?.btDelete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                deleteFingerprint()
            }
        })
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.text = getString(com.zf.iosdialog.R.string.complete)
        completeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doDone()
            }
        })
        completeView?.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Clears every pending message, so no failure toast appears once the screen is stopped.
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The name is not trimmed here, so text of only spaces is accepted; the room is sent back
     * unchanged.
     */
    fun doDone() {
        val name = binding?.etName?.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showToast(this, R.string.name_can_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

        isEditing = true
        BaseActivity.it1Sdk?.device_update_some(device, name, device?.room)
        showLoadingDlg(R.string.editing_fingerprient_name, 1, DATA_TIME_OUT, uiHandler)
    }

    fun deleteFingerprint() {
        isEditing = true
        // The dialog is shown before the request; the child's netwayChannel, as a byte, is sent
        // with the parent lock.
        showLoadingDlg(R.string.deleting, 0, DATA_TIME_OUT, uiHandler)
        BaseActivity.it1Sdk?.lock_del_print(parentDevice, device?.netwayChannel?.toByte() ?: throw NullPointerException())
    }

    companion object {
        fun start(activity: Activity, parent: DeviceBean?, child: DeviceBean?) {
            Intent(activity, FingerprintEditActivity::class.java).run {
                putExtra("Bean", parent as Serializable?)
                putExtra("object", child as Serializable?)
                activity.startActivity(this)
            }
        }

        /**
         * Same as start but sets "extra", which hides the delete button.
         */
        fun startNew(activity: Activity, parent: DeviceBean?, child: DeviceBean?) {
            Intent(activity, FingerprintEditActivity::class.java).run {
                putExtra("Bean", parent as Serializable?)
                putExtra("object", child as Serializable?)
                putExtra("extra", true)
                activity.startActivity(this)
            }
        }
    }

    /**
     * Limits the name to inputLength units: characters in 0x4e00..0x9fbb count as their UTF-8 byte
     * length (3), all others count as 1.
     */
    fun setEditInputLength(inputLength: Int) {
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(binding?.etName?.text)) {
                    val editable = binding?.etName?.text

                    // Leading and trailing characters up to the space are not counted.
                    val strResult = editable.toString().trim { it <= ' ' }
                    //计算总长度
                    var count =0
                    var lastcount =0
                    for (value in strResult.toCharArray()) {
                        count++
                        val unicode = value.toInt()
                        if (unicode !in 0x4e00..0x9fbb) {
                            lastcount+=1
                        }else{
                            val string = value.toString()
                            try {
                                val byteList = string.toByteArray(Charset.forName("UTF-8"))
                                lastcount+= byteList.size
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                        }
                        // Stops at the first character that overflows, so count includes that
                        // character.
                        if(lastcount > inputLength){
                            break
                        }
                    }
                    if(lastcount > inputLength ){
                        // Cuts from the overflowing character onward, shifted by the leading
                        // spaces that trim removed. Example with limit 8 and "ab测试中": a=1, b=2,
                        // 测=5, 试=8, 中=11, so count is 5, the cut starts at 0+5-1=4 and "ab测试"
                        // remains. The delete calls this watcher again, and the shorter text then
                        // fits.
                        s.delete(s.indexOfFirst { it > ' ' } + count - 1, s.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

}
