/*
 * Shows the automation entries (SecurityBean) from it1Sdk in a recycler view and moves the screen
 * among three modes: add, set and sort. onStart and the SDK's created, deleted and updated
 * callbacks refill securityList and hand it to baseAdapter, using the sort type stored through
 * ShareUtils. Each row's AutoItemXmlModel is built from the current mode flags, so every mode
 * switch is followed by notifyDataSetChanged to rebind the rows. In sort mode, dragging or the up
 * button reorders rows and sets orderChanged. Leaving sort mode with unsaved changes offers two
 * choices: reload and discard the new order, or save it through saveSortsOfSecurity.
 */
package com.it2.solmeno.module.automate

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.RequiresApi
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAutomateBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.automate.xmlmodel.AutoItemXmlModel
import com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import kotlinx.android.synthetic.main.activity_automate.*

class AutomateActivity: BaseSingleRecyclerViewActivity<ActivityAutomateBinding>(),OnStartDragListener{

    // Bound to the layout in initXmlModel; the switch methods drive its visibility flags and
    // description text, and its click listeners lead to adding, sorting or saving.
    val xmlModel by lazy { AutoXmlModel() }

    // Stays null until initRecycleView finds an adapter, so onStartDrag does nothing before that.
    private var touchHelper: ItemTouchHelper? = null

    // After any switchTo call exactly one of the three mode flags is true, and initItemXmlModel
    // reads them when each row is bound.
    var isSortMode=false
    var isSetMode=false
    // Set by a drag swap or an up click; cleared when the order is saved or sort mode is left, and
    // it decides whether the save-or-discard dialog is shown.
    private var orderChanged=false
    var isAddMode=true

    override fun applySkin() {
        super.applySkin()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_automate
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_automate
    }

    override fun getRecyclerView() : RecyclerView?{
        return binding?.recyclerView
    }

    // Ignores its arguments and returns an empty model; the holders built in initBaseAdapter pass
    // themselves instead, which selects the overload below that wires the row handlers.
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return with(AutoItemXmlModel()){

            return@with this
        }
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // Stored in the inherited viewHolder field and returned from there with a non-null
                // assertion.
                viewHolder = object:BaseBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this@AutomateActivity),getItemLayoutID(),parent,false)){
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, this)
                    }
                }
                return viewHolder!!
            }
        }
    }

    val securityList= arrayListOf<SecurityBean>()

    override fun initRecycleView() {
        super.initRecycleView()
        if (recyclerView?.adapter != null) {
            // The cast assumes the base class wrapped the adapter in a WrapperAdapter; any other
            // adapter type throws here.
            val adapter: WrapperAdapter = recyclerView?.adapter as WrapperAdapter
            adapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
                override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                    return this@AutomateActivity.onItemMove(fromPosition,toPosition)
                }

                // Swipe dismissal is ignored, so only moves have an effect.
                override fun onItemDismiss(position: Int) {

                }

            })
            touchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
            touchHelper?.attachToRecyclerView(recyclerView)
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        var ret = false
        // Checks only that both positions are below itemCount; a null adapter counts as 0 items
        // and rejects every move. Example: with 5 rows, 3 to 4 swaps, while 4 to 5 returns false.
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            baseAdapter?.swap(fromPosition, toPosition)
            orderChanged=true
            ret = true
        }
        return ret
    }

    override fun initXmlModel() {
        // Runs before the listeners are wired, so the screen opens in add mode.
        switchToAddMode()

        xmlModel.apply {
            addClick= View.OnClickListener {
                doAdd()
            }

            sortClick= View.OnClickListener {
                showSortDialog()
            }

            setClick= View.OnClickListener {
                switchToSetMode()
                // The bottom button saves the current adapter order right away, with no dialog. It
                // then records Normal as the sort type, so the next reload asks the SDK for that
                // order.
                it1Sdk?.saveSortsOfSecurity(baseAdapter?.getData() as List<MainBean>?)
                orderChanged=false
                baseAdapter?.notifyDataSetChanged()

                ShareUtils.putString(this@AutomateActivity, SortModeUtils.SORTMODE_AUTOMATE,SortType.Normal.name)
            }
        }
        binding?.xmlmodel = xmlModel
    }

    fun showSortDialog()
    {
        val dialog = AndroidDialog(this)
        dialog.setTitle(getString(R.string.sort))
        // Sheet position 0 is sort by name and 1 is manual order; onClickItem branches on these
        // same numbers.
        val sheetItems = arrayListOf<SheetItem>()

        sheetItems.add(SheetItem(getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        sheetItems.add(SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))

        dialog.setSheetItems(sheetItems,object: OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                when(position) {
                    0 -> {
                        // Sorting by name reloads from the SDK with SortType.Name, stores that
                        // choice and opens set mode, not sort mode.
                        securityList.clear()
                        it1Sdk?.getSecurityList(SortType.Name)?.let {
                            securityList.addAll(it)
                            baseAdapter?.setData(securityList)
                        }
                        ShareUtils.putString(this@AutomateActivity, SortModeUtils.SORTMODE_AUTOMATE, SortType.Name.name)
                        switchToSetMode()
                    }
                    1->{
                        // Manual order keeps the current rows and only enters sort mode, where
                        // drag and up handles become active.
                        switchToSortMode()
                    }
                }
                dialog.close()
            }
        })
        dialog.show()
    }

    @RequiresApi(21)
    override fun initToolBar() {
        super.initToolBar()
        // The edit icon is the way into set mode, gated by checkPermission(9, true).
        titleRightImg.background = ResourceUtils.getDrawable(this, R.drawable.ic_timer_edit)

        // Title back follows the same steps as onBackPressed.
        titleBack.setOnClickListener{
            if (isSortMode){
                if(orderChanged){
                    showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip,
                            {reloadSecurityList()},
                            {
                                it1Sdk?.saveSortsOfSecurity(baseAdapter?.getData() as List<MainBean>?)
                                ShareUtils.putString(this@AutomateActivity, SortModeUtils.SORTMODE_AUTOMATE,SortType.Normal.name)
                            })
                }
                // The mode is reset at once, without waiting for the dialog. The reload or save
                // callbacks run later against whatever the adapter then holds.
                orderChanged=false
                isSortMode=false
                switchToAddMode()
                baseAdapter?.notifyDataSetChanged()
            }else {
                if (isSetMode){
                    switchToAddMode()
                    isSetMode = false
                    baseAdapter?.notifyDataSetChanged()
                }else{
                    finish()
                }
            }
        }

        titleRightImg.setOnClickListener {
            if (checkPermission(9,true)) {
                switchToSetMode()
                isAddMode=false
                baseAdapter?.notifyDataSetChanged()
            }
        }
        titleRightText.text=getText(R.string.finish)

        // Acts only in sort or set mode and does nothing in add mode.
        titleRightText.setOnClickListener{
            if (isSortMode){
                if(orderChanged){
                    showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip,
                            {reloadSecurityList()},
                            {
                                it1Sdk?.saveSortsOfSecurity(baseAdapter?.getData() as List<MainBean>?)
                                ShareUtils.putString(this@AutomateActivity, SortModeUtils.SORTMODE_AUTOMATE,SortType.Normal.name)
                            })
                }
                orderChanged=false
                isSortMode=false
                switchToAddMode()
                baseAdapter?.notifyDataSetChanged()
            }else if (isSetMode){
                switchToAddMode()
                isSetMode=false
                baseAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initCustomView() {

    }

    // Each switch method sets both title views and the three bottom-bar flags, then the mode
    // flags. Only switchToSortMode rebinds the list itself; callers of the other two call
    // notifyDataSetChanged.
    fun switchToAddMode(){
        isSetMode=false
        isSortMode=false
        titleRightText.visibility=View.GONE
        titleRightImg.visibility=View.VISIBLE

        xmlModel.sortVis.set(false)
        xmlModel.addVis.set(true)
        xmlModel.setVis.set(false)
        xmlModel.des.set(getString(R.string.automate_select))

        isAddMode=true
    }

    fun switchToSetMode(){
        isAddMode=false
        isSortMode=false
        titleRightText.visibility=View.GONE
        titleRightImg.visibility=View.GONE

        xmlModel.sortVis.set(true)
        xmlModel.addVis.set(false)
        xmlModel.setVis.set(false)
        xmlModel.des.set(getString(R.string.automate_select_for_set))

        isSetMode=true
    }

    fun switchToSortMode(){
        isAddMode=false
        isSetMode=false
        titleRightText.visibility=View.GONE
        titleRightImg.visibility=View.GONE

        xmlModel.sortVis.set(false)
        xmlModel.addVis.set(false)
        xmlModel.setVis.set(true)
        xmlModel.des.set(getString(R.string.automate_select_for_order))

        isSortMode=true

        baseAdapter?.notifyDataSetChanged()
    }

    override fun initIntentData() {
    }

    override fun onBackPressed() {
        if (isSortMode){
            if(orderChanged){
                showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip,
                        {reloadSecurityList()},
                        {
                            it1Sdk?.saveSortsOfSecurity(baseAdapter?.getData() as List<MainBean>?)
                            ShareUtils.putString(this, SortModeUtils.SORTMODE_AUTOMATE,SortType.Normal.name)
                        })
            }
            orderChanged=false
            isSortMode=false
            switchToAddMode()
            baseAdapter?.notifyDataSetChanged()
        }else {
            if (isSetMode){
                switchToAddMode()
                isSetMode = false
                baseAdapter?.notifyDataSetChanged()
            }else{
                finish()
            }
        }
    }

    fun reloadSecurityList(){
        securityList.clear()
        // Defaults to Normal when nothing is stored. SortType.valueOf throws
        // IllegalArgumentException if the stored text matches no constant.
        val sortType=ShareUtils.getString(this,SortModeUtils.SORTMODE_AUTOMATE,SortType.Normal.name)
        // If it1Sdk is null, the list is cleared but setData is not called.
        it1Sdk?.getSecurityList(SortType.valueOf(sortType))
                ?.let {
                    securityList.addAll(it)
                    baseAdapter?.setData(securityList)
                }
    }

    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder):BaseXmlModel{
        return with(AutoItemXmlModel()) {
            // Only SecurityBean items get field values and handlers; any other item gets an empty
            // model.
            when(item){
                is SecurityBean->{
                    checked.set(item.isOnoff)
                    val security=item
                    name.set(security.name)

                    // Rows are editable in set and sort mode; set and order controls follow their
                    // own mode flags.
                    editable.set(!isAddMode)
                    setable.set(isSetMode)

                    orderable.set(isSortMode)

                    checkClick= CompoundButton.OnCheckedChangeListener { compoundButton, b ->
                        if(checkPermission(10,true)) {
                            updateSecurityOnOff(item, b, position)
                        }else{
                            baseAdapter?.notifyItemChanged(position)
                        }
                    }
                    detailClick= View.OnClickListener {
                        openDetail(item)
                    }
                    // A row tap and the detail button share one listener, and openDetail acts only
                    // in set mode.
                    itemClick=detailClick
                    orderClick= View.OnLongClickListener {
                        // 开始拖
                        onStartDrag(viewHolder)
                        true
                    }

                    // In set mode, entries whose resourceType is not 0 hide the set control and
                    // show the info marker; openDetail refuses these same entries.
                    if(isSetMode && security.resourceType!=0) {
                        setable.set(false)
                        isInfoVis.set(true)
                    }

                    upClick= View.OnClickListener {
                        val adapter=baseAdapter
                        val c=adapter?.itemCount?:0

                        // Checks the bound position against the count and ignores a single-row
                        // list. topData gets the holder's current adapterPosition minus one.
                        // Example: with 4 rows, the row at adapter position 3 calls topData(2).
                        if (position<c && c != 1) {
                            baseAdapter?.topData(viewHolder.adapterPosition - 1)
                            orderChanged=true
                        }
                    }
                }
            }
            return@with this
        }
    }

    fun updateSecurityOnOff(security:SecurityBean,isOn:Boolean,position:Int){
        if(checkPermission(10,true)) {
            // The switch state is written to a clone and sent to the SDK, so the listed bean keeps
            // its old value until securityUpdated brings the new one.
            val security1 = security.clone()
            security1.isOnoff = isOn
            it1Sdk?.security_switch(security1)
        }
    }

    // Taps outside set mode do nothing. In set mode, with permission, only entries with
    // resourceType 0 open the editor; the others get a no-permission toast.
    fun openDetail(security:SecurityBean){
        if (isSetMode) {
            if (checkPermission(11,true)) {
                if (security.resourceType == 0) {
                    AutomateEditActivity.start(this, security)
                } else {
                    var info = getString(R.string.no_permission_setautomate)
                    CustomDialog.showToastDialog(this, info, R.drawable.ico_dlg_no_permission)
                }
            }
        }
    }

    // Opens the editor with no entry, which is the create path; it is gated by the same permission
    // code as editing.
    fun doAdd(){
        if (checkPermission(11,true)) {
            AutomateEditActivity.start(this)
        }
    }

    // Creation and deletion change the row count, so the whole list is fetched again.
    override fun securityCreated(security: SecurityBean) {
        super.securityCreated(security)
        reloadSecurityList()
    }

    override fun securityDeleted(security: SecurityBean) {
        super.securityDeleted(security)
        reloadSecurityList()
    }

    override fun securityUpdated(security: SecurityBean) {
        super.securityUpdated(security)
        // indexOf relies on SecurityBean equality. A match is replaced in both the list and the
        // adapter; if there is no match, the list is fully reloaded.
        val index=securityList.indexOf(security)

        if (index>-1){
            securityList[index]=security
            baseAdapter?.set(index,security)
        }else{
            reloadSecurityList()
        }
    }

    override fun onStart(){
        // Reloading on every start shows changes made in AutomateEditActivity when the user comes
        // back.
        super.onStart()
        reloadSecurityList()
    }

    companion object {
        /**
         * Starts this screen from the given activity with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, AutomateActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
