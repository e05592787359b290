/*
 * Shows the songs of one song sheet on a background-music device, loads them in pages of 16 and
 * lets the user play, delete, download or add songs to a list, one at a time or in a multi-select
 * edit mode. start packs the device, sheet and music bean into the intent, and initIntentData
 * reads them back. onStart requests the first page behind a loading dialog with a timeout. The
 * songInfoUpdate and songSheetUpdate callbacks merge each page into allSongs, rebuild the per-row
 * selected flags and refresh the adapter, and scrolling to the bottom asks for the next page at
 * offset allSongs.size. The edit-mode state (isEditMode, isSelectAll, selected and selectedSongs)
 * is shared by the row click handlers, the toolbar buttons and the bottom action bar, and
 * setEditUi resets it on every mode switch.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityBoshengCollectMusicBinding
import com.solmeno.moogen.ui.databinding.ItemMusicBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.AddToListActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.io.Serializable

class BoshengCollectMusicActivity : BaseSingleRecyclerViewActivity<ActivityBoshengCollectMusicBinding>() {

    /**
     * Bound to the layout in initXmlModel; holds the bottom-bar click handlers and the isEdit,
     * isFragVisibity and haveItem flags that the layout reads.
     */
    val xmlModel by lazy { CurrentListXmlModel() }
    /**
     * One flag per row, indexed by adapter position, so flag i belongs to allSongs[i]. It stays
     * null until the first page arrives and is rebuilt at the new size after every page.
     */
    private var selected: BooleanArray ?= null  //保存选中的位置
    /**
     * While true, songs from pages that arrive later are selected too. setEditUi resets it on
     * every mode switch.
     */
    var isSelectAll = false   //全选

    private var device: DeviceBean? = null  //传入的设备
    private var songInfo: SongInfo<*>? = null  //点击的歌单列表项
    private var musicBean: MusicBean<*>? = null  //音乐设备信息
    /**
     * The scroll listener only asks for another page while this is false. songInfoUpdate sets it
     * back to false when a type 1 list arrives.
     */
    private var load = false
    /**
     * Holds the songs in arrival order, with duplicates skipped by contains, so SongInfo equality
     * decides what counts as the same song. Its size is the offset for the next page request.
     */
    private val allSongs:ArrayList<SongInfo<*>> = ArrayList() //存放所有歌曲
    /**
     * Kept in step with the selected flags by selectSingle, toggleSelectAll and setEditUi. It is
     * the list that the bottom-bar actions send.
     */
    private val selectedSongs: ArrayList<SongInfo<*>> = ArrayList() //当前选择的歌曲

    /**
     * The sheet id is taken from songID only when that value is an Int; otherwise it stays null. A
     * null id makes the play-on-click path return without playing.
     */
    private var id: Int? = null
    private var songName: String? = null
    private var quickPlayFragment: QuikPlayFragment? = null
    private var completeView: TextView?=null
    /**
     * Switches the row icons, the swipe-to-delete gesture, the row click action and the visibility
     * of the quick-play fragment.
     */
    var isEditMode=false
    var oldScrollY = 0f
    var scrollY = 0f

    companion object {
        fun start(
            activity: Activity,
            device: DeviceBean?,
            item: SongInfo<*>?,
            bean: MusicBean<*>?
        ) {
            // Values may be null. A null value matches none of the type checks below, so its extra
            // is simply not put.
            val pairs = arrayOf(
                "Bean" to device,
                "SongInfo" to item,
                "MusicBean" to bean
            )
            var intent = Intent(activity, BoshengCollectMusicActivity::class.java)
            // The checks run in order and the first match wins, so a value that is both
            // Serializable and Parcelable is stored as Serializable. initIntentData reads all
            // three extras with getSerializableExtra.
            pairs.forEach {
                if (it.second is String) {
                    intent.putExtra(it.first, it.second as String)
                } else if (it.second is Int) {
                    intent.putExtra(it.first, it.second as Int)
                } else if (it.second is Long) {
                    intent.putExtra(it.first, it.second as Long)
                } else if (it.second is Double) {
                    intent.putExtra(it.first, it.second as Double)
                } else if (it.second is Float) {
                    intent.putExtra(it.first, it.second as Float)
                } else if (it.second is Boolean) {
                    intent.putExtra(it.first, it.second as Boolean)
                } else if (it.second is Serializable) {
                    intent.putExtra(it.first, it.second as Serializable)
                } else if (it.second is Parcelable) {
                    intent.putExtra(it.first, it.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_bosheng_collect_music
    }

    override fun applySkin() {
        super.applySkin()
        // Passes the skin change on to the quick-play fragment, which the base call does not
        // reach.
        quickPlayFragment?.applySkin()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Lets rows swipe open to show the delete action. initItemXmlModel turns the gesture off
        // per row while edit mode is on.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    override fun initIntentData() {
        // A missing extra yields null here, and the cast keeps it null.
        songInfo = intent?.getSerializableExtra("SongInfo") as SongInfo<*>?
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        songInfo?.let {
            // songID is generic, so only an Int value is kept as the sheet id used in every
            // request.
            if (it.songID is Int) {
                id = it.songID as Int
            }
            songName = it.songName
            // Uses the sheet name as the screen title. setEditUi puts it back when edit mode ends.
            title = songName
        }
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        // A new model is built on every bind, so the icon, the divider and the handlers always
        // reflect the current mode and selection.
        var model = MusicXmlModel()
        if (item is SongInfo<*>) {
            var name = item.songName?.trim()
            var albumName = item.albumName?.trim()
            var artist = item.artist?.trim()
            //编辑模式
            if (isEditMode) {
                // Reads the flag for this position. While selected is still null, the comparison
                // with true fails and the row shows as unselected.
                var iconId = if (selected?.get(position) == true) {
                    R.drawable.ic_select
                } else {
                    R.drawable.ic_no_select_gray
                }
                model.icon.set(ResourceUtils.getDrawable(this,iconId))
                model.isAddToVisibity.set(false)     //隐藏右边的图标
            } else {
                model.icon.set(ResourceUtils.getDrawable(this,R.drawable.ic_music_library))
                model.isAddToVisibity.set(true)     //显示右边的图标
            }
            model.isArrow.set(false)
            // Names are trimmed first, so a name made only of spaces also falls back to the
            // unknown-name string.
            if (name.isNullOrEmpty()) {
                model.name.set(getString(R.string.unknow))
            } else {
                model.name.set(name)
            }
            // With artist "A" and album "B" the subtitle is "A - B". With only one of them, that
            // one is used. With neither, isNotNull is set to false and the subtitle is left unset.
            if (!albumName.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                model.subname.set("$artist - $albumName")
                model.isNotNull.set(true)
            } else if (!albumName.isNullOrEmpty()) {
                model.subname.set(albumName)
                model.isNotNull.set(true)
            } else if (!artist.isNullOrEmpty()) {
                model.subname.set(artist)
                model.isNotNull.set(true)
            } else {
                model.isNotNull.set(false)
            }
            (binding as ItemMusicBinding).ivRight.visibility = View.GONE
            //点击播放
            model.itemClick = View.OnClickListener {
                if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                    if (!isEditMode) {  //不是编辑模式，点击播放
                        // If the sheet id is null, the return@OnClickListener leaves the listener
                        // before play is called.
                        musicSdk?.play(device?.backMusicUdn,item,PellezaUtils.getMusicType(device?.type),id ?: return@OnClickListener,2)
                    } else {
                        selectSingle(position,item)
                    }
                } else if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                    if (!isEditMode) {  //不是编辑模式，点击播放
                        musicSdk?.play(device?.backMusicUdn,item.songID as Int,item.albumID,null, null,null,PellezaUtils.getMusicType(device?.type))
                    }
                }
            }

            // Hides the divider only under the last row; with 10 rows, position 9 gets none.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                model.divideVisible.set(false)   //设置分隔线是否显示
            } else {
                model.divideVisible.set(true)  //设置分隔线是否显示
            }
            //选中
            model.selectClick = View.OnClickListener {
                if (isEditMode) {
                    selectSingle(position,item)
                }
            }
            //点击更多
            model.addToClick = MoreButtonClickListener(this,item)
            //点击删除
            model.deleteClick = View.OnClickListener {
                // The outcome arrives in songSheetUpdate as DEL_FROM_FAVO, which on success
                // reloads the list from offset 0.
                musicSdk?.delInSongSheet(device?.backMusicUdn,item,id,PellezaUtils.getMusicType(device?.type))
            }

        }
        (binding as ItemMusicBinding).swipeItemlayout.setCanTouch(!isEditMode)
        return model
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    //初始化titlecontent
    override fun initToolBar() {
        super.initToolBar()
        // The complete button lives inside the toolbar layout, so it is looked up there.
        completeView = toolbar?.findViewById<TextView>(R.id.titleComplete)
        //点击complete
        completeView?.setOnClickListener {
            toggleEditMode()
        }
        //点击返回或全选
        toolbarBack?.setOnClickListener{
            toggleSelectAll()
        }
        setEditUi(false)
    }

    override fun initXmlModel() {
        // The fragment is taken from the layout, not created here. device!! requires the Bean
        // extra to be present.
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device!!)
        xmlModel.isFragVisibity.set(true)
        // distance is the content height minus the viewport height. With 2400 px of content in a
        // 1600 px view it is 800, and the next page is requested only when scrollTop equals
        // exactly 800.
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollTop, _, _ ->
            val distance = v?.getChildAt(0)?.measuredHeight!! - v.measuredHeight
            //滑动到底部时加载更多
            if (scrollTop == distance) {
                if (!load) {
                    binding?.layRefresh?.visibility = View.VISIBLE
                    loadingSongs()
                }
            }
        })
        // The bottom bar acts on selectedSongs, so these handlers only matter once rows have been
        // selected in edit mode.
        xmlModel.addtoClick = View.OnClickListener { addSelectedToList() }
        xmlModel.downloadClick = View.OnClickListener { downloadSelected() }
        xmlModel.playClick = View.OnClickListener { playSelected() }
        binding?.xmlmodel = xmlModel


    }

    fun loadingSongs() {
        // Asks for 16 songs starting at the number already loaded; with 32 loaded, the request
        // starts at 32.
        musicSdk?.getSongsInSheet(device?.backMusicUdn,id,allSongs.size,16,2,PellezaUtils.getMusicType(device?.type))
    }

    override fun onStart() {
        super.onStart()
        if (device != null) {
            // The timeoutHandler is passed along so that a timeout can reach it as message 0. Both
            // update callbacks remove message 0 as soon as a reply arrives.
            showLoadingDlg(R.string.password_edit,0, DATA_TIME_OUT,timeoutHandler)
            // Every onStart asks for page 0 again, for example after returning from another
            // screen. Songs already held are skipped by the contains check when they come back.
            musicSdk?.getSongsInSheet(device?.backMusicUdn,id,0,16,2,PellezaUtils.getMusicType(device?.type))
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending timeout so that the error dialog cannot appear after the activity has
        // stopped.
        timeoutHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which
     * for an activity is the main thread.
     */
    private var timeoutHandler:Handler? = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 is the timeout path: it closes the loading dialog, clears any repeat of
            // itself and shows the request-failed dialog.
            if (msg.what ==0){
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@BoshengCollectMusicActivity,getString(R.string.error_request_folder),R.drawable.ic_dlg_failure)
            }
        }
    }

    //歌曲列表更新
    override fun songInfoUpdate(
        musicBean: MusicBean<*>?,
        list: ArrayList<SongInfo<Any>>?,
        type: Int,
        total: Int,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.songInfoUpdate(musicBean, list, type, total, resultCode, musicType)
        closeLoadingDialog()
        timeoutHandler?.removeMessages(0)
        // Only type 1 replies change the list here; other types just close the loading dialog and
        // cancel the timeout above.
        if (type == 1) {
            load = false
            if (list!=null) {
                for (info in list) {
                    if (!allSongs.contains(info)) {
                        allSongs.add(info)
                    }
                }
            }
            binding?.layRefresh?.visibility = View.GONE
            // The flag array is rebuilt at allSongs.size after every page, so each row position
            // has a slot. Each flag follows selectedSongs, and all are set true when select-all is on, which
            // makes newly loaded songs selected as well.
            selected = BooleanArray(allSongs.size) { selectedSongs.contains(allSongs[it]) }
            if (isSelectAll) {
                selectedSongs.clear()
                selectedSongs.addAll(allSongs)
                selected?.fill(true)
            }
            // Hands the adapter the whole accumulated list, not just the new page, so row
            // positions keep matching the selected indices.
            baseAdapter?.setData(allSongs)
            baseAdapter?.notifyDataSetChanged()
        }
    }

    override fun <C> songSheetUpdate(
        musicBean: MusicBean<*>?,
        list: ArrayList<SongInfo<Any>>?,
        cmd: C,
        total: Int,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        closeLoadingDialog()
        timeoutHandler?.removeMessages(0)
        // Replies for other music types only close the dialog and cancel the timeout; cmd is cast
        // to BoShengJsonCmd only inside this branch.
        if (musicType == BackgroundMusic.MusicType.BOSHENG) {
            binding?.layRefresh?.visibility = View.GONE
            var dialog: DialogHelp? = null
            var drawable: Drawable? = null
            when (cmd as COMMAND.BoShengJsonCmd) {
                COMMAND.BoShengJsonCmd.ADD_TO_FAVO -> {
                    // A resultCode of 0 means success for each command handled here.
                    if (resultCode == 0) {
                        dialog = DialogHelp(
                            this@BoshengCollectMusicActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.add_to_musiclist_success,
                            R.string.add_to_musiclist_success
                        )
                        dialog.setDetail(resources.getString(R.string.add_to_musiclist_success))
                        drawable =
                            ResourceUtils.getDrawable(this@BoshengCollectMusicActivity, R.drawable.ic_dlg_ok)
                    } else {
                        dialog = DialogHelp(
                            this@BoshengCollectMusicActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.add_to_musiclist_failure,
                            R.string.add_to_musiclist_failure
                        )
                        dialog.setDetail(resources.getString(R.string.add_to_musiclist_failure))
                        drawable =
                            ResourceUtils.getDrawable(this@BoshengCollectMusicActivity, R.drawable.ic_dlg_failure)
                    }
                    dialog.setProgressBarImage(drawable)
                    dialog.show(1000)
                }
                COMMAND.BoShengJsonCmd.DEL_FROM_FAVO -> {
                    if (resultCode == 0) {
                        dialog = DialogHelp(
                            this@BoshengCollectMusicActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.has_delete,
                            R.string.has_delete
                        )
                        dialog.setDetail(resources.getString(R.string.has_delete))
                        drawable =
                            ResourceUtils.getDrawable(this@BoshengCollectMusicActivity, R.drawable.ic_dlg_ok)
                        dialog.setProgressBarImage(drawable)
                        dialog.show(1000)
                        // Both lists are cleared before the reload, so the screen rebuilds from
                        // offset 0. Until the reply arrives, selected keeps its old size.
                        allSongs.clear()
                        selectedSongs.clear()
                        musicSdk?.getSongsInSheet(device?.backMusicUdn,id,0,16,2,PellezaUtils.getMusicType(device?.type))
                    } else {
                        dialog = DialogHelp(
                            this@BoshengCollectMusicActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.del_fail_txt,
                            R.string.del_fail_txt
                        )
                        dialog.setDetail(resources.getString(R.string.del_fail_txt))
                        drawable = ResourceUtils.getDrawable(this@BoshengCollectMusicActivity, R.drawable.ic_dlg_failure)
                        dialog.setProgressBarImage(drawable)
                        dialog.show(1000)
                    }
                }
                COMMAND.BoShengJsonCmd.GET_SONGS_IN_SHEET -> {

                    // Does the same merge as songInfoUpdate and also sets haveItem, but leaves the
                    // load flag unchanged.
                    if (list!=null) {
                        for (info in list) {
                            if (!allSongs.contains(info)) {
                                allSongs.add(info)
                            }
                        }
                    }
                    selected = BooleanArray(allSongs.size) { selectedSongs.contains(allSongs[it]) }
                    if (isSelectAll) {
                        selectedSongs.clear()
                        selectedSongs.addAll(allSongs)
                        selected?.fill(true)
                    }
                    // haveItem is false only when the sheet holds no songs at all after the merge.
                    xmlModel.haveItem.set(allSongs.size>0)
                    baseAdapter?.setData(allSongs)
                    baseAdapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    /**
     * Flips the mode and then calls setEditUi, which clears the selection before the adapter
     * refresh. Because of that order, rows redraw with empty selection icons. The quick-play
     * layout is set to GONE in both directions, while isFragVisibity follows the mode.
     */
    fun toggleEditMode() {
        isEditMode=!isEditMode
        xmlModel.isEdit.set(isEditMode)
        binding?.layQuickPlay?.visibility = View.GONE
        setEditUi(isEditMode)
        baseAdapter?.notifyDataSetChanged()
        xmlModel.isFragVisibity.set(!isEditMode)
    }


    /**
     * 更新fragmentview
     */
    override fun <C> musicDeviceUpdate(
        type: COMMAND.ReceiveType?,
        cmd: C,
        bean: MusicBean<*>?,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        // Updates from any other device, or with a missing udn on either side, are ignored. The
        // comparison uses the device's backMusicUdn.
        if (device == null || device?.backMusicUdn == null || bean?.udn == null || device?.backMusicUdn != bean.udn) {
            return
        }
        // The fragment is only updated while it is attached; otherwise the new bean is not stored
        // either.
        if (quickPlayFragment != null && quickPlayFragment!!.isAdded) {
            this.musicBean = bean
            quickPlayFragment?.updateViews(musicBean, device!!)
        }

    }

    /**
     * 编辑模式下选中全部或全不选，否则关闭页面
     */
    fun toggleSelectAll() {
        // Selecting all copies every loaded song into selectedSongs and sets every flag. Clearing
        // empties both. Songs loaded later are handled by the isSelectAll check in the update
        // callbacks.
        if (isEditMode) {
            isSelectAll=!isSelectAll
            updateSelectIcon(isSelectAll)
            if (isSelectAll) {
                selectedSongs.clear()
                selectedSongs.addAll(allSongs)
                selected?.fill(true)
            } else {
                selectedSongs.clear()
                selected?.fill(false)
            }
            baseAdapter?.notifyDataSetChanged()
        } else finish()
    }

    /**
     * 选中图标
     */
    fun updateSelectIcon(isSelectAll: Boolean) {
        // The back button's left drawable doubles as the select-all tick, so the icon shows the
        // selection state.
        if (isSelectAll) {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0)
        } else {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0)
        }
    }


    /**
     * 按钮点击
     */
    //添加到列表
    fun addSelectedToList() {
        // With nothing selected, a failure dialog asks the user to choose a song and nothing is
        // started.
        if (selectedSongs.size == 0) {
            val dialog = DialogHelp(
                this@BoshengCollectMusicActivity,
                DialogHelp.DialogType.Execute,
                R.string.pls_choose_song,
                R.string.pls_choose_song
            )
            dialog.setDetail(resources.getString(R.string.pls_choose_song))
            dialog.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCollectMusicActivity, R.drawable.ic_dlg_failure))
            dialog.show(1000)
            return
        } else {
            for (info in selectedSongs) {
                // Each selected song's jsonObject is replaced by its string form before the list
                // is handed to AddToListActivity.
                info.jsonObject?.let {
                    info.jsonObject = it.toString()
                }
            }
        }
        // onActivityResult shows the success toast when a result comes back with request code 17
        // and RESULT_OK.
        AddToListActivity.start(this, device, selectedSongs as ArrayList<Any>, id)
    }

    fun downloadSelected() {
        // The request is sent only when something is selected. The message and the icon are chosen
        // by the same emptiness test, so an empty selection shows the choose-a-song prompt with
        // the failure icon.
        val msgId = if (selectedSongs.size == 0) {
            R.string.pls_choose_song
        } else {
            musicSdk?.downLoadCloudMusics(device?.backMusicUdn,selectedSongs,null,PellezaUtils.getMusicType(device?.type) )
            R.string.start_download
        }
        val imgId = if (selectedSongs.size == 0) {
            R.drawable.ic_dlg_failure
        } else {
            R.drawable.ic_dlg_ok
        }
        ToastUtils.showToast(this, msgId, imgId, Gravity.CENTER_HORIZONTAL or Gravity.CENTER)
    }

    fun playSelected() {
        // Works like downloadSelected but sends the selection as a play list: the request is sent
        // only when the selection is not empty.
        val msgId = if (selectedSongs.size == 0) {
            R.string.pls_choose_song
        } else {
            musicSdk?.playCloudMusicList(device?.backMusicUdn,selectedSongs, PellezaUtils.getMusicType(device?.type))
            R.string.start_play
        }
        val imgId = if (selectedSongs.size == 0) {
            R.drawable.ic_dlg_failure
        } else {
            R.drawable.ic_dlg_ok
        }
        ToastUtils.showToast(this, msgId, imgId, Gravity.CENTER_HORIZONTAL or Gravity.CENTER)


    }

    /**
     * 点选一个item 将状态保存在selected数组中
     */
    fun selectSingle(position: Int, item: SongInfo<*>?) {
        // Flips the flag at this position and adds or removes the song to match. The tick in the
        // toolbar shows checked once the count equals the loaded total, for example 5 of 5, but
        // isSelectAll itself is not changed here.
        if (selected?.get(position)==true) {
            selectedSongs.remove(item)
        } else {
            if (item!=null) {
                selectedSongs.add(item)
            }
        }
        selected!![position] = !selected!![position]
        updateSelectIcon(selectedSongs.size == allSongs.size)
        baseAdapter?.notifyDataSetChanged()
    }

    //切换编辑模式时更新标题栏
    fun setEditUi(flag: Boolean) {
        // Both directions start with an empty selection and isSelectAll false, so switching modes
        // never carries a selection over.
        selectedSongs.clear()
        selected?.fill(false)
        isSelectAll = false
        // In edit mode the back button shows the unselected tick, the button reads complete and
        // the title changes. Outside it, the back arrow, the edit icon with no text and the sheet
        // name come back.
        if (flag) {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0)
            completeView?.visibility = View.VISIBLE
            completeView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            completeView?.text = getString(com.zf.iosdialog.R.string.complete)
            title = getString(R.string.music_set)
        } else {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            completeView?.visibility = View.VISIBLE
            completeView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
            completeView?.text = ""
            title = songName
        }
    }

    /**
     * 接收点击更多的按钮
     */
    class MoreButtonClickListener(var activity: BoshengCollectMusicActivity, private var item: SongInfo<*>) : View.OnClickListener {

        override fun onClick(v: View?) {
            val dialog = AndroidDialog(activity)
            dialog.setTitle(activity.getString(R.string.yudar_more))
            val items = ArrayList<SheetItem>()
            items.add(
                SheetItem(
                    activity.getString(R.string.add_to_music_list),
                    1,
                    R.drawable.ic_add_to_list, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)
                )
            )
            items.add(
                SheetItem(
                    activity.getString(R.string.download),
                    2,
                    R.drawable.ic_download_gray, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)
                )
            )
            items.add(
                SheetItem(
                    activity.getString(R.string.look_singer),
                    3,
                    R.drawable.ic_singer, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)
                )
            )
            items.add(
                SheetItem(
                    activity.getString(R.string.look_album),
                    4,
                    R.drawable.ic_album_gray, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)
                )
            )
            dialog.setSheetItems(items, MoreMenuClickListener(activity, item, dialog))
            dialog.show()
        }

        class MoreMenuClickListener(var activity: BoshengCollectMusicActivity, var item: SongInfo<*>, var dialog: AndroidDialog) :
            OnSheetMyItemClickListner {
            override fun onClickItem(which: Int) {
                // The which value is the SheetItem id given in MoreButtonClickListener.
                when (which) {
                    1 -> {
                        //添加到列表
                        item.jsonObject?.let {
                            item.jsonObject = it.toString()
                        }
                        val list = ArrayList<Any>()
                        list.add(item)
                        AddToListActivity.start(activity, activity.device, list, activity.id)
                    }
                    2 -> {
                        //下载
                        var lists = ArrayList<SongInfo<*>>()
                        // Sends the single song through the same download request as the bulk
                        // action, wrapped in a one-item list.
                        lists.add(item)
                        BaseActivity.musicSdk?.downLoadCloudMusics(activity.device?.backMusicUdn,lists,null,PellezaUtils.getMusicType(activity.device?.type))
                        var imgId = R.drawable.ic_dlg_ok
                        var msgId = R.string.start_download
                        ToastUtils.showToast(activity, msgId, imgId, Gravity.CENTER_HORIZONTAL or Gravity.CENTER)
                    }
                    3 -> {
                        //查看歌手
                        val artist = item.artist
                        // A comma-separated artist string is split into names. For "A,B", a second
                        // sheet lists "A" with index 0 and "B" with index 1, and that index picks
                        // the name to search for.
                        if (artist.contains(",")) {
                            val split = artist.split(",")
                            if (split.size > 1) {
                                // The first sheet is closed before the second one opens.
                                dialog.close()
                                val dialog2 = AndroidDialog(activity)
                                dialog2.setTitle(activity.getString(R.string.look_singer))
                                val items2 = ArrayList<SheetItem>()
                                split.forEachIndexed { index, it ->
                                    items2.add(
                                        SheetItem(
                                            it,
                                            index,
                                            R.drawable.ic_singer, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)
                                        )
                                    )
                                }
                                dialog2.setSheetItems(items2, object : OnSheetMyItemClickListner {
                                    override fun onClickItem(which: Int) {
                                        SearchSingerActivity.start(activity, activity.device, split[which], activity.musicBean)
                                        dialog2.close()
                                    }

                                })
                                dialog2.show()
                            } else {
                                // A single name after the split searches for the whole artist
                                // string unchanged.
                                SearchSingerActivity.start(activity as Activity, activity.device, item.artist, activity.musicBean)
                            }
                        } else {
                            SearchSingerActivity.start(activity as Activity, activity.device, item.artist, activity.musicBean)
                        }


                    }
                    4 -> {
                        //查看专辑
                        SearchAlbumActivity.start(activity as Activity, activity.device, item.albumName, item.albumMid, activity.musicBean)
                    }
                }
                // Runs after every choice, including the singer path that has already closed this
                // sheet.
                dialog.close()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 17 with RESULT_OK is treated as a successful add to a music list.
        if (Activity.RESULT_OK == resultCode && requestCode == 17) {
            ToastUtils.showToast(
                this,
                R.string.add_to_musiclist_success,
                R.drawable.ic_dlg_ok,
                Gravity.CENTER
            )
        }
    }

}
