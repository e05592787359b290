/*
 * Lets the user choose one of four alarm modes, numbered 0 to 3, and sends the choice to a Weiju
 * device. The current mode is held in alarmMode. Each change goes through applyAlarmMode, which
 * turns it into one true flag among the observable flags on xmlModel. Mode 0 is picked only after
 * a password dialog is confirmed, and its text is kept in noneAlarmPass. The toolbar done button
 * builds a SetDeployCommand from the mode, the password and the device id. On success it returns
 * the mode as the activity result and closes the screen.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuAlarmmodeBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.command.security.SetDeployCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ToastUtils

import java.io.Serializable

class WeijuAlarmModeActivity : BaseActivity<ActivityWeijuAlarmmodeBinding>() {

    private var alarmMode: Int = 0

    private var device: ApartmentInfo? = null

    var noneAlarmPass: String? = null

    override fun getLayoutID(): Int = R.layout.activity_weiju_alarmmode

    private var xmlModel = WeijuAlarmXmlModel()

    override fun initIntentData() {
        // The mode defaults to 0 when start() was called without one.
        alarmMode = intent.getIntExtra("INTENT_TAG_WEIJU_ALARMMODE", 0)
        applyAlarmMode(alarmMode)
        // The device is left null when the caller passed none, and the command is then built with
        // a null id.
        device = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            submitAlarmMode()
        }
    }

    override fun initXmlModel() {
        xmlModel.noneAlarmClick = View.OnClickListener {
            //弹密码输入框
            val dialog = DialogHelp(this@WeijuAlarmModeActivity, DialogHelp.DialogType.EDIT, R.string.weiju_start_alarmmode, R.string.weiju_alarmmode_pass, R.string.weiju_alarmmode_pass)
            dialog.setEditInputLength(VersionUtil.getMaxPasswordLength())
            dialog.setEditInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            dialog.setTitleColor(com.zxinglib.R.color.black)
            dialog.setOkBtnOnClickListener (View.OnClickListener {
                // A null from the dialog keeps any earlier password, but the mode still switches
                // to 0 below.
                val temp = dialog.getContent()
                if(null != temp) {
                    noneAlarmPass = temp
                }
                alarmMode = 0
                applyAlarmMode(alarmMode)
                dialog.dismiss()
            })
            dialog.show()
        }
        xmlModel.inHomeClick = View.OnClickListener {
            alarmMode = 1
            applyAlarmMode(alarmMode)
        }
        xmlModel.outHomeClick = View.OnClickListener {
            alarmMode = 2
            applyAlarmMode(alarmMode)
        }
        xmlModel.nightClick = View.OnClickListener {
            alarmMode = 3
            applyAlarmMode(alarmMode)
        }
        // The click handlers are attached to xmlModel before it is bound, so the layout gets them
        // along with any flags set earlier.
        binding?.xmlmodel = xmlModel
    }

    private fun applyAlarmMode(mode: Int) {
        when(mode) {
            0  -> {
                xmlModel.isNoneAlarm.set(true)
                xmlModel.isInHome.set(false)
                xmlModel.isOutHome.set(false)
            }
            1  -> {
                xmlModel.isNoneAlarm.set(false)
                xmlModel.isInHome.set(true)
                xmlModel.isOutHome.set(false)
            }
            2  -> {
                xmlModel.isNoneAlarm.set(false)
                xmlModel.isInHome.set(false)
                xmlModel.isOutHome.set(true)
            }
            3 -> {
                xmlModel.isNoneAlarm.set(false)
                xmlModel.isInHome.set(false)
                xmlModel.isOutHome.set(false)
                xmlModel.isNight.set(true)
                return
            }
            else -> return
        }
        xmlModel.isNight.set(false)
    }

    fun submitAlarmMode() {
        showLoadingDialog(R.string.weiju_alarmmode_setting)
        // The command takes the values held at tap time: the latest mode and whatever password the
        // dialog last stored.
        val command = SetDeployCommand(applicationContext, device?.id, alarmMode, noneAlarmPass)
        command.callback = object : CommandCallback {
            // On failure the screen stays open with the old selection, so the user can tap done
            // again.
            override fun onFailure(error: CommandError?) {
                closeLoadingDialog()
                ToastUtils.showToast(this@WeijuAlarmModeActivity, getString(R.string.weiju_alarmmode_setfail), R.drawable.ic_dlg_failure, Gravity.CENTER)
            }

            override fun onSuccess() {
                closeLoadingDialog()
                val intent = Intent()
                // The same extra key as the input is used, so the caller reads the confirmed mode
                // back under one name.
                intent.putExtra("INTENT_TAG_WEIJU_ALARMMODE", alarmMode)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        WeijuManage.execute(command)
    }

    //启动布防模式界面
    companion object {
        fun start(activity: Activity, device: ApartmentInfo?, alarmMode: Int?) {
            val intent = Intent(activity, WeijuAlarmModeActivity::class.java)
            // null values are left out of the extras
            if (device != null) {
                intent.putExtra("DEVICE", device as Serializable)
            }
            if (alarmMode != null) {
                intent.putExtra("INTENT_TAG_WEIJU_ALARMMODE", alarmMode)
            }
            // The caller receives the result in onActivityResult with request code 1.
            activity.startActivityForResult(intent, 1)
        }
    }
}
