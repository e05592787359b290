/*
 * Lists the devices and scenes of one folder. initIntentData reads the folder and the favourites
 * flag, and the activity closes when there is no folder. updateViews fills items again from the
 * SDK and refills the adapter, on every resume and after every device update. Each row is built by
 * initItemXmlModel, and the shared DeviceItemViewUtils code decides how the row looks and what it
 * does.
 */
package com.it2.solmeno.module.folder

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFolderBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.utils.DeviceItemBinding
import com.it2.solmeno.utils.DeviceItemViewUtils

/**
 * The devices and scenes in one folder, each row working as on the room page. Opened from the
 * favourites page it shows only the favourite ones. The list is read again on resume and whenever a
 * device reports a change.
 */
class FolderActivity : BaseSingleRecyclerViewActivity<ActivityFolderBinding>() {

    private var folder: FolderBean? = null
    private var isFavorite = false
    private val items = arrayListOf<MainBean>()

    override fun getLayoutID(): Int = R.layout.activity_folder

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView?.recyclerView

    override fun getItemLayoutID(): Int = R.layout.item_device_list

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initIntentData() {
        // Every later method returns early when folder is null, so closing here is enough.
        folder = intent.getSerializableExtra("object") as FolderBean?
        isFavorite = intent.getBooleanExtra("isFavorite", false)
        if (folder == null) {
            finish()
        }
    }

    override fun initXmlModel() {
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarTitle?.text = folder?.name
    }

    override fun onResume() {
        super.onResume()
        updateViews()
    }

    override fun updateViews() {
        val folder = folder ?: return
        // In favourites mode only the favourite beans of the folder are asked for. Otherwise
        // getDataInFolder is called with its three flags set to true.
        val list = if (isFavorite) it1Sdk?.getFavoritedDataInFolder(folder.roomId, folder.objItemId, false)
        else it1Sdk?.getDataInFolder(folder.roomId, folder.objItemId, true, true, true)
        // items is cleared and filled again, not added to, because the row dividers count its
        // size.
        items.clear()
        list?.let { items.addAll(it) }
        baseAdapter?.clear()
        baseAdapter?.append(items)
    }

    override fun initItemXmlModel(position: Int, any: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = DeviceItemXmlModel()
        if (binding is ItemDeviceListBinding && any is MainBean) {
            xmlModel.isFavoriteDeviceItem.set(isFavorite)
            // A missing SDK counts as not favourite, because only a true result sets the flag.
            xmlModel.isCollect.set(it1Sdk?.hasFavorite(any.objItemId, any.mainType) == true)
            DeviceItemViewUtils.updateDeviceItemViews(this, any, xmlModel, DeviceItemBinding.getListMode(binding), position)
            DeviceItemViewUtils.addDeviceItemViewListener(this, null, this, any, DeviceItemBinding.getListMode(binding), xmlModel, true)
            // The divider is hidden on the last row only. Example: with 3 items, rows 0 and 1 show
            // it and row 2 does not.
            xmlModel.divideVisible.set(position < items.size - 1)
        }
        return xmlModel
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Any device update reads the whole list again, since a changed device can change several
        // rows.
        updateViews()
    }

    companion object {
        /**
         * The folder and the flag go in under the keys that initIntentData reads.
         */
        fun start(activity: Activity, folder: FolderBean, isFavorite: Boolean) {
            val intent = Intent(activity, FolderActivity::class.java)
            intent.putExtra("object", folder)
            intent.putExtra("isFavorite", isFavorite)
            activity.startActivity(intent)
        }
    }
}
