/*
 * Asks for the current password before a password change. It is started for a result with request
 * code 28, optionally carrying a UserBean under "USER". Both the form button and the toolbar's
 * right text run checkPassword. On a match it opens UserPasswordActivity. A RESULT_OK reply with
 * request code 29 and a UserBean is passed back to the caller before this screen finishes.
 */
package com.it2.solmeno.module.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserCheckPswBinding
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.util.MD5Encrypt
import com.solmeno.shcp.libs.util.StringUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView

class UserPswCheckActivity : BaseActivity<ActivityUserCheckPswBinding>() {
    companion object {
        fun start(activity: Activity, user: UserBean? = null) {
            val intent = Intent(activity, UserPswCheckActivity::class.java)
            // Without a user no extra is put, so user stays null and every nonempty input fails
            // the check in checkPassword.
            if (null != user) intent.putExtra("USER", user)
            activity.startActivityForResult(intent, 28)
        }
    }

    var user: UserBean? = null
    override fun getLayoutID(): Int = R.layout.activity_user_check_psw

    override fun initIntentData() {
        // Runs before initXmlModel; the title set here is the screen's password-modify string.
        user = intent.getSerializableExtra("USER") as UserBean?
        title = getString(R.string.user_password_modify)
    }

    override fun initXmlModel() {
        // The model's account field is read as the typed old password, not as an account name.
        xmlModel.okName.set(getString(R.string.next))
        xmlModel.okClick = View.OnClickListener {
            checkPassword()
        }
        xmlModel.modify.set(true)
        binding?.etOldpass?.requestFocus()
        binding?.xmlmodel = xmlModel
    }

    /**
     * Created on first use, which is initXmlModel when it binds the model to the layout.
     */
    val xmlModel by lazy { UserAccountXmlModel() }

    override fun initToolBar() {
        super.initToolBar()

        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            finish()
        }

        findViewById<SolmenoTabTextView>(R.id.titleRightText).text = getText(R.string.next)

        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener {
            checkPassword()
        }

    }

    // Accepts the stored password either as entered or as its MD5 hex digest
    fun checkPassword() {
        // Null or empty input shows the prompt to type the old password, and nothing else runs.
        if (!TextUtils.isEmpty(xmlModel.account.get())) {
            val oldPassword = xmlModel.account.get()
            val md5= StringUtil.toHexString(MD5Encrypt.encrypt(oldPassword))
            // A null user or a null stored password never matches, because oldPassword is nonempty
            // and md5 is non-null.
            if (user?.password == oldPassword ||
                    user?.password==md5
            ) {
                UserPasswordActivity.start(this, user, true)
            } else
                ToastUtils.showToast(this, getString(R.string.password_error), R.drawable.ic_dlg_failure, Gravity.CENTER)
        } else
            ToastUtils.showToast(this, getString(R.string.type_older_password), R.drawable.ic_dlg_failure, Gravity.CENTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any other result code or request code is ignored, and this screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 29) {
            val temp_user = data?.getSerializableExtra("USER")
            // A missing extra or a non-UserBean extra is ignored.
            when(temp_user){
                is UserBean->{
                    setResult(Activity.RESULT_OK, Intent().putExtra("USER",temp_user))
                    finish()
                }
            }

        }

    }
}
