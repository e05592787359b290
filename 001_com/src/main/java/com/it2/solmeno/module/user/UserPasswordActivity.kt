/*
 * Collects and checks a new password for a user, then either changes an existing user's password
 * through the SDK or stores it on the user and opens the next creation screen. start() passes the
 * user and a modify flag as extras, and initIntentData reads them. In modify mode, submit() shows
 * a loading dialog and posts a delayed EDIT message. A matching userUpdated callback closes the
 * dialog, cancels that message and returns the user. If the message fires first, it reports
 * failure instead.
 */
package com.it2.solmeno.module.user

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserPasswordBinding
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView

class UserPasswordActivity : BaseActivity<ActivityUserPasswordBinding>() {
    private var user: UserBean? = null
    private var isModify: Boolean = false
    /**
     * Set only by a modify-mode submit, so userUpdated ignores updates that arrive before it or in
     * create mode.
     */
    private var passwordSubmitted: Boolean = false
    val EDIT = 1
    val NEW = 2
    /**
     * Timeout in seconds. showLoadingAndDelay multiplies it by 1000, so 10 becomes 10000 ms.
     */
    private val delaySeconds = 10
    val xmlModel by lazy { UserPasswordXmlModel() }

    override fun getLayoutID(): Int = R.layout.activity_user_password

    override fun initIntentData() {
        user = intent.getSerializableExtra("USER") as UserBean?
        isModify = intent.getBooleanExtra("INTENT", false)
        // initToolBar reads isModify to choose the right-hand button text, so this must run first.
        title = getString(if (isModify) R.string.user_password_modify else R.string.title_user_create)
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener({ _ -> finish() })
        if (isModify) {
            findViewById<SolmenoTabTextView>(R.id.titleRightText)?.text = getText(R.string.finish)
        } else {
            findViewById<SolmenoTabTextView>(R.id.titleRightText)?.text = getText(R.string.next)
        }
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener({ _ -> submit() })
    }

    override fun initXmlModel() {
        xmlModel.modify.set(true)
        xmlModel.okName.set(getString(R.string.next))
        xmlModel.okClick = View.OnClickListener { _ -> submit() }
        PellezaUtils.showSoftInputFromWindow(this, binding?.etPassword)
        binding?.xmlmodel = xmlModel
    }

    // Reports a failed edit when no user update arrives before the timeout
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == EDIT) {
                removeMessages(EDIT)
                closeLoadingDialog()
                ToastUtils.showToast(this@UserPasswordActivity, R.string.password_edit_error,
                        R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    fun submit() {
        //非空，同一，至少6位
        val errorId: Int = when {
            TextUtils.isEmpty(xmlModel.password.get()) -> R.string.user_input_password
            TextUtils.isEmpty(xmlModel.passwordConfirm.get()) -> R.string.user_input_password_again
            (xmlModel.password.get()?.length ?: 0) < 6 -> R.string.user_enter_long_pass
            (xmlModel.passwordConfirm.get()?.length ?: 0) < 6 -> R.string.user_enter_long_pass
            xmlModel.password.get() != xmlModel.passwordConfirm.get() ->
                R.string.user_input_password_not_same
            else -> {
                if (isModify) {
                    passwordSubmitted = true
                    showLoadingAndDelay(R.string.password_edit, EDIT, delaySeconds)
                    // A null user sends a null name, and a missing authRight falls back to 0.
                    it1Sdk?.user_password_edit(user?.userName, xmlModel.password.get(),
                            user?.authRight ?: 0)
                } else {
                    // Create mode makes no SDK call here. The password rides on the user object to
                    // the next screen.
                    user?.password = xmlModel.password.get()
                    //支持用户资源的版本，先进入分配页面
                    if (VersionUtil.isSupportUserResources()) {
                        AllocationActivtiy.start(this, user, true)
                    } else {
                        UserAuthActivity.start(this, user)
                    }
                }
                // Returning skips the error dialog, so only the failing branches reach it.
                return
            }
        }
        CustomDialog.showErrorDialog(this, getString(errorId))
    }

    override fun userUpdated(user: UserBean) {
        super.userUpdated(user)
        // Only an update for the user being edited counts, and only after this screen submitted a
        // change.
        if (isModify && passwordSubmitted && this.user?.userName == user.userName) {
            closeLoadingDialog()
            handler?.removeMessages(EDIT)
            val config = it1Sdk?.getConfig(this)
            // The saved reminder password is replaced only when the edited user is the remembered
            // one.
            if (config != null && this.user?.userName == config.remindUser) {
                config.remindPassword = user.password
                config.saveConfig()
            }
            ToastUtils.showToast(this, R.string.password_edit_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
            // The caller started this screen with request code 29 and gets the updated user back
            // with RESULT_OK.
            val intent = Intent().apply { putExtra("USER", user) }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun showLoadingAndDelay(resId: Int, what: Int, delay: Int) {
        showLoadingDialog(resId)
        handler?.sendEmptyMessageDelayed(what, (delay * 1000).toLong())
    }

    override fun onDestroy() {
        // Passing null clears every pending message, so the timeout toast cannot fire after the
        // activity is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        fun start(activity: Activity, user: UserBean? = null, modify: Boolean = false) {
            val intent = Intent(activity, UserPasswordActivity::class.java).apply {
                putExtra("USER", user)
                putExtra("INTENT", modify)
            }
            // The result comes back to the caller's onActivityResult under request code 29.
            activity.startActivityForResult(intent, 29)
        }
    }
}
