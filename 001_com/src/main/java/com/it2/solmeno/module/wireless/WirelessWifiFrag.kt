/*
 * Lists nearby Wi-Fi network names in a recycler view and tracks which one is chosen. Each
 * onResume calls refreshData. When GPS is off, it asks for location to be turned on. Otherwise it
 * turns Wi-Fi on, scans, preselects the connected SSID and fills the list with unique, non-empty
 * names. If a scan finds nothing, a Timer task fires once after 5 seconds and posts to a Handler,
 * which runs refreshData again; onDestroyView cancels that timer.
 */
package com.it2.solmeno.module.wireless

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWielessWifilistBinding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.WifiManage
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.util.Timer
import java.util.TimerTask

class WirelessWifiFrag : BaseRecyclerViewFragment<FragmentWielessWifilistBinding>() {

    private var wifiManage: WifiManage? = null
    private var timer: Timer? = null
    private var timerTask: MyTimerTask? =null
    var chooseWifi:String?=null //选择连接WiFi
    /**
     * This is set on the first empty scan and never cleared, so one fragment instance schedules at
     * most one retry.
     */
    private var timerScheduled = false
    /**
     * The same list is reused on every refresh: it is cleared first, then handed to the adapter as
     * its data.
     */
    private var wifiNames:ArrayList<String> = ArrayList()

    companion object {
        fun newInstance(): WirelessWifiFrag {
            val args = Bundle()
            val fragment = WirelessWifiFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_select_room
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wieless_wifilist
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.mRecyclerView
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model=RoomItemXmlModel()
        if(item is String){
            model.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.ic_wifi))
            model.name.set(item)
            if(item==chooseWifi){
                model.isSelect.set(true)
            }
            // A click stores this name and rebinds every row, so the previous row loses its
            // selection and this one gains it.
            model.itemClick= View.OnClickListener {
                chooseWifi=item
                baseAdapter?.notifyDataSetChanged()
            }
            // Only the last row hides its divider: with 3 items, position 2 hides it while
            // positions 0 and 1 keep it. If there is no adapter yet, the divider stays visible.
            if(baseAdapter!=null&&position==(baseAdapter?.itemCount?:0)-1){
                model.divideVisible.set(false)
            }else{
                model.divideVisible.set(true)
            }
        }
        return model


    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)

    }

    override fun initXmlModel() {
        wifiManage = WifiManage(activity)
    }


    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }
    fun refreshData(){
        if(!PellezaUtils.isGPSOPen(activity)&& activity!=null){
            CustomDialog.showCustomDialog(activity!!,getString(R.string.tip),getString(R.string.gps_open_message),getString(R.string.set),DialogInterface.OnClickListener { dialog, which ->
                val intent=Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            })
        }else{
            wifiManage?.openWifi()

            wifiNames.clear()
            wifiManage?.startScan()
            // The connected network is preselected here, which replaces any earlier click each
            // time refreshData runs.
            chooseWifi=WifiManage.getCurentWifiSSID(activity)
            closeLoadingDialog()
            val wifiList=wifiManage?.getWifiList()
            if(wifiList!=null&&wifiList.size>0){
                // Duplicates and empty SSIDs are dropped while scan order is kept, so the results
                // A, empty, A, B give [A, B].
                wifiList.forEach {
                    if(!TextUtils.isEmpty(it.SSID)&&!wifiNames.contains(it.SSID)){
                        wifiNames.add(it.SSID)
                    }
                }
                baseAdapter?.setData(wifiNames)
            }else{
                //没有搜索到则，5秒后重新搜索一次
                if(!timerScheduled){
                    timerScheduled=true
                    try{
                        timer = Timer()
                        timerTask = MyTimerTask()
                        timer?.apply {
                            // This is a one-shot schedule: the task runs once, after 5000 ms, on
                            // the timer's own thread.
                            schedule(timerTask!!,5000)
                        }
                    }catch (e:java.lang.Exception){
                        BaseBindingFragment.log.e("timer",e.message)
                    }
                }
            }
        }
    }
    override fun updateView() {
    }

    inner class MyTimerTask : TimerTask() {
        override fun run() {
            // The task runs off the UI thread, so it only posts message 0 and leaves the handler
            // to call refreshData.
            if (handler != null) {
                handler.sendEmptyMessage(0)
            }
        }
    }
    /**
     * The no-argument Handler constructor is called when the fragment is built, so messages are
     * handled on that thread's Looper.
     */
    val handler = @SuppressLint("HandlerLeak")
    object :Handler(){
        override fun handleMessage(msg: Message) {
            if(msg.what==0){
                refreshData()
            }

        }
    }
}
