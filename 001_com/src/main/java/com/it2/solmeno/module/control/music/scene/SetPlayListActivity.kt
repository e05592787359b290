/*
 * Lets the user pick a playlist (song sheet) or music folder on a background-music device and
 * returns the choice to the caller as the extras YODAR_LIST_ID, IS_FOLDER and YODAR_FOLDER_NAME.
 * The tag extra decides both which query is sent and what a row click does. initIntentData sends
 * the first page request and shows a loading dialog. The dirInfo and songSheetUpdate callbacks
 * merge replies into songSheetList and dirFolderList, and refreshDisplayList rebuilds the adapter
 * rows and the id-to-name map from those lists. Scrolling to the bottom requests more, and a
 * choice made in a nested screen comes back through onActivityResult and is passed on.
 */
package com.it2.solmeno.module.control.music.scene

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obredex.contanst.COMMAND.BoShengJsonCmd
import com.obredex.contanst.COMMAND.HopeJsonCmd
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneSetPlaylistBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable
import java.util.TreeMap

class SetPlayListActivity : BaseSingleRecyclerViewActivity<ActivitySceneSetPlaylistBinding>() {

    companion object {
        fun start(
            activity: Activity,
            data: DeviceBean?,
            tag: Int?
        ) {
            // With a null tag no extra is written, so initIntentData reads the default -1 and
            // neither sends a request nor handles clicks.
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to data,
                "tag" to tag
            )
            val intent = Intent(activity, SetPlayListActivity::class.java)
            // Put each value with the extra type it matches; null values are skipped
            for (pair in pairs) {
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
            // The caller receives the pick under request code 22, and this activity also checks 22
            // in onActivityResult to relay picks made in nested screens.
            activity.startActivityForResult(intent, 22)
        }

        /**
         * Same as start, plus the extra key "extra" that becomes isLocal. For tag 0, isLocal
         * switches the query from song sheets to directory content.
         */
        fun startBosheng(
            activity: Activity,
            data: DeviceBean?,
            tag: Int?,
            isLocal: Boolean?
        ) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to data,
                "tag" to tag,
                "extra" to isLocal
            )
            val intent = Intent(activity, SetPlayListActivity::class.java)
            // Put each value with the extra type it matches; null values are skipped
            for (pair in pairs) {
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
            activity.startActivityForResult(intent, 22)
        }
    }

    /**
     * Read from the "Bean" extra, and its backMusicUdn addresses every SDK request.
     */
    private var device: DeviceBean? = null
    /**
     * Found through Util.getDevice from the device's udn and music type, and used for the sound
     * source and the root-path check in dirInfo.
     */
    private var musicBean: MusicBean<*>? = null
    /**
     * Maps an id key (as a String) to a display name. The click handlers search it by name to
     * recover the id to return. It stays null until the end of initIntentData, so every use goes
     * through ?.
     */
    private var musicLists: MutableMap<Any, String>? = null
    private var isLocal = false
    /**
     * Set from the first folder in dirInfo. While true, folder rows show an arrow and open a
     * second-level screen instead of returning.
     */
    private var isRoot = true
    /**
     * Nothing shown here changes it, so rows are compared against -1 and none is marked selected
     * by this field.
     */
    private var selectedIndex: Int? = -1
    private var tag: Int = -1
    private var soundSource = MusicBean.SOUNDSOURCE.UNKNOW
    /**
     * Adapter data: an optional favourites row, then song sheets, then folders. refreshDisplayList
     * rebuilds it from scratch.
     */
    private val displayItems: ArrayList<Any> = arrayListOf()
    private val songSheetList = ArrayList<SongInfo<*>>()
    /**
     * Holds every directory entry, while dirFolderList holds only entries of type 1. Tag 1 local
     * paging uses the size of dirItemList as its offset.
     */
    private var dirItemList = ArrayList<DirItem<*>>()
    private var dirFolderList = ArrayList<DirItem<*>>()
    private val xmlModel by lazy { CurrentListXmlModel() }

    /**
     * Removes, in place, every entry whose name equals an earlier entry's name, so the first
     * occurrence wins. For names [A, B, A, C], i=2 matches j=0 and A is removed. i is then
     * decremented and incremented again, so C, which has moved to index 2, is checked next. The
     * result is [A, B, C]. This is O(n²), and the same list object is returned.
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


    /**
     * Directory listing callback. It only acts when path is non-null. It cancels the loading
     * dialog and timeout, merges new entries, drops duplicate names, works out isRoot and redraws.
     */
    override fun dirInfo(
        bean: MusicBean<*>?,
        list: ArrayList<DirItem<Any>>?,
        path: String?,
        total: Int,
        resultCode: Int,
        musicType: MusicType?
    ) {
        super.dirInfo(bean, list, path, total, resultCode, musicType)
        if (path != null) {
            closeLoadingDialog()
            // Message 0 is the timeout message that loadingHandler turns into a failure toast, so
            // it must be cancelled once data arrives.
            loadingHandler.removeMessages(0)
            list?.let {
                for (dirItem in it) {
                    // Every entry in this reply gets the reply's path stored in picUrl.
                    dirItem.picUrl = path
                    // contains relies on DirItem equality, so entries that are equal but
                    // differently named still pass this check. removeDuplicateNames below then
                    // collapses entries by name.
                    if (!dirItemList.contains(dirItem)) {
                        dirItemList.add(dirItem)
                    }
                    if (!dirFolderList.contains(dirItem) && dirItem.type == 1) {
                        dirFolderList.add(dirItem)
                    }
                }
                if (dirFolderList.size != 0) {
                    //处理文件重复的问题
                    dirFolderList = removeDuplicateNames(dirFolderList)
                }
                if (dirItemList.size != 0) {
                    //处理文件重复的问题
                    dirItemList = removeDuplicateNames(dirItemList)
                }

            }
            if (dirItemList.size > 0) {
            }
            if (dirFolderList.size > 0) {
                val dirItem = dirFolderList[0]
                // Uses the first folder's id. The !! throws if no musicBean was found for the
                // device while folders are present.
                this.isRoot = musicBean?.isRootPath(dirItem.id.toString())!!
            }
            refreshDisplayList()
        }
    }


    /**
     * Asks for the next page of 16 after the items already held. Tag 0 song sheets use
     * displayItems.size as the offset, so 16 shown rows give offset 16. Tags 2 and 4 always
     * ask for the same first page.
     */
    private fun loadMore() {
        val musicSdk = musicSdk
        val udn = device?.backMusicUdn
        val musicType = PellezaUtils.getMusicType(device?.type)
        when (tag) {
            0 -> {
                when (isLocal) {
                    false -> musicSdk?.getSongSheetList(
                        udn,
                        displayItems.size, 16, musicType
                    )
                    true -> musicSdk?.getDirContent(
                        udn,
                        "",
                        displayItems.size, 16,
                        musicType
                    )
                }
            }
            // Tag 1 depends on the device's sound source. Local content is paged by the count of
            // all directory entries, cloud content by the song sheet count, and any other source
            // sends nothing.
            1 -> {
                when (soundSource) {
                    MusicBean.SOUNDSOURCE.LOCAL -> musicSdk?.getDirContent(
                        udn,
                        "/",
                        dirItemList.size,
                        16,
                        musicType
                    )
                    MusicBean.SOUNDSOURCE.CLOUDMUSIC -> musicSdk?.getSongSheetList(
                        udn,
                        songSheetList.size, 16,
                        musicType
                    )
                    else -> {
                    }
                }
            }
            2 -> {
                musicSdk?.getDirContent(
                    udn,
                    "",
                    0,
                    10,
                    musicType
                )
            }
            4 -> {
                musicSdk?.getSongSheetList(
                    udn,
                    1,
                    20,
                    musicType
                )
            }
        }
    }


    override fun getItemLayoutID(): Int {
        return R.layout.item_music_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_set_playlist
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Rebuilds the rows and the id-to-name map from songSheetList and dirFolderList. It must run
     * after every merge, because the adapter only sees displayItems.
     */
    private fun refreshDisplayList() {
        displayItems.clear()
        musicLists?.clear()
        when (tag) {
            1 -> {
                // Tag 1 on cloud music gets a synthetic favourites row at position 0. Its key is
                // the default song ID of a fresh SongInfo, and a click on it returns a null list
                // id.
                if (soundSource == MusicBean.SOUNDSOURCE.CLOUDMUSIC) {
                    val songInfo = SongInfo<Any>()
                    songInfo.songName = resources?.getString(R.string.my_fav)
                    displayItems.add(0, songInfo)
                    musicLists?.put(songInfo.getSongID().toString(), songInfo.songName)
                }
            }
            // For tag 0 on song sheets, the first sheet is renamed to the favourites label. The
            // click handler returns "0" for position 0 to match.
            0 -> if (!isLocal) {
                if (songSheetList.size > 0 && songSheetList[0] is SongInfo<*>)
                    songSheetList[0].songName = getString(R.string.my_fav)
            }
        }
        displayItems.addAll(songSheetList)
        displayItems.addAll(dirFolderList)
        songSheetList.forEach {
            // The !! throws if any song sheet has a null songID.
            musicLists?.put(it.songID?.toString()!!, it.songName)
        }
        dirFolderList.forEach {
            when (tag) {
                // Tags 0 and 1 key folders by the string form of Util.dlnaQueueNameHash(name). Tag
                // 2 keys them by the id, which must then be a String.
                0, 1 -> musicLists?.put("" + Util.dlnaQueueNameHash(it.name), it.name.toString())
                2 -> musicLists?.put(it.id as String, it.name.toString())
            }
        }
        // haveItem tells the layout whether there is anything to show.
        xmlModel.haveItem.set(displayItems.size > 0)
        baseAdapter?.setData(displayItems)
    }

    /**
     * Reads the extras, resolves the device's music bean and sound source, and sends the first
     * request for the tag. The offsets are 0 here, while loadMore sends the same queries with the
     * current counts. The loading dialog is then shown.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        tag = intent?.getIntExtra("tag", -1)!!
        isLocal = intent?.getBooleanExtra("extra", false)!!
        musicBean = Util.getDevice(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        musicBean?.musicSource?.let { soundSource = it }
        val musicSdk = musicSdk
        val udn = device?.backMusicUdn
        val musicType = PellezaUtils.getMusicType(device?.type)
        when (tag) {
            0 -> {
                when (isLocal) {
                    false -> musicSdk?.getSongSheetList(udn, 0, 16, musicType)
                    // An empty path is passed for local content under tag 0, while tag 1 local
                    // uses "/".
                    true -> musicSdk?.getDirContent(udn, "", 0, 16, musicType)
                }
            }
            1 -> {
                when (soundSource) {
                    MusicBean.SOUNDSOURCE.CLOUDMUSIC -> musicSdk?.getSongSheetList(
                        udn,
                        0, 16,
                        musicType
                    )
                    MusicBean.SOUNDSOURCE.LOCAL -> musicSdk?.getDirContent(
                        udn,
                        "/",
                        0, 16,
                        musicType
                    )
                    else -> {}
                }
            }
            2 -> musicSdk?.getDirContent(udn, "", 0, 10, musicType)
            4 -> musicSdk?.getSongSheetList(udn, 1, 20, musicType)
        }
        // loadingHandler is passed in, and its message 0 reports a failed request. Each data
        // callback removes message 0 when a reply arrives.
        showLoadingDlg(R.string.password_edit, 0, BaseActivity.DATA_TIME_OUT, loadingHandler)
        // Created after the requests are sent. It must exist before the first callback adds its
        // names.
        musicLists = TreeMap(StringKeyComparator)
    }

    /**
     * Orders keys as Strings, so "12" sorts before "3". A first argument that is not a String
     * always compares as greater, and a non-String second argument fails the cast. All keys put
     * above are Strings. Keys that compare equal replace the earlier name.
     */
    private object StringKeyComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return if (o1 is String) {
                o1.compareTo(o2 as String)
            } else 1
        }
    }

    /**
     * Builds the row model for one item. It picks the icon and label and installs the click action
     * that returns a result or opens a deeper screen.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicSceneItemXmlModel()
        xmlModel.isArrow.set(false)
        xmlModel.isSelect.set(false)
        xmlModel.isSelect.set(selectedIndex != null && position == selectedIndex)

        when (item) {
            is SongInfo<*> -> {
                var name = item.songName?.trim()
                // Outside tag 4, position 0 always gets the like icon, matching the favourites row
                // or renamed first sheet. Blank names show the unknown label.
                if (tag != 4) {
                    xmlModel.icon.set(
                        if (position == 0)
                            ResourceUtils.getDrawable(this, R.drawable.ic_like_gray)
                        else
                            ResourceUtils.getDrawable(this, R.drawable.ic_music_list)
                    )
                    if (!name.isNullOrEmpty()) {
                        xmlModel.name.set(name)
                    } else {
                        xmlModel.name.set(getString(R.string.unknow))
                    }
                } else {
                    // In tag 4 the songID must be a String. "main" and "favorite" are shown with
                    // fixed labels and icons, and name is reassigned so that a click returns that
                    // label.
                    val id = (item.songID as String)
                    when {
                        id == "main" -> {
                            name = getString(R.string.local_music)
                            xmlModel.name.set(getString(R.string.local_music))
                            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray))
                        }
                        id == "favorite" -> {
                            name = getString(R.string.my_fav)
                            xmlModel.name.set(getString(R.string.my_fav))
                            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_like_gray))
                        }
                        else -> {
                            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
                            name = item.songName?.trim()
                            if (!name.isNullOrEmpty()) {
                                xmlModel.name.set(name)
                            } else {
                                xmlModel.name.set(getString(R.string.unknow))
                            }
                        }
                    }
                }

                xmlModel.itemClick = View.OnClickListener {
                    when (tag) {
                        0 -> {
                            val it = Intent()
                            it.putExtra(
                                "YODAR_LIST_ID", if (position == 0) {
                                    "0"
                                } else {
                                    ((displayItems[position] as SongInfo<*>).songID as Int).toString()
                                }
                            )
                            it.putExtra("IS_FOLDER", false)
                            it.putExtra("YODAR_FOLDER_NAME", item.songName)
                            setResult(Activity.RESULT_OK, it)
                        }
                        1 -> {
                            val it = Intent()
                            var listId: String? = null
                            if (position != 0) {
                                // Searches the map by display name. The key of the last entry
                                // whose name matches becomes the id, so sheets sharing a name
                                // return the one whose key sorts last.
                                musicLists?.forEach { (key: Any?, value: String?) ->
                                    val id = key as String
                                    if (value == item.songName)
                                        listId = id
                                }
                            }
                            it.putExtra("YODAR_LIST_ID", listId)
                            it.putExtra("IS_FOLDER", false)
                            it.putExtra("YODAR_FOLDER_NAME", item.songName)
                            setResult(Activity.RESULT_OK, it)
                        }
                        4 -> {
                            // Indexes songSheetList by the adapter position. This lines up because
                            // tag 4 adds no row before the sheets. A null id leaves the screen
                            // open with no result.
                            val id = songSheetList[position].songID as String? ?: return@OnClickListener
                            val it = Intent()
                            it.putExtra("YODAR_LIST_ID", id)
                            it.putExtra("IS_FOLDER", false)
                            it.putExtra("YODAR_FOLDER_NAME", name)
                            setResult(Activity.RESULT_OK, it)
                        }
                        else -> return@OnClickListener
                    }
                    finish()
                }

            }

            is DirItem<*> -> {
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
                val name = item.name?.trim()
                // At root level, folders show an arrow and the selected state, and a click drills
                // down instead of returning.
                xmlModel.isArrow.set(isRoot)
                xmlModel.isSelect.set(isRoot)
                xmlModel.name.set(name ?: getString(R.string.unknow))
                xmlModel.itemClick = View.OnClickListener {
                    val intent = Intent()
                    when (tag) {
                        2 -> {
                            val it = Intent()
                            // Tag 2 returns the folder at once. Its id must be a String.
                            it.putExtra("YODAR_LIST_ID", item.id as String)
                            it.putExtra("IS_FOLDER", true)
                            it.putExtra("YODAR_FOLDER_NAME", item.name)
                            setResult(Activity.RESULT_OK, it)
                            finish()
                        }
                        1 -> {
                            if (!isRoot) {
                                // Below root, the folder is returned only if some map entry's name
                                // equals the folder name, and the id sent is the folder's own id.
                                // With no match, nothing happens.
                                musicLists?.forEach { (_, value) ->
                                    if (value == item.name) {
                                        intent.putExtra("YODAR_LIST_ID", item.id?.toString())
                                        intent.putExtra("IS_FOLDER", true)
                                        intent.putExtra("YODAR_FOLDER_NAME", item.name)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                }
                            } else {
                                // At root, opens SetPlayListSecondActivity for this folder. A pick
                                // made there comes back through onActivityResult and is relayed.
                                SetPlayListSecondActivity.start(this, device, tag, item.id.toString(), item.name)
                            }
                        }
                        0 -> {
                            if (!isRoot) {
                                musicLists?.forEach { (_, value) ->
                                    if (value == item.name) {
                                        intent.putExtra("YODAR_FOLDER_NAME", item.name)
                                        intent.putExtra("IS_FOLDER", true)
                                        intent.putExtra("YODAR_LIST_ID", item.id?.toString())
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                }
                            } else {
                                SetPlayListSecondActivity.start(this, device, tag, item.id.toString(), item.name)
                            }
                        }
                        else -> return@OnClickListener
                    }
                }
            }

        }

        // The divider is hidden only on the row that is last by the adapter count at bind time.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initXmlModel() {
        // Fires when the scroll offset reaches child height minus view height. For a 2000-pixel
        // child in an 800-pixel view, that is at scrollY 1200. The !! throws if the scroll view
        // has no child.
        binding?.scrollView?.setOnScrollChangeListener(android.support.v4.widget.NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v?.getChildAt(0)?.measuredHeight!! - v.measuredHeight) {
                binding?.layRefresh?.visibility = View.VISIBLE
                loadMore()
            }
        })
        binding?.xmlmodel = xmlModel
    }

    /**
     * Copies the three result extras from a nested screen into a new intent and finishes, so the
     * pick reaches this screen's caller. Cancelled results or other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            val id = data?.getStringExtra("YODAR_LIST_ID")
            val isFolder = data?.getBooleanExtra("IS_FOLDER", false)
            val name = data?.getStringExtra("YODAR_FOLDER_NAME")
            val it = Intent()
            it.putExtra("YODAR_FOLDER_NAME", name)
            it.putExtra("IS_FOLDER", isFolder)
            it.putExtra("YODAR_LIST_ID", id)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        when (tag) {
            // Runs on every start, but the favourites row is only prepended while the list is
            // still empty, for tag 1 on cloud music.
            1 -> if (soundSource == MusicBean.SOUNDSOURCE.CLOUDMUSIC && displayItems.isEmpty()) {
                val songInfo = SongInfo<Any>()
                songInfo.songName = resources?.getString(R.string.my_fav)
                displayItems.add(0, songInfo)
                // Uses the same key as the favourites row in refreshDisplayList, so a later
                // rebuild replaces this entry rather than adding another.
                musicLists?.put(songInfo.getSongID().toString(), songInfo.songName)
                xmlModel.haveItem.set(displayItems.size > 0)
                baseAdapter?.setData(displayItems)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Clears every pending message, including the timeout, so no failure toast fires after the
        // screen stops.
        loadingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Uses the looper of the thread that creates the activity. Any message closes the loading
     * dialog, and only what 0 also shows the request-failed toast.
     */
    private val loadingHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    CustomDialog.showToastDialog(this@SetPlayListActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
                }
            }
        }
    }


    /**
     * Song sheet callback. YODAR replies are merged without duplicates whatever the command.
     * BOSHENG replies merge only for GET_SONG_SHEETS, compared by identity. HOPE replies either
     * replace the list or, after DELETE_SHEET, ask for it again. Only the branches that fall
     * through redraw, at the end.
     */
    override fun <C> songSheetUpdate(
        musicBean: MusicBean<*>?,
        list: ArrayList<SongInfo<Any>>?,
        cmd: C,
        total: Int,
        resultCode: Int,
        musicType: MusicType?
    ) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        when {
            musicType == MusicType.YODAR -> {
                closeLoadingDialog()
                loadingHandler.removeMessages(0)
                list?.forEach {
                    if (!songSheetList.contains(it)) {
                        songSheetList.add(it)
                    }
                }
                if (songSheetList.size > 0) {
                }
            }
            musicType == MusicType.BOSHENG -> {
                when {
                    cmd === BoShengJsonCmd.GET_SONG_SHEETS -> {
                        closeLoadingDialog()
                        loadingHandler.removeMessages(0)
                        list?.forEach {
                            if (!songSheetList.contains(it)) {
                                songSheetList.add(it)
                            }
                        }
                        if (songSheetList.size > 0) {
                        }
                    }
                    else -> return
                }
            }
            musicType == MusicType.HOPE -> {
                if (cmd == null) return
                val cmdJson = cmd as HopeJsonCmd
                when (cmdJson) {
                    HopeJsonCmd.GET_SHEET_LIST -> {
                        closeLoadingDialog()
                        loadingHandler.removeMessages(0)
                        // A HOPE sheet list replaces the old list entirely, and the entry whose
                        // String id is "curr" is dropped.
                        songSheetList.clear()
                        list?.forEach {
                            val id = it.songID as String
                            if (id != "curr") {
                                songSheetList.add(it)
                            }
                        }
                    }
                    HopeJsonCmd.DELETE_SHEET -> {
                        // After a delete, the sheets are requested again with the same offset 1
                        // and count 20 as tag 4. The next GET_SHEET_LIST reply redraws, so nothing
                        // is redrawn here.
                        musicSdk?.getSongSheetList(device?.backMusicUdn, 1, 20, PellezaUtils.getMusicType(device?.type))
                        return
                    }
                    else -> return
                }
            }
            else -> return
        }
        // Reached only after a YODAR merge, a BOSHENG GET_SONG_SHEETS merge or a HOPE
        // GET_SHEET_LIST replacement.
        refreshDisplayList()
    }

}
