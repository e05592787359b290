/*
 * Lets the user view and edit a single clean-mode entry in an emitter device's item list, then
 * hands the edited list back to the caller. The caller launches it through start with a device and
 * an item list. initIntentData fills the list from the extras, or else from the SDK, and
 * refreshCleanMode works out the entry's display name and page number into the bound model.
 * Renaming and the panel screen report back through onActivityResult, which updates the list and
 * the model, and the toolbar done button returns the whole list as the result.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.app.Activity
import android.content.Intent
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTftChannelCleanModeEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel
import com.it2.solmeno.utils.PellezaUtils

import java.io.Serializable

class TFTChannelCleanModeEdit : BaseActivity<ActivityTftChannelCleanModeEditBinding>() {
    private val xmlModelLazy = lazy { EmmiterTFTDeviceSetXmlModel() }
    val xmlModel: EmmiterTFTDeviceSetXmlModel
        get() = xmlModelLazy.value

    private var deviceBean: DeviceBean? = null
    private var cleanModeItem: EmitterItemBean? = null
    /**
     * Working copy of every item: edits change its elements in place, and the whole list is what
     * gets returned.
     */
    private var allItemBeans = arrayListOf<EmitterItemBean?>()

    companion object {
        fun start(activity: Activity, device: DeviceBean?, beans: ArrayList<out EmitterItemBean?>) {
            val keySetintent = Intent(activity, TFTChannelCleanModeEdit::class.java)
            if (device != null) {
                keySetintent.putExtra("object", device as Serializable)
            }
            keySetintent.putExtra("EmmiterItemBeans", beans)
            // The caller receives the edited list under request code 35, with the same
            // "EmmiterItemBeans" key.
            activity.startActivityForResult(keySetintent, 35)
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_tft_channel_clean_mode_edit
    }

    override fun initIntentData() {
        deviceBean = intent.getSerializableExtra("object") as DeviceBean?
        val allItemBeansDefault = intent.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        // Items come from the extra when it is present; otherwise they are read from the device
        // re-fetched by its id.
        if (allItemBeansDefault != null) {
            allItemBeans.addAll(allItemBeansDefault)
        } else {
            loadDevice()
        }

        refreshCleanMode()
    }


    private fun loadDevice() {
        // Replaces deviceBean with the SDK's copy; only an EmitterBean contributes items.
        deviceBean = it1Sdk?.getDevice(deviceBean?.objItemId)
        if (deviceBean is EmitterBean) {
            allItemBeans.addAll((deviceBean as EmitterBean).emitterItemArrayList)
        }
    }

    private fun refreshCleanMode() {
        val cMMBeans = allItemBeans.filter { it?.isCleanMode == true }

        // Only the first clean-mode item is edited, and any later ones are left as they are.
        cleanModeItem = cMMBeans.getOrNull(0)
        // Another item on the same channel may carry the name to show for the clean mode
        val cleanItem = cleanModeItem
        val mappingCleanModeItem =
                if (cleanItem != null) allItemBeans.filter { cleanItem.channelno == it?.channelno }.filter {
                    !it?.buttonName.isNullOrEmpty()
                }.getOrNull(0) else null
        // Writing the name into the item itself means it travels with the returned list; with no
        // named item on that channel, the default clean-screen text is used.
        cleanModeItem?.buttonName = mappingCleanModeItem?.buttonName ?: getString(R.string.panel_screen_clean)


        val tftDeviceChanelPageCount = PellezaUtils.getTFTDeviceChanelPageCount(deviceBean?.type)
        val cleanChannelNo = cMMBeans.getOrNull(0)?.channelno ?: -1
        xmlModel.name.set(cleanModeItem?.buttonName ?: getString(R.string.panel_screen_clean))
        // The page is the channel divided by the per-page count, rounded up. With 6 per page,
        // channel 7 gives 1+1=2 and channel 12 gives exactly 2; -1 marks that there is no
        // clean-mode item.
        xmlModel.cleanPageNo.set(if (cleanChannelNo != -1) (cleanChannelNo / tftDeviceChanelPageCount + (if (cleanChannelNo % tftDeviceChanelPageCount == 0) 0 else 1)) else -1)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            returnResult()
        }
    }

    private fun returnResult() {
        // Nothing is returned, and the screen stays open, unless the device is an EmitterBean.
        if (deviceBean is EmitterBean) {
            val intent = Intent()
            intent.putExtra("EmmiterItemBeans", allItemBeans)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initXmlModel() {
        xmlModel.nameClick = View.OnClickListener {
            NameActivity.start(this, xmlModel.name.get(), 25)
        }
        xmlModel.cleanModeSetClick = View.OnClickListener {
            TFTPanelSetActivity.startForCleanMode(this, deviceBean, null, allItemBeans, xmlModel.cleanPageNo.get())
        }
        binding?.xmlmodel = xmlModel

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                38 -> {
                    // The returned list replaces the working copy wholesale, so the name and page
                    // are recomputed from it.
                    allItemBeans.clear()
                    data?.getSerializableExtra("EmmiterItemBeans").let {
                        allItemBeans.addAll(it as ArrayList<EmitterItemBean>)
                    }
                    refreshCleanMode()
                }
                // Request 5 carries the new name, which is stored on the clean-mode item and shown
                // in the model.
                5 -> {
                    val name = data?.getStringExtra("object")
                    cleanModeItem?.buttonName = name
                    xmlModel.name.set(name)
                }
            }
        }
    }

}
