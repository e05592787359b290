/*
 * Lets the user pick a destination folder, or a Hope song sheet, on a background-music device and
 * returns the choice to the calling activity through setResult. Each onStart calls requestDirList,
 * which asks musicSdk for the first page for the device's music type and arms a handler timeout.
 * The SDK callbacks dirInfo and songSheetUpdate fill the lists, filter them and hand them to
 * baseAdapter. Scrolling past the end pages further through loadMoreDirs. The header's add button
 * leads through onActivityResult to folder or sheet creation, whose callbacks trigger a reload.
 */
package com.it2.solmeno.module.control.music

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityYodarMusicLibraryBinding
import com.solmeno.moogen.ui.databinding.ViewFooterAddtoFolderBinding
import com.solmeno.moogen.ui.databinding.ViewHeadAddtoFolderBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.io.Serializable

/**
 * Picking an item either returns its name and id with RESULT_OK or, at root level, opens a
 * second-level picker whose result is passed straight through.
 */
class MusicAddToFolderActivtiy                     : BaseSwipeRecyclerViewActivity<ActivityYodarMusicLibraryBinding>() {

    companion object {

        /**
         * A null device or currentId matches no branch of the when, so that extra is left out and
         * initIntentData reads null for it.
         */
        fun start(activity: Activity, device: DeviceBean?, currentId: String?) {
            val intent = Intent(activity, MusicAddToFolderActivtiy::class.java)
            // Each extra is put according to its runtime type
            for ((key, value) in arrayOf<Pair<String, Any?>>("Bean" to device, "CurrentId" to currentId)) {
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
            // The caller must handle request code 8 to receive the "object" name and "extra" id
            // this activity returns.
            activity.startActivityForResult(intent, 8)
        }
    }


    /**
     * True while a next-page request is in flight. dirInfo clears it, and while it is set both the
     * scroll trigger and loadMoreDirs do nothing.
     */
    private var load = false
    /**
     * Set in dirInfo by comparing the number of names held with the total the device reports, and
     * read by loadMoreDirs.
     */
    private var hasMore = false
    /**
     * Decided from the first entry left in dirList after filtering. It chooses the item click
     * behaviour and whether the right arrow is shown.
     */
    private var root = false
    var oldScrollY = 0f
    var scrollY = 0f
    private var layoutManager: LinearLayoutManager? = null
    var total: Int? = null
    private var device: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null
    private var creatingFolder = false
    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null
    private var footerBinding: ViewFooterAddtoFolderBinding? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Id of the folder or sheet being added from; entries with this id are filtered out so it
     * cannot be picked as its own target.
     */
    private var currentId: String? = ""
    /**
     * dirList is what the adapter shows after filtering. allDirList keeps every deduplicated entry
     * received and supplies the paging offset and the count compared with the reported total.
     */
    var dirList = ArrayList<DirItem<*>>()
    private var allDirList = ArrayList<DirItem<*>>()
    private val songList = ArrayList<SongInfo<*>>()
    /**
     * Both values are Handler message codes; they identify the timeout so cancelTimeout can remove
     * just that one.
     */
    private val TIME_OUT_REQUEST_DIR = 3
    private val TIME_OUT_CREATE_DIR = 0

    /**
     * Runs only when a timeout fires before its reply arrives. Each reply handler cancels its
     * timeout, so this message is never delivered when the reply comes in time. Every message
     * closes the loading dialog before the failure toast.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            super.handleMessage(msg)
            when (msg.what) {
                TIME_OUT_CREATE_DIR -> {
                    cancelTimeout(TIME_OUT_CREATE_DIR)
                    ToastUtils.showToast(this@MusicAddToFolderActivtiy,
                            R.string.error_creat_yudar_folder,
                            R.drawable.ic_dlg_failure, Gravity.CENTER)
                }

                TIME_OUT_REQUEST_DIR -> {
                    cancelTimeout(TIME_OUT_REQUEST_DIR)
                    ToastUtils.showToast(this@MusicAddToFolderActivtiy,
                            R.string.error_request_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    val xmlModel: YodarMusicLibraryXmlModel by lazy { YodarMusicLibraryXmlModel() }

    /**
     * Keeps the first entry for each name, in place. For names [A, B, A, C], at i = 2 the match
     * with j = 0 removes A. The i-- cancels the following i++, so index 2 is checked again and now
     * holds C, giving [A, B, C].
     */
    private fun removeDuplicateNames(list: ArrayList<DirItem<*>>): ArrayList<DirItem<*>> {
        var i = 0
        while (i < list.size) {
            for (j in 0 until i) {
                if (list[i].name.equals(list[j].name)) {
                    list.removeAt(i)
                    i--
                    break
                }
            }
            i++
        }
        return list
    }

    fun cancelTimeout(what: Int) {
        handler.removeMessages(what)
    }

    /**
     * time is in seconds. For example, 5 schedules the message 5000 ms later. The loading dialog
     * stays up until a reply or the timeout closes it.
     */
    fun startTimeout(msgRes: Int, what: Int, time: Int) {
        showLoadingDialog(msgRes)
        handler.sendEmptyMessageDelayed(what, (time * 1000).toLong())
    }

    override fun applySkin() {
        super.applySkin()
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
    }

    /**
     * Receives one directory page. A null path is ignored, and a Yodar reply for "/" only reissues
     * the first-page request for "/".
     */
    override fun dirInfo(bean: MusicBean<*>?, list: ArrayList<DirItem<Any>>?, path: String?, total: Int, resultCode: Int, musicType: MusicType?) {
        super.dirInfo(bean, list, path, total, resultCode, musicType)
        if (path == null)
            return
        if (path == "/" && musicType == MusicType.YODAR)
            musicSdk?.getDirContent(device?.backMusicUdn, "/", 0, 16, PellezaUtils.getMusicType(device?.type))
        else {
            closeLoadingDialog()
            cancelTimeout(TIME_OUT_REQUEST_DIR)
            if (load) {
                load = false
                footerBinding?.layRefresh?.visibility = View.GONE
            }
            if (list != null) {
                for (i in list) {
                    // Each item records the path it was listed under in picUrl.
                    i.picUrl = path
                    this.dirList.add(i)
                    this.allDirList.add(i)
                }
                // New entries are appended before deduplicating, so a name from a later page that
                // repeats an earlier one is dropped from both lists.
                if (dirList.size != 0)
                    removeDuplicateNames(dirList)
                if (allDirList.size != 0)
                    removeDuplicateNames(allDirList)
            }
            if (dirList.size > 0) {
                val item = dirList[0]
                root = musicBean?.isRootPath(item.id?.toString())!!
            }
            var i = 0
            while (i < dirList.size) {
                val id = dirList[i].id

                // && binds tighter than ||. Every type 0 entry is removed, and a type 1 entry is
                // removed only when not at root and its id equals currentId. The i-- keeps the
                // index on the element that shifted into place.
                if (dirList[i].type == 0 || dirList[i].type == 1 && !root && id == this.currentId) {
                    dirList.removeAt(i)
                    i--
                }
                i++
            }
            // Example: 16 names held against a reported total of 40 sets hasMore. A held count
            // above the total matches neither branch and leaves hasMore as it was.
            this.total = allDirList.size
            when {
                this.total!! < total -> hasMore = true
                this.total == total -> hasMore = false
            }
            // An empty filtered list hides the RecyclerView instead of showing an empty adapter.
            if (dirList.size == 0) {
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                baseAdapter.setData(dirList)
                baseAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Replies for other devices are ignored. For this device the creation timeout and the
     * creatingFolder guard are cleared whether or not creation succeeded. Success on Yodar
     * requests the first "/" page again.
     */
    override fun fileCreateUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: MusicType?) {
        super.fileCreateUpdate(musicBean, result, code, musicType)
        closeLoadingDialog()
        if (musicBean?.udn == device?.backMusicUdn) {
            cancelTimeout(TIME_OUT_CREATE_DIR)
            creatingFolder = false
            if (result) {
                if (musicBean != null && musicType == MusicType.YODAR) {
                    musicSdk?.getDirContent(device?.backMusicUdn, "/", 0, 16, PellezaUtils.getMusicType(device?.type))
                }
            } else
                ToastUtils.showToast(this, R.string.error_creat_yudar_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    /**
     * The returned name is acted on in onActivityResult under request code 5.
     */
    private fun startNameActivity() {
        if (device?.type == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC)
            NameActivity.start(this, "", true, 14)
        else
            NameActivity.start(this, "", true, 12)
    }

    override fun getItemLayoutID() = R.layout.item_musiclibrary
    override fun getLayoutID() = R.layout.activity_yodar_music_library
    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * Hope devices organise by song lists, so the header asks for a list; other devices ask for a
     * directory.
     */
    private fun setupTitle() {
        if (device?.type == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC)
            xmlModel.titleText.set(getString(R.string.pls_select_list))
        else
            xmlModel.titleText.set(getString(R.string.pls_select_dir))
        xmlModel.showTitle.set(true)
        xmlModel.imgVis.set(true)
        xmlModel.titleChoose.set(false)
        xmlModel.isSingles.set(true)
        xmlModel.isEdit.set(true)
        xmlModel.addVis.set(true)
        xmlModel.isFragVisibity.set(false)
    }

    /**
     * The offset is the number of deduplicated names already held. For example, after one full
     * Yodar page of 16 names the next request starts at 16. load is set after the request so a
     * second drag cannot issue a duplicate page.
     */
    private fun loadMoreDirs() {
        if (hasMore && !load && musicBean != null) {
            if (musicBean!!.musicType == MusicType.YODAR)
                // Paging offset is the number of names already held. Yodar and Bosheng pages hold
                // 16 entries, Pelleza pages hold 10.
                musicSdk?.getDirContent(device?.backMusicUdn, "/", allDirList.size, 16, PellezaUtils.getMusicType(device?.type))
            else if (musicBean?.musicType == MusicType.BOSHENG)
                musicSdk?.getDirContent(device?.backMusicUdn, "", allDirList.size, 16, PellezaUtils.getMusicType(device?.type))
            else if (musicBean?.musicType == MusicType.PELLEZA)
                musicSdk?.getDirContent(device?.backMusicUdn, "", allDirList.size, 10, PellezaUtils.getMusicType(device?.type))
            load = true
        }
    }

    /**
     * Reads the extras written by start. musicBean is looked up by the device's music UDN and
     * mapped type and is needed by every later request.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        currentId = intent?.getStringExtra("CurrentId")
        musicBean = Util.getDevice(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        setupTitle()
    }

    /**
     * Builds the row model for one adapter item. Directory rows either descend, when root, or
     * return the folder name in "object" and its id in "extra". Song sheet rows return only the
     * sheet id.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicLibraryItemXmlModel()
        xmlModel.dirNameVis.set(true)
        xmlModel.musicNameVis.set(false)
        xmlModel.iconVis.set(true)
        xmlModel.ivRightVis.set(root)
        xmlModel.setIcon.set(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_arrow_right))
        if (item is DirItem<*>) {
            // The row data comes from dirList at the same position, so dirList and the adapter
            // data must stay in the same order.
            val dirItem = dirList[position]
            xmlModel.dirName.set(dirItem.name)
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray))
            xmlModel.itemClick = View.OnClickListener {
                // The second-level screen also receives currentId so it can keep excluding the
                // source folder.
                if (root) MusicAddToFolderSecondActivtiy.start(this@MusicAddToFolderActivtiy, device, dirItem.id.toString(), dirItem.name, this@MusicAddToFolderActivtiy.currentId)
                else {
                    val intent = Intent()
                    intent.putExtra("object", dirItem.name)
                    if (dirItem.id != null)
                        intent.putExtra("extra", dirItem.id as String)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        } else if (item is SongInfo<*>) {
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
            val songName = item.songName?.trim()
            // The name is trimmed first, so a name made only of spaces is shown as the unknown
            // label.
            if (songName.isNullOrEmpty())
                xmlModel.dirName.set(getString(R.string.unknow))
            else
                xmlModel.dirName.set(songName)
            xmlModel.itemClick = View.OnClickListener {
                val intent = Intent()
                if (item.songID != null)
                    intent.putExtra("extra", item.songID as String)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // The last item gets no divider line below it.
        if (position == baseAdapter.itemCount - 1)
            xmlModel.divideVisible.set(false)
        else
            xmlModel.divideVisible.set(true)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = LinearLayoutManager(this)
        return layoutManager as LinearLayoutManager
    }

    /**
     * The header view binds the add button through xmlModel, and the footer's layRefresh row is
     * hidden again when a page arrives. The scroll listener is the only trigger for loading more
     * pages.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val headBinding = DataBindingUtil.inflate<ViewHeadAddtoFolderBinding>(LayoutInflater.from(this), R.layout.view_head_addto_folder, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        val fb = DataBindingUtil.inflate<ViewFooterAddtoFolderBinding>(LayoutInflater.from(this), R.layout.view_footer_addto_folder, null, false)
        fb.xmlmodel = xmlModel
        addFooterView(fb.root)
        footerBinding = fb
        val listView = getRecyclerView()?.recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Load the next page when the user starts dragging at the end of the list
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // A page is requested only when a drag starts on a list that has been
                        // scrolled (offset above 0) and cannot scroll further down. A list short
                        // enough to fit on screen never asks for more.
                        if (!load && listView?.computeVerticalScrollOffset()!! > 0 && !listView.canScrollVertically(1)) {
                            loadMoreDirs()
                        }
                    }
                }
            }
        }
        listView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    /**
     * Back closes without setting a result, so the caller receives no selection.
     */
    override fun initToolBar() {
        super.initToolBar()
        title = getString(R.string.add_to)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)

        rightIcon = toolbar!!.findViewById<ImageView>(R.id.icon_rignt)
        rightTitle = toolbar!!.findViewById<TextView>(R.id.titleright)
        toolbarIcon?.visibility = View.GONE
        rightTitle?.text = ""
        rightIcon?.visibility = View.INVISIBLE
        toolbarBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * The add button in the bound header starts the naming flow.
     */
    override fun initXmlModel() {
        xmlModel.addClick = View.OnClickListener { startNameActivity() }
        xmlModel.isEdit.set(false)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Each branch arms TIME_OUT_REQUEST_DIR. The timeout is cancelled in dirInfo for directories
     * or in songSheetUpdate for sheets. With no musicBean, no list is requested.
     */
    private fun requestDirList() {
        // Yodar lists from "/", while Bosheng and Pelleza pass an empty path. Hope uses the first
        // page of 20 song sheets instead of directories.
        musicBean?.run {
            when {
                musicType == MusicType.YODAR -> {
                    musicSdk?.getDirContent(device?.backMusicUdn, "/", 0, 16, PellezaUtils.getMusicType(device?.type))
                    startTimeout(R.string.request_folder, TIME_OUT_REQUEST_DIR, LOGIC_EDIT_DATA_TIME_OUT)
                }
                musicBean?.musicType == MusicType.BOSHENG -> {
                    musicSdk?.getDirContent(device?.backMusicUdn, "", 0, 16, PellezaUtils.getMusicType(device?.type))
                    startTimeout(R.string.request_folder, TIME_OUT_REQUEST_DIR, LOGIC_EDIT_DATA_TIME_OUT)
                }
                musicBean?.musicType == MusicType.PELLEZA -> {
                    musicSdk?.getDirContent(device?.backMusicUdn, "", 0, 10, PellezaUtils.getMusicType(device?.type))
                    startTimeout(R.string.request_folder, TIME_OUT_REQUEST_DIR, LOGIC_EDIT_DATA_TIME_OUT)
                }
                musicBean?.musicType == MusicType.HOPE -> {
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                    startTimeout(R.string.request_folder, TIME_OUT_REQUEST_DIR, LOGIC_EDIT_DATA_TIME_OUT)
                }
            }
        }
        // Party and play info are requested on every start, whatever the music type.
        musicSdk?.getPartyInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        musicSdk?.getPlayInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Creation starts only when the result carries "Intent" set to true, a non-empty
                // name, no creation already pending and a known musicBean. creatingFolder stays
                // set until fileCreateUpdate clears it.
                5 -> {
                    var name = data?.getStringExtra("object")
                    val isItentCall = data?.getSerializableExtra("Intent") as Boolean?
                    if (isItentCall == true && !name.isNullOrEmpty() && !creatingFolder && musicBean != null) {
                        creatingFolder = true
                        // The timeout is armed before musicSdk is checked, so an early return
                        // still ends in the failure toast once it fires.
                        startTimeout(R.string.creat_yudar_folder, TIME_OUT_CREATE_DIR, LOGIC_EDIT_DATA_TIME_OUT)
                        // Path format depends on the device: Yodar wraps the name as "/name/",
                        // Pelleza sends the bare name, and Hope creates a song sheet instead.
                        if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                            if (musicSdk == null)
                                return
                            musicSdk!!.createFile(device?.backMusicUdn, "/" + name + "/", PellezaUtils.getMusicType(device?.type))
                        } else if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                            if (musicSdk == null)
                                return
                            musicSdk!!.createFile(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.type))
                        } else if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                            // Bosheng builds the path from the first adapter item's directoryMid.
                            // For example, directoryMid "x" with name "Jazz" gives "x/Jazz". With
                            // no DirItem it becomes "/Jazz".
                            val item = if (baseAdapter.itemCount > 0) baseAdapter.getItem(0) else null
                            var newCrt = ""
                            if (item is DirItem<*>)
                                newCrt = item.directoryMid
                            newCrt = newCrt + "/" + name
                            if (musicSdk == null)
                                return
                            musicSdk!!.createFile(device?.backMusicUdn, newCrt, PellezaUtils.getMusicType(device?.type))
                        } else if (device?.type == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                            musicSdk?.creatSongSheet(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.type))
                        }
                    }

                }
                // Passes the second-level picker's name and id unchanged to this activity's caller
                // and closes, so the selection reaches the original requester.
                8 -> {
                    var name = data?.getStringExtra("object")
                    val extra = data?.getStringExtra("extra")
                    val intent = Intent()
                    intent.putExtra("object", name)
                    if (extra != null)
                        intent.putExtra("extra", extra)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Clears both lists before onStart requests again, so the reload does not append to entries
     * from the previous visit.
     */
    override fun onRestart() {
        super.onRestart()
        dirList.clear()
        allDirList.clear()
    }

    override fun onStart() {
        super.onStart()
        requestDirList()
    }

    override fun onStop() {
        super.onStop()
        // Drops pending timeouts so no failure toast or dialog change happens while the activity
        // is not visible.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Handles Hope song sheet replies. cmd is cast to HopeJsonCmd. Creating or deleting a sheet
     * reloads the first page of 20, and only a GET_SHEET_LIST reply fills the adapter.
     */
    override fun <C : Any?> songSheetUpdate(musicBean: MusicBean<*>?, list: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: MusicType?) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        // Hidden on every reply, including the create and delete commands that trigger a reload.
        footerBinding?.layRefresh?.visibility = View.GONE
        if (cmd != null) {
            when (cmd as COMMAND.HopeJsonCmd) {
                COMMAND.HopeJsonCmd.NEW_SHEET -> {
                    songList.clear()
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                }
                COMMAND.HopeJsonCmd.DELETE_SHEET -> {
                    songList.clear()
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                }
                COMMAND.HopeJsonCmd.GET_SHEET_LIST -> {
                    closeLoadingDialog()
                    cancelTimeout(TIME_OUT_REQUEST_DIR)
                    songList.clear()
                    if (list != null) {
                        for (item in list) {
                            val id = item.songID as String
                            // Built-in sheets and the current sheet are not offered as targets
                            if (id == "curr" || id == "main" || id == "favorite" || id == currentId)
                                continue
                            songList.add(item)
                        }
                    }
                    // songList replaces the adapter contents on every list reply. Sheets are not
                    // paged, and only the first 20 requested are shown.
                    baseAdapter.setData(songList)
                    baseAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }
}
