/*
 * Lets the user bind the actions of a media emitter channel (single tap, horizontal waggle,
 * vertical waggle) to a device command or to scenes and sequences, then returns the edited map to
 * the caller. The caller's map arrives through DataHolder and is copied into originalList, which
 * every handler reads and changes; doDone sends back a copy of it as the "object" extra.
 * xmlmodel.isScene picks between two modes: in device mode the recycler shows one device row, and
 * in scene mode the header and footer views show one slot per action. Child screens are started
 * for results, and onActivityResult merges what they return into originalList. The views are then
 * redrawn through updateSceneViews and refreshAdapter.
 */
package com.it2.solmeno.module.service.emmiter.smart.media

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewFooterChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewHeadChannlEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.buttomdialog.ListCmdDialog
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.buttomdialog.ListMediaShakeEmmiterDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

class EmmiterMediaChannelEditActivity : BaseSwipeSortRecyclerViewActivity<ActivityEmmiterChannlEditBinding>() {
    /**
     * Shared by the activity layout and by the inflated header and footer bindings, so a flag set
     * here updates all three at once.
     */
    private val xmlmodel : EmmiterChannlEditXmlModel by lazy { EmmiterChannlEditXmlModel() }

    private var curRoomBean : RoomBean? = null
    private var isSelect = false
    /**
     * Set before SceneDeviceAddActivity is launched. UNKNOW means the whole list is being
     * replaced; a specific type means only that action's slot is being edited.
     */
    private var curChangePosition : EmitterItemBean.ActionType? = null
    /**
     * Action slot picked in the shake dialog, which chooseCmd and the request-code-1 result write
     * into. The dialog's completed callback resets it to UNKNOW.
     */
    private var curSelectShake = EmitterItemBean.ActionType.UNKNOW
    /**
     * Set by every change to originalList so that onBackPressed knows to ask before discarding.
     */
    private var isEdited = false
    private var titleCompleteView : TextView? = null
    private var tag : String? = ""

    companion object {
        /**
         * The map does not travel in the Intent; it is parked in DataHolder under "object" and
         * read back in initIntentData. Only the title and room go as extras.
         */
        fun start54KeyEmmiter(activity: Activity, requestCode: Int, title : String, existList : HashMap<EmitterItemBean.ActionType, out MainBean?>?, roomBean: RoomBean) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, EmmiterMediaChannelEditActivity::class.java)
            intent.putExtra("tag", title)
            intent.putExtra("roomBean",roomBean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Working copy of the action-to-bean bindings. Every edit goes here, and only doDone publishes
     * it.
     */
    private val originalList: HashMap<EmitterItemBean.ActionType,MainBean> = HashMap()

    override fun getItemLayoutID(): Int {
        return R.layout.item_in_scene_cmd
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_channl_edit
    }

    /**
     * Returns the live map, not a copy, so callers that change it change this screen's state.
     */
    fun getOriginalList(): HashMap<EmitterItemBean.ActionType, MainBean> {
        return originalList
    }

    override fun getRecyclerView(): SuperRecyclerView {
        return binding!!.recyclerView
    }

    override fun initIntentData() {
        tag = intent?.getStringExtra("tag")
        if(intent?.getSerializableExtra("roomBean") != null){
            curRoomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        }
        // An absent or empty holder entry leaves originalList empty. A non-empty one is cast
        // unchecked to the action-type map.
        val list: Any? = DataHolder.getInstance().get("object")
        if (list != null && (list as HashMap<*, *>).isNotEmpty()) {
            originalList.putAll(list as HashMap<EmitterItemBean.ActionType,MainBean>)
        }
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        viewHolder: RecyclerView.ViewHolder?
    ): BaseXmlModel {
        // A non-MainBean item still gets a row model, but with no title, icon or clicks; only its
        // divider visibility is set.
        val xmlModel = SceneBeanItemXmlModel()
        if (item is MainBean) {
            xmlModel.title.set(item.getName())
            val iconId = PellezaUtils.getGrayDeviceIcon(this, item)
            xmlModel.icon.set(ResourceUtils.getDrawable(this, iconId))
            // Only DeviceBean rows get a floor/room subtitle and a pencil. Clicking the row and
            // clicking the pencil both open the shake dialog for that device.
            item.let {
                if(it is DeviceBean){
                    xmlModel.editVisible.set(true)
                    val subString = PellezaUtils.getDeviceFloorAndRoomString(it)
                    xmlModel.subtitle.set(subString)
                    xmlModel.itemClick = View.OnClickListener { _ ->
                        handleDeviceClick(position,it)
                    }
                    xmlModel.editClick = xmlModel.itemClick
                }
            }
            // Deleting the single device row clears every binding, not just one action, because
            // device mode shows one entry for the whole map.
            xmlModel.deleteClick = View.OnClickListener {
                clearAll()
            }
        }
        // Hides the divider on the row at position itemCount - 1 so the last row has no line under
        // it.
        xmlModel.divideVisible.set(position != baseAdapter.itemCount - 1)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The header and footer get the same xmlmodel as the activity, so the slot fields set in
        // updateSceneViews show up in these views.
        val headBinding = DataBindingUtil.inflate<ViewHeadChannlEditBinding>(LayoutInflater.from(this),R.layout.view_head_channl_edit,null,false)
        headBinding.xmlmodel = xmlmodel
        addHeaderView(headBinding.root)
        val footerBinding = DataBindingUtil.inflate<ViewFooterChannlEditBinding>(LayoutInflater.from(this),R.layout.view_footer_channl_edit,null,false)
        footerBinding.xmlmodel = xmlmodel
        addFooterView(footerBinding.root)
    }

    override fun initToolBar() {
        super.initToolBar()
        // Uses the tag extra as the channel number in the title. A null tag prints as "null",
        // because Kotlin's toString on a null reference returns that text.
        title = String.format(getString(R.string.emmiter_channel_no),tag.toString())
        toolbarIcon?.visibility = View.GONE
        titleCompleteView = findViewById(R.id.titleComplete)
        // The toolbar's complete button saves and closes, the same as the second choice of the
        // back-press dialog.
        titleCompleteView?.setOnClickListener { doDone() }
        titleCompleteView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {
        // Add button: sends the whole current map with the last flag false. The UNKNOW position
        // makes request code 7 replace originalList wholesale.
        xmlmodel.onBtClick = View.OnClickListener {
            curChangePosition = EmitterItemBean.ActionType.UNKNOW
            SceneDeviceAddActivity.start54KeyEmmiterMediaShake(this,7,originalList,curRoomBean,false)
        }
        // Per-slot edit: maps the button id to its action and passes only that slot's current
        // bean, if any, with the flag true. For example, the vertical edit button sets
        // curChangePosition to WaggleVertical.
        xmlmodel.onSceneEditBtClick = View.OnClickListener { view->
            val mode : EmitterItemBean.ActionType = when (view.id) {
                R.id.btn_scene_horizon_edit_click -> EmitterItemBean.ActionType.WaggleHorizontal
                R.id.btn_scene_single_edit_click -> EmitterItemBean.ActionType.SingleTap
                R.id.btn_scene_vertical_edit_click -> EmitterItemBean.ActionType.WaggleVertical
                else -> {
                    EmitterItemBean.ActionType.UNKNOW
                }
            }
            val selected = HashMap<EmitterItemBean.ActionType,MainBean>()
            if(originalList.containsKey(mode) && originalList[mode] != null){
                selected[mode] = originalList.getValue(mode)
            }
            curChangePosition = mode
            SceneDeviceAddActivity.start54KeyEmmiterMediaShake(this,7,selected,curRoomBean,true)
        }
        // isSceneAndDevice is set once here. updateSceneViews then derives isScene from the loaded
        // map.
        xmlmodel.isSceneAndDevice.set(true)
        updateSceneViews(originalList)
        // Both the delete button and the layout around it map to the same action, so a tap on
        // either opens the same confirmation.
        xmlmodel.sceneDelClick = View.OnClickListener {view->
            val mode : EmitterItemBean.ActionType = when (view.id) {
                R.id.btn_scene_horizon_del,R.id.lly_scene_horizon_del -> EmitterItemBean.ActionType.WaggleHorizontal
                R.id.btn_scene_single_del,R.id.lly_scene_single_del -> EmitterItemBean.ActionType.SingleTap
                R.id.btn_scene_vertical_del,R.id.lly_scene_vertical_del -> EmitterItemBean.ActionType.WaggleVertical
                else -> {
                    EmitterItemBean.ActionType.UNKNOW
                }
            }
            showDeleteDialog(mode)
        }
        binding?.xmlmodel = xmlmodel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled child screen leaves originalList as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) {
                val result: HashMap<EmitterItemBean.ActionType, MainBean>? =
                    data?.getSerializableExtra("object") as HashMap< EmitterItemBean.ActionType, MainBean>?
                if (result != null && result.isNotEmpty()) {
                    // Takes the first entry in HashMap iteration order. Its type alone decides the
                    // branch below, even when the result holds several entries.
                    var first : MainBean? = null
                    for (entry in result.entries) {
                        first = entry.value
                        break
                    }
                    // Slot edit. A device result replaces the whole map, since device mode keeps
                    // one binding. A scene or sequence result first drops any device bindings when
                    // not yet in scene mode, then fills only the edited slot.
                    if(curChangePosition != EmitterItemBean.ActionType.UNKNOW){
                        if(first is DeviceBean){
                            originalList.clear()
                            originalList.putAll(result)
                            curChangePosition = EmitterItemBean.ActionType.UNKNOW
                        }else if(first is SceneBean || first is SequenceBean){
                            if(!xmlmodel.isScene.get()){
                                originalList.clear()
                                xmlmodel.isScene.set(true)
                            }
                            originalList[curChangePosition!!] = first
                        }
                    }else{
                        // Add-button path: the child screen's selection replaces every existing
                        // binding.
                        originalList.clear()
                        originalList.putAll(result)
                    }
                    updateSceneViews(originalList)
                    refreshAdapter(originalList)
                    isEdited = true
                }

            }else if(requestCode == 1){
                // Result of a device control screen: stores the returned bean under the action
                // picked in the shake dialog, then reopens that dialog so another action can be
                // set.
                val newDevice = data?.getSerializableExtra("object")
                if(newDevice is MainBean){
                    originalList[curSelectShake] = newDevice
                    xmlmodel.deviceIsDelete.set(originalList.isEmpty())
                    isEdited = true
                    showShakeSetDialog(newDevice)
                }
            }

        }
    }

    override fun onBackPressed() {
        // With unsaved edits, the first dialog callback discards them by finishing, and the second
        // saves through doDone.
        if(isEdited){
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            }, {
                doDone()
            })
        }else{
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the list each time the screen becomes visible, including on return from child
        // activities.
        refreshAdapter(originalList)
    }

    /**
     * position is not used; every device click goes to the shake dialog.
     */
    fun handleDeviceClick(
        position: Int,
        it: DeviceBean
    ) {
        showShakeSetDialog(it)
    }

    fun updateSubtitle(
        subtitle: ObservableField<String>,
        subtitleVisible: ObservableBoolean,
        bean: MainBean
    ) {
        val floorAndRoomString = PellezaUtils.getSceneFloorAndRoomString(bean)
        // An empty or null floor/room string hides the subtitle instead of showing a blank line.
        subtitleVisible.set(!floorAndRoomString.isNullOrEmpty())
        subtitle.set(floorAndRoomString)
    }

    fun doSelectDeviceCmd(device: DeviceBean, hasCancelBtn: Boolean) {
        // Works on the result of clone() so that the bean passed in is not changed by picking a
        // command in the dialog.
        val deviceInfo = device.clone()
        // Types that need a full control screen are sent to ControlActivity in scene mode, and
        // their result comes back through onActivityResult. All other types use the command list
        // dialog.
        if(PellezaUtils.isSceneAddDeviceNeedJump(deviceInfo.type)){
            ControlActivity.startForResult(this@EmmiterMediaChannelEditActivity,deviceInfo,ControlActivity.MODE.SCENE_MODE)
        }else {
            when (deviceInfo.type) {
                else -> {
                    val cmdList = PellezaUtils.getCmdList(deviceInfo)
                    val listCmdDialog = ListCmdDialog(this@EmmiterMediaChannelEditActivity)
                    val dialog = listCmdDialog.items(cmdList)
                        .cmd(deviceInfo.cmd)
                        .setDevice(deviceInfo)
                        .hasCancelBtn(hasCancelBtn)
                        //自定义弹窗
                        .completed { device, cmd, isMyStop, isCustomized, isCancelBtnClick ->
                            chooseCmd(device, cmd, isCustomized, isCancelBtnClick)
                        }
                        //取消
                        .dismiss { deviceBean, cmd, isMyStop, isCustomized, isCancelBtnClick ->
                            if (!isCustomized && !isCancelBtnClick && cmd != deviceBean.cmd) {
                                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                                    {
                                    }, {
                                        chooseCmd(deviceBean, cmd, false, isCancelBtnClick)
                                    })
                            }
                        }
                    dialog.title(deviceInfo.name)
                    listCmdDialog.show()
                }
            }
        }
    }

    /**
     * 删除摇一摇设备
     */
    fun removeAction(type: EmitterItemBean.ActionType) {
        // Removing the last scene slot leaves the map empty, which turns deviceIsDelete on in
        // updateSceneViews.
        originalList.remove(type)
        updateSceneViews(originalList)
        isEdited = true
    }


    /**
     * 摇一摇设置dialog
     */
    fun showShakeSetDialog(device: MainBean) {
        val descriptionString = getString(R.string.emmiter_waggle_set)
        val array = resources.getStringArray(R.array.emmiter_shake_button_list)
        val actionList = array.toList()
        val listDialog = ListMediaShakeEmmiterDialog(this)
        // The dialog gets the live originalList, so it shows the current binding of each action.
        listDialog.items(ArrayList(actionList))
            .setDeviceList(originalList)
            .setItemClick(object : ListMediaShakeEmmiterDialog.itemClickListener{
                override fun onClick(actionType: EmitterItemBean.ActionType) {
                    curSelectShake =actionType
                    listDialog.dismiss()
                    // Devices go on to command selection. Scenes and sequences only mark the
                    // screen as edited here, with no change to originalList.
                    if (device is DeviceBean) {
                        // A device from the SDK always offers the cancel button
                        var hasCancelBtn = true
                        // A slot already bound reuses its saved device, and shows the cancel
                        // button only if a command is stored. Otherwise the device is fetched from
                        // the SDK by objItemId, which throws NullPointerException if the SDK or
                        // the device is missing.
                        val deviceInfo = if (originalList[actionType] != null) {
                            val savedDevice = originalList[actionType] as DeviceBean
                            hasCancelBtn = savedDevice.cmd != null
                            savedDevice
                        } else {
                            BaseActivity.it1Sdk?.getDevice(device.objItemId) ?: throw java.lang.NullPointerException()
                        }
                        doSelectDeviceCmd(deviceInfo,hasCancelBtn)
                    }else{
                        isSelect = true
                        isEdited = true
                    }
                }
            })
            .completed {
                curSelectShake = EmitterItemBean.ActionType.UNKNOW
            }.dismissDialog { }
            .title(descriptionString)
        listDialog.show()
    }

    fun refreshAdapter(dataList: HashMap<EmitterItemBean.ActionType, MainBean>) {
        // Device mode shows at most one row: the last non-null value in HashMap iteration order.
        // With {SingleTap: A, WaggleVertical: B}, only whichever comes later is listed. Scene mode
        // empties the list, because the header slots show the data.
        if(!xmlmodel.isScene.get()){
            val list = ArrayList<MainBean>()
            var mainBean : MainBean? = null
            dataList.forEach { (_, value) ->
                if (value != null) {
                    mainBean = value
                }
            }
            if(mainBean != null){
                list.add(mainBean!!)
            }
            baseAdapter.setData(list)
            xmlmodel.deviceIsDelete.set(dataList.isEmpty())
        }else{
            baseAdapter.clear()
        }
    }

    /**
     * 显示　是否删除某一按动作
     */
    fun showDeleteDialog(a: EmitterItemBean.ActionType) {
        // Any action other than the three named ones falls back to the single-tap label.
        val title = when(a){
            EmitterItemBean.ActionType.SingleTap -> getString(R.string.emmiter_action_click)
            EmitterItemBean.ActionType.WaggleHorizontal -> getString(R.string.shaking_horizontally)
            EmitterItemBean.ActionType.WaggleVertical -> getString(R.string.shaking_vertical)
        else -> getString(R.string.emmiter_action_click) }

        val listDialog = ListDialog(this)
        val array = resources.getStringArray(R.array.emmiter_shake_delete_button_list)
        val actionList = array.toList()
        listDialog.items(ArrayList(actionList))
            .position(0)
            .completed {
                removeAction(a)
            }
            .title(title)

        listDialog.show()
    }

    fun updateSceneViews(dataList: HashMap<EmitterItemBean.ActionType, MainBean>) {
        // All three slots start hidden, and only slots bound to a scene or sequence are shown
        // again below.
        xmlmodel.deviceIsDelete.set(dataList.isEmpty())
        xmlmodel.deviceIsDelete0.set(true)
        xmlmodel.deviceIsDelete1.set(true)
        xmlmodel.deviceIsDelete2.set(true)
        // isScene follows the last non-null entry visited, so with mixed bean types the mode
        // depends on HashMap order. An empty map leaves xmlmodel.isScene unchanged because the
        // loop never runs.
        var isScene = false
        dataList.forEach { (key, value) ->
            if(value != null){
                if(value is SceneBean || value is SequenceBean){
                    val iconId = PellezaUtils.getSceneNoSelectSmallIcon(this@EmmiterMediaChannelEditActivity, value.getPic())
                    when(key){
                        EmitterItemBean.ActionType.SingleTap -> {
                            xmlmodel.title0.set(value.getName())
                            updateSubtitle(xmlmodel.subtitle0,xmlmodel.subTitle0Visible,value)
                            xmlmodel.deviceIsDelete0.set(false)
                            xmlmodel.icon0.set(ResourceUtils.getDrawable(this@EmmiterMediaChannelEditActivity,iconId))
                        }
                        EmitterItemBean.ActionType.WaggleHorizontal ->{
                            xmlmodel.title1.set(value.getName())
                            updateSubtitle(xmlmodel.subtitle1,xmlmodel.subTitle1Visible,value)
                            xmlmodel.deviceIsDelete1.set(false)
                            xmlmodel.icon1.set(ResourceUtils.getDrawable(this@EmmiterMediaChannelEditActivity,iconId))
                        }
                        EmitterItemBean.ActionType.WaggleVertical ->{
                            xmlmodel.title2.set(value.getName())
                            updateSubtitle(xmlmodel.subtitle2,xmlmodel.subTitle2Visible,value)
                            xmlmodel.deviceIsDelete2.set(false)
                            xmlmodel.icon2.set(ResourceUtils.getDrawable(this@EmmiterMediaChannelEditActivity,iconId))
                        }
                        else -> {
                        }
                    }
                    isScene = true
                }else{
                    isScene = false
                }
            }else{
                xmlmodel.deviceIsDelete0.set(key == EmitterItemBean.ActionType.SingleTap)
                xmlmodel.deviceIsDelete1.set(key == EmitterItemBean.ActionType.WaggleHorizontal)
                xmlmodel.deviceIsDelete2.set(key == EmitterItemBean.ActionType.WaggleVertical)
            }
            // Sets the flag only when it changes, which avoids redundant property-change
            // notifications.
            if(xmlmodel.isScene.get() != isScene){
                xmlmodel.isScene.set(isScene)
            }
        }
    }

    fun chooseCmd(device: DeviceBean, cmd: Cmd?, isCustom: Boolean, isCancel: Boolean) {
        // Customized commands open the control screen and change nothing here; that screen's
        // result arrives as request code 1.
        if(isCustom){
            ControlActivity.startForResult(this@EmmiterMediaChannelEditActivity,device,ControlActivity.MODE.SCENE_MODE)
            return
        }
        if(isCancel){
            // Cancel unbinds the current action. Otherwise the chosen cmd is written onto the
            // device and stored under curSelectShake.
            originalList.remove(curSelectShake)
        }else{
            device.cmd = cmd
            originalList[curSelectShake] = device
        }
        isEdited = true
        // Reopens the shake dialog, so the user can keep assigning actions until that dialog
        // completes.
        showShakeSetDialog(device)
    }

    fun doDone() {
        // HashMap's copy constructor gives the result its own map; the beans inside are the same
        // objects.
        val temp = HashMap(originalList)
        val intent = Intent()
        intent.putExtra("object",temp)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    fun clearAll() {
        // Clears every action binding at once and redraws the list, which leaves it empty.
        originalList.clear()
        refreshAdapter(originalList)
        isEdited = true
    }
}
