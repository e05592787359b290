/*
 * Shows and edits the motor parameters of one device. The device arrives in the "object" extra,
 * and a parameter request goes out at once under a loading dialog. Each matching reply to
 * deviceParameterUpdate decodes every parameter into the Int fields and redraws the screen through
 * refreshView, which asks StatusUtils.isSupportMotoParam per parameter whether its row appears.
 * Edits leave by three routes: the toggle switches, the choice dialog, and ParameterSetActivity
 * results in onActivityResult. All three end in it1Sdk.device_moto_parameter_setting with a single
 * byte, and the Handler shows a failure toast when a request (what 0) or edit (what 1) message is
 * handled before a reply cancels it.
 */
package com.it2.solmeno.module.moto

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMotoParameterSettingBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.moto.xmlmodel.MotoParameterXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.buttomdialog.ParameterChooseDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * Registers itself as the listener for its toggle switches, so every switch change comes back
 * through onCheckedChanged.
 */
class MotoParameterSettingActivity: BaseActivity<ActivityMotoParameterSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Null until initIntentData reads the extra; while it is null, deviceParameterUpdate ignores
     * every reply and startParameterSet throws because of its !!.
     */
    private var device: DeviceBean? = null

    //标记请求
    private var requestId: Int = 0

    /**
     * Set when a choice-dialog or ParameterSetActivity edit is sent, and cleared by the next
     * matching parameter reply, which also cancels the edit timeout; switch toggles never set it.
     */
    private var isEditSelf: Boolean = false

    //角度系数
    private var angleFactorData = 0xFF

    //角度偏差值
    private var angleDeviationData = 0xFF

    /**
     * refreshView multiplies this by 10 before formatting; the resistance switch writes 1 for on
     * and 0 for off, and 0 is shown as no rebound.
     */
    private var encounterReboundData = 0xFF

    /**
     * Only 0 and 1 change handdrawnSwitch in refreshView; any other supported value leaves the
     * switch as it was.
     */
    private var openByHand = 0xFF

    /**
     * Counted in 100 ms steps, as the comments further down state; the switch writes 3 (300 ms) or
     * 0, and showParameterChoices maps 0, 3, 30 and 100 to list positions.
     */
    private var timeInterval = 0xFF

    //障碍物阻止关闭时
    private var curtainHinderData = 0xFF

    //等待配对码 单位：s
    private var effectiveTimeData = 0xFF

    //电机转向
    private var motoSteering = 0xFF

    //正反转切换时间
    private var timeDoubleRotationData = 0xFF

    //角度反转设置
    private var angleReverse = 0xFF

    //最大开位置启用
    private var maxOpenPos = 0xFF

    //最大关位置启用
    private var maxClosePos = 0xFF

    //大电
    private var bigElectric = 0xFF

    //弱电
    private var weekElectric = 0xFF

    /**
     * Filled only from parameter replies; refreshView mirrors 0 or 1 onto controlSwitch.
     */
    private var remoteControl = 0xFF

    /**
     * This and the three alarm fields below hold 0 or 1; their switches set them in
     * onSwitchChanged, and refreshView mirrors them back.
     */
    private var armDisarm = 0xFF

    private var innerAlarm = 0xFF

    private var outerAlarm = 0xFF

    private var alarmSound = 0xFF

    /**
     * refreshView multiplies the masked value by 10 before formatting, so 25 is passed on as 250.
     */
    private var timeStallData = 0xFF

    /**
     * what code for the edit timeout; requestId (0) is the code for the initial request, and the
     * handler below reacts to exactly these two values.
     */
    private val editId = 1

    //消息处理
    private  var handler: Handler? = object :Handler(){
        // what 0 is the parameter-request timeout and what 1 the edit timeout; both close the
        // loading dialog, drop any further queued message with the same code and show a failure
        // toast. Other codes are ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    CustomDialog.showToastDialog(this@MotoParameterSettingActivity, getString(
                        R.string.moto_setting_request_error), R.drawable.ic_dlg_failure)
                }
                //设置无响应
                1 -> {
                    closeLoadingDialog()
                    // Removing the queued duplicates keeps a second failure toast from appearing
                    // for the same edit.
                    removeMessages(1)
                    CustomDialog.showToastDialog(this@MotoParameterSettingActivity,
                        getString(R.string.edit_error), R.drawable.ic_dlg_failure)
                }
            }
        }
    }

    /**
     * Observable state bound to the layout in initXmlModel; refreshView writes visibility flags
     * and texts into it, and the layout takes its click listeners from it. Created on first use.
     */
    private val xmlmodel: MotoParameterXmlModel by lazy { MotoParameterXmlModel() }


    /**
     * Reply callback for parameter data. A reply for any other device id, or any reply while
     * device is null, is dropped without calling super.
     */
    override fun deviceParameterUpdate(dvcId: String, deviceType: CmdTools.DeviceType, parameter: ByteArray) {
        if (device?.objItemId != null) {
            if (device?.objItemId.equals(dvcId)) {
                super.deviceParameterUpdate(dvcId, deviceType, parameter)
                // Cancels the request timeout so its failure toast never appears once data has
                // arrived.
                handler?.removeMessages(requestId)
                closeLoadingDialog()
                // Any matching reply ends a pending edit, whether or not it carries the value just
                // sent, and cancels the edit timeout.
                if (isEditSelf) {
                    isEditSelf = false
                    closeLoadingDialog()
                    handler?.removeMessages(editId)
                }
                // Every parameter is overwritten from this reply; readers mask with 0xFF, so a
                // negative toInt result such as -56 is treated as 200.
                angleFactorData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE).toInt()
                angleDeviationData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE_OFFSET).toInt()
                encounterReboundData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.MODE_OBSTACLE_REBOND).toInt()
                openByHand = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.OPEN_BY_HAND).toInt()
                timeInterval = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.STATE_UPDATE_TIME).toInt()
                curtainHinderData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PARAMITER_OBSTACLE).toInt()
                effectiveTimeData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PERMIT_ADD_CODE).toInt()
                motoSteering = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SET_MOTO_DOUBLE_ROTATION).toInt()
                timeDoubleRotationData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SHIFT_TIME_DOUBLE_ROTATION).toInt()
                angleReverse = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE_REVERSE_SET).toInt()
                maxOpenPos = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SET_MAX_OPEN_POS).toInt()
                maxClosePos = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SET_MAX_CLOSE_POS).toInt()
                bigElectric = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SWITCH_BIG_ELECTRIC).toInt()
                weekElectric = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.SWITCH_WEEK_ELECTRIC).toInt()
                remoteControl = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.PERMIT_REMOTE_CONTROL).toInt()
                armDisarm = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.ARM_DISARM).toInt()
                innerAlarm = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.INNER_ALARM_SWITCH).toInt()
                outerAlarm = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.OUTER_ALARM_SWITCH).toInt()
                alarmSound = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.ALARM_SOUND_SWITCH).toInt()
                timeStallData = DeviceConfigUtil.getDeviceParameter(parameter, DeviceConfigUtil.MotorParaCmd.TIME_STALL).toInt()
                // Runs after all fields are decoded, because the section and divider flags it sets
                // each depend on several parameters at once.
                refreshView()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_moto_parameter_setting
    }

    /**
     * Sends a full parameter request for device and shows a loading dialog tied to requestId,
     * DATA_TIME_OUT and handler; the data comes back later through deviceParameterUpdate.
     */
    private fun requestParameters () {
        it1Sdk?.device_parameter_request(device)
        showLoadingDlg(R.string.moto_setting_request, requestId, DATA_TIME_OUT, handler)
    }


    override fun initIntentData() {
        // Reads the same "object" key that the companion start writes; device has to be set before
        // requestParameters passes it to the SDK.
        device = intent?.getSerializableExtra("object") as DeviceBean?
        requestParameters()
    }

    override fun initToolBar() {
        super.initToolBar()
        //隐藏多余菜单按钮
        val title_right = toolbar?.findViewById<TextView>(R.id.titleright)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0,
                0, 0)
        // Uses toolbar!!, so this line throws if the base class left toolbar null, unlike the safe
        // call used for the title view above.
        val icon_rigth = toolbar!!.findViewById<ImageView>(R.id.icon_rignt)
        title_right?.visibility = View.GONE
        icon_rigth?.visibility = View.GONE
    }

    override fun initXmlModel() {
        // Nine switches are registered here; controlSwitch only gets the colour below, so toggling
        // it reaches no handler in this class.
        binding?.timeIntervalSwitch?.setOnCheckedChangeListener(this)
        binding?.resistanceSwitch?.setOnCheckedChangeListener(this)
        binding?.openLimitSwitch?.setOnCheckedChangeListener(this)
        binding?.closeLimitSwitch?.setOnCheckedChangeListener(this)
        binding?.handdrawnSwitch?.setOnCheckedChangeListener(this)
        binding?.alarmSwitch?.setOnCheckedChangeListener(this)
        binding?.innerAlarmSwitch?.setOnCheckedChangeListener(this)
        binding?.outerAlarmSwitch?.setOnCheckedChangeListener(this)
        binding?.alarmSoundSwitch?.setOnCheckedChangeListener(this)


        // Gives every switch, controlSwitch included, the same blue track colour list.
        binding?.timeIntervalSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.controlSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.resistanceSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.openLimitSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.closeLimitSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.handdrawnSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.alarmSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.innerAlarmSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.outerAlarmSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)
        binding?.alarmSoundSwitch?.backColor = ResourceUtils.getColorStateList(this,
                R.color.ksw_blue_back_color)


        // List-type parameters go to showParameterChoices with a tag, and numeric ones go to
        // ParameterSetActivity with their masked current value and a kind; onActivityResult
        // handles the same kind numbers under the "tag" extra.
        xmlmodel.timeIntervalClick = View.OnClickListener {
            showParameterChoices(0)
        }

        xmlmodel.waitingCodeClick = View.OnClickListener {
            // If no reply has arrived yet, the field is still 0xFF, so the editor opens with
            // "255".
            startParameterSet((effectiveTimeData and 0xFF).toString(), 1)
        }

        xmlmodel.steeringTimeClick = View.OnClickListener {
            startParameterSet((timeDoubleRotationData and 0xFF).toString(), 2)
        }

        xmlmodel.resistanceTimeClick = View.OnClickListener {
            startParameterSet((encounterReboundData and 0xFF).toString(), 3)
        }

        xmlmodel.resistanceClick = View.OnClickListener {
            startParameterSet((curtainHinderData and 0xFF).toString(), 4)
        }

        xmlmodel.angleClick = View.OnClickListener {
            startParameterSet((angleFactorData and 0xFF).toString(), 5)
        }

        xmlmodel.angleDeviationClick = View.OnClickListener {
            startParameterSet((angleDeviationData and 0xFF).toString(), 7)
        }

        xmlmodel.stallTimeClick = View.OnClickListener {
            startParameterSet((timeStallData and 0xFF).toString(), 11)
        }

        xmlmodel.deviceSteeringClick = View.OnClickListener {
            showParameterChoices(6)
        }

        xmlmodel.angleSteeringClick = View.OnClickListener {
            showParameterChoices(8)
        }

        xmlmodel.powerSwitchClick = View.OnClickListener {
            showParameterChoices(9)
        }

        xmlmodel.weakSwitchClick = View.OnClickListener {
            showParameterChoices(10)
        }


        // Assigned after all the listeners above are set, so the binding picks them up.
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Builds the option list, dialog title and preselected row for a list-type parameter, then
     * opens showChooseDialog; a tag without a case returns and no dialog is shown.
     */
    private fun showParameterChoices(tag: Int) {
        val values = ArrayList<String>()
        var title = ""
        var selectedIndex = 0
        when(tag) {
            0 -> {
                // Maps the stored 100 ms count to a list position: 0, 3, 30 and 100 give positions
                // 0 to 3, e.g. 30 gives 2. Any other value, including 0xFF, keeps position 0.
                when( timeInterval and 0xFF) {
                    0 -> {
                        selectedIndex = 0
                    }
                    3 -> {
                        selectedIndex = 1

                    }
                    30 -> {
                        selectedIndex = 2
                    }
                    100 -> {
                        selectedIndex = 3
                    }
                }
                // The string array order has to match the positions chosen above.
                values.addAll(resources.getStringArray(R.array.moto_time_interval).toList())
                title = getString(R.string.moto_setting_time_interval)
            }

            2 -> {
                // Same kind of mapping for the reversing delay: 5, 50 and 100 give positions 0, 1
                // and 2.
                when( timeDoubleRotationData and 0xFF) {
                    5 -> {
                        selectedIndex = 0
                    }
                    50 -> {
                        selectedIndex = 1

                    }
                    100 -> {
                        selectedIndex = 2
                    }
                }
                values.addAll(resources.getStringArray(R.array.moto_rotation_time).toList())
                title = getString(R.string.steering_time)
            }

            6 -> {
                values.addAll(resources.getStringArray(R.array.moto_steering).toList())
                // Here the raw value is the index itself, e.g. 1 selects the second entry. 0xFF
                // masks to 255, which lies past the end and is reset to 0 below.
                selectedIndex = motoSteering and 0xFF
                //防越界
                if (selectedIndex < 0 || selectedIndex > values.size - 1) {
                    selectedIndex = 0
                }
                title = getString(R.string.device_steering)
            }

            8 -> {
                // Same index rule as tag 6, applied to the angle reverse flag.
                values.addAll(resources.getStringArray(R.array.moto_setting_curtain_direction).toList())
                selectedIndex = angleReverse and 0xFF
                if (selectedIndex < 0 || selectedIndex > values.size - 1) {
                    selectedIndex = 0
                }
                title = getString(R.string.angle_steering)
            }

            9 ->{
                values.addAll(resources.getStringArray(R.array.power_switch).toList())
                // The power switch mode is used directly as the index, within the array's bounds.
                selectedIndex = bigElectric and 0xFF
                if (selectedIndex < 0 || selectedIndex > values.size - 1) {
                    selectedIndex = 0
                }
                title = getString(R.string.power_switch)
            }

            10 -> {
                values.addAll(resources.getStringArray(R.array.weak_switch).toList())
                // The weak switch mode is clamped the same way, so a value of 5 in a four-entry
                // list selects position 0.
                selectedIndex = weekElectric and 0xFF
                if (selectedIndex < 0 || selectedIndex > values.size - 1) {
                    selectedIndex = 0
                }
                title = getString(R.string.weak_switch)
            }

            else -> return
        }

        // values, title and selectedIndex have all been set by the case that ran, since the else
        // branch has already returned.
        showChooseDialog(tag, title, values, selectedIndex)

    }

    /**
     * Opens ParameterChooseDialog and, when it completes, sends the returned value as one byte
     * under the command that matches the returned kind.
     */
    private fun showChooseDialog(tag: Int, title: String, values: ArrayList<String>, selectedIndex: Int) {
        var chooseDialog = ParameterChooseDialog(this, this, title, tag, values, selectedIndex)
        // kind selects the command; value goes out after toByte with no scaling, so the dialog's
        // value has to be in device units already.
        chooseDialog.completed { value, kind ->
            when(kind){
                0 -> {
                    //时间间隔单位：100ms
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.STATE_UPDATE_TIME, byteArrayOf((value).toByte()))
                }
                2 -> {
                    //时间间隔单位：100ms
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.SHIFT_TIME_DOUBLE_ROTATION, byteArrayOf((value).toByte()))
                }
                // Writes the chosen list position of the steering list as the steering value,
                // matching how refreshView reads 0 and 1.
                6 -> {
                    //七允许正反转
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.SET_MOTO_DOUBLE_ROTATION, byteArrayOf((value ).toByte()))
                }
                8 -> {
                    //是否角度反转
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE_REVERSE_SET, byteArrayOf((value).toByte()))
                }

                9 -> {
                    //大电
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.SWITCH_BIG_ELECTRIC, byteArrayOf((value).toByte()))
                }
                10 -> {
                    //弱电
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.SWITCH_WEEK_ELECTRIC, byteArrayOf((value).toByte()))
                }
                else -> return@completed
            }
            // Reached only for a handled kind; the unmatched branch returns from the lambda first,
            // so it starts no loading dialog and no edit timeout.
            isEditSelf = true
            showLoadingDlg(R.string.please_wait, editId, DATA_TIME_OUT, handler)
        }
        chooseDialog.show()
    }


    /**
     * Stores the new switch state in the matching field and sends it at once. Unlike the dialog
     * routes, it neither sets isEditSelf nor shows a loading dialog, so no edit timeout runs; an
     * unknown id does nothing.
     */
    private fun onSwitchChanged(id: Int?, z: Boolean) {
        when(id) {

            R.id.timeIntervalSwitch -> {
                // Shows or hides the interval time row right away, before any reply.
                xmlmodel.alowtimeInterval.set(z)
                var timeInterval = if (z) {
                    "300"
                } else {
                    "0"
                }
                // 300 / 100 = 3 steps of 100 ms when on, 0 when off. The local val shadows the
                // field, which is why this. is needed to store the count.
                this.timeInterval = timeInterval.toInt() /100
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.STATE_UPDATE_TIME, byteArrayOf((timeInterval.toInt() /100).toByte()))
            }

            R.id.resistanceSwitch -> {
                xmlmodel.alowResistanceTime.set(z)
                val resistance = if (z) {
                    "10"
                } else {
                    "0"
                }

                // 10 / 10 = 1 when on and 0 when off; refreshView later shows 1 as 1 * 10 = 10
                // through formatTime.
                this.encounterReboundData = resistance.toInt() / 10
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.MODE_OBSTACLE_REBOND, byteArrayOf((resistance.toInt() / 10).toByte()))
            }
            R.id.openLimitSwitch -> {
                // Each flag switch from here on stores and sends 1 for on and 0 for off.
                maxOpenPos = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.SET_MAX_OPEN_POS, byteArrayOf(maxOpenPos.toByte()))
            }

            R.id.closeLimitSwitch -> {
                maxClosePos = if (z) {
                    1
                } else {
                    0
                }

                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.SET_MAX_CLOSE_POS, byteArrayOf((maxClosePos).toByte()))
            }

            R.id.handdrawnSwitch -> {
                openByHand = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.OPEN_BY_HAND, byteArrayOf((openByHand).toByte()))

            }

            R.id.alarmSwitch -> {
                armDisarm = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.ARM_DISARM, byteArrayOf((armDisarm).toByte()))
            }

            R.id.innerAlarmSwitch -> {
                innerAlarm = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.INNER_ALARM_SWITCH, byteArrayOf((innerAlarm).toByte()))
            }

            R.id.outerAlarmSwitch -> {
                outerAlarm = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.OUTER_ALARM_SWITCH, byteArrayOf((outerAlarm).toByte()))
            }

            R.id.alarmSoundSwitch -> {
                alarmSound = if (z) {
                    1
                } else {
                    0
                }
                it1Sdk?.device_moto_parameter_setting(device,
                    DeviceConfigUtil.MotorParaCmd.ALARM_SOUND_SWITCH, byteArrayOf((alarmSound).toByte()))
            }
            else -> {}
        }
    }




    /**
     * Passes value, kind and device to ParameterSetActivity.start; device!! throws if no device
     * came with the intent.
     */
    private fun startParameterSet(value: String, kind: Int) {
        ParameterSetActivity.start( this@MotoParameterSettingActivity,
                value, kind, device!!)
    }


    /**
     * Handles edited numeric values, and only for RESULT_OK with request code 5. The "tag" extra
     * picks the command, a missing tag reads as 0, and the "object" string is parsed as an
     * integer, which throws NumberFormatException when it is null or not numeric.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            when(data?.getIntExtra("tag", 0)) {
                0 -> {
                    //时间间隔单位：100ms
                    val timeInterval = Integer.parseInt(data?.getStringExtra("object")) /100

                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.STATE_UPDATE_TIME, byteArrayOf((timeInterval).toByte()))
                }
                1 -> {
                    //等待配对码 单位：s
                    val permitAddCode = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.PERMIT_ADD_CODE, byteArrayOf(permitAddCode.toByte()))
                }
                2 -> {
                    //时间间隔单位：100ms
                    val steeringTime = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.SHIFT_TIME_DOUBLE_ROTATION, byteArrayOf((steeringTime).toByte()))
                }
                3 -> {
                    //阻止窗帘关闭时
                    val resistanceTime = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.MODE_OBSTACLE_REBOND, byteArrayOf((resistanceTime).toByte()))
                }
                4 -> {
                    val resistance = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.PARAMITER_OBSTACLE, byteArrayOf((resistance).toByte()))
                }
                5 -> {
                    //角度系数
                    val angleFactor = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE, byteArrayOf((angleFactor).toByte()))
                }
                7 -> {
                    //角度偏差值
                    val angleDeviation = Integer.parseInt(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.PARAMITER_ANGLE_OFFSET, byteArrayOf((angleDeviation).toByte()))
                }
                11 -> {
                    // Integer.valueOf gives a boxed Integer, but the byte conversion is the same
                    // as with parseInt.
                    val stalltime = Integer.valueOf(data?.getStringExtra("object"))
                    it1Sdk?.device_moto_parameter_setting(device,
                        DeviceConfigUtil.MotorParaCmd.TIME_STALL, byteArrayOf((stalltime).toByte()))
                }
                else -> return
            }

            // Only handled tags get here; the else branch returns first, so an unknown tag starts
            // no edit timeout.
            isEditSelf = true
            showLoadingDlg(R.string.please_wait, editId, DATA_TIME_OUT, handler)
        }
    }

    /**
     * Only hands over to the base behaviour.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Sends every registered switch through onSwitchChanged by view id; a null view gives a null
     * id, which falls into the else branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onSwitchChanged(buttonView?.id, isChecked)
    }

    /**
     * Clears the queued timeout messages and drops the handler, so no failure toast is shown for a
     * destroyed activity; later safe calls on handler then do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onStop() {
        super.onStop()
        // Pending timeouts are dropped when the activity stops, so a request or edit left
        // unanswered meanwhile shows no failure toast; the handler itself is kept.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Redraws every row from the decoded fields. For each parameter,
     * StatusUtils.isSupportMotoParam on its low byte sets the row's visibility flag, and only a
     * supported value writes text or switch state; section and divider flags are worked out at the
     * end from those row flags.
     */
    private fun refreshView() {
        // toByte keeps the low 8 bits, so 0xFF and -1 give the same byte to the check.
        if (StatusUtils.isSupportMotoParam(angleFactorData.toByte()) ) {
            xmlmodel.alowangleFactor.set(true)
            xmlmodel.angle.set((angleFactorData and 0xFF).toString())
        } else {
            xmlmodel.alowangleFactor.set(false)
        }
        if (StatusUtils.isSupportMotoParam(angleDeviationData.toByte())) {
            xmlmodel.alowangleDeviation.set(true)
            xmlmodel.angleDeviation.set((angleDeviationData and 0xFF).toString())
        } else {
            xmlmodel.alowangleDeviation.set(false)
        }
        if (StatusUtils.isSupportMotoParam(encounterReboundData.toByte())) {
            xmlmodel.allowCurtainHinder.set(true)
            // 0 turns the switch off but keeps the time row visible with the no-rebound text; any
            // other value turns it on and formats value * 10, e.g. 3 becomes 30.
            if ((encounterReboundData and 0xFF) == 0) {
                binding?.resistanceSwitch?.setCheckedNoEvent(false)
                xmlmodel.alowResistanceTime.set(true)
                xmlmodel.resistanceTime.set(getString(R.string.no_rebound))
            } else {
                binding?.resistanceSwitch?.setCheckedNoEvent(true)
                xmlmodel.alowResistanceTime.set(true)
                val rebound = PellezaUtils.formatTime((encounterReboundData and 0xFF) * 10, this)
                xmlmodel.resistanceTime.set(rebound)
            }

        } else {
            xmlmodel.allowCurtainHinder.set(false)
        }

        if (StatusUtils.isSupportMotoParam(openByHand.toByte())) {
            xmlmodel.handPullStartKaihe.set(true)
            // For this and the other flag rows, values other than 0 and 1 leave the switch in its
            // previous state.
            if ((openByHand and 0xFF) == 0) {
                binding?.handdrawnSwitch?.setCheckedNoEvent(false)
            } else if ((openByHand and 0xFF) == 1) {
                binding?.handdrawnSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.handPullStartKaihe.set(false)
        }
        // An unsupported interval forces the switch off and hides both the row and its time line.
        if (StatusUtils.isSupportMotoParam(timeInterval.toByte())) {
            xmlmodel.alowInterval.set(true)
            if ((timeInterval and 0xFF) != 0) {
                binding?.timeIntervalSwitch?.setCheckedNoEvent(true)
                xmlmodel.alowtimeInterval.set(true)
                // The count of 100 ms steps times 100, e.g. 3 becomes 300.
                val time = PellezaUtils.formatTime((timeInterval and 0xFF) * 100, this)
                xmlmodel.timeInterval.set(time)

            } else if((timeInterval and 0xFF) == 0){
                binding?.timeIntervalSwitch?.setCheckedNoEvent(false)
                xmlmodel.alowtimeInterval.set(false)
            }
        } else {
            binding?.timeIntervalSwitch?.setCheckedNoEvent(false)
            xmlmodel.alowInterval.set(false)
            xmlmodel.alowtimeInterval.set(false)
        }


        if (StatusUtils.isSupportMotoParam(curtainHinderData.toByte())) {
            xmlmodel.curtainHinder.set(true)
            xmlmodel.resistance.set((curtainHinderData and 0xFF).toString())
        } else {
            xmlmodel.curtainHinder.set(false)
        }
        if (StatusUtils.isSupportMotoParam(effectiveTimeData.toByte())) {
            xmlmodel.effectiveTime.set(true)
            // Appends the localized seconds string to the number, e.g. 30 followed by that suffix.
            xmlmodel.waitingCode.set((effectiveTimeData and 0xFF).toString() + getString(R.string.second))
        } else {
            xmlmodel.effectiveTime.set(false)
        }
        if (StatusUtils.isSupportMotoParam(motoSteering.toByte())) {
            xmlmodel.doubleRotation.set(true)

            if ((motoSteering and 0xFF) == 0) {
                xmlmodel.deviceSteering.set(resources.getString(R.string.forward))

            } else if ((motoSteering and 0xFF) == 1){
                xmlmodel.deviceSteering.set(resources.getString(R.string.reversal))

            }
        } else {
            xmlmodel.doubleRotation.set(false)
        }
        if (StatusUtils.isSupportMotoParam(timeDoubleRotationData.toByte())) {
            xmlmodel.timeDoubleRotation.set(true)
            // Same 100 ms scaling as the interval, e.g. 5 becomes 500.
            val steeringTime = PellezaUtils.formatTime((timeDoubleRotationData and 0xFF ) * 100, this)
            xmlmodel.steeringTime.set(steeringTime)
        } else {
            xmlmodel.timeDoubleRotation.set(false)
        }

        if (StatusUtils.isSupportMotoParam(angleReverse.toByte())) {
            xmlmodel.angleReverseSet.set(true)
            if ((angleReverse and 0xFF) == 0) {
                xmlmodel.angleSteering.set(resources.getString(R.string.moto_setting_positive))

            } else if((angleReverse and 0xFF) == 1 ) {
                xmlmodel.angleSteering.set(resources.getString(R.string.moto_setting_reverse))

            }
        } else {
            xmlmodel.angleReverseSet.set(false)
        }
        if (StatusUtils.isSupportMotoParam(maxOpenPos.toByte())) {
            xmlmodel.maxOpenPose.set(true)
            if ((maxOpenPos and 0xFF) == 0) {
                binding?.openLimitSwitch?.setCheckedNoEvent(false)
            } else if ((maxOpenPos and 0xFF) == 1 ) {
                binding?.openLimitSwitch?.setCheckedNoEvent(true)
            }
        } else {
            xmlmodel.maxOpenPose.set(false)
        }
        if (StatusUtils.isSupportMotoParam(maxClosePos.toByte())) {
            xmlmodel.maxClosePose.set(true)
            if ((maxClosePos and 0xFF) == 0) {
                binding?.closeLimitSwitch?.setCheckedNoEvent(false)
            } else if ((maxClosePos and 0xFF) == 1) {
                binding?.closeLimitSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.maxClosePose.set(false)
        }
        if (StatusUtils.isSupportMotoParam(bigElectric.toByte())) {
            xmlmodel.bigElectric.set(true)
            // Values 0, 1 and 2 pick three labels; any other supported value keeps the previous
            // text.
            if ((bigElectric and 0xFF) == 0) {
                xmlmodel.powerSwitch.set(resources.getString(R.string.moto_setting_double_no_rebound))

            } else if ((bigElectric and 0xFF) == 1) {
                xmlmodel.powerSwitch.set(resources.getString(R.string.moto_setting_card_get_power))

            } else if ((bigElectric and 0xFF) == 2) {
                xmlmodel.powerSwitch.set(resources.getString(R.string.moto_setting_double_rebound))

            }

        } else {
            xmlmodel.bigElectric.set(false)
        }
        if (StatusUtils.isSupportMotoParam(weekElectric.toByte())) {
            xmlmodel.weekElectric.set(true)
            // weekElectric uses its own order: 0 gets the rebound label that bigElectric uses for
            // 2, and 1 gets the no-rebound label that bigElectric uses for 0.
            if ((weekElectric and 0xFF) == 0) {
                xmlmodel.weakSwitch.set(resources.getString(R.string.moto_setting_double_rebound))

            } else if ((weekElectric and 0xFF) == 1) {
                xmlmodel.weakSwitch.set(resources.getString(R.string.moto_setting_double_no_rebound))

            }  else if ((weekElectric and 0xFF) == 2) {
                xmlmodel.weakSwitch.set(resources.getString(R.string.moto_setting_dc246))

            }  else if ((weekElectric and 0xFF) == 3) {
                xmlmodel.weakSwitch.set(resources.getString(R.string.moto_setting_single_loop))

            }

        } else {
            xmlmodel.weekElectric.set(false)
        }
        if (StatusUtils.isSupportMotoParam(remoteControl.toByte())) {
            xmlmodel.remoteControl.set(true)
            if ((remoteControl and 0xFF) == 0) {
                binding?.controlSwitch?.setCheckedNoEvent(false)
            } else if ((remoteControl and 0xFF) == 1) {
                binding?.controlSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.remoteControl.set(false)
        }

        if (StatusUtils.isSupportMotoParam(armDisarm.toByte())) {
            xmlmodel.armDisarm.set(true)
            if ((armDisarm and 0xFF) == 0) {
                binding?.alarmSwitch?.setCheckedNoEvent(false)
            } else if ((armDisarm and 0xFF) == 1) {
                binding?.alarmSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.armDisarm.set(false)
        }
        if (StatusUtils.isSupportMotoParam(innerAlarm.toByte())) {
            xmlmodel.innerAlarmSwitch.set(true)
            if ((innerAlarm and 0xFF) == 0) {
                binding?.innerAlarmSwitch?.setCheckedNoEvent(false)
            } else if ((innerAlarm and 0xFF) == 1) {
                binding?.innerAlarmSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.innerAlarmSwitch.set(false)
        }

        if (StatusUtils.isSupportMotoParam(outerAlarm.toByte())) {
            xmlmodel.outerAlarmSwitch.set(true)
            if ((outerAlarm and 0xFF) == 0) {
                binding?.outerAlarmSwitch?.setCheckedNoEvent(false)
            } else if ((outerAlarm and 0xFF) == 1) {
                binding?.outerAlarmSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.outerAlarmSwitch.set(false)
        }

        if (StatusUtils.isSupportMotoParam(alarmSound.toByte())) {
            xmlmodel.alarmSoundSwitch.set(true)
            if ((alarmSound and 0xFF) == 0) {
                binding?.alarmSoundSwitch?.setCheckedNoEvent(false)
            } else if ((alarmSound and 0xFF) == 1) {
                binding?.alarmSoundSwitch?.setCheckedNoEvent(true)
            }

        } else {
            xmlmodel.alarmSoundSwitch.set(false)
        }

        if (StatusUtils.isSupportMotoParam(timeStallData.toByte()) ) {
            xmlmodel.timeStall.set(true)
            // Stall time scales by 10, not 100, e.g. 25 becomes 250.
            val time = PellezaUtils.formatTime((timeStallData and 0xFF) * 10, this)
            xmlmodel.stallTime.set(time)
        } else {
            xmlmodel.timeStall.set(false)
        }
        // A section is shown when any of its rows is shown, e.g. the alarm section appears even if
        // only the sound switch is supported.
        xmlmodel.allowDeviceSet.set(xmlmodel.alowInterval.get() || xmlmodel.effectiveTime.get())
        xmlmodel.steeringSet.set(xmlmodel.doubleRotation.get() || xmlmodel.timeDoubleRotation.get())
        xmlmodel.remoteSet.set(xmlmodel.curtainHinder.get() || xmlmodel.alowResistanceTime.get())
        xmlmodel.alowangleSet.set(xmlmodel.alowangleFactor.get() || xmlmodel.alowangleDeviation.get() || xmlmodel.angleReverseSet.get())
        xmlmodel.poseSet.set(xmlmodel.maxOpenPose.get() || xmlmodel.maxClosePose.get() || xmlmodel.handPullStartKaihe.get())
        xmlmodel.switchSet.set(xmlmodel.bigElectric.get() || xmlmodel.weekElectric.get())
        xmlmodel.armSet.set(xmlmodel.armDisarm.get() || xmlmodel.innerAlarmSwitch.get() || xmlmodel.outerAlarmSwitch.get() || xmlmodel.alarmSoundSwitch.get())

        //用于显示分割线
        xmlmodel.alowIntervalDivideVis.set(xmlmodel.alowtimeInterval.get() || xmlmodel.effectiveTime.get())
        // The divider set just above depends on alowtimeInterval, the switch state, rather than on
        // alowInterval, so turning the interval switch off can hide it while the row stays.
        xmlmodel.alowtimeIntervalDivideVis.set(xmlmodel.effectiveTime.get())

        // Each divider is shown only when at least one later row in its section is visible, so the
        // last visible row gets no line under it; e.g. outerAlarmSwitchDivideVis follows
        // alarmSoundSwitch alone.
        xmlmodel.doubleRotationDivideVis.set(xmlmodel.timeDoubleRotation.get())

        xmlmodel.alowResistanceTimeDivideVis.set(xmlmodel.curtainHinder.get())

        xmlmodel.angleReverseSetDivideVis.set(xmlmodel.alowangleFactor.get() || xmlmodel.alowangleDeviation.get())
        xmlmodel.alowangleFactorDivideVis.set(xmlmodel.alowangleDeviation.get())

        xmlmodel.maxOpenPoseDivideVis.set(xmlmodel.maxClosePose.get() || xmlmodel.handPullStartKaihe.get())
        xmlmodel.maxClosePoseDivideVis.set(xmlmodel.handPullStartKaihe.get())

        xmlmodel.bigElectricDivideVis.set(xmlmodel.weekElectric.get())

        xmlmodel.armDisarmDivideVis.set(xmlmodel.innerAlarmSwitch.get() || xmlmodel.outerAlarmSwitch.get() || xmlmodel.alarmSoundSwitch.get())

        xmlmodel.innerAlarmSwitchDivideVis.set(xmlmodel.outerAlarmSwitch.get() || xmlmodel.alarmSoundSwitch.get())

        xmlmodel.outerAlarmSwitchDivideVis.set(xmlmodel.alarmSoundSwitch.get())
    }

    companion object {
        /**
         * Puts the device under "object", the key initIntentData reads, and starts this screen
         * without a request code.
         */
        fun start(activity: Activity, device: DeviceBean) {
            val intent = Intent(activity, MotoParameterSettingActivity::class.java)
            intent.putExtra("object", device)
            activity.startActivity(intent)
        }
    }
}
