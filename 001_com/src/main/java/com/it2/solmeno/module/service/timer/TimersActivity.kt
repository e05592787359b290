/*
 * Shows the user's timers in a list and works in three modes: add mode, where each row's switch
 * turns a timer on or off; set mode, where tapping a row opens an editor; and sort mode, where
 * rows are dragged or moved to the top. The flags isAddMode, isSetMode and isSortMode are set
 * together by showNormalMode, showEditMode and showSortMode. initItemXmlModel reads these flags
 * when a row is bound, so each mode change is followed by notifyDataSetChanged. loadTimers refills
 * dataList from it1Sdk in the stored sort order on onStart and after a timer is created or
 * deleted. Reordering changes dataList and the adapter together and sets dataChanged, which
 * decides whether leaving sort mode offers to save or reload.
 */
package com.it2.solmeno.module.service.timer

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.annotation.RequiresApi
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTimersBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.timer.xmlmodel.TimersItemXmlMode
import com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel
import com.it2.solmeno.utils.PellezaUtils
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
import com.zf.iosdialog.data.TimeDataUtils
import com.zf.iosdialog.widget.AndroidDialog

import kotlinx.android.synthetic.main.activity_timers.*

import java.util.Collections

/**
 * Implements OnStartDragListener so a long press on a row can hand its ViewHolder to the
 * ItemTouchHelper built in initRecycleView.
 */
class TimersActivity : BaseSingleRecyclerViewActivity<ActivityTimersBinding>(), OnStartDragListener {

    override fun getItemLayoutID(): Int {
        return R.layout.item_timer
    }

    /**
     * Builds a fresh row model for each bound item and sets which controls show from the current
     * mode flags. It also attaches click, long-click, switch and move-to-top callbacks that
     * capture this item, its position and its ViewHolder.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlModel = TimersItemXmlMode()
        if (item is MainBean) {
            item as TimerBean
            if (isAddMode) {
                xmlModel.isSortMode.set(false)
                xmlModel.switchVis.set(true)
                xmlModel.sortBtnVis.set(false)
                if (item.isOn != xmlModel.timerSwitch.get()) {
                    xmlModel.timerSwitch.set(item.isOn)
                }
            } else if (isSortMode) {
                xmlModel.sortBtnVis.set(true)
                xmlModel.isSortMode.set(true)
                xmlModel.switchVis.set(false)
            } else if (isSetMode) {
                xmlModel.sortBtnVis.set(true)
                xmlModel.isSortMode.set(false)
                xmlModel.switchVis.set(false)

                // In set mode, a timer whose resourceType is not 0 hides its sort button and shows
                // the info marker instead, matching the edit click below that refuses to open it.
                if (item.resourceType != 0) {
                    xmlModel.sortBtnVis.set(false)
                    xmlModel.isInfoVis.set(true)
                }
            }
            xmlModel.timerNameText.set(item.name)
            // The date line is the prefix from getApmText, then the 12-hour time, a space and the
            // subtitle from PellezaUtils.
            xmlModel.timerDateText.set(getApmText(TimeDataUtils.isApm(item.hour)) + TimeDataUtils.get12HourTimeString(item.hour, item.minute) + " " + PellezaUtils.getTimerSubtitle(this, item))
            // Acts only in set mode and only after permission check 9 passes. A timer with
            // resourceType 0 opens the multi-target editor when VersionUtil reports support,
            // otherwise the plain editor; any other resourceType gets a no-permission dialog.
            xmlModel.editClick = View.OnClickListener {
                if (isSetMode) {
                    if (!checkPermission(9, true)) {
                        return@OnClickListener
                    }
                    if (item.resourceType == 0) {
                        if (VersionUtil.isTimerSupportMultiExecuteTarget())
                            TimerMultTargetActivity.start(this, item)
                        else
                            TimerEditActivity.start(this, item)
                    } else
                        CustomDialog.showToastDialog(this, getString(R.string.no_permission_settimer), R.drawable.ico_dlg_no_permission)
                }
            }
            // Starts a drag only in sort mode, but always returns true, so the long press is
            // consumed in every mode.
            xmlModel.sortClick = View.OnLongClickListener {
                if (isSortMode) {
                    onStartDrag(viewHolder)
                }
                return@OnLongClickListener true
            }

            // If permission check 8 fails, or the list is not in add mode, the change is not kept
            // and the row is re-bound through notifyItemChanged. In demo mode the switch model
            // still changes, but setTimerEnabled is not called.
            xmlModel.timerCheck = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                if (isAddMode) {
                    if (!checkPermission(8, true)) {
                        baseAdapter?.notifyItemChanged(position)
                        return@OnCheckedChangeListener
                    } else {
                        if (isChecked)
                            xmlModel.timerSwitch.set(true)
                        else
                            xmlModel.timerSwitch.set(false)

                        if (it1Sdk?.isDemoMode == false) {
                            setTimerEnabled(item, isChecked)
                        }
                    }
                } else {
                    baseAdapter?.notifyItemChanged(position)
                }
            }
            // dataList index is adapterPosition minus 1, so adapter position 0 is skipped. For
            // example, a row at adapter position 3 calls moveToTop(2).
            xmlModel.topClick = View.OnClickListener {
                if(viewHolder != null && viewHolder.adapterPosition != 0)
                    moveToTop(viewHolder.adapterPosition - 1)
            }

        }
        return xmlModel
    }

    fun getApmText(apm: Boolean): String {
        return if (apm) {
            resources.getString(R.string.mor)
        } else {
            resources.getString(R.string.aft)
        }
    }

    /**
     * Moves one timer to the front of dataList and tells the adapter through topData. For example,
     * [A, B, C] with from = 2 becomes [C, A, B]. A list of one item, or an index at or past
     * itemCount, changes nothing. dataChanged marks the new order as unsaved.
     */
    fun moveToTop(from: Int) {
        val itemCount = baseAdapter?.itemCount ?: 0
        if (from < itemCount && itemCount != 1) {
            val scene = dataList.removeAt(from)
            dataList.add(0, scene)
            baseAdapter?.topData(from)
            dataChanged = true
        }
    }

    /**
     * Starts in normal mode. The set button, shown only in sort mode, leaves sort mode for set
     * mode. It saves the current order through saveSortsOfTimer and stores Normal as the sort
     * type, so a manual order is kept as the Normal order. It then clears dataChanged.
     */
    override fun initXmlModel() {
        showNormalMode()
        xmlmodel.addClick = View.OnClickListener { addTimer() }
        xmlmodel.sortClick = View.OnClickListener { showSortDialog() }
        xmlmodel.setClick = View.OnClickListener {
            showEditMode()
            it1Sdk?.saveSortsOfTimer(dataList)
            baseAdapter?.notifyDataSetChanged()
            ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Normal.name)
            dataChanged = false
        }
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Built on first access and shared by the screen binding and the three show*Mode methods.
     */
    val xmlmodel: TimersXmlModel by lazy {
        TimersXmlModel()
    }

    /**
     * Updates the bean first so the value passed to timer_switch carries the new on/off state.
     */
    fun setTimerEnabled(item: TimerBean, enabled: Boolean) {
        item.setOn(enabled)
        it1Sdk?.timer_switch(item)
        log.v("定时器测试：")
    }

    override fun getRecyclerView(): RecyclerView? {
            return binding?.recyclerView
        }

    //dataBinding layoutId
    override fun getLayoutID(): Int {
        return R.layout.activity_timers
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The adapter from super.initRecycleView is cast to WrapperAdapter so drag moves can be routed
     * to onItemMove. onItemDismiss is empty, so a swipe removes nothing.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val wrapperAdapter = getRecyclerView()?.adapter as WrapperAdapter
        wrapperAdapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@TimersActivity.onItemMove(fromPosition, toPosition)
            }

            override fun onItemDismiss(position: Int) {

            }
        })

        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(wrapperAdapter))
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
    }

    //data adapter
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                viewHolder = object : BaseBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this@TimersActivity), getItemLayoutID(), parent, false)) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return this@TimersActivity.initItemXmlModel(position, item, this)
                    }

                    init {
                        initViewHolderView(binding)
                    }
                }
                return viewHolder!!
            }
        }

    }


    override fun initIntentData() {
    }

    /**
     * Returns a bare model with no callbacks. Rows are built through the three-argument
     * initItemXmlModel instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return TimersItemXmlMode()
    }


    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, TimersActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * The edit image enters set mode only after permission check 9 passes. The finish text and the
     * back arrow leave sort or set mode. When the order has changed, a two-button dialog is shown
     * whose callbacks either reload the timers or save the current order. The mode is reset right
     * away, without waiting for the dialog.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()
        titleRightImg.setImageResource(R.drawable.ic_timer_edit)
        titleRightImg.setOnClickListener {
            if (checkPermission(9, true)) {
                showEditMode()
                isAddMode = false
                baseAdapter?.notifyDataSetChanged()
            }
        }
        titleRightText.text = getText(R.string.finish)
        titleRightText.setOnClickListener {
            if (isSortMode) {
                if (dataChanged) {
                    showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                        loadTimers()
                    }, {
                        it1Sdk?.saveSortsOfTimer(dataList)
                        ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Normal.name)
                    })
                }
                dataChanged = false
                showNormalMode()

                baseAdapter?.notifyDataSetChanged()
            } else if (isSetMode) {
                showNormalMode()
                isSetMode = false
                baseAdapter?.notifyDataSetChanged()
            }
        }
        // Hidden at first; showNormalMode, which runs from initXmlModel, sets it to GONE.
        titleRightText.visibility = View.INVISIBLE
        // Same steps as onBackPressed, so the toolbar arrow and the system back key behave alike.
        titleBack.setOnClickListener {
            if (isSortMode) {
                if (dataChanged) {
                    showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                        loadTimers()
                    }, {
                        it1Sdk?.saveSortsOfTimer(dataList)
                        ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Normal.name)
                    })
                }
                dataChanged = false
                showNormalMode()
                baseAdapter?.notifyDataSetChanged()
            } else if (isSetMode) {
                showNormalMode()
                isSetMode = false
                baseAdapter?.notifyDataSetChanged()
            } else {
                this.finish()
            }
        }
    }

    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * After any show*Mode call exactly one of these three flags is true. Before that, only
     * isAddMode is true.
     */
    var isSortMode: Boolean = false
    var isSetMode: Boolean = false
    var isAddMode: Boolean = true
    /**
     * Set by onItemMove and moveToTop. Cleared when sort mode is left or its order is saved.
     */
    private var dataChanged = false

    /**
     * Backing list for the adapter. Index i here is the item shown at adapter position i + 1 when
     * moveToTop is used from a row.
     */
    val dataList: ArrayList<MainBean> = ArrayList()
    val setDeviceMessage = 1


    /**
     * For message 1, pending copies of that message are dropped, an alert is shown and the timers
     * are reloaded. Any other message posts an empty message 0 after 1000 ms, so once such a
     * message arrives it keeps arriving every second.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == setDeviceMessage) {
                removeMessages(setDeviceMessage)
                showAlertDialog(getString(R.string.emmiter_pls_set_device_scene))
                loadTimers()
            } else {
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    /**
     * Passing null to either editor means a new timer is created. The editor is chosen by the same
     * VersionUtil check as the row edit click.
     */
    fun addTimer() {
        if (checkPermission(9, true)) {
            if (VersionUtil.isTimerSupportMultiExecuteTarget())
                TimerMultTargetActivity.start(this, null)
            else
                TimerEditActivity.start(this, null)
        }
    }

    /**
     * Reads the stored sort type name, for example "Time", and asks it1Sdk for the list in that
     * order. If nothing is stored, Normal is used. The first load then saves that order and stores
     * Normal, so later loads find a stored value.
     */
    fun loadTimers() {
        dataList.clear()

        var sortDate: String? = ShareUtils.getString(this, SortModeUtils.SORTMODE_TIMER, "")
        var beans: ArrayList<TimerBean> = ArrayList()
        if (sortDate == null || sortDate.isEmpty()) {
            beans = it1Sdk?.getTimerList(SortType.valueOf(SortType.Normal.name)) ?: ArrayList()
        } else {
            beans = it1Sdk?.getTimerList(SortType.valueOf(sortDate)) ?: ArrayList()
        }
        // With no timers, dataList is left empty and the adapter is given the empty list.
        if (beans.size > 0) {
            dataList.addAll(beans)
            baseAdapter?.setData(dataList)

            if (sortDate == null || sortDate.isEmpty()) {
                it1Sdk?.saveSortsOfTimer(dataList)
                ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Normal.name)
            }
        } else {
            baseAdapter?.setData(dataList)
        }
    }

    /**
     * Add mode: rows show switches, the add button shows and the edit image replaces the finish
     * text.
     */
    fun showNormalMode() {

        isSetMode = false
        isSortMode = false
        titleRightText.visibility = View.GONE
        titleRightImg.visibility = View.VISIBLE

        xmlmodel.sortVis.set(false)
        xmlmodel.addVis.set(true)
        xmlmodel.setVis.set(false)
        xmlmodel.titleText.set(getString(R.string.pls_choose_timer))

        isAddMode = true
        title = getString(R.string.timer)
    }

    /**
     * Set mode: the sort button shows and both toolbar controls are hidden, so leaving this mode
     * goes through the back arrow or the back key.
     */
    fun showEditMode() {

        isAddMode = false
        isSortMode = false
        titleRightText.visibility = View.GONE
        titleRightImg.visibility = View.GONE

        xmlmodel.sortVis.set(true)
        xmlmodel.addVis.set(false)
        xmlmodel.setVis.set(false)
        xmlmodel.titleText.set(getString(R.string.pls_choose_timerset))

        isSetMode = true
        title = getString(R.string.edit_timer)
    }

    /**
     * Sort mode: only the set button shows, and it saves the order through the click set in
     * initXmlModel.
     */
    fun showSortMode() {

        isAddMode = false
        isSetMode = false
        titleRightText.visibility = View.GONE
        titleRightImg.visibility = View.GONE

        xmlmodel.sortVis.set(false)
        xmlmodel.addVis.set(false)
        xmlmodel.setVis.set(true)
        xmlmodel.titleText.set(getString(R.string.pls_choose_timersort))

        isSortMode = true
        title = getString(R.string.edit_timer)
    }

    /**
     * The sheet items carry ids 0, 1 and 2. Time and Name reload dataList in that order and store
     * the choice. The adapter is only updated when the list is not empty. Manual enters sort mode
     * with the current list as it is. The dialog closes after any choice.
     */
    fun showSortDialog() {
        val dialog = AndroidDialog(this)
        dialog.setTitle(getString(R.string.sort))
        val items = ArrayList<SheetItem>()
        items.add(SheetItem(getString(R.string.sort_time), 0, R.drawable.ic_timer, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.sort_name), 1, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.sort_manual), 2, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        dialog.setSheetItems(items, OnSheetMyItemClickListner {
            when (it) {
                0 -> {
                    dataList.clear()
                    val beans = it1Sdk?.getTimerList(SortType.Time)
                    if (beans != null && beans.size > 0) {
                        dataList.addAll(beans)
                        baseAdapter?.setData(dataList)
                    }
                    ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Time.name)
                }
                1 -> {
                    dataList.clear()
                    val beans = it1Sdk?.getTimerList(SortType.Name)
                    if (beans != null && beans.size > 0) {
                        dataList.addAll(beans)
                        baseAdapter?.setData(dataList)
                    }
                    ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Name.name)
                }
                2 -> {
                    showSortMode()
                    baseAdapter?.notifyDataSetChanged()
                }
            }
            dialog.close()
        })
        dialog.show()
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * In sort mode with unsaved moves, a save-or-reload dialog is shown. In sort or set mode, the
     * screen returns to normal mode. Only in normal mode does back close the activity.
     */
    override fun onBackPressed() {
        if (isSortMode) {
            if (dataChanged) {
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                    loadTimers()
                }, {
                    it1Sdk?.saveSortsOfTimer(dataList)
                    ShareUtils.putString(this, SortModeUtils.SORTMODE_TIMER, SortType.Normal.name)
                })
            }
            dataChanged = false
            showNormalMode()
            baseAdapter?.notifyDataSetChanged()
        } else if (isSetMode) {
            showNormalMode()
            isSetMode = false
            baseAdapter?.notifyDataSetChanged()
        } else {
            finish()
        }
    }

    /**
     * Only pending message 1 is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeMessages(setDeviceMessage)
    }

    /**
     * Called for each step of a drag, so dragging a row from 1 to 3 arrives as swaps 1↔2 and then
     * 2↔3. Returning false when either index is at or past itemCount refuses the move.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            Collections.swap(dataList, fromPosition, toPosition)
            baseAdapter?.swap(fromPosition, toPosition)
            dataChanged = true
        } else {
            return false
        }
        return true
    }

    /**
     * Reloading on each start shows changes made in the editor activities when the user returns.
     */
    override fun onStart() {
        super.onStart()

        loadTimers()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        itemTouchHelper?.startDrag(viewHolder!!)
    }

    /**
     * A created or deleted timer changes the list length, so the whole list is reloaded in the
     * stored order.
     */
    override fun timerCreated(timerBean: TimerBean) {
        super.timerCreated(timerBean)
        loadTimers()
    }

    override fun timerDeleted(timerBean: TimerBean) {
        super.timerDeleted(timerBean)
        loadTimers()
    }

    /**
     * When dataList contains an equal bean, it is replaced in place and the adapter is told about
     * that index. Otherwise the whole list is reloaded.
     */
    override fun timerUpdated(timerBean: TimerBean) {
        super.timerUpdated(timerBean)
        val index = dataList.indexOf(timerBean)
        if (index > -1) {
            dataList[index] = timerBean
            baseAdapter?.set(index, timerBean)
        } else
            loadTimers()
    }

}
