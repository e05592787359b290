/*
 * Shows an intercom-group list for one device, loads it through musicSdk and lets the user add,
 * rename, select and delete groups. Each change goes through an SDK call whose result comes back
 * in an overridden callback such as getTalkGroupList or delTalkGroupUpdate. Every successful add,
 * delete or matching rename triggers a fresh getTalkGroupList, which rebuilds talkGroups and the
 * adapter. The editMode and selectedGroup fields decide each row's icon and what a click does.
 * Pending loads and deletes are guarded by loading dialogs whose what codes 0 and 1 are handled in
 * messageHandler.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityRealtimeIntercomBinding
import com.solmeno.moogen.ui.databinding.ViewFooterIntercomGroupBinding
import com.solmeno.moogen.ui.databinding.ViewHeadIntercomGroupBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.xmlmodel.GroupMusicItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

/**
 * 实时对讲(博声)
 */

class RealTimeIntercomActivity : BaseSwipeRecyclerViewActivity<ActivityRealtimeIntercomBinding>() {

    /**
     * The header, footer and main layout all bind to this one model, so haveItem and isEdit
     * changes reach all three views.
     */
    val xmlModel: RealTimeIntercomXmlModel by lazy { RealTimeIntercomXmlModel() }
    private var device: DeviceBean? = null
    /**
     * Used only in edit mode, and cleared on each mode toggle and after a successful delete.
     */
    private var selectedGroup: TalkGroup? = null
    private var curRenameGroup: TalkGroup? = null
    /**
     * Holds -1 until an item's edit click in edit mode sets it; onActivityResult and
     * renameGroupStateUpdate both read it.
     */
    private var curRenameId = -1
    private var musicType: BackgroundMusic.MusicType = BackgroundMusic.MusicType.BOSHENG
    /**
     * Set in initIntentData; with a null device, Kotlin's nullable toString makes this the text
     * "null".
     */
    private var udn = ""
    private var editMode = false
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var talkGroups: ArrayList<TalkGroup> = ArrayList()
    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Rebinding every row makes initItemXmlModel recompute each icon, so the old selection loses
     * its tick.
     */
    private fun selectGroup(group: TalkGroup?) {
        this.selectedGroup = group
        baseAdapter.notifyDataSetChanged()
    }
    private var completeView: TextView? = null

    /**
     * Edit mode shows the complete text with no icon; normal mode shows only the edit drawable and
     * empty text.
     */
    private fun refreshToolbar(isEdit: Boolean) {
        val titleRes: Int
        if (isEdit) {
            completeView?.visibility = View.VISIBLE
            completeView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            completeView?.text = getString(com.zf.iosdialog.R.string.complete)
            titleRes = R.string.real_time_intercom_edit
        } else {
            completeView?.visibility = View.VISIBLE
            completeView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
            completeView?.text = ""
            titleRes = R.string.real_time_intercom
        }

        title = getString(titleRes)
    }

    companion object {
        /**
         * Passes the device under the "Bean" key that initIntentData reads back.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val intent = Intent(activity, RealTimeIntercomActivity::class.java)
            intent.putExtra("Bean", device)
            activity.startActivity(intent)
        }
    }

    override fun addTalkGroupUpdate(talkGroup: TalkGroup?,
                                    resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.addTalkGroupUpdate(talkGroup, resultCode, musicType)
        // On success the list is reloaded; other result codes are left to the superclass.
        if (resultCode == 0) {
            musicSdk?.getTalkGroupList(udn, this.musicType)
        }
    }

    override fun applySkin() {
        super.applySkin()
        refreshToolbar(this.editMode)
    }

    override fun delTalkGroupUpdate(groupId: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.delTalkGroupUpdate(groupId, resultCode, musicType)
        closeLoadingDialog()
        // Cancels the pending delete timeout so the handler doesn't show a second failure toast.
        messageHandler?.removeMessages(1)
        if (resultCode == 0) {
            // The deleted group no longer exists, so its selection is dropped before the reload.
            selectedGroup = null
            musicSdk?.getTalkGroupList(udn, this.musicType)
        } else {
            CustomDialog.showToastDialog(this, getString(R.string.del_fail_txt), R.drawable.ic_dlg_failure)
        }
    }

    fun doAdd() {
        AddIntercomGroupActivity.start(this, device)
    }

    private fun deleteSelectedGroup() {
        // With nothing selected, a confirm dialog appears and no SDK call or loading dialog
        // starts.
        if (selectedGroup == null) {
            CustomDialog.showComfirmDialog(this, getString(R.string.title_error), getString(R.string.pls_select_musicgroup))
            return
        }
        // The 1 here matches messageHandler's delete branch and the removeMessages(1) in
        // delTalkGroupUpdate.
        showLoadingDlg(R.string.password_edit, 1,
                BaseActivity.DATA_TIME_OUT, messageHandler)

        if (selectedGroup != null) {
            musicSdk?.delTalkGroup(udn, selectedGroup!!.id, musicType)
        }
    }

    override fun getItemLayoutID(): Int = R.layout.item_music_group
    override fun getLayoutID(): Int =
        R.layout.activity_realtime_intercom

    override fun getTalkGroupList(groupList: ArrayList<TalkGroup>?, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.getTalkGroupList(groupList, result, musicType)
        closeLoadingDialog()
        // Cancels the list-load timeout started in onStart with what code 0.
        messageHandler?.removeMessages(0)
        if (result == 0) {
            talkGroups.clear()
            if (groupList != null) {
                talkGroups.addAll(groupList)
            }
            baseAdapter.setData(talkGroups)
            // For example, an empty or null groupList leaves talkGroups empty, so haveItem becomes
            // false.
            xmlModel.haveItem.set(talkGroups.size > 0)
        } else {
            CustomDialog.showToastDialog(this, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
        }
    }

    /**
     * Clears the selection so a choice made in edit mode never carries over to normal mode.
     */
    private fun toggleEditMode() {
        editMode = !editMode
        xmlModel.isEdit.set(editMode)
        refreshToolbar(editMode)
        selectedGroup = null
        baseAdapter.notifyDataSetChanged()
    }

    override fun initIntentData() {
        // The cast to a nullable type yields null when the extra is missing, which onStart checks
        // before loading.
        this.device = this.intent?.getSerializableExtra("Bean") as DeviceBean?
        musicType = PellezaUtils.getMusicType(device?.type)
        udn = device?.getBackMusicUdn().toString()
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = GroupMusicItemXmlModel()
        if (item is TalkGroup) {
            itemXmlModel.name.set(item.name)
            // In edit mode the selected group gets ic_select and every other row
            // ic_no_select_gray; outside edit mode every row uses ic_realtime_intercom.
            itemXmlModel.icon.set(ResourceUtils.getDrawable(
                    this,
                    if (editMode) if (selectedGroup != null && selectedGroup == item)
                        R.drawable.ic_select
                    else
                        R.drawable.ic_no_select_gray
                    else
                        R.drawable.ic_realtime_intercom))
            // Arrows show only in normal mode, where a click opens the group.
            itemXmlModel.isArrow.set(!editMode)
            // In edit mode this starts a rename and saves the item's id for the later result;
            // otherwise it opens the group screen.
            itemXmlModel.editClick = View.OnClickListener {
                if (editMode) {
                    curRenameId = item.id
                    curRenameGroup = item
                    NameActivity.startDevice(this@RealTimeIntercomActivity, item.name, 19, device)
                } else {
                    IntercomGroupActivity.start(this@RealTimeIntercomActivity, device, item)
                }
            }
            itemXmlModel.selectClick = View.OnClickListener { if (editMode) selectGroup(item) }
            itemXmlModel.itemClick = View.OnClickListener {
                if (editMode) {
                    selectGroup(item)
                } else {
                    IntercomGroupActivity.start(this@RealTimeIntercomActivity, device, item)
                }
            }
        }
        //设置分割线
        if (position == baseAdapter.itemCount - 1) {
            itemXmlModel.divideVisible.set(false)
        } else {
            itemXmlModel.divideVisible.set(true)
        }
        return itemXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Header and footer are inflated without a parent and bound to the shared xmlModel before
        // being added to the list.
        val headBinding = DataBindingUtil.inflate<ViewHeadIntercomGroupBinding>(LayoutInflater.from(this), R.layout.view_head_intercom_group, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)

        val foorBinding = DataBindingUtil.inflate<ViewFooterIntercomGroupBinding>(LayoutInflater.from(this), R.layout.view_footer_intercom_group, null, false)
        foorBinding.xmlmodel = xmlModel
        addFooterView(foorBinding.root)
    }

    override fun initToolBar() {
        super.initToolBar()
        // The edit/complete control comes from the toolbar, so this must run after
        // super.initToolBar has set it up.
        completeView = toolbar?.findViewById<TextView>(R.id.titleComplete)
        completeView?.setOnClickListener { toggleEditMode() }
        refreshToolbar(false)
    }

    override fun initXmlModel() {
        // At this point talkGroups is usually still empty, so haveItem starts false until the
        // first load returns.
        xmlModel.haveItem.set(talkGroups.size > 0)
        xmlModel.titleText.set(getString(R.string.pls_select_musicgroup))
        xmlModel.smallTitleText.set(getString(R.string.pls_select_musicgroup_edit))
        xmlModel.addClick = View.OnClickListener { doAdd() }
        xmlModel.deleteClick = View.OnClickListener { deleteSelectedGroup() }
        xmlModel.isButtonVis.set(true)

        binding?.xmlmodel = xmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5 is handled; its "object" extra is the new name, sent to the group
        // saved in curRenameId.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5 -> {
                    val name = data?.getStringExtra("object")
                    if (name != null) {
                        musicSdk?.renameTalkGroup(udn, curRenameId, name, musicType)
                    }
                }
            }
        }
    }

    /**
     * Runs on each return to the screen, so groups added or changed on other screens show up;
     * nothing loads when there is no device.
     */
    override fun onStart() {
        super.onStart()
        if (device != null) {
            showLoadingDlg(R.string.password_edit, 0,
                    BaseActivity.DATA_TIME_OUT, messageHandler)
            musicSdk?.getTalkGroupList(udn, musicType)
        }
    }

    override fun renameGroupStateUpdate(groupId: Int, groupName: String?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.renameGroupStateUpdate(groupId, groupName, resultCode, musicType)
        if (resultCode == 0) {
            // A rename result for another group id causes no reload.
            if (groupId == curRenameId) {
                musicSdk?.getTalkGroupList(udn, this.musicType)
            }
        }

    }

    /**
     * Code 0 is the list-load timeout and code 1 the delete timeout; any other code is ignored.
     */
    private var messageHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var message = ""
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    this.removeMessages(0)
                    message = getString(R.string.error_request_folder)
                }
                1 -> {
                    closeLoadingDialog()
                    this.removeMessages(1)
                    message = getString(R.string.del_fail_txt)
                }
                else -> return
            }
            // Both timeout branches end in the same failure toast, differing only in its text.
            CustomDialog.showToastDialog(this@RealTimeIntercomActivity, message, R.drawable.ic_dlg_failure)
        }
    }
}
