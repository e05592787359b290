/*
 * Shows the list of users, and from it lets the user add a user, open a user's details, or reorder
 * the list by name or by hand. The activity keeps its own userList in step with baseAdapter.
 * updateView reloads both from it1Sdk, using the sort type stored through ShareUtils, and onStart
 * and the user created, deleted and updated callbacks all call it. Manual sorting sets sortMode,
 * which each item model reads when it is bound. Drags reach onItemMove through the WrapperAdapter,
 * and exitSortMode saves the order and stores the Normal sort type.
 */
package com.it2.solmeno.module.user

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserSettingBinding
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.util.Collections

class UserSettingActivity : BaseSingleRecyclerViewActivity<ActivityUserSettingBinding>(), OnStartDragListener {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserSettingActivity::class.java))
        }
    }

    /**
     * Each item model copies this value when it is bound, so a change only shows after the adapter
     * is notified.
     */
    var sortMode = false
    /**
     * Set by onItemMove and moveToTop and cleared only in exitSortMode; onBackPressed checks it to
     * decide whether to warn.
     */
    private var dataChanged = false
    /**
     * Every swap or move is applied both here and in the adapter, so saveSortsOfUser receives the
     * order the user sees.
     */
    private var userList: ArrayList<UserBean> = ArrayList()
    /**
     * Stays null until initRecycleView runs; before that, onStartDrag does nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_user_setting
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_user
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {}

    override fun initXmlModel() {}

    override fun initCustomView() {
        binding?.add?.setOnClickListener { _ -> onAddUserClick() }
        binding?.addNewUser?.setOnClickListener { _ -> onAddUserClick() }
        binding?.sortUserBtn?.setOnClickListener { showSortDialog() }
        binding?.sortFinishBtn?.setOnClickListener { exitSortMode() }
    }

    /**
     * Index 0 reloads the list from the SDK sorted by name and stores Name as the sort type. Index
     * 1 only switches to manual mode and keeps the current rows.
     */
    fun showSortDialog() {
        val dlg = AndroidDialog(this)
        dlg.setTitle(getString(R.string.sort))
        val items = ArrayList<SheetItem>()
        items.add(SheetItem(getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        dlg.setSheetItems(items, object : OnSheetMyItemClickListner {
            override fun onClickItem(index: Int) {
                when (index) {
                    0 -> {
                        userList.clear()
                        val data = it1Sdk?.getUserList(SortType.Name)
                        data?.let {
                            userList.addAll(it)
                            baseAdapter?.setData(data)
                        }
                        // Name is stored even when the SDK returns no list, so the next updateView
                        // also asks for name order.
                        ShareUtils.putString(this@UserSettingActivity, SortModeUtils.SORTMODE_USER, SortType.Name.name)
                    }
                    1 -> {
                        enterSortMode()
                        baseAdapter?.notifyDataSetChanged()
                    }
                }
                // The dialog closes after any index, including ones the when block does not
                // handle.
                dlg.close()
            }
        })
        dlg.show()
    }

    /**
     * Changes only the UI and the flag. Nothing is saved until exitSortMode.
     */
    private fun enterSortMode() {
        sortMode = true
        binding?.tips?.setText(getString(R.string.user_select_for_sort))
        binding?.addNewUser?.visibility = View.GONE
        binding?.add?.visibility = View.GONE
        binding?.sortUserBtn?.visibility = View.GONE
        binding?.sortFinishBtn?.visibility = View.VISIBLE
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * Saves the current userList order whether or not anything moved. It then stores Normal so
     * that later loads ask the SDK for that saved order.
     */
    private fun exitSortMode() {
        sortMode = false
        binding?.tips?.setText(getString(R.string.user_select_for_set))
        binding?.addNewUser?.visibility = View.VISIBLE
        binding?.add?.visibility = View.VISIBLE
        binding?.sortUserBtn?.visibility = View.VISIBLE
        binding?.sortFinishBtn?.visibility = View.GONE
        it1Sdk?.saveSortsOfUser(userList)
        ShareUtils.putString(this, SortModeUtils.SORTMODE_USER, SortType.Normal.name)
        baseAdapter?.notifyDataSetChanged()
        dataChanged = false
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Each holder inflates the item layout and is stored in the adapter's viewHolder before it is
     * returned. Its model comes from the ViewHolder overload of initItemXmlModel, so click
     * handlers can read the holder's position and start drags.
     */
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val mViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@UserSettingActivity), getItemLayoutID(), parent, false)
                viewHolder = object : BaseBindingViewHolder(mViewDataBinding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                        return this@UserSettingActivity.initItemXmlModel(position, data, this)
                    }
                }
                return viewHolder!!

            }

        }
    }

    /**
     * Returns a bare model with nothing filled in. Holders created by this activity's adapter use
     * the ViewHolder overload below instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = UserItemXmlModel()
        return itemXmlModel
    }

    /**
     * Builds a fresh model on each bind. Only UserBean items get a name, icons and handlers; other
     * items keep just the sortMode flag.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val itemXmlModel = UserItemXmlModel()
        itemXmlModel.isSortMode.set(sortMode)
        if (item is UserBean) {
            itemXmlModel.name.set(item.userName)
            itemXmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_device_set_selector))
            itemXmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))
            // Ignored while in sort mode, so tapping cannot open details during reordering.
            itemXmlModel.funcClick = View.OnClickListener {
                if (!sortMode)
                    openUserDetail(item)
            }
            // Returns true in both modes, so the long press is always consumed, but a drag only
            // starts in sort mode.
            itemXmlModel.sortClick = View.OnLongClickListener {
                if (sortMode)
                    onStartDrag(viewHolder!!)
                return@OnLongClickListener true
            }
            // The holder's adapter position is shifted down by one before it indexes userList; for
            // example, adapter position 3 moves userList[2] to the top.
            itemXmlModel.topClick = View.OnClickListener { moveToTop(viewHolder!!.getAdapterPosition() - 1) }
        }
        return itemXmlModel
    }


    private fun openUserDetail(item: UserBean) {
        UserDetailActivity.start(this, item, true, false)
    }

    /**
     * Needs fromPos below the item count, and does nothing when there is only one item. For
     * example, with [A, B, C] and fromPos 2, userList becomes [C, A, B], and topData(2) applies
     * the same move in the adapter.
     */
    fun moveToTop(fromPos: Int) {
        val itemCount = baseAdapter?.getItemCount() ?: 0
        if (fromPos < itemCount) {
            if (itemCount != 1) {
                val tmp = userList.removeAt(fromPos)
                userList.add(0, tmp)
                baseAdapter?.topData(fromPos)
                dataChanged = true
            }
        }
    }

    /**
     * Must run after super, because the cast expects the RecyclerView's adapter to already be a
     * WrapperAdapter. Drag moves go to onItemMove, and swipe dismiss does nothing.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val wrapperAdapter = getRecyclerView()?.getAdapter() as WrapperAdapter
        wrapperAdapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemDismiss(position: Int) {}

            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@UserSettingActivity.onItemMove(fromPosition, toPosition)
            }
        })
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(wrapperAdapter))
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
    }

    /**
     * When the SDK is absent the count is null, so the add screen opens without a limit check. At
     * or above the version's maximum, a failure dialog shows for 1000 ms instead.
     */
    fun onAddUserClick() {
        val maxUserSize = VersionUtil.getMaxUserSize()
        val userSize = it1Sdk?.getUserSize()
        if (userSize != null && userSize >= maxUserSize) {
            val toast = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline)
            toast.setDetail(getString(R.string.user_size_is_too_more))
            toast.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            toast.show(1000)
        } else {
            UserAccountActivity.start(this)
        }
    }

    /**
     * Both positions must be below the item count, or the move is refused with false. Otherwise
     * userList and the adapter swap the same pair; for example, moving 0 to 1 swaps the first two
     * users.
     */
    fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        if (fromPos < (baseAdapter?.getItemCount() ?: 0) && toPos < (baseAdapter?.getItemCount() ?: 0)) {
            Collections.swap(userList, fromPos, toPos)
            baseAdapter?.swap(fromPos, toPos)
            dataChanged = true
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * This local sortMode holds the stored sort-type name, not the field. Reloading throws away
     * any manual moves that were not saved.
     */
    fun updateView() {
        userList.clear()
        // Defaults to Normal when no sort type has been stored yet.
        val sortMode = ShareUtils.getString(this, SortModeUtils.SORTMODE_USER, SortType.Normal.name)
        val data = it1Sdk?.getUserList(SortType.valueOf(sortMode))
        data?.let {
            userList.addAll(it)
        }
        baseAdapter?.setData(userList)
    }

    /**
     * Each user change reloads the whole list instead of patching a single row.
     */
    override fun userCreated(user: UserBean) {
        super.userCreated(user)
        updateView()
    }

    override fun userDeleted(user: UserBean) {
        super.userDeleted(user)
        updateView()
    }

    override fun userUpdated(user: UserBean) {
        super.userUpdated(user)
        updateView()
    }

    /**
     * With unsaved moves, a dialog offers two actions: the first lambda leaves without saving, and
     * the second saves through exitSortMode and then finishes.
     */
    override fun onBackPressed() {
        if (dataChanged) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() },
                { exitSortMode(); finish() })
        } else {
            finish()
        }
    }
}
