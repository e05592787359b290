/*
 * Shows the floors from the shared it1Sdk in a list and lets the user add a floor, open a floor's
 * settings, sort by name or reorder by hand. updateData reads the saved sort mode from ShareUtils,
 * fetches the floors in that order, copies them into floors and hands that list to the adapter;
 * onStart and the floor callbacks call it again. In manual sort mode, drag and move-to-top change
 * floors and the adapter together and set dataChanged. Finishing the sort saves the order and
 * stores Normal as the mode. Adding a floor shows a loading dialog whose timeout message the
 * handler turns into a failure dialog.
 */
package com.it2.solmeno.module.floor

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFloorManagerBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.floor.xmlmodel.FloorManagerXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.util.Collections

class FloorManagerActivity: BaseSingleRecyclerViewActivity<ActivityFloorManagerBinding>(), OnStartDragListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FloorManagerActivity::class.java))
        }
    }
    val xmlModel: FloorManagerXmlModel by lazy {
        FloorManagerXmlModel()
    }

    /**
     * Read by each item model when it is bound, so after this changes the adapter must be
     * refreshed so rows show or hide their sort controls.
     */
    var isSortMode = false
    /**
     * Set by drag and move-to-top and cleared once the order is saved; onBackPressed uses it to
     * warn about an unsaved order.
     */
    private var dataChanged = false
    override fun getLayoutID(): Int =R.layout.activity_floor_manager
    private var itemTouchHelper: ItemTouchHelper? = null
    override fun initIntentData() {

    }

    override fun getItemLayoutID(): Int = R.layout.item_scene
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    /**
     * Working copy of the floor order, passed to the adapter by setData; moves change it in step
     * with the adapter so the saved order matches the screen.
     */
    private val floors= ArrayList<FloorBean>()
    /**
     * Acts as a toggle: in sort mode it ends sorting and saves the order, otherwise it opens the
     * sort choice sheet.
     */
    fun doSort(){
        if (isSortMode){
            isSortMode=!isSortMode
            xmlModel.isSortMode.set(isSortMode)
            binding?.sortItemBtn?.visibility=View.VISIBLE
            binding?.newItemBtn?.visibility=View.VISIBLE
            binding?.sortFinishBtn?.visibility=View.GONE
            // Storing Normal afterwards makes later updateData calls load floors in the order
            // saved here.
            BaseActivity.it1Sdk?.saveSortsOfFloors(floors)
            BaseActivity.needRefreshFoorInfo=true
            baseAdapter?.notifyDataSetChanged()
            ShareUtils.putString(this,SortModeUtils.SORTMODE_FLOOR,SortType.Normal.name)
            dataChanged=false
        }else{
            showSortDialog()
        }
    }

    fun doAdd() {
        if (checkPermission(1, true)) {
            // With user resources supported, only the user named "admin" may add; others get the
            // no-permission dialog.
            if (VersionUtil.isSupportUserResources()&&BaseActivity.it1Sdk?.curLoginUser?.userName != "admin"){
                CustomDialog.showToastDialog(this, getString(R.string.no_permission_tip),R.drawable.ico_dlg_no_permission)
            }else{
                NameActivity.start(this,"",1)
            }
        }
    }
    override fun floorCreated(floorBean: FloorBean) {
        super.floorCreated(floorBean)
        closeLoadingDialog()
        // Cancels the pending timeout message 0 so the add-failure dialog is not shown after a
        // floor was created.
        messageHandler?.removeMessages(0)
        updateData()
    }

    override fun floorDeleted(floorBean: FloorBean) {
        super.floorDeleted(floorBean)
        updateData()
    }

    override fun floorUpdated(floorBean: FloorBean) {
        super.floorUpdated(floorBean)
        closeLoadingDialog()
        // Cancels timeout message 1, which the handler treats as a failed modification.
        messageHandler?.removeMessages(1)
        updateData()
    }
    /**
     * Request code 5 carries the new floor's name in the "object" extra; the floor is added only
     * while the count is below VersionUtil.getMaxFloorSize, e.g. with a maximum of 8 and 8 floors
     * the toast shows 8 instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                5->{
                    val name=data?.getStringExtra("object")
                    var maxSize=VersionUtil.getMaxFloorSize()
                    var size= BaseActivity.it1Sdk?.floorSize
                    if (size!! < maxSize){
                        var floorBean= FloorBean()
                        floorBean.name=name
                        BaseActivity.it1Sdk?.floor_add(floorBean)
                        // Passes messageHandler with what 0 and a timeout, so if floorCreated does
                        // not arrive first, message 0 closes the dialog and reports failure.
                        showLoadingDlg(R.string.password_edit,0,BaseActivity.DATA_TIME_OUT,messageHandler)
                    }else{
                        ToastUtils.showToast(this,String.format(getString(R.string.floor_size_is_too_more),maxSize),R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                }
            }
        }
    }
    /**
     * Handles loading-dialog timeouts: what 0 shows an add failure and what 1 a modify failure,
     * each in a dialog shown for 1000.
     */
    private var messageHandler: Handler? = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    closeLoadingDialog()
                    this.removeMessages(0)
                    var dialogHelp=DialogHelp(this@FloorManagerActivity, DialogHelp.DialogType.Execute,R.string.add_failure,R.string.add_failure)
                    dialogHelp.setDetail(resources.getString(R.string.add_failure))
                    dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this@FloorManagerActivity,R.drawable.ic_dlg_failure))
                    dialogHelp.show(1000)
                }
                1->{
                    closeLoadingDialog()
                    this.removeMessages(1)
                    var dialogHelp=DialogHelp(this@FloorManagerActivity, DialogHelp.DialogType.Execute,R.string.detail_modify_fail,R.string.detail_modify_fail)
                    dialogHelp.setDetail(resources.getString(R.string.detail_modify_fail))
                    dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this@FloorManagerActivity,R.drawable.ic_dlg_failure))
                    dialogHelp.show(1000)
                }
            }
        }
    }

    /**
     * Item 0 reloads floors sorted by name and stores Name as the mode without entering sort mode;
     * item 1 switches to manual sort mode, hides the add and sort buttons and shows the finish
     * button.
     */
    fun showSortDialog() {
        var androidDialog=AndroidDialog(this)
        androidDialog.setTitle(getString(R.string.sort))
        var lists=ArrayList<SheetItem>()
        lists.add(SheetItem(getString(R.string.sort_name),0,R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this,com.zf.iosdialog.R.color.bottom_item)))
        lists.add(SheetItem(getString(R.string.sort_manual),1,R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this,com.zf.iosdialog.R.color.bottom_item)))
        androidDialog.setSheetItems(lists,object:OnSheetMyItemClickListner{
            override fun onClickItem(position: Int) {
                if (position==0){
                    floors.clear()
                    var lst=BaseActivity.it1Sdk?.getFloorList(SortType.Name)
                    lst?.apply {
                        floors.addAll(this)
                        baseAdapter?.setData(floors)
                    }
                    ShareUtils.putString(this@FloorManagerActivity,SortModeUtils.SORTMODE_FLOOR,SortType.Name.name)
                }else if (position==1){
                    isSortMode=!isSortMode
                    xmlModel.isSortMode.set(isSortMode)
                    binding?.sortItemBtn?.visibility=View.GONE
                    binding?.newItemBtn?.visibility=View.GONE
                    binding?.sortFinishBtn?.visibility=View.VISIBLE
                    baseAdapter?.notifyDataSetChanged()
                }
                androidDialog.close()
            }
        })
        androidDialog.show()
    }

    override fun initXmlModel() {
        xmlModel.addClick = View.OnClickListener {
            doAdd()
        }
        xmlModel.sortClick = View.OnClickListener {
            doSort()
        }
        binding?.xmlmodel=xmlModel
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The cast assumes the base class installed a WrapperAdapter, and the touch helper is
        // built on that same wrapper so drags reach onItemMove.
        var wrapperAdapter=getRecyclerView()?.adapter as WrapperAdapter
        wrapperAdapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@FloorManagerActivity.onItemMove(fromPosition,toPosition)
            }

            // Left empty, so a swipe removes nothing from floors.
            override fun onItemDismiss(position: Int) {
            }
        })
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(wrapperAdapter))
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
    }
    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding =
                        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@FloorManagerActivity), getItemLayoutID(), parent, false)
                // The holder delegates to the overload that takes the view holder, so click
                // handlers can read its current adapter position.
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel {
                        return this@FloorManagerActivity.initItemXmlModel(position, obj, this)
                    }
                }
                return viewHolder!!
            }
        }
    }
    /**
     * Builds a row model from a MainBean; any other object gets an empty model. Clicks open
     * settings only outside sort mode, and a long press starts a drag only in sort mode.
     */
    fun initItemXmlModel(position: Int, obj: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        var bean= SceneListItemXmlModel()
        if(obj is MainBean){
            bean.name.set(obj.name)
            bean.icon.set(ResourceUtils.getDrawable(this,R.drawable.ic_floor_selector))
            bean.isSortMode.set(isSortMode)

            bean.editClick = View.OnClickListener {
                if (!isSortMode){
                    openFloorSettings(obj)
                }
            }
            bean.itemClick = View.OnClickListener {
                if (!isSortMode){
                    openFloorSettings(obj)
                }
            }
            bean.sortClick = View.OnLongClickListener {
                 if (isSortMode){
                     onStartDrag(viewHolder)
                 }
                // Returning true consumes the long press in both modes.
                true
            }
            bean.topClick = View.OnClickListener {
               // The adapter position is shifted down by one before it indexes floors, e.g.
               // adapter position 3 moves floors[2] to the top.
               moveToTop(viewHolder.adapterPosition - 1)
            }
        }
        return bean
    }

    fun openFloorSettings(obj: MainBean) {
        // Applies the same permission rule as doAdd before opening the settings screen; the cast
        // assumes every row holds a FloorBean.
        if(checkPermission(1,true)){
            if (VersionUtil.isSupportUserResources()&&BaseActivity.it1Sdk?.curLoginUser?.userName != "admin"){
                CustomDialog.showToastDialog(this, getString(R.string.no_permission_tip),R.drawable.ico_dlg_no_permission)
            }else{
                FloorSettingActivity.start(this,obj as FloorBean)
            }
        }

    }

    override fun initItemXmlModel(position: Int, obj: Any?, binding: ViewDataBinding): BaseXmlModel {
        return SceneListItemXmlModel()
    }
    override fun onBackPressed() {
        // One dialog action finishes and drops the new order; the other calls doSort, which saves
        // it when sort mode is on, then finishes.
        if (dataChanged){
            showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip,{finish()}){
                doSort()
                finish()
            }
        }else{
            finish()
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must be below the adapter's item count, and the same swap is applied to
        // floors and the adapter so they stay aligned, e.g. moving 2 to 1 swaps those two entries
        // in both.
        if (fromPosition < (baseAdapter?.itemCount?:0)&&toPosition<(baseAdapter?.itemCount?:0)) {
            Collections.swap(floors, fromPosition, toPosition)
            baseAdapter?.swap(fromPosition,toPosition)
            dataChanged=true
            return true
        }
        return false
    }

    fun moveToTop(fromPosition: Int) {
        val toPosition = 0
        // Skipped when the adapter holds a single item; otherwise the floor is removed and
        // reinserted at index 0, so [A, B, C] with fromPosition 2 becomes [C, A, B].
        if (fromPosition < (baseAdapter?.itemCount?:0)&&(baseAdapter?.itemCount?:0)!=1) {
            var remove = floors.removeAt(fromPosition)
            floors.add(toPosition,remove)
            baseAdapter?.topData(fromPosition)
            dataChanged=true
        }
    }

    /**
     * Reloading on every start picks up floors added, renamed or deleted on other screens.
     */
    override fun onStart() {
        super.onStart()
        updateData()
    }

    fun updateData() {
        floors.clear()
        // The stored value is a SortType name parsed with valueOf, and Normal is used when nothing
        // is stored; if it1Sdk is null, floors stays empty and the adapter is not updated.
        val floorsSort=ShareUtils.getString(this,SortModeUtils.SORTMODE_FLOOR,SortType.Normal.name)
        val floorList = BaseActivity.it1Sdk?.getFloorList(SortType.valueOf(floorsSort))
        floorList?.apply {
            floors.addAll(this)
            baseAdapter?.setData(floors)
        }
    }
}
