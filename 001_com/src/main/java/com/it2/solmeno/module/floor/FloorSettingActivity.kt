/*
 * Edits or deletes one floor. The FloorBean arrives as the "Bean" extra, its name is shown, and
 * NameActivity can change that name. The toolbar Done button sends the edit. Edit and delete each
 * pass the handler and a code, 1 or 0, to showLoadingDlg. When the handler receives that code, it
 * closes the loading dialog and shows a failure dialog. The floorUpdated and floorDeleted
 * callbacks instead remove that code and finish. A delete is refused while the floor still has
 * rooms.
 */
package com.it2.solmeno.module.floor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFloorSettingBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

/**
 * 描述:楼层设置
 */

class FloorSettingActivity : BaseActivity<ActivityFloorSettingBinding>() {

    var floor: FloorBean? = null
    /**
     * Receiving code 0 or 1 means no success callback removed it first, so the matching error text
     * is shown with show(1000).
     */
    private var handler:Handler? = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    // Drops any other queued code 0, so this wait shows only one failure dialog.
                    this.removeMessages(0)
                    val dialog = DialogHelp(this@FloorSettingActivity, DialogHelp.DialogType.Execute,
                            R.string.error_delete_floor,
                            R.string.error_delete_floor)
                    dialog.setDetail(resources.getString(R.string.error_delete_floor))
                    dialog.setProgressBarImage(ResourceUtils.getDrawable(this@FloorSettingActivity, R.drawable.ic_dlg_failure))
                    dialog.show(1000)
                }
                1 -> {
                    closeLoadingDialog()
                    this.removeMessages(1)
                    val dialog = DialogHelp(this@FloorSettingActivity, DialogHelp.DialogType.Execute,
                            R.string.error_edit_floor,
                            R.string.error_edit_floor)
                    dialog.setDetail(resources.getString(R.string.error_edit_floor))
                    dialog.setProgressBarImage(ResourceUtils.getDrawable(this@FloorSettingActivity, R.drawable.ic_dlg_failure))
                    dialog.show(1000)
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity,floor: FloorBean?){
            // Extras are written by value type. A null floor matches no branch, so no "Bean" extra
            // is added. A floor implementing Serializable takes that branch before the Parcelable
            // one.
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to floor)
            val intent = Intent(activity, FloorSettingActivity::class.java)
            // 按值的类型放入 Intent
            for (pair in pairs) {
                when (val value = pair.second) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun initIntentData(){
        // The !! throws when the extra is absent or null, so start needs a non-null floor.
        floor = intent?.getSerializableExtra("Bean")!! as FloorBean
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initXmlModel() {
        binding?.tvName?.text = floor?.name
        binding?.btDelete?.setOnClickListener {
            showDeleteFloorDialog()
        }
        // Opens NameActivity with the current name. onActivityResult takes the new name from the
        // "object" extra when the request code is 5.
        binding?.ulName?.setOnClickListener { NameActivity.start(this,floor?.name,1) }
    }

    /**
     * 修改楼层
     */
    fun doDone() {
        // Reads the name from the screen, not from floor, so a name returned by NameActivity is
        // what gets saved.
        val s =  binding?.tvName?.text?.toString()
        when {
            !TextUtils.isEmpty(s) -> {
                // The bean is changed in place before the SDK call, so it keeps the new name even
                // if the edit fails.
                floor?.name = s
                // Code 1 is removed by floorUpdated on success; otherwise the handler shows the
                // edit failure dialog.
                showLoadingDlg(R.string.password_edit,1,DATA_TIME_OUT,handler)
                it1Sdk?.floor_edit(floor)
            }
            else ->
                showAlertDialog(R.string.name_can_not_null)
        }
    }

    /**
     * 删除楼层
     */
    fun showDeleteFloorDialog(){
        CustomDialog.showCustomDialog(this,getString(R.string.floor_delete),getString(R.string.whether_delete_floor),getString(org.linphone.R.string.confirm),DialogInterface.OnClickListener { _, _ ->
            val lists = it1Sdk?.getRoomList(floor?.objItemId)
            if(lists != null && lists.size > 0){
                CustomDialog.showComfirmDialog(this,getString(R.string.fail),getString(R.string.delete_floor_attention),getString(org.linphone.R.string.confirm))
            }else{
                showLoadingDlg(R.string.password_edit,0,DATA_TIME_OUT,handler)
                // The !! throws here if floor is null.
                it1Sdk?.floor_del(floor!!)
            }
        })
    }

    /**
     * Removing code 0 keeps the delete failure dialog from showing after success.
     */
    override fun floorDeleted(floorBean: FloorBean) {
        super.floorDeleted(floorBean)
        closeLoadingDialog()
        handler?.removeMessages(0)
        finish()
    }

    /**
     * Same as floorDeleted, but for edits and code 1.
     */
    override fun floorUpdated(floorBean: FloorBean) {
        super.floorUpdated(floorBean)
        closeLoadingDialog()
        handler?.removeMessages(1)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 5 changes the shown name, and the change is not
        // saved until Done.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode) {
                5 -> binding?.tvName?.text = data?.getStringExtra("object")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears queued timeout messages so none reach a stopped activity; handler is kept for
        // later requests.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * After nulling the handler, every handler?. call in this class does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun getLayoutID(): Int = R.layout.activity_floor_setting
}
