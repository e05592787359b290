/*
 * Shows the login screen and wires its two buttons to open the sign-in and host-setting screens.
 * initXmlModel first asks the shared SDK for configuration, then fills the model's handlers and
 * only then hands the model to the binding.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.app.Activity
import android.content.Intent
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityLoginBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.login.HostSettingActivity
import com.it2.solmeno.module.login.SignInActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Kept as a Lazy so the model is built on first use of xmlModel.
     */
    private val xmlModelLazy = lazy { LoginXmlModel() }

    val xmlModel by xmlModelLazy

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_login

    override fun initXmlModel() {
        // The !! throws if the SDK is still null when this runs.
        BaseActivity.it1Sdk!!.getConfig(this)
        xmlModel.signInClick = View.OnClickListener { SignInActivity.start(this) }
        xmlModel.networkSettingClick = View.OnClickListener { HostSettingActivity.start(this) }
        binding?.xmlmodel = xmlModel
    }

    override fun initIntentData() {
        isLogingout = true
    }
}
