/*
 * Shows the form that creates a new IP camera or edits an existing one, and saves it through
 * it1Sdk. initIntentData picks the mode from the optional camera id and copies the camera's
 * address, port, channel and credentials into string fields. Those fields are changed by results
 * from the name and settings screens in onActivityResult. The toolbar's complete button runs
 * checkUserName, then checkPassword, then save, and each step can stop at a dialog. Back and the
 * toolbar back button go through confirmExit, which compares the fields with a baseline before it
 * leaves.
 */
package com.it2.solmeno.module.camera

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEditIpcameraBinding
import com.solmeno.shcp.libs.bean.IpCameraBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_edit_ipcamera.*

import java.io.Serializable

private const val CAMEAR_TYPE: String = "CAMEAR_TYPE"
private const val CAMERA_ID: String = "CAMERA_ID"

class IpCameraEditActivity : BaseActivity<ActivityEditIpcameraBinding>() {
    /**
     * Final value is true unless a stored camera was found for the passed id; the toolbar title,
     * the delete button and which branch save and confirmExit take all depend on it.
     */
    private var isNew: Boolean = false
    private var cameraType: String? = null
    private var cameraId: Int? = null// 编辑入口数据ID(CamearBean)
    private var camera: IpCameraBean? = null
    /**
     * Fetched by a second getIpCamera call, separate from camera, so confirmExit can compare the
     * edited values against what was loaded.
     */
    private var originalCamera: IpCameraBean? = null
    private var deviceName: String? = null
    /**
     * ip, port, channel, userName and password are the working copies of the form; they start from
     * camera and are replaced by results from IpCameraSetActivity.
     */
    private var ip: String? = ""
    private var port: String? = ""
    private var channel: String? = ""
    private var userName: String? = ""
    private var password: String? = ""
    private val xmlmodel: IpCameraEditXmlModel by lazy { IpCameraEditXmlModel() }
    override fun getLayoutID() = R.layout.activity_edit_ipcamera

    override fun applySkin() {
        super.applySkin()
    }

    override fun initIntentData() {

        // A missing extra gives null, and start skips null values, so a null id always leads to
        // new mode.
        cameraType = intent.getSerializableExtra(CAMEAR_TYPE) as String?
        cameraId = intent.getSerializableExtra(CAMERA_ID) as Int?
        if (cameraId != null) {
            camera = it1Sdk?.getIpCamera(cameraId!!)
        } else {
            isNew = true
        }

        // Covers both a missing id and an id the SDK cannot find: either way the screen falls back
        // to creating a camera.
        if (camera != null) {
            isNew = false
            deviceName = camera?.name
            originalCamera = it1Sdk?.getIpCamera(cameraId!!)
        } else {
            isNew = true
        }
        if (isNew) {
            // A new camera starts with port 1, so port becomes "1"; confirmExit treats "1" as the
            // untouched port.
            camera = IpCameraBean().apply {
                port = 1
            }
        }
        ip = camera?.ip
        // Stored as text: for example, port 554 becomes "554" and is parsed back to Int only in
        // onActivityResult and save.
        port = camera?.port.toString()
        channel = camera?.channel.toString()
        userName = camera?.userName
        password = camera?.password
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightText.text = getText(com.zf.iosdialog.R.string.complete)
        titleRightText.setOnClickListener {
                // Starts the chain checkUserName → checkPassword → save; the empty-field dialogs
                // warn but their OK button continues the chain.
                checkUserName()
        }
        titleBack.text = ""
        titleBack.setOnClickListener { confirmExit() }
        setTitle(getText(if (isNew) R.string.create_camera else R.string.camera_edit))
    }

    override fun initXmlModel() {
        if (!isNew) {
            xmlmodel.cameraName.set(deviceName)
            xmlmodel.deleteVis.set(true)
        } else {
            xmlmodel.deleteVis.set(false)
        }
        xmlmodel.cameraNameClick = View.OnClickListener {
            if (isNew) {
                // In new mode the current name, or "", is passed; in edit mode the name loaded at
                // start is passed instead of the current one.
                NameActivity.start(this, if (xmlmodel.cameraName.get().isNullOrEmpty()) "" else {
                    xmlmodel.cameraName.get()
                }, 15)
            }else{
                NameActivity.start(this, deviceName, 15)
            }
        }

        // The last argument picks the settings page: 0 for address, port and channel, 1 for user
        // name and password, matching the "type" read back in onActivityResult.
        xmlmodel.cameraNetClick = View.OnClickListener { IpCameraSetActivity.start(this, camera,0) }

        xmlmodel.cameraUserClick = View.OnClickListener { IpCameraSetActivity.start(this, camera,1) }

        xmlmodel.deleteClick = View.OnClickListener {
            val checkDialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                    R.string.title_delete_warming, R.string.content_delete_camera_warming)
            checkDialog.setTitleColor(R.color.red)
            checkDialog.setOkBtnOnClickListener {
                // On success the caller gets RESULT_OK with "tag" = true; on failure a toast is
                // shown and the screen stays open. The dialog is dismissed in both cases.
                val result = it1Sdk?.delIpCamera(camera)
                if (result!!) {
                    val intent = Intent().apply { putExtra("tag", true) }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.showToast(this@IpCameraEditActivity, R.string.error_delete_camera, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                checkDialog.dismiss()
            }
            checkDialog.show()
        }
        // Bound last, after every listener and flag on xmlmodel has been set.
        binding?.xmlmodel = xmlmodel
    }

    companion object {
        /**
         * Pairs whose value is null match no branch of the when and are left out of the intent;
         * start and startForResult differ only in the call that launches the screen.
         */
        fun start(activity: Activity, type: String?, id: Int?) {
            val pairs = arrayOf<Pair<String, Any?>>(CAMEAR_TYPE to type,
                    CAMERA_ID to id)
            val intent = Intent(activity, IpCameraEditActivity::class.java)
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            activity.startActivity(intent)
        }

        fun startForResult(activity: Activity, type: String?, id: Int?) {
            val pairs = arrayOf<Pair<String, Any?>>(CAMEAR_TYPE to type,
                    CAMERA_ID to id)
            val intent = Intent(activity, IpCameraEditActivity::class.java)
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            // Request code 18 is how the caller knows the result comes from this screen: "tag"
            // after a delete, or "CAMERA_ID" and "object" after a save.
            activity.startActivityForResult(intent, 18)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 5 carries the new name under "object"; an empty or missing value keeps the
                // current name.
                5 -> {
                    val objectResult = data?.getStringExtra("object")
                    if (!objectResult.isNullOrEmpty()) {
                        xmlmodel.cameraName.set(objectResult)
                    }
                }
                // Code 16 returns either network settings (type 0) or credentials (type 1); any
                // other type changes nothing. Each result is copied into both the string field and
                // camera.
                16 -> {
                    val type = data?.getIntExtra("type", -1)
                    if (type != null && type == 0) {
                        ip = data?.getStringExtra("ipCameraIpAddress")
                        port = data?.getStringExtra("ipCameraPort")
                        channel = data?.getStringExtra("ipCameraChannelNumber")
                        camera?.channel = channel!!.toShort()
                        camera?.ip = ip
                        camera?.port = port!!.toInt()
                    } else if (type != null && type == 1) {
                        userName = data?.getStringExtra("ipCameraUserName")
                        password = data?.getStringExtra("ipCameraPassWord")
                        camera?.userName = userName
                        camera?.password = password
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        confirmExit()
    }

    fun confirmExit() {
        if (isNew) {
            if (xmlmodel.cameraName.get().isNullOrEmpty()
                    && ip.equals("192.168.0.1")
                    && port.equals("1") && userName.isNullOrEmpty()
                    && password.isNullOrEmpty()) {
                finish()
            } else {
                val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                        R.string.title_warming, R.string.exit_message)
                dialogHelp.setCancleBtnOnClickListener {
                    if (dialogHelp.isShowing)
                        dialogHelp.dismiss()
                }
                dialogHelp.setOkBtnOnClickListener {
                    finish()
                }
                dialogHelp.setTitleColor(R.color.dlg_title_black)
                dialogHelp.show()
            }
        } else {
            // For example, with an original port of 80 and port "8080" after editing, "8080" !=
            // "80", so the discard dialog appears.
            if (xmlmodel.cameraName.get() != originalCamera?.name
                    || !ip.equals(originalCamera?.ip)
                    || !port.equals(originalCamera?.port.toString())
                    || !userName.equals(originalCamera?.userName)
                    || !password.equals(originalCamera?.password)) {
                val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                        R.string.title_warming, R.string.exit_message)
                dialogHelp.setCancleBtnOnClickListener {
                    if (dialogHelp.isShowing)
                        dialogHelp.dismiss()
                }
                dialogHelp.setOkBtnOnClickListener {
                    finish()
                }
                dialogHelp.setTitleColor(R.color.dlg_title_black)
                dialogHelp.show()
            } else {
                finish()
            }
        }
    }

    /**
     * An empty password only warns; OK still calls save.
     */
    fun checkPassword() {
        if (password.isNullOrEmpty()) {
            val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                    R.string.title_attention, R.string.pass_empty_check)
            dialogHelp.setTitleColor(R.color.dlg_title_black)
            dialogHelp.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
            dialogHelp.setOkBtnOnClickListener {
                dialogHelp.dismiss()
                save()
            }
            dialogHelp.show()
        } else {
            save()
        }
    }

    /**
     * Runs first in the chain; an empty user name shows a dialog whose OK button moves on to
     * checkPassword, and a filled one goes straight there.
     */
    fun checkUserName() {
        if (userName.isNullOrEmpty()) {
            val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                    R.string.title_attention, R.string.user_empty_check)
            dialogHelp.setTitleColor(R.color.dlg_title_black)
            dialogHelp.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
            dialogHelp.setOkBtnOnClickListener {
                dialogHelp.dismiss()
                checkPassword()
            }
            dialogHelp.show()
        } else {
            checkPassword()
        }
    }

    /**
     * The checks run in order: name, address present, port present and not "0", then
     * PellezaUtils.isUrl. The first failure shows an alert and stops without saving.
     */
    fun save() {
        // This local name hides the deviceName field, so save always uses the name currently in
        // xmlmodel.
        val deviceName = xmlmodel.cameraName.get()
        if (deviceName.isNullOrEmpty()) {
            showAlertDialog(R.string.please_enter_device_name)
            return
        }
        if (ip.isNullOrEmpty()) {
            showAlertDialog(R.string.please_enter_device_address)
            return
        }
        // Rejects the literal "0" only; "00" passes here and is turned into 0 by toInt later.
        if (port.isNullOrEmpty() || port == "0") {
            showAlertDialog(R.string.please_enter_port)
            return
        }
        if (PellezaUtils.isUrl(ip).not()) {
            showAlertDialog(R.string.please_enter_true_device_address)
            return
        }

        // New cameras also need a channel and a port made only of digits; for example, channel "2"
        // and port "8000" become 2 and 8000 through toShort and toInt.
        if (isNew) {
            if (channel.isNullOrEmpty() || !TextUtils.isDigitsOnly(channel)) {
                showAlertDialog(R.string.please_enter_channel_number)
                return
            }
            if (port.isNullOrEmpty() || !TextUtils.isDigitsOnly(port)) {

                showAlertDialog(R.string.please_enter_device_port)
                return
            }

            camera?.channel = channel!!.toShort()
            camera?.name = deviceName
            camera?.ip = ip
            camera?.port = port!!.toInt()
            // Empty credentials are not written, so the camera keeps whatever values it was
            // created with.
            if (!userName.isNullOrEmpty()) {
                camera?.userName = userName
            }
            if (!password.isNullOrEmpty()) {
                camera?.password = password
            }

            // Only "IS_HIK_CAMERA" and "IS_DAHUA_CAMERA" set a type; any other cameraType, or
            // null, leaves the type unchanged.
            if (cameraType.equals("IS_HIK_CAMERA")) {
                camera?.type = IpCameraBean.CameraType.HIKVISION
            } else if (cameraType.equals("IS_DAHUA_CAMERA")) {
                camera?.type = IpCameraBean.CameraType.DAHUA
            }
            val isIt1Sdk = it1Sdk
            // With no it1Sdk nothing is saved and the screen stays open without any message.
            if (isIt1Sdk != null) {

                val result = isIt1Sdk.addIpCamera(camera)
                if (result) {

                    // A successful add finishes without setting a result, unlike the edit branch
                    // below.
                    finish()
                } else {
                    val tost_faliure = R.string.error_add_camera
                    ToastUtils.showToast(this, tost_faliure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        } else {
            // In edit mode each field is written only when it passes its own check; any other
            // value is skipped and the stored value is kept.
            if (!channel.isNullOrEmpty() && TextUtils.isDigitsOnly(channel)) {
                camera?.channel = channel!!.toShort()
            }
            camera?.name = deviceName
            // When editing, the address is written only if it also passes PellezaUtils.isIpv4.
            if (!ip.isNullOrEmpty() && PellezaUtils.isIpv4(ip)) {
                camera?.ip = ip!!
            }
            if (!port.isNullOrEmpty() && TextUtils.isDigitsOnly(port)) {
                camera?.port = port!!.toInt()
            }
            if (!userName.isNullOrEmpty()) {
                camera?.userName = userName
            }
            if (!password.isNullOrEmpty()) {
                camera?.password = password
            }


            val isIt1Sdk = it1Sdk
            if (isIt1Sdk != null) {
                // On success the caller gets RESULT_OK with the camera's id under "CAMERA_ID" and
                // the saved name under "object"; on failure a toast is shown and editing
                // continues.
                val result = isIt1Sdk.updateIpCamera(camera)
                if (result) {

                    val intent = Intent().apply {
                        putExtra("CAMERA_ID", camera?.getId())
                        putExtra("object", deviceName)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val tost_faliure = R.string.error_edit_camera
                    ToastUtils.showToast(this, tost_faliure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }
}
