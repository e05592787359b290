/*
 * Shows one user's details and routes the actions available on that user. The xml model's click
 * listeners open the password, authorization and resource screens, or a delete confirmation.
 * initIntentData reads the user and two flags from the extras that start writes, and initXmlModel
 * then hides management rows based on them. Deleting shows a loading dialog and posts a delayed
 * DELETE message before asking the SDK to delete; a userDeleted callback cancels that message and
 * closes the screen, otherwise the handler reports failure.
 */
package com.it2.solmeno.module.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserDetailBinding
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog

class UserDetailActivity : BaseActivity<ActivityUserDetailBinding>() {

    /**
     * Used only as the what code of the timeout message, with value 0.
     */
    var DELETE = 0
        private set
    private var editBySelf = false
    private var modify = false
    private var fromMy = false
    private var user: UserBean? = null
    /**
     * Timeout for a delete reply; showLoadingDelayed turns 10 into milliseconds.
     */
    private val delaySeconds = 10
    val xmlModel by lazy { UserDetailXmlModel() }

    override fun getLayoutID(): Int {
        return R.layout.activity_user_detail
    }

    override fun initIntentData() {
        // The keys "USER", "INTENT" and "BOOLEAN" must match those written by start; if no user is
        // passed, user stays null and later calls receive null.
        user = intent.getSerializableExtra("USER") as UserBean?
        modify = intent.getBooleanExtra("INTENT", false)
        fromMy = intent.getBooleanExtra("BOOLEAN", false)
    }

    override fun initXmlModel() {
        xmlModel.auth.set("")
        xmlModel.passwordClick = View.OnClickListener {
            UserPswCheckActivity.start(this@UserDetailActivity, user)
        }
        xmlModel.authClick = View.OnClickListener {
            UserAuthActivity.start(this@UserDetailActivity, user, true)
        }
        xmlModel.resourceClick = View.OnClickListener {
            AllocationActivtiy.start(this@UserDetailActivity, user, false)
        }
        xmlModel.deleteClick = View.OnClickListener {
            showDeleteDialog()
        }
        binding?.xmlmodel = xmlModel
        // The delete row stays visible only when the logged-in user is named "admin" and the
        // screen was opened with modify true; the checks below can still hide it.
        if (!(it1Sdk?.curLoginUser?.userName == "admin" && modify)) {
            binding?.delLayout?.visibility = View.GONE
        }
        // Each check only hides rows, so a target named "admin" never shows the delete,
        // authorization or resource rows, whatever the other flags are.
        if (user?.userName == "admin") {
            binding?.delLayout?.visibility = View.GONE
            binding?.authLayout?.visibility = View.GONE
            binding?.authTip?.visibility = View.GONE
            binding?.resourceTip?.visibility = View.GONE
            binding?.resourceLayout?.visibility = View.GONE
        }
        if (!VersionUtil.isSupportUserResources()) {
            binding?.resourceTip?.visibility = View.GONE
            binding?.resourceLayout?.visibility = View.GONE
        }
        if (fromMy) {
            binding?.delLayout?.visibility = View.GONE
            binding?.authLayout?.visibility = View.GONE
            binding?.authTip?.visibility = View.GONE
            binding?.resourceTip?.visibility = View.GONE
            binding?.resourceLayout?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only these request codes, and only with RESULT_OK, replace the held user; an
                // extra of any other type is ignored.
                41, 28, 29, 30 -> {
                    when (val result = data?.getSerializableExtra("USER")) {
                        is UserBean -> {
                            user = result
                        }
                    }
                }
            }
        }
    }

    fun showDeleteDialog() {
        val title = getString(R.string.dialog_title_delete_user)
        val message = getString(R.string.dialog_message_delete_user)
        CustomDialog.showCustomDialog(this, title, message, DialogInterface.OnClickListener { _, _ ->
            editBySelf = true
            showLoadingDelayed(R.string.user_delete, DELETE, delaySeconds)
            it1Sdk?.user_del(user?.userName)
        })
    }

    override fun userDeleted(user: UserBean) {
        super.userDeleted(user)
        // Drops the pending timeout so that no failure toast appears after a successful delete.
        handler?.removeCallbacksAndMessages(null)
        finish()
    }

    fun showLoadingDelayed(msgId: Int, msgWhat: Int, delaySeconds: Int) {
        showLoadingDialog(msgId)
        // Example: delaySeconds 10 schedules msgWhat after 10 * 1000 = 10000 ms.
        handler?.sendEmptyMessageDelayed(msgWhat, (delaySeconds * 1000).toLong())
    }

    // Reports a failed deletion when no userDeleted callback arrives before the timeout
    private var handler: Handler? = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == DELETE) {
                // Clears any other queued timeout so the failure is reported once.
                removeMessages(DELETE)
                closeLoadingDialog()
                ToastUtils.showToast(this@UserDetailActivity, R.string.user_delete_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                editBySelf = false
            }
        }
    }

    companion object {
        fun start(activity: Activity, user: UserBean, modify: Boolean = false, fromMy: Boolean = false) {
            val intent = Intent(activity, UserDetailActivity::class.java)
            intent.putExtra("USER", user)
            intent.putExtra("INTENT", modify)
            intent.putExtra("BOOLEAN", fromMy)
            activity.startActivity(intent)
        }
    }
}
