/*
 * Shows one page of TFT panel keys as a grid of channel slots. Each slot is filled from the host
 * activity's bound items and labelled with a custom button name where one exists. newInstance
 * stores the page number and page size. initIntentData turns them into this page's channel range,
 * and updateView rebuilds the slot list from the activity's beanMap and beanNameMap.
 * initItemXmlModel binds each slot's icon, background, name and click, where a click either
 * toggles the clean-mode slot or opens the channel editor.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragTftPanelSetBinding
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSwipRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class TFTPanelSetFrag : BaseSwipRecyclerViewFragment<FragTftPanelSetBinding>() {
    /**
     * Page numbers start at 1, as the channel range formula in initIntentData assumes.
     */
    var pageNum = -1
    var itemsPerPage: Int = 0
    /**
     * Set after a clean-mode toggle so this page rebuilds when it becomes visible again, and
     * cleared when a slot opens the editor.
     */
    var needsRefresh = false
    /**
     * The key set fixes which channels this page shows; values are reset and refilled on every
     * updateView.
     */
    private val channelBeans = HashMap<Int, EmitterItemBean?>()      // 通道号
    /**
     * Custom button names keyed by channel number, rebuilt from beanNameMap on every updateView.
     */
    private val nameBeans = HashMap<Int, EmitterItemBean>()          // 按键名称
    private val displayItems = ArrayList<EmitterItemBean>()

    override fun getItemLayoutID(): Int {
        return R.layout.item_tft_panel
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_tft_panel_set
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        super.initIntentData()
        // Written with putSerializable as boxed Ints in newInstance, so getInt reads them back
        // under the same keys.
        pageNum = arguments!!.getInt("object", -1)
        itemsPerPage = arguments!!.getInt("extra", 0)
        // For example, page 2 with 6 items per page gives index 7 and channels 7 to 12.
        val index = 1 + (pageNum - 1) * itemsPerPage
        for (channel in index until index + itemsPerPage) {
            // Channels above the device's channel count are skipped, so with 10 channels page 2 of
            // size 6 holds only 7 to 10.
            if (channel > (activity as TFTPanelSetActivity).channelNum)
                continue
            // A null placeholder; only the key matters until updateView fills it.
            channelBeans[channel] = null
        }
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val baseXmlModel = TFTPanelItemXmlModel()
        // The panel-size flag selects the matching item layout variant.
        when (((activity) as TFTPanelSetActivity).deviceType) {
            CmdTools.DeviceType.EMITTER_LED_TFT_4 -> baseXmlModel.isPanel4.set(true)
            CmdTools.DeviceType.EMITTER_LED_TFT_6 -> baseXmlModel.isPanel6.set(true)
            CmdTools.DeviceType.EMITTER_LED_TFT_9 -> baseXmlModel.isPanel9.set(true)
            else -> {}
        }
        if (item is EmitterItemBean) {
            val bean: EmitterItemBean = item
            baseXmlModel.isSelectCleanModeItem.set(TFTPanelSetActivity.isCleanModeSelect())
            baseXmlModel.isCleanModeItem.set(bean.isCleanMode)
            // An empty slot or a clean-mode slot counts as added only when it is the clean-mode
            // slot, which gets the clean-mode icon.
            if (bean.objId == null || bean.isCleanMode) {
                baseXmlModel.isAddecDevice.set(bean.isCleanMode)
                if (bean.isCleanMode)
                    baseXmlModel.pic.set(ResourceUtils.getDrawable(activity!!, R.drawable.ico_clean_mode))
            } else {
                baseXmlModel.isAddecDevice.set(true)
                if (bean.type != null) {
                    var mainBean: MainBean? = null
                    when (bean.type) {
                        // The bound object is looked up by its item type; if no object is found,
                        // the slot is shown as not added.
                        EmitterItemBean.ItemType.Device -> mainBean = it1Sdk?.getDevice(bean.objId)
                        EmitterItemBean.ItemType.Scene -> mainBean = it1Sdk?.getScene(bean.objId)
                        EmitterItemBean.ItemType.Sequence -> mainBean = it1Sdk?.getSequence(bean.objId)
                        else -> {}
                    }
                    if (mainBean != null) {
                        val resId = PellezaUtils.getDeviceWhiteIconDrawableRes(activity, mainBean.pic, mainBean)
                        baseXmlModel.pic.set(ResourceUtils.getDrawable(activity!!, resId))
                        if (mainBean == null)
                            baseXmlModel.isAddecDevice.set(false)
                    } else {
                        baseXmlModel.isAddecDevice.set(false)
                    }
                }
            }
            if (context != null) {
                // Gray is the default. While clean mode is being chosen, bound non-clean slots
                // turn deep gray and the clean slot blue. Otherwise bound or clean slots are blue.
                var resImg: Drawable? = ResourceUtils.getDrawable(context!!, R.drawable.bg_tft_item_gray)
                if (TFTPanelSetActivity.isCleanModeSelect()) {
                    if (baseXmlModel.isAddecDevice.get() && !bean.isCleanMode)
                        resImg = ResourceUtils.getDrawable(context!!, R.drawable.bg_tft_item_deep_gray)
                    else if (bean.isCleanMode) {
                        resImg = ResourceUtils.getDrawable(context!!, R.drawable.bg_tft_item_blue)
                    }
                } else if (baseXmlModel.isAddecDevice.get() || bean.isCleanMode) {
                    resImg = ResourceUtils.getDrawable(context!!, R.drawable.bg_tft_item_blue)
                }
                baseXmlModel.backgroud.set(resImg)
            }
            // The default label is the clean-mode text or the key number; a non-empty custom
            // button name replaces it.
            var name: String? = if (bean.isCleanMode) getString(R.string.panel_screen_clean) else getString(R.string.emmiter_key_no, bean.channelno)
            if (nameBeans.containsKey(bean.channelno)) {
                val nameBean = nameBeans[bean.channelno]
                if (!TextUtils.isEmpty(nameBean?.buttonName))
                    name = nameBean?.buttonName
            }
            baseXmlModel.name.set(name)
            baseXmlModel.itemClick = View.OnClickListener {
                // In clean-mode selection, or on the clean slot itself, only an empty slot reacts,
                // and only while selecting; every other click here is ignored.
                if (TFTPanelSetActivity.isCleanModeSelect() || bean.isCleanMode) {
                    if (bean.objId == null && TFTPanelSetActivity.isCleanModeSelect()) {
                        // The prior state is captured before cleanAllCleanModeItem runs, so the
                        // toggle flips this slot's own earlier value.
                        val originStatus = bean.isCleanMode
                        (activity as TFTPanelSetActivity).cleanAllCleanModeItem()
                        bean.isCleanMode = !originStatus
                        (activity as TFTPanelSetActivity).removeCleanItem(bean.channelno)
                        (activity as TFTPanelSetActivity).addItem(bean)

                        baseAdapter?.notifyDataSetChanged()

                        // Other pages share the activity's data, so they rebuild when next shown.
                        needsRefresh = true
                    }
                    return@OnClickListener
                }
                needsRefresh = false

                // The editor receives the name bean first when one exists, then the bound item if
                // there is one; the list may be empty.
                val beans = ArrayList<EmitterItemBean?>()
                val channelnoInt = bean.channelno
                if (nameBeans.containsKey(channelnoInt))
                    beans.add(nameBeans[channelnoInt])
                if (bean.objId != null) beans.add(bean)

                (activity as TFTPanelSetActivity).apply {
                    // The channel being edited is stored on the activity before the editor starts
                    // with request code 7.
                    currentChannel = bean.channelno
                    TFTChannelEditActivity.start(this, 7, baseXmlModel.name.get().toString(), beans, curRoomBean!!, bean.channelno)
                }
            }
        }
        return baseXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // Two columns by default and for 4 or 6 keys; three for the 9-key panel.
        var layoutManager = GridLayoutManager(activity, 2)
        when (((activity) as TFTPanelSetActivity).deviceType) {
            CmdTools.DeviceType.EMITTER_LED_TFT_4 -> layoutManager = GridLayoutManager(activity, 2)
            CmdTools.DeviceType.EMITTER_LED_TFT_6 -> layoutManager = GridLayoutManager(activity, 2)
            CmdTools.DeviceType.EMITTER_LED_TFT_9 -> layoutManager = GridLayoutManager(activity, 3)
            else -> {}
        }
        return layoutManager
    }

    override fun initRecycleView() {
        super.initRecycleView()
    }

    override fun initXmlModel() {

    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Rebuilds only when visible, already shown, and a clean-mode change is pending.
        if (isVisibleToUser && isVisible && needsRefresh) {
            updateView()
        }
    }

    override fun updateView() {
        val activity = activity as TFTPanelSetActivity?

        val beans = activity?.beanMap?.get(pageNum)
        val names = activity?.beanNameMap?.get(pageNum)

        displayItems.clear()

        // Keys are sorted so slots display in ascending channel order. If several beans share a
        // channel number, the last one wins. A slot with no match gets a new bean holding only its
        // channel number, shown as empty.
        val keys = channelBeans.keys.toIntArray()
        keys.sort()
        keys.forEach {
            channelBeans[it] = null
            beans?.forEach { bean -> if (it == bean.channelno) channelBeans[it] = bean }
            val bean = channelBeans[it] ?: EmitterItemBean().apply { channelno = it }
            displayItems.add(bean)
        }

        // Names are reloaded before setData so binding picks up the current button names.
        nameBeans.clear()
        names?.forEach { bean ->
            nameBeans[bean.channelno] = bean
        }

        baseAdapter?.setData(displayItems)
    }

    companion object {
        /**
         * The "object" and "extra" keys must match those read in initIntentData.
         */
        fun newInstance(pageNum: Int, itemsPerPage: Int): TFTPanelSetFrag {
            val args = Bundle()
            args.putSerializable("object", pageNum)
            args.putSerializable("extra", itemsPerPage)
            val fragment = TFTPanelSetFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
