/*
 * Lets the user pick which stored cloud host is current and delete hosts from the stored list.
 * loadHostList copies the config's host list into hostItems and records the current host's index
 * in both position and originPosition. Tapping a row moves position and redraws the list. The done
 * button writes the host at position back to the config. Deleting a row shortens hostItems, saves
 * it as the config's list and finds the current host again by cloudHostID.
 */
package com.it2.solmeno.module.login

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityHostSelectBinding
import com.solmeno.moogen.ui.databinding.ItemHostBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.solmeno.shcp.libs.bean.CloudHostInfo
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel
import com.it2.solmeno.module.login.xmlmodel.HostSelectXmlModel
import com.it2.solmeno.views.SwipeItemLayout

class HostSelectActivity : BaseSingleRecyclerViewActivity<ActivityHostSelectBinding>() {

    private val xmlmodel by lazy { HostSelectXmlModel() }
    override fun initIntentData() {

    }

    override fun initToolBar() {
        super.initToolBar()
        //des:显示完成文字按钮
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
        toolbarBack?.setOnClickListener {
            // A changed selection triggers the dialog. For example, if the screen opened with
            // index 1 selected and index 2 was tapped, 2 != 1. The first lambda leaves without
            // saving, and the second saves through doDone.
            if (originPosition != position) {
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                    finish()
                }, {
                    doDone()
                })
            } else {
                finish()
            }

        }
    }

    fun doDone() {
        // Position stays -1 when the list is empty or no entry equalled the current host, so the
        // screen closes without changing the config.
        if (position == -1) {
            finish()
            return
        }
        val hostInfo = hostItems[position]
        config?.setCurrentCloudHost(hostInfo.cloudHostName, hostInfo.cloudHostID, hostInfo.proType, hostInfo.cloudHost)
        finish()
    }

    override fun initXmlModel() {
        loadHostList()

        binding?.xmlmodel = xmlmodel
    }


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HostSelectActivity::class.java))
        }
    }

    /**
     * Position is the selection on screen. originPosition is the selection on entry, used by the
     * back button to detect unsaved changes.
     */
    private var position = -1
    private var originPosition = -1
    private fun loadHostList() {
        hostItems.clear()
        config = it1Sdk?.getConfig(this)
        hostItems.addAll(config!!.hostList)
        currentHost = config!!.currentCloudHost

        // This matches with equals on the whole object, unlike refreshList, which matches by
        // cloudHostID. If several entries match, the last one wins.
        hostItems.forEachIndexed { index, cloudHostInfo ->

            if (currentHost == cloudHostInfo) {
                //des:默认选中
                position = index
                originPosition = position
            }
        }

        //tip:空布局得做处理
        binding?.cardView?.visibility = if (hostItems.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

    }

    private val hostItems = arrayListOf<CloudHostInfo>()
    private var config: ShConfig? = null
    private var currentHost: CloudHostInfo? = null
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    /**
     * This only changes in-memory state. Nothing is saved until doDone runs.
     */
    private fun selectHost(index: Int, hostInfo: CloudHostInfo) {
        currentHost = hostInfo
        position = index
        baseAdapter?.notifyDataSetChanged()
    }

    override fun initItemXmlModel(index: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = HostItemXmlModel()

        if (item is CloudHostInfo) {
            xmlModel.apply {
                name.set(item.cloudHostName)
                itemClick = View.OnClickListener {
                    selectHost(index, item)
                }
                // isCurrent is computed from position at bind time, so selectHost must rebind
                // every row for the highlight to move.
                isCurrent.set(index == position)
                if (isCurrent.get()) {
                    //tip:当前选中的item ： click enable = false
                    binding as ItemHostBinding
                    // The selected row cannot be swiped, so the current host is not offered for
                    // deletion.
                    binding.swipeItemlayout.canTouch = false
                } else {
                    binding as ItemHostBinding
                    binding.swipeItemlayout.canTouch = true
                }
                //des:最后一项不显示分割线有位置判断
                if (index == (baseAdapter?.itemCount ?: 0) - 1) {
                    divideVisible.set(false)
                } else {
                    divideVisible.set(true)
                }
                // The index is captured at bind time. For example, deleting index 0 while index 2
                // is current shifts that host to 1, and refreshList then resets position to 1 by
                // cloudHostID.
                deleteClick = View.OnClickListener {
                    //tip:删除对应item
                    hostItems.removeAt(index)
                    config?.hostList = hostItems
                    it1Sdk?.saveConfig()
                    refreshList()
                }
            }
        }
        return xmlModel
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_host
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_host_select
    }

    private fun refreshList() {
        if (currentHost != null) {

            hostItems.forEachIndexed { index, cloudHostInfo ->
                if (currentHost?.cloudHostID == cloudHostInfo.cloudHostID) {
                    position = index
                }
            }
        }
        baseAdapter?.setData(hostItems)
    }

    override fun onStart() {
        super.onStart()
        // config!! requires loadHostList to have set config before onStart reaches this point.
        refreshAdapter()
    }

    private fun refreshAdapter() {
        baseAdapter?.let {
            val hostList = config!!.hostList
            it.setData(hostList)
        }


    }
}
