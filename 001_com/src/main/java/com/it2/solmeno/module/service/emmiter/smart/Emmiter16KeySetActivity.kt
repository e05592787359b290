/*
 * Lets the user assign a device command, scene or sequence to each key of a 16-key emitter, then
 * returns the edited list of assignments. The device comes in as an intent extra, and its emitter
 * items are copied into emitterItems. fillChannelMap then rebuilds the channel labels shown in a
 * two-column grid and the map from channel to item. Tapping a key opens a selection screen with
 * request code 7 and records pendingChannel. onActivityResult replaces that channel's items with
 * the returned choice, rebuilds the map and marks the screen modified, and doDone returns
 * emitterItems with RESULT_OK.
 */
package com.it2.solmeno.module.service.emmiter.smart

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiter16keysetBinding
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

class Emmiter16KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiter16keysetBinding>()
{
    var device: DeviceBean? = null
    var room: RoomBean? = null

    var modified = false

    var emitterItems = ArrayList<EmitterItemBean>()
    /**
     * Every channel listed in the label array is reset to null before assigned items are written,
     * so an unassigned channel reads as null.
     */
    var itemsByChannel:HashMap<Int, EmitterItemBean?> = hashMapOf()

    /**
     * Each label is parsed with toInt in initItemXmlModel and fillChannelMap, so every entry of
     * the label array must be numeric.
     */
    var dataStrs = ArrayList<String>()

    /**
     * Records the channel of the last tapped key, so onActivityResult knows which channel the
     * returned selection belongs to.
     */
    var pendingChannel: Int? = -1

    var completeView: TextView? = null


    companion object {
        fun start(activity: Activity, device: DeviceBean)
        {
            val intent = Intent(activity, Emmiter16KeySetActivity::class.java)
            intent.putExtra("object", device)
            // The caller receives the edited items under the "EmmiterItemBeans" extra set in
            // doDone.
            activity.startActivityForResult(intent, 35)
        }
    }

    override fun getLayoutID(): Int { return R.layout.activity_emmiter_16keyset }
    override fun getItemLayoutID(): Int { return R.layout.item_emmiter_16keyset }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView


    override fun initCustomView()
    {
        super.initCustomView()

        val emitter = device as EmitterBean?

        emitterItems.clear()

        // A null device or item list leaves emitterItems empty, so every key shows as unassigned.
        emitter?.getEmitterItemArrayList()?.let{ emitterItems.addAll(it) }
        fillChannelMap(emitterItems)
    }

    override fun initIntentData()
    {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        room = BaseActivity.it1Sdk?.getRoomBeanByDesc(device?.getRoom())
    }

    override fun initItemXmlModel(position: Int, b: Any?, binding: ViewDataBinding): BaseXmlModel
    {
        val xmlModel = EmmiterKeyItemXmlModel()

        if (b is String) {
            val channelNo: Int = b.toInt()
            val item = itemsByChannel[channelNo]

            xmlModel.title.set(b)

            // Even positions fall in the left column of the two-column grid from
            // initLayoutManager.
            xmlModel.isLeft.set(position % 2 == 0)
            xmlModel.isAddecDevice.set(itemsByChannel[channelNo] != null)


            // The item is captured when the model is built, so the listener sees the assignment as
            // it was at that time.
            xmlModel.itemClick = View.OnClickListener {
                // start item selection
                startItemSelection(item, channelNo, b, xmlModel.isAddecDevice.get())
            }


        }
        return xmlModel
    }

    /**
     * If the key already has an assignment, opens the edit screen preloaded with the assigned
     * object; otherwise it opens the add screen empty.
     */
    fun startItemSelection(bean: EmitterItemBean?, channelNo: Int?, title: String?, isEdit: Boolean)
    {
        val items = ArrayList<MainBean>()

        if (isEdit && bean != null) {
            // In edit mode the current assignment is preloaded. A missing device, scene or
            // sequence leaves the list empty.
            when (bean.getType()!!) {
                EmitterItemBean.ItemType.Device -> {
                    val device = BaseActivity.it1Sdk?.getDevice(bean.getObjId())
                    // The stored command overwrites the device's cmd, so the editor shows this
                    // key's own command.
                    device?.cmd = bean.getCmd()
                    device?.let{ items.add(it) }
                }
                EmitterItemBean.ItemType.Scene -> {
                    val scene = BaseActivity.it1Sdk?.getScene(bean.getObjId())

                    scene?.let{ items.add(it) }
                }
                EmitterItemBean.ItemType.Sequence -> {
                    val seq = BaseActivity.it1Sdk?.getSequence(bean.getObjId())

                    seq?.let{ items.add(it) }
                }
                else -> {}
            }

            // Request code 7 must match the check in onActivityResult.
            EmmiterSmartChannelEditActivity.start54KeyEmmiter(this, 7, title!!, items, room)
        }
        else {
            SceneDeviceAddActivity.start54KeyEmmiter(this, 7, null, room)
        }

        // Set on both paths, so whichever screen replies, the result is applied to this channel.
        pendingChannel = channelNo
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    override fun initXmlModel()
    {
    }


    override fun initToolBar()
    {
        super.initToolBar()

        showBackButton(true)

        toolbarIcon?.visibility = View.GONE

        completeView = findViewById<TextView>(R.id.titleComplete)

        completeView?.let {
            it.setOnClickListener{
                doDone()
            }
            it.visibility = View.VISIBLE
        }
    }

    fun doDone()
    {
        val intent = Intent()
        // Returns the whole list, including channels left untouched in this session.
        intent.putExtra("EmmiterItemBeans", emitterItems)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStart()
    {
        super.onStart()


        // Hands the adapter the current labels each time the activity starts.
        baseAdapter?.setData(dataStrs)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 7)
        {
            // Expected to be a list of MainBean, and only its first element is used.
            val selItems = data?.getSerializableExtra("object")

            // Throws if pendingChannel is null.
            val channelNo = pendingChannel?: throw NullPointerException()

            if (selItems != null)
            {
                val items = selItems as ArrayList<*>


                // An empty list clears the channel. A null extra changes no items, but the lines
                // after this block still rebuild the map and set modified.
                if (!items.isEmpty())
                {
                    val bean = items[0] as MainBean

                    if (bean is MainBean)
                    {
                        val retItems: ArrayList<EmitterItemBean> = ArrayList()

                        val item = EmitterItemBean()



                        with(item) {
                            objId = bean.getObjItemId()

                            // Chosen by runtime class, so any other MainBean subtype gets a null
                            // type.
                            type = when (true) {
                                (bean is DeviceBean)   -> EmitterItemBean.ItemType.Device
                                (bean is SceneBean)    -> EmitterItemBean.ItemType.Scene
                                (bean is SequenceBean) -> EmitterItemBean.ItemType.Sequence
                                else                   -> null
                            }

                            // Only devices carry a command.
                            if (bean is DeviceBean) { cmd = bean.cmd }

                            this.channelno = channelNo
                            // Every assignment made here is a single tap.
                            actionType = EmitterItemBean.ActionType.SingleTap
                        }

                        retItems.add(item)

                        // Removing first leaves the channel with only the new item.
                        removeItemsByChannel(channelNo)
                        emitterItems.addAll(retItems)
                    }
                }
                else
                {
                    removeItemsByChannel(channelNo)
                }
            }

            fillChannelMap(emitterItems)
            modified = true
        }
    }

    /**
     * Worked example: channels [3,5,3] with channelNo 3. i=0 reads index 0 (3), removes it,
     * delEd=1; i=1 reads index 0 (5) and keeps it; i=2 reads index 1 (3) and removes it. The
     * result is [5].
     */
    fun removeItemsByChannel(channelNo: Int)
    {
        val c = emitterItems.size
        var delEd = 0

        // the index is shifted back by the number of items already removed
        for (i in 0 until c)
        {
            val item = emitterItems[i - delEd]
            if (item?.getChannelno() == channelNo)
            {
                emitterItems.remove(item)
                delEd ++
            }

        }
    }

    /**
     * The map itself is never cleared, so only channels listed in the label array are reset to
     * null.
     */
    fun fillChannelMap(items: ArrayList<EmitterItemBean>)
    {
        dataStrs.clear()

        dataStrs.addAll(resources?.getStringArray(R.array.emmiter_16key)!!.toList())

        val c = dataStrs.size

        for (i in 0 until c)
        {
            val channelNo = dataStrs[i].toInt()

            itemsByChannel[channelNo] = null
        }

        for (item in items)
        {


            val channelNo = item?.getChannelno()

            // Items with a null channel are skipped, and when two items share a channel the later
            // one wins.
            item?.let { bean -> channelNo?.let { itemsByChannel[it] = bean } }
        }
    }

    override fun onBackPressed()
    {
        // One dialog callback finishes without setting a result, while the other returns the edits
        // through doDone.
        if (modified)
        {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                { finish() }, { doDone() })
        }
        else
        {
            finish()
        }
    }
}
