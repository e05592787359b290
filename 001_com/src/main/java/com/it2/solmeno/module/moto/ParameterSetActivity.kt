/*
 * Edits one numeric motor parameter on a single screen and returns the entered text to the caller
 * as an activity result. The start helper puts the current value, a tag that selects the
 * parameter, and the device into the launching intent. initIntentData reads the device;
 * initXmlModel reads the tag and fills the bound model with title, hint, prompt, icon, unit and
 * starting value. The toolbar's done button runs doDone, which checks the text against the range
 * for that tag (and, for tags 4 and 11, for the device type), then returns it with the tag under
 * RESULT_OK and closes the screen.
 */
package com.it2.solmeno.module.moto

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityParameterSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.Noti
import com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

class ParameterSetActivity : BaseActivity<ActivityParameterSetBinding>() {
    /**
     * Bound to the layout in initXmlModel. doDone reads the text to check and return from its
     * parameter field.
     */
    val xmlModel: ParameterSetXmlModel by lazy { ParameterSetXmlModel() }
    /**
     * Says which parameter is being edited. It is read from the intent and sent back unchanged in
     * the result; its values are the constants below.
     */
    var tag: Int = 0
    /**
     * Stays null when the intent carries no device. A null device matches none of the type tests,
     * so tags 4 and 11 then use the 0–250 range.
     */
    private var device: DeviceBean? = null

    companion object {
        var doneMethod: ((String) -> Unit)? = null
        var nameEditCallback: Noti? = null
        /**
         * Named tag values for start's tip argument. initXmlModel and doDone match on the same
         * numbers written as literals, and only 0–5, 7 and 11 have a branch there.
         */
        const val TimeInterval = 0
        const val CodeTime = 1
        const val RotationTime = 2
        const val ReboundTime = 3
        const val ReboundPara = 4
        const val AnglePara = 5
        const val Steering = 6
        const val AngleDeviation = 7
        const val AngleSteering = 8
        const val PowerSwitch = 9
        const val WeakSwitch = 10
        const val StallTime = 11
        /**
         * Uses request code 5 for every parameter, so the caller tells results apart by the tag
         * put back in the result intent. A null parameter adds no "object" extra, and the field
         * then starts from the null that getStringExtra gives for a missing key.
         */
        fun start(activity: Activity, parameter: String?, tip: Int, device: DeviceBean) {
            val intent = Intent(activity, ParameterSetActivity::class.java)
            if (parameter != null) {
                intent.putExtra("object", parameter)
            }
            intent.putExtra("tag", tip)
            intent.putExtra("Bean", device)
            activity.startActivityForResult(intent, 5)
        }
    }

    override fun initXmlModel() {
        // A missing "tag" extra falls back to 0, the time interval setup.
        tag = intent.getIntExtra("tag", 0)
        binding?.edieText?.showClear(false)
        // Each branch sets the same six model fields. Tags without a branch (6, 8, 9, 10) leave
        // the model as it was created, and doDone applies no range check to them either.
        when (tag) {
            0 -> {
                setTitle(getString(R.string.moto_setting_time_interval))
                xmlModel.hint.set(getString(R.string.zero_10000))
                xmlModel.tip.set(getString(R.string.pls_enter_time_interval))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_time_interval))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set(getString(R.string.millisecond))
            }
            1 -> {
                setTitle(getString(R.string.waiting_for_code))
                xmlModel.hint.set(getString(R.string.zero_250))
                xmlModel.tip.set(getString(R.string.pls_enter_code_time))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_code_time))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set(getString(R.string.second))
            }
            2 -> {
                setTitle(getString(R.string.steering_time))
                xmlModel.hint.set(getString(R.string.zero_250))
                xmlModel.tip.set(getString(R.string.pls_enter_switching_time))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_switching_time))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set(getString(R.string.hundred_millisecond))
            }
            3 -> {
                setTitle(getString(R.string.moto_setting_encounter_rebound))
                xmlModel.hint.set(getString(R.string.zero_250))
                xmlModel.tip.set(getString(R.string.pls_enter_rebound_time))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_rebound_time))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set(getString(R.string.ten_millisecond))
            }
            4 -> {
                setTitle(getString(R.string.moto_setting_curtain_hinder))
                // The hint depends on device type and mirrors the ranges doDone enforces.
                // ELECTRIC_WINDOW_OPENER_ELECTRIC_X gets 0–4; ELECTRIC_TRANS_DOOR_X,
                // ELECTRIC_TRANS_WINDOW_X and ELECTRIC_WINDOW_OPENER_MANUL_X get 0–10; any other
                // type, or a null device, gets 0–250.
                xmlModel.hint.set(
                    if (device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X) getString(
                        R.string.zero_4
                    )
                    else getString(
                        if (device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X
                            || device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X
                            || device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) R.string.zero_10
                        else R.string.zero_250
                    )
                )
                xmlModel.tip.set(getString(R.string.pls_enter_rebound_data))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_click_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_rebound_data))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                // This value has no unit, so the right-hand label is cleared.
                xmlModel.etRight.set("")
            }
            5 -> {
                setTitle(getString(R.string.moto_setting_angle_factor))
                xmlModel.hint.set(getString(R.string.zero_250))
                xmlModel.tip.set(getString(R.string.please_enter_moto_setting_angle_factor))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_angle_selector))
                xmlModel.errorNull.set(getString(R.string.please_enter_moto_setting_angle_factor))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set("")
            }
            7 -> {
                setTitle(getString(R.string.moto_setting_angle_deviation))
                xmlModel.hint.set(getString(R.string.zero_250))
                xmlModel.tip.set(getString(R.string.please_enter_moto_setting_angle_deviation))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_angle_selector))
                xmlModel.errorNull.set(getString(R.string.please_enter_moto_setting_angle_deviation))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set("")
            }
            11 -> {
                setTitle(getString(R.string.moto_setting_time_stall))
                // The same three device types as tag 4's middle case get a 0–30 hint; doDone
                // checks against 30 for them and against 250 otherwise.
                xmlModel.hint.set(
                    if (device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X
                        || device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X
                        || device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X
                    ) getString(
                        R.string.zero_30
                    ) else getString(R.string.zero_250)
                )
                xmlModel.tip.set(getString(R.string.pls_enter_stall_time))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                xmlModel.errorNull.set(getString(R.string.pls_enter_stall_time))
                xmlModel.parameter.set(intent.getStringExtra("object"))
                xmlModel.etRight.set(getString(R.string.ten_millisecond))
            }
        }
        // Runs after the switch, so every tag, including those without a branch, shows the model's
        // current parameter in the edit field.
        binding?.edieText?.setText(xmlModel.parameter.get())
        binding?.xmlmodel = xmlModel
    }

    override fun initToolBar() {
        super.initToolBar()
        // The done button is the only path in the shown code that reaches doDone and so returns a
        // result.
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }

    }

    // Checks the entered value against the allowed range of the current parameter and returns it as result
    fun doDone() {
        // Null or empty text stops here with the tag's own error message. Whitespace-only text
        // passes this check but trims to empty below.
        if (xmlModel.parameter.get().isNullOrEmpty()) {
            CustomDialog.showErrorDialog(this, xmlModel.errorNull.get())
            return
        }
        // The keyboard is hidden only after the empty check passes, so it stays open while the
        // empty-value error shows.
        val v = currentFocus
        if (v != null) {
            hideSoftKeyboard(v)
        }
        // -1 marks input that is blank after trimming or is not a whole number. Every range check
        // starts with para < 0, so such input is rejected: "12a" gives -1 and fails tag 1's 0–250
        // check, while " 30 " gives 30 and passes. A number too large even for Long also parses to
        // -1.
        var para = -1L
        val input = xmlModel.parameter.get()?.trim()
        if (!input.isNullOrEmpty()) {
            para = input.toLongOrNull() ?: -1L
        }
        // Each failing branch shows a confirm dialog naming the allowed range and returns, leaving
        // the screen open. A tag with no branch here skips validation, so any non-empty text is
        // returned.
        when (tag) {
            0 -> {
                // Bounds are inclusive: 1000 passes, 1001 is rejected.
                if (para < 0 || para > 1000) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.moto_setting_time_interval),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 1000))
                    return
                }
            }
            1 -> {
                if (para < 0 || para > 250) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.waiting_for_code),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 250))
                    return
                }
            }
            2 -> {
                if (para < 0 || para > 250) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.steering_time),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 250))
                    return
                }
            }
            3 -> {
                if (para < 0 || para > 250) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.moto_setting_allow_encounter_rebound),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 250))
                    return
                }
            }
            4 -> {
                val title = getString(R.string.moto_setting_curtain_hinder)
                // Tests the same types in the same order as the hint in initXmlModel, so the range
                // in the error message matches the hint shown for tag 4.
                if (device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X) {
                    if (para < 0 || para > 4) {
                        val msg = String.format(getString(R.string.pls_enter_efficacious_para), 0, 4)
                        CustomDialog.showComfirmDialog(this, title, msg)
                        return
                    }
                } else if (device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X
                    || device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X
                    || device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) {
                    if (para < 0 || para > 10) {
                        val msg = String.format(getString(R.string.pls_enter_efficacious_para), 0, 10)
                        CustomDialog.showComfirmDialog(this, title, msg)
                        return
                    }
                } else {
                    if (para < 0 || para > 250) {
                        val msg = String.format(getString(R.string.pls_enter_efficacious_para), 0, 250)
                        CustomDialog.showComfirmDialog(this, title, msg)
                        return
                    }
                }
            }
            5 -> {
                if (para < 0 || para > 250) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.moto_setting_angle_factor),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 250))
                    return
                }
            }
            7 -> {
                if (para < 0 || para > 250) {
                    CustomDialog.showComfirmDialog(this, getString(R.string.moto_setting_angle_deviation),
                        String.format(getString(R.string.pls_enter_efficacious_para), 0, 250))
                    return
                }
            }
            11 -> {
                val title = getString(R.string.moto_setting_time_stall)
                // Shares the three-type test with tag 4; for example, a manual window opener with
                // 31 is rejected here, although 31 would pass for any other type.
                if (device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X
                    || device?.type == CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X
                    || device?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) {
                    if (para < 0 || para > 30) {
                        val msg = String.format(getString(R.string.pls_enter_efficacious_para), 0, 30)
                        CustomDialog.showComfirmDialog(this, title, msg)
                        return
                    }
                } else {
                    if (para < 0 || para > 250) {
                        val msg = String.format(getString(R.string.pls_enter_efficacious_para), 0, 250)
                        CustomDialog.showComfirmDialog(this, title, msg)
                        return
                    }
                }
            }
        }
        // The result carries the untrimmed text from the model, not the parsed number, so " 30 "
        // comes back with its spaces. The tag is included so the caller knows which value changed.
        val intent = Intent()
        intent.putExtra("object", xmlModel.parameter.get())
        intent.putExtra("tag", tag)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_parameter_set
    }

    override fun initIntentData() {
        // A missing extra casts to a null device; an extra of another serializable type would make
        // the cast throw.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun applySkin() {
        super.applySkin()
    }
}
