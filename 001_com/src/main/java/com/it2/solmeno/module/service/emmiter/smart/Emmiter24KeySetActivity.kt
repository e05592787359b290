/*
 * Shows a two-column grid of key channels for an emitter device and lets the user bind a device,
 * scene or sequence to each one. The channels are then returned to the caller as a list of
 * EmitterItemBean. buildChannelMap reads the channel labels from a string array resource into
 * dataStrs, which the adapter shows, and into channelItems, which maps each channel to its bound
 * item or null. Tapping a key opens either an edit screen or a picker, both with request code 7,
 * and remembers the key in selectedChannel. onActivityResult replaces that channel's binding in
 * emitterItems, rebuilds the map and sets modified; doDone returns emitterItems.
 */
package com.it2.solmeno.module.service.emmiter.smart

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiter24keysetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel

import java.io.Serializable

class Emmiter24KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiter24keysetBinding>() {
    /**
     * Read from the "object" extra; initCustomView casts it to EmitterBean, so it must be an
     * EmitterBean or null.
     */
    private var device: DeviceBean? = null //EmitterBean
    private var room: RoomBean? = null
    /**
     * Set after every request-code-7 result, whether or not anything was picked; makes
     * onBackPressed ask before leaving.
     */
    private var modified:Boolean = false //是否修改了24键遥控器
    private var completeView:TextView? = null //完成按钮

    /**
     * Working copy of the bindings; edited in place by onActivityResult and returned whole by
     * doDone.
     */
    private val emitterItems:ArrayList<EmitterItemBean> = arrayListOf() //原来的24按键
    /**
     * Holds a key for every resource channel, null when unbound; if two items share a channel, the
     * later one in the list wins.
     */
    private val channelItems: HashMap<Int, EmitterItemBean?> = hashMapOf() //根据channel号找到对应的按键的map
    /**
     * Channel numbers as strings in resource order; each is parsed with toInt, so every entry must
     * be an integer.
     */
    private val dataStrs:ArrayList<String> = arrayListOf() //用做clickevent传递参数

    companion object {
        fun start(activity: Activity, device:DeviceBean) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to device)
            val intent = Intent(activity, Emmiter24KeySetActivity::class.java)
            // Put each extra with the putExtra overload matching its value type
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            // Request code 35 lets the caller recognise the result that doDone sets.
            activity.startActivityForResult(intent, 35)
        }
    }

    override fun onStart() {
        super.onStart()

        // buildChannelMap refills this same list object in place, so the adapter sees the current
        // channels.
        baseAdapter?.setData(dataStrs)
    }

    override fun getLayoutID(): Int = R.layout.activity_emmiter_24keyset
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    override fun initXmlModel() { }
    override fun getItemLayoutID(): Int = R.layout.item_emmiter_24keyset
    /**
     * initItemXmlModel marks even positions as the left column to match this.
     */
    override fun initLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)// Create a grid layout with two columns

    override fun applySkin() {
        super.applySkin()
    }

    override fun initCustomView() {
        super.initCustomView()

        val emitterBean = device as EmitterBean?
        emitterItems.clear()
        // Copies the items so that edits go to emitterItems, not to the bean's own list.
        emitterBean?.emitterItemArrayList?.let { emitterItems.addAll(it) }
        buildChannelMap(emitterItems)
    }

    override fun initToolBar() {
        super.initToolBar()

        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.setOnClickListener { doDone() }
        completeView?.visibility = View.VISIBLE
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        room = BaseActivity.it1Sdk?.getRoomBeanByDesc(device?.room)
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = EmmiterKeyItemXmlModel()
        if(item is String) {
            // Example: item "5" at position 4 gives channel 5, is shown in the left column, and is
            // marked added only if channelItems[5] is non-null.
            val channelno = item.toInt()
            val eib = channelItems[channelno]
            model.title.set(item)
            model.isLeft.set(position % 2 == 0)
            model.isAddecDevice.set(channelItems[channelno] != null)
            // The listener captures eib as it was at bind time, so a rebuilt map takes effect only
            // after the item is rebound.
            model.itemClick = View.OnClickListener { startItemSelect(eib, channelno, item, model.isAddecDevice.get()) }
        }

        return model
    }

    /**
     * Set in startItemSelect and read with !! in onActivityResult to know which key the result
     * belongs to.
     */
    private var selectedChannel:Int? = -1
    private fun startItemSelect(bean: EmitterItemBean?, channelNo:Int?, title:String?, isAdded:Boolean) {
        if(isAdded && bean != null) { //已经添加，需要去设置
            val dataList = arrayListOf<MainBean>()
            // A bound item must have a type. If the referenced object is not found, dataList stays
            // empty and the edit screen still opens.
            when(bean.type!!) {
                EmitterItemBean.ItemType.Device -> {
                    val device = BaseActivity.it1Sdk?.getDevice(bean.objId)
                    if(device != null) {
                        // Copies the stored command onto the fetched device so that the edit
                        // screen shows the bound command.
                        device.cmd = bean.cmd
                        dataList.add(device)
                    }
                }
                EmitterItemBean.ItemType.Scene -> {
                    val scene = BaseActivity.it1Sdk?.getScene(bean.objId)
                    if(scene != null) dataList.add(scene)
                }
                EmitterItemBean.ItemType.Sequence -> {
                    val seq = BaseActivity.it1Sdk?.getSequence(bean.objId)
                    if(seq != null) dataList.add(seq)
                }

                else -> {}
            }

            EmmiterSmartChannelEditActivity.start54KeyEmmiter(this@Emmiter24KeySetActivity, 7, title!!, dataList, room)
        } else { //直接去选择设备
            SceneDeviceAddActivity.start54KeyEmmiter(this@Emmiter24KeySetActivity, 7, null, room)
        }
        // Both launch paths use request code 7, so onActivityResult handles them the same way.
        selectedChannel = channelNo
    }

    fun doDone() {
        val i = Intent()
        i.putExtra("EmmiterItemBeans", emitterItems)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    private fun buildChannelMap(eibList: ArrayList<EmitterItemBean>) {
        dataStrs.clear()
        // The resource fixes which channels exist and their order in the grid.
        dataStrs.addAll(listOf(*resources?.getStringArray(R.array.emmiter_24key)!!))

        // Resets each channel to null first, so channels emptied by removeItemsByChannel show as
        // unbound; items with no channelno are left out of the map but kept in emitterItems.
        dataStrs.forEach { channelItems.put(it.toInt(), null) }
        eibList.forEach {
            if(it?.channelno != null) {
                channelItems.put(it.channelno, it)
            }
        }
    }

    private fun removeItemsByChannel(channel:Int) {
        // Example: for [A(3), B(3), C(5)] and channel 3, i=0 removes A at index 0, i=1 removes B
        // at index 0, and i=2 keeps C at index 0.
        var removed = 0 // shifts the index back after each removal
        for(i in 0..(emitterItems.size-1)) {
            val item = emitterItems[i - removed]
            if(item != null && item.channelno == channel) {
                emitterItems.remove(item)
                removed++
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) { //选择设备
                val obj = data?.getSerializableExtra("object") ?: null
                val channelNo = selectedChannel!!
                if(obj != null) {
                    // The result must be an ArrayList whose first element is a MainBean; only the
                    // first element is used.
                    val resultObj = obj as ArrayList<*>
                    if(resultObj.isNotEmpty()) {
                        val bean = resultObj[0] as MainBean
                        if(bean is MainBean) {
                            val eibList = arrayListOf<EmitterItemBean>()
                            val eib = EmitterItemBean()
                            eib.objId = bean.objItemId
                            val isDevice = bean is DeviceBean
                            // Other MainBean subtypes get a null type.
                            eib.type =  when {
                                isDevice -> EmitterItemBean.ItemType.Device
                                bean is SceneBean -> EmitterItemBean.ItemType.Scene
                                bean is SequenceBean -> EmitterItemBean.ItemType.Sequence
                                else -> null
                            }
                            if(isDevice) eib.cmd = (bean as DeviceBean).cmd
                            eib.channelno = channelNo
                            eib.actionType = EmitterItemBean.ActionType.SingleTap
                            eibList.add(eib)

                            // Removing before adding leaves exactly one binding on the channel.
                            removeItemsByChannel(channelNo)
                            emitterItems.addAll(eibList)
                        }
                    } else {
                        // An empty selection clears the channel's binding.
                        removeItemsByChannel(channelNo)
                    }
                }

                // Runs even when no "object" extra came back, so modified is set in that case too.
                buildChannelMap(emitterItems)
                modified = true
            }
        }
    }

    override fun onBackPressed() {
        if(modified) {
            // One button finishes without a result; the other saves through doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }
}
