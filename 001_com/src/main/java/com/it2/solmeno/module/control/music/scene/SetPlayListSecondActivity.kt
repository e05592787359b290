/*
 * Lists the sub-folders of one directory on a background-music device and returns the folder the
 * user taps to the calling screen. start packs the device, pick mode, directory path and folder
 * name into an intent and opens this screen for a result; initIntentData reads them back, asks for
 * the first page of entries and shows a loading dialog tied to messageHandler. Replies arrive
 * through dirInfo, which merges each page into allDirItems and folderItems, drops repeated names
 * and calls refreshItems to rebuild the list and itemNameMap. Scrolling to the bottom asks for the
 * next page, and a tap on a folder sets RESULT_OK with its id and name and finishes.
 */
package com.it2.solmeno.module.control.music.scene

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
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
import java.util.Comparator
import java.util.TreeMap

class SetPlayListSecondActivity : BaseSingleRecyclerViewActivity<ActivitySceneSetPlaylistBinding>() {

    companion object {
        fun start(activity: Activity, data: DeviceBean?, tag: Int?, dirPath: String?, dirName: String?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to data,
                "tag" to tag,
                "Dir_Path" to dirPath,
                "YODAR_FOLDER_NAME" to dirName
            )
            val intent = Intent(activity, SetPlayListSecondActivity::class.java)
            // Null values and unsupported types are skipped
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            // Request code 22 identifies this screen's result in the caller's onActivityResult.
            activity.startActivityForResult(intent, 22)
        }
    }

    private val xmlModelLazy = lazy {
        CurrentListXmlModel()
    }

    val xmlModel: CurrentListXmlModel by xmlModelLazy

    override fun getLayoutID(): Int = R.layout.activity_scene_set_playlist

    override fun getItemLayoutID(): Int = R.layout.item_music_scene

    var device: DeviceBean? = null

    var musicBean: MusicBean<*>? = null

    var dirPath: String? = null

    var folderName: String? = null

    /**
     * Values are folder names; keys are name-hash strings in pick modes 0 and 1 and folder ids in
     * mode 2. It is created in initIntentData, so it is null before then and refreshItems skips
     * it.
     */
    var itemNameMap: MutableMap<Any, String>? = null

    /**
     * Set from the first folder of each reply and applied to the arrow and selection marks of
     * every folder row.
     */
    var rootPath = false

    /**
     * -1 matches no row position, so no row starts selected by this value.
     */
    var selectedPosition: Int? = -1

    /**
     * Stays -1 until initIntentData reads the tag extra; values 0, 1 and 2 choose how itemNameMap
     * is keyed and how a click builds the result.
     */
    var pickMode = -1

    val displayItems = ArrayList<Any>()

    /**
     * Every entry received across pages; its size is the offset for the next page request.
     */
    var allDirItems = ArrayList<DirItem<*>>()

    /**
     * Only entries with type 1, which are the ones shown in the list.
     */
    var folderItems = ArrayList<DirItem<*>>()

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    private var messageHandler: Handler? = object : Handler() {

        // Any message closes the loading dialog; message 0 is the failure case and also shows the
        // folder-request error toast.
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            super.handleMessage(msg)
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@SetPlayListSecondActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    /**
     * Removes in place every entry whose name equals an earlier entry's, keeping the first; i
     * steps back after a removal so the element shifted into that slot is checked. For names [A,
     * B, A] the third matches index 0 and is removed, leaving [A, B].
     */
    fun removeDuplicates(list: ArrayList<DirItem<*>>): ArrayList<DirItem<*>> {
        var i = 0
        while (i < list.size) {
            var j = 0
            while (j < i) {
                if (list[i].name.equals(list[j].name)) {
                    list.removeAt(i)
                    i--
                    break
                }
                j++
            }
            i++
        }
        return list
    }

    override fun dirInfo(bean: MusicBean<*>?, list: ArrayList<DirItem<Any>>?, path: String?, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.dirInfo(bean, list, path, total, resultCode, musicType)
        // Replies for any other path are ignored, so only this screen's directory is merged.
        if (path != null && path == dirPath) {
            closeLoadingDialog()
            binding?.layRefresh?.visibility = View.GONE
            // Cancels a pending message 0 so the error toast does not follow a reply that did
            // arrive.
            messageHandler?.removeMessages(0)
            list?.forEach {
                // Each entry's picUrl is overwritten with the directory path before it is stored.
                it.picUrl = path
                if (!allDirItems.contains(it)) {
                    allDirItems.add(it)
                }
                if (!folderItems.contains(it) && it.type == 1) {
                    folderItems.add(it)
                }
            }
            if (folderItems.size != 0) {
                folderItems = removeDuplicates(folderItems)
            }
            if (allDirItems.size != 0) {
                allDirItems = removeDuplicates(allDirItems)
            }
            if (folderItems.size > 0) {
                folderItems[0].let {
                    // Throws NullPointerException when musicBean is null instead of leaving
                    // rootPath unchanged.
                    rootPath = musicBean?.isRootPath(it.id.toString()) ?: throw NullPointerException()
                }
            }
            refreshItems()
        }
    }

    fun loadMoreDirContent() {
        if (musicBean != null && dirPath != null) {
            // The offset is the number of entries already received, so each call asks for the next
            // page of 16. With 16 entries received, the request starts at 16.
            musicSdk?.getDirContent(device?.backMusicUdn, dirPath, allDirItems.size,
                16, PellezaUtils.getMusicType(device?.type))
        }
    }

    /**
     * Rebuilds the list from folderItems only, so entries of other types never show; with pick
     * mode -1 no map entries are added.
     */
    fun refreshItems() {
        displayItems.clear()
        itemNameMap?.clear()
        displayItems.addAll(folderItems)
        folderItems.forEach {
            if (pickMode == 1 || pickMode == 0) {
                // The key is the name's hash turned into a string, so it fits the string
                // comparator of the map.
                itemNameMap?.put((Util.dlnaQueueNameHash(it.name).toString() + ""), it.name.toString())
            } else if (pickMode == 2) {
                itemNameMap?.put(it.id as String, it.name.toString())
            }
        }
        xmlModel.haveItem.set(displayItems.size > 0)
        baseAdapter?.setData(displayItems)
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        pickMode = intent?.getIntExtra("tag", -1) ?: throw NullPointerException()
        musicBean = Util.getDevice(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        dirPath = intent?.getStringExtra("Dir_Path")
        folderName = intent?.getStringExtra("YODAR_FOLDER_NAME")
        title = folderName
        if (musicBean?.musicSource != null) {
            musicBean?.musicSource!!
        }
        // The first page starts at offset 0 with 16 entries, or 10 in pick mode 2; later pages
        // always ask for 16.
        musicSdk?.getDirContent(device?.backMusicUdn, dirPath, 0,
            if (pickMode != 2) 16 else 10, PellezaUtils.getMusicType(device?.type))
        showLoadingDlg(R.string.password_edit, 0, BaseActivity.DATA_TIME_OUT, messageHandler)
        // String keys are ordered; any other key sorts after
        itemNameMap = TreeMap(Comparator<Any> { obj1, obj2 ->
            if (obj1 is String) {
                obj1.compareTo(obj2 as String)
            } else {
                1
            }
        })
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = MusicSceneItemXmlModel()
        model.isArrow.set(false)
        model.isSelect.set(false)
        // For folder rows this is overwritten below, where rootPath decides both selection and
        // arrow.
        model.isSelect.set(selectedPosition == position)
        if (item is DirItem<*>) {
            model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list))
            val name = item.name?.trim()?.toString()
            model.isArrow.set(rootPath)
            model.isSelect.set(rootPath)
            if (name != null) {
                model.name.set(name)
            } else {
                model.name.set(getString(R.string.unknow))
            }
            model.itemClick = View.OnClickListener {
                when (pickMode) {
                    0 -> {
                        val intent = Intent()
                        // Folder names are unique after removeDuplicates, so at most one entry
                        // matches; with no match nothing is returned and the screen stays open,
                        // and a null map ends the click.
                        for ((key, name) in itemNameMap ?: return@OnClickListener) {
                            if (name == item.name) {
                                intent.putExtra("YODAR_FOLDER_NAME", item.name)
                                intent.putExtra("IS_FOLDER", true)
                                intent.putExtra("YODAR_LIST_ID", item.id?.toString())
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                    1 -> {
                        val intent = Intent()
                        for ((key, name) in itemNameMap ?: return@OnClickListener) {
                            if (name == item.name) {
                                intent.putExtra("YODAR_LIST_ID", item.id?.toString())
                                intent.putExtra("IS_FOLDER", true)
                                intent.putExtra("YODAR_FOLDER_NAME", item.name)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                    2 -> {
                        val intent = Intent()
                        // Mode 2 skips the map lookup and needs the id to be a String.
                        intent.putExtra("YODAR_LIST_ID", item.id as String)
                        intent.putExtra("IS_FOLDER", true)
                        intent.putExtra("YODAR_FOLDER_NAME", item.name)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }

        }
        // Hides the divider on the last row: with 5 items only position 4 loses it. With no
        // adapter the target is -1, so every row keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            model.divideVisible.set(false)
        } else {
            model.divideVisible.set(true)
        }
        return model
    }

    override fun initXmlModel() {
        binding?.scrollView?.setOnScrollChangeListener(android.support.v4.widget.NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            val childAt = view?.getChildAt(0)
            val integer1 = childAt?.measuredHeight
            // Load the next page once scrolled to the bottom
            if (scrollY == integer1!! - view.measuredHeight) {
                // The refresh bar is hidden again when dirInfo handles the next reply.
                binding?.layRefresh?.visibility = View.VISIBLE
                loadMoreDirContent()
            }
        })
        binding?.xmlmodel = xmlModel
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending message, including a queued message 0, so no error toast appears
        // after the screen stops.
        messageHandler?.removeCallbacksAndMessages(null)
    }
}
