/*
 * On a dialog click, two checks run in turn: the trigger logic limit, then the remaining PM2.5
 * types for the bean. Only when both pass does a SensorChooseDialog open, and its completed result
 * is handed to the fragment's addToOriginal.
 */
package com.it2.solmeno.module.scene

import android.content.DialogInterface
import android.support.v4.app.FragmentActivity
import android.view.Gravity

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.buttomdialog.SensorChooseDialog

/**
 * 检查触发条件数量上限后，弹出传感器选择对话框
 */
class DoSelectClickListener(private val activity: FragmentActivity,
                            private val frag: SceneDeviceAddFrag,
                            private val bean: DeviceBean, index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val size = VersionUtil.getMaxLogicsSizeInTrigger()
        // The fragment's activity is cast to SceneDeviceAddActivity, so frag must be hosted there;
        // a true result from showMaxSizeDlg ends the click.
        if (frag.showMaxSizeDlg((frag.activity as SceneDeviceAddActivity).originalList.size, size)) {
            return
        }
        val pm25LeftTypes = frag.getPm25LeftTypes(bean)
        // An empty list means no type is left to add, so a failure toast shows instead of the
        // dialog.
        if (pm25LeftTypes.size==0) {
            ToastUtils.showToast(frag.activity, R.string.can_not_add_anymore, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        // With no context attached, dlg stays null and both later calls are skipped.
        val dlg = frag.context?.let { SensorChooseDialog(it, bean, activity, false, pm25LeftTypes) }
        dlg?.completed {
            frag.addToOriginal(it)
        }
        dlg?.show()
    }
}
