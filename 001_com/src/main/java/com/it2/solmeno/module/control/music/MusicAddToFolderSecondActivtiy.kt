/*
 * Lets the user pick a destination folder or song sheet on a background-music device and returns
 * that choice to the caller as an activity result. onStart requests the first 16 entries of
 * dirPath. Replies arrive through the dirInfo and songSheetUpdate overrides, which fill dirList or
 * songList and hand them to the adapter. Dragging at the bottom of the list pages in more entries,
 * using the size of allDirList as the offset. The add button opens a name input whose result
 * creates a folder in a device-specific form. A Handler keyed by what codes 0 (create) and 3
 * (request) ends a loading dialog with an error toast if no reply comes in time.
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
import com.obredex.main.BackgroundMusic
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

class MusicAddToFolderSecondActivtiy : BaseSwipeRecyclerViewActivity<ActivityYodarMusicLibraryBinding>() {

    private var dirPath: String? = null
    private var folderName: String? = null
    /**
     * Id of the folder the item already lives in; dirInfo drops the entry with this id so it
     * cannot be chosen as the destination.
     */
    private var currentId: String? = ""
    /**
     * True while a next-page request from loadMoreDirs is outstanding; dirInfo resets it and it
     * stops loadMoreDirs and the scroll listener from sending another request.
     */
    private var loading: Boolean = false
    /**
     * Set by dirInfo when fewer entries have been received than the reported total, so
     * loadMoreDirs has another page to ask for.
     */
    private var hasMore = false
    var oldScrollY: Float = 0f
    var scrollY: Float = 0f
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Count of entries received so far, taken from allDirList in dirInfo and compared against the
     * total reported in each reply.
     */
    var total: Int? = null

    private var device: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null

    /**
     * Guards against a second create request while one is pending; fileCreateUpdate or the what-0
     * timeout clears it.
     */
    private var creating = false

    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null

    /**
     * Entries the adapter shows, after plain files and the current folder are removed.
     */
    var dirList = arrayListOf<DirItem<*>>()
    /**
     * Every received entry, after duplicate names are removed but before filtering, so its size is
     * the offset for the next page request.
     */
    private var allDirList = arrayListOf<DirItem<*>>()
    /**
     * Song sheets shown for the GET_SHEET_LIST reply, kept apart from the folder lists.
     */
    private val songList = arrayListOf<SongInfo<*>>()

    val xmlModel by lazy { YodarMusicLibraryXmlModel() }
    private var footerBinding: ViewFooterAddtoFolderBinding?=null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Removes later entries whose name equals an earlier one, keeping the first, by comparing each
     * index with all before it. The list is changed in place and the same instance is returned.
     * Example: names [A, B, A, C] become [A, B, C]; when the second A at index 2 is removed, i
     * steps back so the new index 2 (C) is checked next.
     */
    private fun removeDuplicateDirs(list:ArrayList<DirItem<*>> ):ArrayList<DirItem<*>>{
        var i = 0
        while (i < list.size) {
            var j = 0
            while (j < i) {
                if (list[i].name.equals(list[j].name)) {
                    // Decrementing i after removeAt keeps the element that slides into slot i from
                    // being skipped once ++i runs.
                    list.removeAt(i)
                    --i
                    break
                }
                ++j
            }
            ++i
        }
        return list

    }

    /**
     * Fires only when a delayed message scheduled by showLoadingWithTimeout is still pending. Any
     * message closes the loading dialog first. what 0 also resets creating so another create can
     * be tried.
     */
    private var timeoutHandler: Handler? = object : Handler(){
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            super.handleMessage(msg)
            when(msg.what){
                // creating a folder timed out
                0 ->{
                    cancelTimeout(msg.what)
                    creating = false
                    ToastUtils.showToast(this@MusicAddToFolderSecondActivtiy,R.string.error_creat_yudar_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                // requesting the folder content timed out
                3 ->{
                    cancelTimeout(msg.what)
                    ToastUtils.showToast(this@MusicAddToFolderSecondActivtiy,R.string.error_request_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    private fun cancelTimeout(what: Int) {
        timeoutHandler?.removeMessages(what)
    }

    /**
     * timeout is in seconds and is sent as milliseconds; for example, 10 schedules the message
     * 10000 ms later. The what code picks the toast shown if the message fires.
     */
    private fun showLoadingWithTimeout(msgId: Int, what: Int, timeout: Int) {
        showLoadingDialog(msgId)
        timeoutHandler?.sendEmptyMessageDelayed(what, (timeout * 1000).toLong())
    }

    override fun applySkin() {
        super.applySkin()
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back,0,0,0)
    }

    /**
     * Ignored unless this activity has resolved a musicBean and the reply carries a dirPath. A
     * paged reply, marked by loading, only hides the footer spinner. Any other reply is the first
     * page, so it closes the dialog and cancels timeout 3. Items are appended to both lists, then
     * each list is stripped of duplicate names.
     */
    override fun dirInfo(musicBean: MusicBean<*>?, dirList: ArrayList<DirItem<Any>>?, dirPath: String?, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.dirInfo(musicBean, dirList, dirPath, total, resultCode, musicType)
        if(this.musicBean == null || dirPath == null){
            return
        }
        if (loading) {
            loading = false
            footerBinding?.layRefresh?.visibility = View.GONE
        } else {
            closeLoadingDialog()
            cancelTimeout(3)
        }

        dirList?.run {
            forEach {
                it.setPicUrl(dirPath)
                this@MusicAddToFolderSecondActivtiy.dirList.add(it)
                this@MusicAddToFolderSecondActivtiy.allDirList.add(it)
            }
            if (this@MusicAddToFolderSecondActivtiy.dirList.size != 0) this@MusicAddToFolderSecondActivtiy.dirList = removeDuplicateDirs(this@MusicAddToFolderSecondActivtiy.dirList)
            if (this@MusicAddToFolderSecondActivtiy.allDirList.size != 0) this@MusicAddToFolderSecondActivtiy.allDirList = removeDuplicateDirs(this@MusicAddToFolderSecondActivtiy.allDirList)
        }


        // drop plain files and the folder the item is currently in
        var i = 0
        while (i < this.dirList.size) {
            val id=this.dirList[i].id
            if (this.dirList[i].type == 0 || id == this.currentId) {
                this.dirList.removeAt(i)
                i--
            }
            i++
        }

        this.total = this.allDirList.size
        // Example: the server reports 40 and 16 have been received, so hasMore becomes true and
        // the next request starts at 16. If the count ever exceeds the total, hasMore keeps its
        // previous value.
        if (this.total!!<total) {
            hasMore = true
        } else if (this.total == total) {
            hasMore = false
        }

        // An empty filtered list hides the RecyclerView entirely instead of showing an empty
        // adapter.
        if (this.dirList.size == 0) {
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            baseAdapter.setData(this.dirList)
            baseAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The loading dialog closes for every reply, but the timeout, the creating flag and the reload
     * are handled only when the reply's udn matches this device's backMusicUdn. A failed create
     * shows the same toast as a create timeout.
     */
    override fun fileCreateUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileCreateUpdate(musicBean, result, code, musicType)
        closeLoadingDialog()
        if (device?.backMusicUdn == musicBean?.udn) {
            cancelTimeout(0)
            creating = false
            if (result) {
                if (musicBean != null) {
                    if (musicType == BackgroundMusic.MusicType.YODAR) {
                        // After a successful create on YODAR, the lists are cleared and the first
                        // 16 entries of the current folder are requested again.
                        dirList.clear()
                        allDirList.clear()
                        musicSdk?.getDirContent(device?.backMusicUdn, dirPath, 0, 16, PellezaUtils.getMusicType(device?.type))
                    }
                }
            } else {
                ToastUtils.showToast(this,R.string.error_creat_yudar_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    private fun openNameInput() {
        NameActivity.start(this, "", true, 12)
    }

    override fun getItemLayoutID(): Int = R.layout.item_musiclibrary

    override fun getLayoutID(): Int = R.layout.activity_yodar_music_library

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    private fun initXmlModelState() {
        // HOPE devices get the list-selection title; all other types get the folder-selection
        // title.
        xmlModel.titleText.set(getString(if (device?.getType() == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC)R.string.pls_select_list else { R.string.pls_select_dir }))
        xmlModel.showTitle.set(true)
        xmlModel.imgVis.set(true)
        xmlModel.titleChoose.set(false)
        xmlModel.isSingles.set(true)
        xmlModel.isEdit.set(true)
        xmlModel.addVis.set(true)
        xmlModel.isFragVisibity.set(false)
    }

    /**
     * Requests 16 more entries starting at allDirList.size. loading is set after the call, so a
     * later drag is ignored until dirInfo answers.
     */
    private fun loadMoreDirs() {
        if (hasMore && !loading) {
            musicSdk?.getDirContent(device?.backMusicUdn, dirPath, allDirList.size, 16, PellezaUtils.getMusicType(device?.type))
            loading = true
        }
    }

    /**
     * Reads the extras written by start under the same keys, then resolves musicBean from the
     * device's backMusicUdn and type. dirInfo and onActivityResult do nothing while musicBean is
     * null.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        dirPath = intent?.getStringExtra("Dir_Path")
        folderName = intent?.getStringExtra("YODAR_FOLDER_NAME")
        currentId = intent?.getStringExtra("CurrentId")
        musicBean = Util.getDevice(device?.backMusicUdn, PellezaUtils.getMusicType(device?.getType()))
        initXmlModelState()
        title = folderName
    }

    /**
     * Builds one row's view model. A folder row returns its name under "object" and its id, when
     * present, under "extra". A song-sheet row returns only the songID under "extra". Both then
     * finish with RESULT_OK.
     */
    override fun initItemXmlModel(pos: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicLibraryItemXmlModel()
        xmlModel.dirNameVis.set(true)
        xmlModel.musicNameVis.set(false)
        xmlModel.iconVis.set(true)
        if (item is DirItem<*>) {
            // The folder row reads dirList by position, not the item argument, so pos must index
            // dirList the same way the adapter does.
            val dirItem = dirList[pos]
            xmlModel.dirName.set(dirItem.name)
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray))

            xmlModel.itemClick = View.OnClickListener {
                val intent = Intent()
                intent.putExtra("object", dirItem.name)
                if (dirItem.id != null) {
                    intent.putExtra("extra", dirItem.id as String)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else if (item is SongInfo<*>) {
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
            // A song name that is null or only whitespace is shown with the unknown-name string.
            if (item.songName?.trim().isNullOrEmpty()) {
                xmlModel.dirName.set(getString(R.string.unknow))
            } else {
                xmlModel.dirName.set(item.songName?.trim())
            }
            xmlModel.itemClick = View.OnClickListener {
                val intent = Intent()
                if (item.songID != null) {
                    intent.putExtra("extra", item.songID as String)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // The divider is hidden on the row whose position is the adapter's last item.
        if (pos == baseAdapter.itemCount - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }

        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = LinearLayoutManager(this)
        return layoutManager as LinearLayoutManager
    }

    /**
     * Header and footer share the screen's xmlModel. The footer binding is kept so dirInfo and
     * songSheetUpdate can hide its refresh view. The scroll listener is what pages in more
     * folders.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val inflater = LayoutInflater.from(this)
        val headerBinding = DataBindingUtil.inflate<ViewHeadAddtoFolderBinding>(inflater, R.layout.view_head_addto_folder, null, false)
        headerBinding.xmlmodel = xmlModel
        addHeaderView(headerBinding.root)
        val footerBinding = DataBindingUtil.inflate<ViewFooterAddtoFolderBinding>(LayoutInflater.from(this), R.layout.view_footer_addto_folder, null, false)
        footerBinding.xmlmodel = xmlModel
        addFooterView(footerBinding.root)
        this.footerBinding = footerBinding
        val recycler = getRecyclerView()?.recyclerView
        scrollListener=object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when a drag starts and no page is loading. offset > 0 means the list
                // has actually been scrolled, and canScrollVertically(1) being false means the
                // bottom has been reached.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading) {
                    val offset=recycler?.computeVerticalScrollOffset()
                    // load the next page once the list is dragged at its bottom
                    if(offset!!>0&&!recycler.canScrollVertically(1)){
                        this@MusicAddToFolderSecondActivtiy.loadMoreDirs()
                    }
                }
            }
        }
        recycler?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    override fun initToolBar() {
        super.initToolBar()
        title = getString(R.string.add_to)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back,0,0,0)
        // The right-hand toolbar icon and title are looked up here and then blanked or made
        // invisible, so this screen has no right-hand action.
        rightIcon = toolbar!!.findViewById(R.id.icon_rignt) as ImageView?
        rightTitle = toolbar!!.findViewById(R.id.titleright) as TextView?
        toolbarIcon?.visibility = View.GONE
        rightTitle?.text = ""
        rightIcon?.visibility = View.INVISIBLE
        toolbarBack?.setOnClickListener { finish() }
    }

    override fun initXmlModel() {
        xmlModel.addClick = View.OnClickListener {
            openNameInput()
        }
        xmlModel.isEdit.set(false)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Sends the first-page request (offset 0, 16 entries) and arms timeout 3. A dirInfo reply with
     * loading false cancels it. Party info is requested alongside.
     */
    private fun requestFolderData() {
        musicSdk?.getDirContent(device?.backMusicUdn, dirPath, 0, 16, PellezaUtils.getMusicType(device?.type))
        showLoadingWithTimeout(R.string.request_folder, 3, LOGIC_EDIT_DATA_TIME_OUT)

        musicSdk?.getPartyInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Acts only on an OK result for request code 5 whose "Intent" extra is true and whose "object"
     * name is non-empty, while no create is pending and musicBean is known. creating and timeout 0
     * are armed before the device-specific request is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            var name = data?.getStringExtra("object")
            val isSingle = data?.getSerializableExtra("Intent") as Boolean?
            if (isSingle == true && !name.isNullOrEmpty() && !creating && musicBean != null) {
                creating = true
                showLoadingWithTimeout(R.string.creat_yudar_folder, 0, LOGIC_EDIT_DATA_TIME_OUT)
                // For a device type none of these branches match, no request is sent, so only
                // timeout 0 ends the loading dialog and clears creating.
                if (device?.getType() == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                    // YODAR takes a full path with a trailing slash. Example: dirPath "/music" and
                    // name "Jazz" give "/music/Jazz/". BOSHENG takes the path without the slash,
                    // PELLEZA the bare name, and HOPE creates a song sheet instead.
                    name = dirPath + "/" + name + "/"
                    musicSdk?.createFile(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.getType()))
                } else if (device?.getType() == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                    musicSdk?.createFile(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.getType()))
                } else if (device?.getType() == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                    name = dirPath + "/" + name
                    musicSdk?.createFile(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.getType()))
                } else if (device?.getType() == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                    musicSdk?.creatSongSheet(device?.backMusicUdn, name, PellezaUtils.getMusicType(device?.getType()))
                }
            }
        }
    }

    /**
     * onRestart runs before onStart, which requests the first page again; clearing here keeps the
     * returning page from being appended to the old entries.
     */
    override fun onRestart() {
        super.onRestart()
        dirList.clear()
        allDirList.clear()
    }

    override fun onStart() {
        super.onStart()
        requestFolderData()
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending timeout so no toast or dialog change fires while the activity is
        // stopped; onStart arms a new one.
        timeoutHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The footer spinner is hidden for every reply. Creating or deleting a sheet clears songList
     * and re-requests sheets starting at 1, up to 20. Only the sheet-list reply closes the dialog,
     * cancels timeout 3 and updates the adapter. Any other command is ignored.
     */
    override fun <C> songSheetUpdate(musicBean: MusicBean<*>?, songSheetList: ArrayList<SongInfo<Any>>?, op: C, size: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, songSheetList, op, size, resultCode, musicType)
        footerBinding?.layRefresh?.visibility = View.GONE
        if (op != null) {
            when (op as COMMAND.HopeJsonCmd) {
                COMMAND.HopeJsonCmd.NEW_SHEET -> {
                    songList.clear()
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.getType()))
                }

                COMMAND.HopeJsonCmd.DELETE_SHEET -> {
                    songList.clear()
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.getType()))
                }

                COMMAND.HopeJsonCmd.GET_SHEET_LIST -> {
                    closeLoadingDialog()
                    cancelTimeout(3)
                    songList.clear()
                    songSheetList?.forEach {
                        val songId = it.songID as String
                        // Sheets with the ids "curr", "main" and "favorite" are left out, so they
                        // cannot be chosen as a destination.
                        if ("curr"!=songId && "main"!=songId && "favorite"!=songId) {
                            songList.add(it)
                        }
                    }
                    baseAdapter.setData(songList)
                    baseAdapter.notifyDataSetChanged()
                }

                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Opens this screen with request code 8; the caller reads the chosen name and id from the
         * result's "object" and "extra" extras.
         */
        fun start(activity: Activity, device: DeviceBean?, dirPath: String?, dirName: String?, currentId: String?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "Dir_Path" to dirPath, "YODAR_FOLDER_NAME" to dirName, "CurrentId" to currentId)
            val intent = Intent(activity, MusicAddToFolderSecondActivtiy::class.java)
            // only values an Intent can carry are copied as extras
            for (pair in pairs) {
                // A null value matches no branch and is left out, so initIntentData then reads
                // null for that key.
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivityForResult(intent, 8)
        }
    }
}
