/*
 * An Activity for editing what one emitter channel is bound to: a list of MainBean items plus an
 * array of Cmd slots. start passes the list through DataHolder under the key "object" and the tag,
 * commands and scene flag as intent extras, and initIntentData reads them back into originalList,
 * selectCmds and mainBean. Items are added through SceneDeviceAddActivity under request code 7,
 * device commands are edited in ListEmmiterDialog, and deleteAll clears both. doDone returns the
 * list and a copy of the commands with RESULT_OK, and a back press asks for confirmation once
 * isEdited is set.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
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
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.buttomdialog.ListEmmiterDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

class EmmiterChannelEditActivity : BaseSwipeSortRecyclerViewActivity<ActivityEmmiterChannlEditBinding>() {
    private var mainBean: MainBean? = null
    private var isEdited: Boolean = false
    private var fourKeyEmitterSupportScene: Boolean = false
    private var completeView: TextView? = null
    private var channelTag: Int? = 1
    /**
     * Starts with three empty slots but is replaced by whole arrays from the intent, the add
     * screen or the dialog, so its length then follows those sources.
     */
    var selectCmds = arrayOfNulls<Cmd?>(3)
    val originalList = ArrayList<MainBean>()
    companion object {
        fun start(activity: Activity, requestCode: Int, tag: Int, existList: ArrayList<MainBean>?, cmds: Array<Cmd?>?, isSupportScene: Boolean) {
            // The list travels through DataHolder rather than the intent, and initIntentData must
            // read it back with the same "object" key.
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, EmmiterChannelEditActivity::class.java)
            intent.putExtra("tag", tag)
            if (cmds != null) {
                intent.putExtra("cmds", cmds)
            }
            intent.putExtra("isSupportScene", isSupportScene)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    private val xmlmodel: EmmiterChannlEditXmlModel by lazy { EmmiterChannlEditXmlModel() }
    override fun initIntentData() {
        // Falls back to 1 when no tag extra was given, which also shows as channel 1 in the title.
        channelTag = intent?.getIntExtra("tag", 1)
        if (intent?.getSerializableExtra("cmds") != null) {
            selectCmds = intent?.getSerializableExtra("cmds") as Array<Cmd?>
        }
        // mainBean is set only when the stored list has entries; otherwise it stays null and
        // originalList stays empty.
        val data = DataHolder.getInstance().get("object") as ArrayList<MainBean>
        if (data.isNotEmpty()) {
            originalList.addAll(data)
            mainBean = data[0]
        }
        fourKeyEmitterSupportScene = intent?.getBooleanExtra("isSupportScene", false)!!
    }
    override fun getLayoutID(): Int = R.layout.activity_emmiter_channl_edit
    override fun getItemLayoutID(): Int  = R.layout.item_in_scene_cmd
    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView
    override fun initToolBar() {
        super.initToolBar()
        // Fills the channel number into the emmiter_channel_no string, for example tag 2 gives the
        // title for channel 2.
        title = String.format(getString(R.string.emmiter_channel_no), channelTag.toString())
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.setOnClickListener { doDone() }
        completeView?.visibility = View.VISIBLE
    }
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }
    /**
     * Builds one row model per item by its type: device rows open doEdit on tap or edit, and their
     * delete clears everything through deleteAll; scene and sequence rows hide the edit button and
     * hide the subtitle when the location string is empty.
     */
    override fun initItemXmlModel(position: Int, item: Any?,holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlmodel = SceneBeanItemXmlModel()
        when (item){
            is DeviceBean ->{
                xmlmodel.title.set(item.name)
                val icon = PellezaUtils.getGrayDeviceIcon(this,item)
                xmlmodel.icon.set(ResourceUtils.getDrawable(this,icon))
                val location = PellezaUtils.getDeviceFloorAndRoomString(item)
                xmlmodel.subtitle.set(location)
                xmlmodel.itemClick = View.OnClickListener { doEdit(item) }
                xmlmodel.editClick = xmlmodel.itemClick
                xmlmodel.deleteClick= View.OnClickListener { deleteAll() }
            }
            is SceneBean,is SequenceBean ->{
                val bean =item as MainBean
                xmlmodel.title.set(bean.name)
                val icon = PellezaUtils.getSceneGrayIconDrawableRes(this,bean.pic)
                xmlmodel.icon.set(ResourceUtils.getDrawable(this,icon))
                val location = PellezaUtils.getSceneFloorAndRoomString(bean)
                if (location.isNotEmpty()){
                    xmlmodel.subtitle.set(location)
                }else{
                    xmlmodel.subTitleVisible.set(false)
                }
                xmlmodel.editVisible.set(false)
            }
        }
        // Only the row whose position equals baseAdapter.itemCount minus one loses its divider, so
        // with a count of 3 the row at position 2 has none.
        xmlmodel.divideVisible.set(position != baseAdapter.itemCount-1)
        return xmlmodel
    }
    override fun initRecycleView() {
        super.initRecycleView()
        // Header and footer share the activity's xmlmodel, so deviceIsDelete and onBtClick drive
        // both of them and the main layout together.
        val headBinding = DataBindingUtil.inflate<ViewHeadChannlEditBinding>(LayoutInflater.from(this), R.layout.view_head_channl_edit, null, false)
        headBinding.xmlmodel = xmlmodel
        val viewHead = headBinding.root
        addHeaderView(viewHead)
        val footerBinding = DataBindingUtil.inflate<ViewFooterChannlEditBinding>(LayoutInflater.from(this), R.layout.view_footer_channl_edit, null, false)
        footerBinding.xmlmodel = xmlmodel
        val viewFooter = footerBinding.root
        addFooterView(viewFooter)
        xmlmodel.isSceneAndDevice.set(true)
    }
    override fun initXmlModel(){
        xmlmodel.onBtClick = View.OnClickListener { _ ->
            SceneDeviceAddActivity.startFoutButtonEmmiter(this,7,originalList,selectCmds,fourKeyEmitterSupportScene)
        }
        // deviceIsDelete is true exactly when originalList is empty.
        xmlmodel.deviceIsDelete.set(!originalList.isNotEmpty())
        binding?.xmlmodel = xmlmodel
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when(requestCode){
                7 ->{
                    // Both the list and the commands from the add screen are taken only when
                    // non-empty, so an empty result keeps the current values, yet isEdited is set
                    // either way.
                    val tempList = data?.getSerializableExtra("object") as ArrayList<MainBean>
                    val tempCmds = data?.getSerializableExtra("cmds")
                    if (tempList.isNotEmpty()){
                        originalList.clear()
                        originalList.addAll(tempList)
                        mainBean = tempList[0]
                        baseAdapter.notifyDataSetChanged()
                    }
                    if ((tempCmds as Array<Cmd?>).isNotEmpty()){
                        // Cloning keeps later in-place clearing by deleteAll from reaching the
                        // array delivered in the result intent.
                        selectCmds = tempCmds.clone()
                    }
                    xmlmodel.deviceIsDelete.set(!originalList.isNotEmpty())
                    isEdited = true
                }
            }
        }
    }
    /**
     * Opens the command dialog for one device; confirming or keeping changes shrinks originalList
     * to the single mainBean field, not the parameter of the same name.
     */
    fun doEdit(mainBean: DeviceBean?) {
        if (mainBean == null) return
        var type = mainBean.type
        val btnArray = this.resources?.getStringArray(R.array.emmiter_button_list)
        var defaultFourCmd = SmartEmmiterCmdMap.getFourKeyEmmiterCmdArray(type)?.clone()
        // Current commands win unless they are empty and the device type has defaults
        if (selectCmds != null && selectCmds.any { it != null } || defaultFourCmd == null) {
            // Only an array with at least one set entry replaces the type defaults; one holding
            // only nulls keeps them.
            defaultFourCmd = selectCmds
        }
        val dialog = ListEmmiterDialog(this)
        dialog.items(ArrayList(btnArray?.toList()))
                .cmds(defaultFourCmd)
                .setDevice(mainBean)
                .completed { _, selectedCmds ->
                    originalList.clear()
                    // this.mainBean refers to the activity field, since the parameter shadows it
                    // inside doEdit.
                    originalList.add(this.mainBean!!)
                    selectCmds = selectedCmds
                    isEdited = true
                }
                .dismiss { _, selectedCmds, changed ->
                    if (changed) {
                        // The first action does nothing, so the changed commands are dropped; the
                        // second keeps them just as the completed callback does.
                        showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { }) {
                            originalList.clear()
                            originalList.add(this.mainBean!!)
                            selectCmds = selectedCmds
                            isEdited = true
                        }
                    }
                }
                .title(mainBean.name)
        dialog.show()
    }
    fun doDone() {
        val validAddList = ArrayList<MainBean>()
        validAddList.addAll(originalList)
        // The cloned array gives the caller a snapshot that later changes to selectCmds cannot
        // alter.
        setResult(originalList, selectCmds.clone())
    }
    /**
     * Overloads Activity.setResult, wrapping the list and commands under the same "object" and
     * "cmds" keys that start and the add screen use, then closes the screen.
     */
    fun setResult(validAddList: ArrayList<MainBean>, cmds: Array<Cmd?>) {
        val intent = Intent()
        intent.putExtra("object", validAddList)
        intent.putExtra("cmds", cmds)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun onBackPressed() {
        if (isEdited) {
            // The first action leaves without returning anything, and the second returns the
            // current state through doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }
    override fun onStart() {
        super.onStart()
        // Rebinds originalList each time the activity starts, so the rows follow any list changes
        // made while another screen was in front.
        baseAdapter.setData(originalList)
    }
    fun deleteAll() {
        // Clears each slot in place, keeping the array length, instead of swapping in a new array.
        for (i in selectCmds.indices) selectCmds[i] = null
        originalList.clear()
        baseAdapter.setData(originalList)
        // With the list now empty, this sets deviceIsDelete to true.
        xmlmodel.deviceIsDelete.set(!originalList.isNotEmpty())
        isEdited = true
    }
}
