/*
 * Lists the user's saved configuration files and lets the user add, apply, delete, share or import
 * them through the SDK in BaseActivity.it1Sdk. The SDK calls answer through callbacks. A method
 * starts an operation and usually shows a loading dialog. The matching onXxxUserConfigFile
 * callback closes that dialog and shows a result dialog, and on some paths it asks for the list
 * again. A new list refills configNames and the adapter. Edit mode is toggled from the toolbar. In
 * edit mode a row tap selects that config instead of applying it, and the selection is kept in
 * selectedConfigs. Activity results either upload a newly named config or download one from a
 * scanned QR URL.
 */
package com.it2.solmeno.module.service.config

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityConfigListBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.service.config.xmlmodel.ConfigItemXmlModel
import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel
import com.it2.solmeno.module.wireless.WeijuCaptureActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale

class ConfigListActivity : BaseSingleRecyclerViewActivity<ActivityConfigListBinding>() {
    /**
     * initItemXmlModel reads this for every bound row, so each change must be followed by a full
     * adapter refresh, as toggleEditMode does.
     */
    var isEditMode = false
    private val xmlModel = ConfigListXmlModel()
    private var rightImage: ImageView? = null
    private var scanImage: ImageView? = null
    private var rightText: TextView? = null

    /**
     * Holds the latest list from the SDK and is also the adapter's data. addConfig uses it for the
     * size limit and passes it on to the naming screen.
     */
    private val configNames = ArrayList<String>()
    /**
     * Each selection clears the list before adding, so it holds at most one name.
     * deleteSelectedConfigs and onDeleteUserConfigFile use it up.
     */
    private val selectedConfigs = ArrayList<String>()

    override fun initIntentData() {
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun getLayoutID(): Int = R.layout.activity_config_list

    override fun initToolBar() {
        super.initToolBar()
        // These two views both toggle edit mode, and only one of them is visible at a time: the
        // image outside edit mode, the "finish" text inside it.
        rightImage = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightImg)
        rightText = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        scanImage = toolbar?.findViewById(R.id.titleRightImgScan)
        rightImage?.visibility = View.VISIBLE
        rightText?.visibility = View.GONE
        toolbarIcon?.visibility = View.GONE

        rightImage?.setImageResource(R.drawable.ic_timer_edit)
        rightText?.setText(R.string.finish)

        val version = VersionUtil.version
        // The scan button is hidden when the version is null or starts with "MT7022". The same
        // check appears in initItemXmlModel and toggleEditMode, so all three must be kept in sync.
        if (version != null && !version.startsWith("MT7022"))
            scanImage?.visibility = View.VISIBLE
        else
            scanImage?.visibility = View.GONE


        rightImage?.setOnClickListener { toggleEditMode() }
        scanImage?.setOnClickListener { requestCameraPermission() }
        rightText?.setOnClickListener { toggleEditMode() }

        toolbarBack?.setOnClickListener { finish() }
        val drawable = ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_back)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initXmlModel() {
        xmlModel.addClick = View.OnClickListener { addConfig() }
        xmlModel.deleteClick = View.OnClickListener { deleteSelectedConfigs() }
        xmlModel.titleText.set(getString(R.string.pls_choose_config))

        binding?.xmlmodel = xmlModel
    }

    override fun getItemLayoutID(): Int = R.layout.item_config

    /**
     * Builds a new item model on every bind, and b is the config name. In edit mode the share
     * button is hidden and the icon shows whether b is selected. Otherwise the share button
     * follows the version check.
     */
    override fun initItemXmlModel(position: Int, b: Any?, binding: ViewDataBinding): BaseXmlModel {
        val item = ConfigItemXmlModel()
        item.isEdit.set(isEditMode)
        if (item.isEdit.get()) {
            item.shareVis.set(false)
            item.icon.set(
                ResourceUtils.getDrawable(
                    this, if (selectedConfigs.contains(b))
                        R.drawable.ic_select
                    else
                        R.drawable.ic_no_select_gray
                )
            )

        } else {
            val version = VersionUtil.version
            if (version != null && !version.startsWith("MT7022"))
                item.shareVis.set(true)
            else
                item.shareVis.set(false)
            item.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_config_gray))

        }
        if (b is String) {
            item.configName.set(b)
        }

        // Outside edit mode a tap asks to apply the config. In edit mode it replaces the selection
        // with this row and rebinds every row, so the icon of the row selected before goes back to
        // unselected.
        item.itemClick = View.OnClickListener {
            if (!item.isEdit.get()) {
                doConfig(b as String)
            } else {
                selectedConfigs.clear()
                selectedConfigs.add(b as String)
                baseAdapter?.notifyDataSetChanged()
            }
        }

        item.shareClick = View.OnClickListener {
            ConfigQRActivity.start(
                this,
                b as String

            )
        }
        item.selectClick = View.OnClickListener {
            if (item.isEdit.get()) {
                selectedConfigs.clear()
                selectedConfigs.add(b as String)
                baseAdapter?.notifyDataSetChanged()
            }
        }

        // The divider is hidden only on the last row. For example, with 3 configs, position 2 gets
        // no divider.
        if (position == baseAdapter!!.itemCount - 1) {
            item.divideVisible.set(false)
        } else {
            item.divideVisible.set(true)
        }
        return item
    }

    private fun addConfig() {
        // The limit is three configs. With 3 names already listed, a tip dialog appears instead,
        // and both of its callbacks do nothing.
        if (configNames.size < 3) {
            NameActivity.start(this, "", configNames, 20)
        } else {
            showTwoButtonDlg(R.string.tip, R.string.size_config, {}, {})
        }

    }

    /**
     * Only the first selected name is deleted here. onDeleteUserConfigFile calls this again for
     * any names left, so deletions run one at a time. An empty selection does nothing and shows no
     * dialog.
     */
    private fun deleteSelectedConfigs() {
        if (selectedConfigs.isNotEmpty()) {

            showLoadingDialog(R.string.tip_wait_for_dell)
            val configName = selectedConfigs[0]
            BaseActivity.it1Sdk?.deleteUserConfigFile(configName)
        }
    }

    private fun toggleEditMode() {
        // The selection is cleared on every toggle, so leaving edit mode drops any choice not yet
        // deleted.
        selectedConfigs.clear()
        isEditMode = !isEditMode
        xmlModel.isEdit.set(isEditMode)
        if (isEditMode) {
            xmlModel.titleText.set(getString(R.string.set_config))
            rightImage?.visibility = View.GONE
            rightText?.visibility = View.VISIBLE
            scanImage?.visibility = View.GONE
        } else {
            // The back button is made visible again when leaving edit mode, while entering edit
            // mode does not change it here.
            toolbarBack?.visibility = View.VISIBLE
            xmlModel.titleText.set(getString(R.string.pls_choose_config))
            rightImage?.visibility = View.VISIBLE
            rightText?.visibility = View.GONE
            val version = VersionUtil.version
            if (version != null && !version.startsWith("MT7022"))
                scanImage?.visibility = View.VISIBLE
            else
                scanImage?.visibility = View.GONE
        }
        baseAdapter?.notifyDataSetChanged()
    }

    override fun onListUserConfigFile(userconfigfile: ArrayList<String>?, message: String?) {
        super.onListUserConfigFile(userconfigfile, message)
        // A null list keeps the names shown before, and an empty list clears them.
        userconfigfile?.apply {
            configNames.clear()
            configNames.addAll(this)
            baseAdapter?.setData(configNames)
        }
    }

    override fun onUploadUserConfigFile(
        userconfigfileName: String?,
        success: Boolean?,
        message: String?
    ) {
        super.onUploadUserConfigFile(userconfigfileName, success, message)
        closeLoadingDialog()
        // If success is null, the loading dialog is closed but no result dialog appears.
        success?.apply {
            if (success) {
                BaseActivity.it1Sdk?.listUserConfigFile()
                showResultDialog(getString(R.string.config_success), true)

            } else {
                showResultDialog(getString(R.string.add_camera_fail_server_exception), false)
            }
        }

    }

    override fun onDeleteUserConfigFile(
        userconfigfileName: String?,
        success: Boolean?,
        message: String?
    ) {
        super.onDeleteUserConfigFile(userconfigfileName, success, message)
        success?.apply {
            if (success) {
                // If names are still selected, the next delete starts and the method returns
                // early. This keeps the loading dialog open and skips listing again until the last
                // delete.
                selectedConfigs.remove(userconfigfileName)
                if (selectedConfigs.size > 0) {
                    // Delete the remaining selected configs one by one
                    deleteSelectedConfigs()
                    return
                } else {
                    closeLoadingDialog()
                }
            } else {
                closeLoadingDialog()
                showResultDialog(getString(R.string.add_camera_fail_server_exception), false)

            }
            // The list is requested again after the last successful delete or after a failure. A
            // failed name stays in selectedConfigs.
            BaseActivity.it1Sdk?.listUserConfigFile()
        }

    }

    override fun onDownloadUserConfigFile(
        userconfigfileName: String?,
        success: Boolean?,
        message: String?
    ) {
        super.onDownloadUserConfigFile(userconfigfileName, success, message)
        closeLoadingDialog()

        success?.apply {
            // After a config is applied, floor and room info are flagged for refresh and the saved
            // sort orders are cleared, since the applied config may change the items they refer
            // to.
            if (success) {
                showResultDialog(getString(R.string.config_success), true)
                BaseActivity.needRefreshFoorInfo = true
                BaseActivity.needRefreshRoomInfo = true
                clearShareCache()

            } else {
                showResultDialog(getString(R.string.add_camera_fail_server_exception), false)

            }
        }
    }

    /**
     * Listing on every start refreshes the list when the user returns from the naming or scanning
     * screens.
     */
    override fun onStart() {
        super.onStart()
        BaseActivity.it1Sdk?.listUserConfigFile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored. In both branches the result's "object" extra
        // must be non-empty before anything is done.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                5 -> {
                    val configName = data?.getStringExtra("object")
                    if (configName != null && !configName.isEmpty()) {
                        BaseActivity.it1Sdk?.uploadUserConfigFile(configName)
                        showLoadingDialog(R.string.config_saveing)
                    }
                }
                1 -> {

                    val url = data?.getStringExtra("object")
                    if (url != null && !url.isEmpty()) {
                        // Only a true return waits for onDownloadUserConfigFile. A false or null
                        // return, or a thrown error, shows the failure dialog right away.
                        try {
                            val result =
                                BaseActivity.it1Sdk?.downloadUserConfigFileFromQRCode(
                                    url
                                )
                            if (result == true) {
                                showLoadingDialog(R.string.config_saveing)
                            } else {
                                showResultDialog(
                                    getString(
                                        R.string.add_camera_fail_server_exception
                                    ), false
                                )
                            }

                        } catch (e: Throwable) {
                            showResultDialog(
                                getString(
                                    R.string.add_camera_fail_server_exception
                                ), false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 调用配置
     */
    private fun doConfig(name: String) {
        // Only the dialog's second callback starts the download. The first callback does nothing.
        showTwoButtonDlg(R.string.tip, R.string.use_config, {}, {
            BaseActivity.it1Sdk?.downloadUserConfigFile(name)
            showLoadingDialog(R.string.config_useing)
        })

    }

    /**
     * Deletes the stored sort orders. Per-item keys are built by appending objItemId to a mode
     * prefix. The floor-switch setting decides whether room orders are kept per floor or under one
     * key. Favourites are also cleared for the fixed "PUBLIC_ROOM_ID" suffix.
     */
    private fun clearShareCache() {
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_AUTOMATE)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_FLOOR)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_FOLDER)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_MOTOCONFIG)
        if (PellezaUtils.isAllowFloorSwitch()) {
            BaseActivity.it1Sdk?.floorList?.forEach { ShareUtils.deleShare(this, SortModeUtils.SORTMODE_ROOM + it.objItemId) }
        } else {
            ShareUtils.deleShare(this, SortModeUtils.SORTMODE_ROOM)
        }
        BaseActivity.it1Sdk?.roomlist?.apply {
            forEach {
                ShareUtils.deleShare(this@ConfigListActivity, SortModeUtils.SORTMODE_FAVORTIE + it.objItemId)
                ShareUtils.deleShare(this@ConfigListActivity, SortModeUtils.SORTMODE_ROOMINFO + it.objItemId)
            }
            ShareUtils.deleShare(this@ConfigListActivity, SortModeUtils.SORTMODE_FAVORTIE + "PUBLIC_ROOM_ID")
        }


        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_SCENE)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_EMMITER)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_TIMER)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_USER)
        ShareUtils.deleShare(this, SortModeUtils.SORTMODE_WIRELESS)
    }

    /**
     * The same text is used for the message and the detail, and success picks the ok or failure
     * icon.
     */
    private fun showResultDialog(text: String, success: Boolean) {
        val resultDlg =
            DialogHelp(
                this,
                DialogHelp.DialogType.Execute,
                text,
                text
            )
        resultDlg.setDetail(text)
        resultDlg.setMsgBlackColor()

        resultDlg.setProgressBarImage(
            ResourceUtils.getDrawable(
                this,
                if (success)
                    R.drawable.ic_dlg_ok
                else
                    R.drawable.ic_dlg_failure
            )
        )
        resultDlg.show(1000)
    }

    fun requestCameraPermission() {
        // The rationale dialog's allow button continues the pending request through its executor
        // and then dismisses the dialog.
        val rationale = Rationale<List<String>> { context, permissions, executor ->
            val toast = DialogHelp(
                this@ConfigListActivity,
                DialogHelp.DialogType.SIGLE,
                getString(R.string.start_app),
                getString(R.string.get_camera_permission)
            )
            toast.setTitleColor(R.color.dlg_title_black)
            toast.setButtonString(null, getString(R.string.moto_setting_allow))
            toast.setOkBtnOnClickListener(ExecuteClickListener(executor, toast))
            toast.show()
        }

        // Once permission is granted, the scanner opens with mode 3 and request code 1, and its
        // URL comes back to the request-code-1 branch of onActivityResult. A denial goes to
        // PermissionDeniedAction, which may call this method again.
        AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CAMERA)
            .rationale(rationale)
            .onGranted { permissions ->
                val intent = Intent(this@ConfigListActivity, WeijuCaptureActivity::class.java)
                intent.putExtra("INTENT_TAG_WEIJU_ALARMMODE", 3)
                startActivityForResult(intent, 1)
            }
            .onDenied(PermissionDeniedAction(this)).start()
    }

    companion object {

        /**
         * The screen starts without asking for a result.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ConfigListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
