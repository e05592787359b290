/*
 * Shows the song sheets of a device's background music and lets the user open, create and delete
 * them. start() passes the device and music bean as extras, initIntentData() reads them back and
 * asks musicSdk for the sheet list, and songSheetUpdate() receives the reply and fills the
 * adapter. Replies to create and delete requests both trigger a new list request, so the screen
 * always redraws from a fresh list. A loading dialog guards the list request: messageHandler shows
 * a failure toast on message 3 unless a list reply removes that message first. Edit mode swaps the
 * adapter data to user sheets only and turns rows into single-select items.
 */
package com.it2.solmeno.module.control.music.hope

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityHopeSheetsBinding
import com.solmeno.moogen.ui.databinding.ItemMusiclibraryBinding
import com.solmeno.moogen.ui.databinding.ViewFooterLibraryBinding
import com.solmeno.moogen.ui.databinding.ViewHeadLibraryBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import java.io.Serializable

class HopeSheetsActivity : BaseSwipeRecyclerViewActivity<ActivityHopeSheetsBinding>() {
    companion object {
        /**
         * 启动当前Activity
         */
        fun start(activity: Activity, device: DeviceBean?, musicBean: MusicBean<*>?) {
            // The keys "Bean" and "MusicBean" must match the keys that initIntentData() reads.
            val intent = Intent(activity, HopeSheetsActivity::class.java)
            // Only non-null values of a supported type are put as extras
            arrayOf<Pair<String, Any?>>("Bean" to device, "MusicBean" to musicBean).forEach { (key, value) ->
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    private var device: DeviceBean? = null
    private var quickPlayFragment: QuikPlayFragment? = null
    /**
     * Holds systemSongs followed by userSongs; this is the adapter data outside edit mode.
     */
    private val allSongs = ArrayList<SongInfo<*>>()
    /**
     * Holds sheets whose id is "main" or "favorite".
     */
    private val systemSongs = ArrayList<SongInfo<*>>()
    /**
     * Holds every sheet except the system ones and "curr"; this is the only data edit mode shows,
     * so system sheets can't be selected there.
     */
    private val userSongs = ArrayList<SongInfo<*>>()
    /**
     * One instance is shared by the activity binding, the header and the footer, so setting isEdit
     * or haveItem updates all three views.
     */
    val xmlModel by lazy { CurrentListXmlModel() }
    private var editMode = false
    /**
     * Single selection: at most one sheet is marked at a time, and rows compare against it by
     * equality.
     */
    private var currentEditItem: SongInfo<*>? = null
    private var musicBean: MusicBean<*>? = null
    private var titleCompleteView: TextView? = null
    override fun getLayoutID(): Int =
        R.layout.activity_hope_sheets
    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * Builds a fresh row model on every bind, so any change to editMode or currentEditItem appears
     * only after notifyDataSetChanged().
     */
    override fun initItemXmlModel(p: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicLibraryItemXmlModel()
        xmlModel.iconVis.set(true)
        xmlModel.dirNameVis.set(true)
        xmlModel.ivRightVis.set(true)
        xmlModel.setIcon.set(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_arrow_right))
        if (item is SongInfo<*>) {
            // The cast requires songID to be a String; any other type throws ClassCastException.
            val songID = item.songID as String
            if (!editMode) {
                when (songID) {
                    "main" -> {
                        xmlModel.dirName.set(getString(R.string.local_music))
                        xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray))
                    }
                    "favorite" -> {
                        xmlModel.dirName.set(getString(R.string.my_fav))
                        xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_like_gray))
                    }
                    else -> {
                        xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
                        // A null or blank name falls back to the "unknow" string; for example, "
                        // " trims to "", fails takeIf, and the run block sets the fallback.
                        item.songName?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let {
                            xmlModel.dirName.set(it)
                        } ?: kotlin.run {
                            xmlModel.dirName.set(getString(R.string.unknow))
                        }
                    }
                }
            } else {
                // In edit mode the icon shows the selection state in place of the sheet-type icon.
                if (item == currentEditItem) {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                } else {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                }
                when (songID) {
                    "main" -> {
                        xmlModel.dirName.set(getString(R.string.local_music))
                    }
                    "favorite" -> {
                        xmlModel.dirName.set(getString(R.string.my_fav))
                    }
                    else -> {
                        item.songName?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let {
                            xmlModel.dirName.set(it)
                        } ?: kotlin.run {
                            xmlModel.dirName.set(getString(R.string.unknow))
                        }
                    }
                }
            }
            xmlModel.selectClick = View.OnClickListener {
                selectItem(item)
            }
            // One click handler serves both modes: in edit mode it selects the row, otherwise it
            // opens the sheet's songs.
            xmlModel.itemClick = View.OnClickListener {
                if (editMode) {
                    selectItem(item)
                } else {
                    var sheetName = item.songName?.trim()?.toString()
                    // System sheets are opened with a localized title, and user sheets with their
                    // own trimmed name, which may be null.
                    when (songID) {
                        "main" -> sheetName = getString(R.string.local_music)
                        "favorite" -> sheetName = getString(R.string.my_fav)
                    }
                    HopeSongsActivity.start(this, device, sheetName, item.songID as String, musicBean)
                }
            }
            xmlModel.deleteClick = View.OnClickListener {
                confirmDeleteSong(item)
            }
        }
        // Hides the divider only on the row at the adapter's last position.
        if (p == baseAdapter.itemCount - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        (binding as ItemMusiclibraryBinding).swipeItemlayout.canTouch = !editMode
        return xmlModel
    }

    override fun getItemLayoutID(): Int = R.layout.item_musiclibrary

    override fun initIntentData() {
        // The cast is non-null, so a missing "Bean" extra throws here. The list request that
        // follows relies on device and musicBean being set first.
        device = intent.getSerializableExtra("Bean") as DeviceBean
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        requestSongSheetList()
    }

    override fun initToolBar() {
        super.initToolBar()
        // The toolbar's complete view doubles as the edit toggle; its look is set by
        // updateEditMode().
        titleCompleteView = toolbar?.findViewById(R.id.titleComplete)
        titleCompleteView?.let {
            it.visibility = View.VISIBLE
            it.run {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
                text = ""
            }
            it.setOnClickListener {
                toggleEditMode()
            }
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        DataBindingUtil.inflate<ViewHeadLibraryBinding>(LayoutInflater.from(this), R.layout.view_head_library, null, false).let {
            it.xmlmodel = xmlModel
            addHeaderView(it.root)
        }
        DataBindingUtil.inflate<ViewFooterLibraryBinding>(LayoutInflater.from(this), R.layout.view_footer_library, null, false).let {
            it.xmlmodel = xmlModel
            addFooterView(it.root)
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initXmlModel() {
        quickPlayFragment = supportFragmentManager.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        // device!! requires that device is already read from the intent when this runs.
        quickPlayFragment?.updateViews(musicBean, device!!)
        xmlModel.titleText.set(getString(R.string.pls_select_songlist_edit))
        // The header/footer delete acts on the current edit selection, which may be null if
        // nothing is selected.
        xmlModel.deleteClick = View.OnClickListener {
            confirmDeleteSong(currentEditItem)
        }
        xmlModel.addClick = View.OnClickListener {
            NameActivity.start(this@HopeSheetsActivity, "", true, 14)
        }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Takes a new music bean only if it belongs to this device's background music (its udn equals
     * device.backMusicUdn) and the quick-play fragment is attached. Inside the let blocks,
     * musicBean is the parameter, so `this.musicBean = musicBean` stores the incoming bean.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, musicBean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, musicBean, resultCode, musicType)
        device?.let {
            if (it.backMusicUdn != null) {
                musicBean?.let {
                    if (it.udn != null) {
                        if (device?.backMusicUdn == it.udn) {
                            quickPlayFragment?.let {
                                if (it.isAdded) {
                                    this.musicBean = musicBean
                                    quickPlayFragment?.updateViews(musicBean, device!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private var messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 3 is the id given to showLoadingDlg() in requestSongSheetList(); when it
                // arrives, no list reply has removed it, so the dialog closes and a failure toast
                // is shown.
                3 -> {
                    closeLoadingDialog()
                    removeMessages(3)
                    CustomDialog.showToastDialog(this@HopeSheetsActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
                }
            }
        }
    }

    override fun <C> songSheetUpdate(musicBean: MusicBean<*>?, sheetInfo: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, sheetInfo, cmd, total, code, musicType)
        cmd?.let {
            // cmd must be a COMMAND.HopeJsonCmd, or the cast throws.
            when (it as COMMAND.HopeJsonCmd) {
                COMMAND.HopeJsonCmd.GET_SHEET_LIST -> {
                    allSongs.clear()
                    systemSongs.clear()
                    userSongs.clear()
                    sheetInfo?.let { ss ->
                        ss.forEach {
                            val songID = it.songID as String
                            // For example, the ids [curr, main, rock, favorite] give systemSongs
                            // [main, favorite], userSongs [rock] and allSongs [main, favorite,
                            // rock]; "curr" is dropped and system sheets always come first.
                            when {
                                songID == "main" || songID == "favorite" -> systemSongs.add(it)
                                songID != "curr" -> userSongs.add(it)
                            }
                        }
                        allSongs.addAll(systemSongs)
                        allSongs.addAll(userSongs)
                    }
                    // A null sheetInfo leaves all three lists empty, so haveItem becomes false.
                    xmlModel.haveItem.set(allSongs.size > 0)
                    baseAdapter.setData(allSongs)
                    baseAdapter.notifyDataSetChanged()
                    closeLoadingDialog()
                    // Cancels the pending timeout so the failure toast does not follow a
                    // successful load.
                    messageHandler.removeMessages(3)
                }
                COMMAND.HopeJsonCmd.NEW_SHEET -> {
                    allSongs.clear()
                    // A created sheet is not added locally; the whole list is requested again.
                    requestSongSheetList()
                }
                COMMAND.HopeJsonCmd.DELETE_SHEET -> {
                    allSongs.clear()
                    // Sends the same request as requestSongSheetList() but without the loading
                    // dialog or timeout message.
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing unless musicBean is of type HOPE; in that case the list stays empty.
     */
    fun requestSongSheetList() {
        musicBean?.let {
            if (it.musicType == BackgroundMusic.MusicType.HOPE) {
                musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                showLoadingDlg(R.string.password_edit, 3, BaseActivity.DATA_TIME_OUT, messageHandler)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        musicSdk?.getPartyInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending timeout so no toast appears while the activity is stopped.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply with request code 5 creates a sheet, named by the "object" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            data?.getStringExtra("object").toString().takeIf { it.isNotEmpty() }?.let {
                createSongSheet(device, it)
            }
        }
    }

    /**
     * The result comes back through songSheetUpdate() as NEW_SHEET, which reloads the list.
     */
    fun createSongSheet(bean: DeviceBean?, newName: String) {
        musicSdk?.creatSongSheet(bean?.backMusicUdn, newName, PellezaUtils.getMusicType(bean?.type))
    }

    fun confirmDeleteSong(item: SongInfo<*>?) {
        val title = getString(R.string.delete_yudar_folder)
        val message = getString(R.string.dele_music_list_warming)
        val delString = getString(org.linphone.R.string.confirm)
        // The delete request is sent only when the user confirms; a null item sends a null song
        // ID. The reply arrives as DELETE_SHEET and reloads the list.
        CustomDialog.showCustomDialog(this, title, message, delString, DialogInterface.OnClickListener { _, _ ->
            musicSdk?.delSongSheet(device?.backMusicUdn, item?.songID, PellezaUtils.getMusicType(device?.type))
        })
    }

    fun selectItem(info: SongInfo<*>?) {
        currentEditItem = info
        // Rebinds every row so the previous selection loses its icon and the new one gains it.
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * The order is needed: the data and editMode are switched before the rebind, because
     * initItemXmlModel() reads editMode for icons and swipe state.
     */
    fun toggleEditMode() {
        editMode = !editMode
        xmlModel.isEdit.set(editMode)
        updateEditMode(editMode)
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the toolbar and adapter data for the given mode without changing editMode itself, so
     * applySkin() can call it again to reapply the current state.
     */
    fun updateEditMode(editMode: Boolean) {
        if (editMode) {
            baseAdapter.setData(userSongs)
            // Back is hidden in edit mode, so the complete view is the way out of it.
            toolbarBack?.visibility = View.INVISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            titleCompleteView?.run {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = getString(com.zf.iosdialog.R.string.complete)
            }
            title = getString(R.string.edit_song_list)
        } else {
            baseAdapter.setData(allSongs)
            toolbarBack?.visibility = View.VISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            titleCompleteView?.run {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
                text = ""
            }
            title = getString(R.string.yodar_music_library)
        }
    }

    override fun applySkin() {
        super.applySkin()
        quickPlayFragment?.applySkin()
        // Resets the edit icon after the skin change; the updateEditMode() call below then
        // replaces it with the "complete" text if edit mode is on.
        titleCompleteView?.run {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
        }
        updateEditMode(editMode)
    }

}
