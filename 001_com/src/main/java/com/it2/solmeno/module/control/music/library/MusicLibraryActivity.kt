/*
 * Browses the music library of one background-music device, at the root or inside one folder, and
 * lets the user play, create, rename, move and delete entries. Each action is sent to
 * BaseActivity.musicSdk, and the answer comes back later through the overridden callbacks dirInfo,
 * fileCreateUpdate, fileMoveUpdate, fileRemoveUpdate and fileRenameUpdate. Those callbacks rebuild
 * or trim the items, folders and songs lists and the adapter. Fields such as currentMoveItem,
 * pendingRemoveItem, renameItem and renamePending are set before a request so its callback knows
 * what it answered. Handler messages act as timeouts for the requests that post them. Opening a
 * folder starts another instance of this activity with page raised by one.
 */
package com.it2.solmeno.module.control.music.library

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
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.obredex.util.VersionUtil
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityLibraryBinding
import com.solmeno.moogen.ui.databinding.ItemMusiclibraryBinding
import com.solmeno.moogen.ui.databinding.ViewFooterLibraryBinding
import com.solmeno.moogen.ui.databinding.ViewHeadLibraryBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.MusicAddToFolderActivtiy
import com.it2.solmeno.module.control.music.MusicAddToFolderSecondActivtiy
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.io.Serializable

class MusicLibraryActivity : BaseSwipeRecyclerViewActivity<ActivityLibraryBinding>() {

    private var device: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null
    /**
     * The activity layout, the list header and the list footer are all bound to this one model, so
     * setting a field here changes every view that observes it. It is created on first access.
     */
    val xmlModel by lazy {
        CurrentListXmlModel()
    }

    /**
     * Comes from the IS_FOLDER extra. When true, requests go to dirPath or mrId; when false, they
     * go to the device's library root.
     */
    private var isFolder = false
    /**
     * Path of the directory on screen. A folder instance reads it from the Dir_Path extra. dirInfo
     * replaces it when a listing arrives for a different path, so a root instance learns its path
     * from the first answer.
     */
    private var dirPath: String? = null
    /**
     * initIntentData sets it equal to dirPath. PELLEZA folder requests and the page > 1 check in
     * dirInfo read it.
     */
    private var mrId: String? = null
    private var folderName: String? = null
    private var newName: String? = null
    private var completeText: TextView? = null
    private var quickPlayFragment: QuikPlayFragment? = null
    /**
     * Depth of this screen. Root instances read the default of 1, and openFolder passes page + 1
     * to the child, so root, child and grandchild have 1, 2 and 3.
     */
    private var page = 1
    /**
     * When true, the next dirInfo clears all three lists before merging and then resets the flag.
     */
    private var needReload = false
    /**
     * Set once a rename request is sent. fileRenameUpdate treats a callback that arrives without
     * it as a failure, then clears it.
     */
    private var renamePending = false
    /**
     * Keeps the scroll listener from starting a second loadMore while one is in flight.
     * stopLoadMore, refreshList and timeout message 1 set it back to false.
     */
    private var loading = false
    /**
     * Item passed to the latest deleteItem. fileRemoveUpdate removes it from the adapter and the
     * lists when the device reports success.
     */
    private var pendingRemoveItem: DirItem<*>? = null

    // 0: add folder failed, 1: load more timed out, 2: create folder timed out, 3: folder request timed out
    private val handler = object : Handler() {
        // Messages 2 and 3 are handed to showLoadingDlg together with this handler, and loadMore
        // posts message 1 with a delay. The matching callback removes its message when the device
        // answers, so a message that reaches this method means no answer came in time.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

                0 -> {
                    // Removing any other queued copies of the same code keeps a second identical
                    // failure dialog from showing.
                    removeMessages(0)
                    CustomDialog.showToastDialog(this@MusicLibraryActivity, getString(R.string.add_folder_error), R.drawable.ic_dlg_failure)
                }
                1 -> {
                    removeMessages(1)
                    // Clearing the flag lets the scroll listener try loadMore again after a
                    // timeout.
                    loading = false
                    footBinding?.layRefresh?.visibility = View.GONE
                }
                2 -> {
                    removeMessages(2)
                    ToastUtils.showToast(this@MusicLibraryActivity, R.string.error_creat_yudar_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                3 -> {
                    // refreshList opened the loading dialog, so it has to close before the error
                    // dialog appears.
                    closeLoadingDialog()
                    removeMessages(3)
                    CustomDialog.showToastDialog(this@MusicLibraryActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
                }
            }
        }
    }
    /**
     * Item picked in the add-to dialog. moveItemToFolder sends it, and fileMoveUpdate removes it
     * from the lists on success.
     */
    private var currentMoveItem: DirItem<*>? = null
    /**
     * Toggled from the toolbar. It changes row icons, what a row tap does, whether rows can swipe,
     * and whether the quick-play fragment shows.
     */
    private var editMode = false
    /**
     * Row selected in edit mode. The header's add-to and delete buttons act on it.
     */
    private var currentEditItem: DirItem<*>? = null
    /**
     * Footer whose layRefresh view is the spinner shown while loadMore waits.
     */
    private var footBinding: ViewFooterLibraryBinding? = null

    /**
     * Created in onStart and removed in onStop. stopLoadMore also removes it once every item is
     * loaded.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Inner RecyclerView of the SuperRecyclerView, cached in onStart for the scroll checks.
     */
    var recucleView: RecyclerView? = null
    /**
     * Text returned under request code 5. It becomes either a new folder name or a new item name.
     */
    private var inputText = ""

    /**
     * Item chosen by startRename. Its id is sent as the path when the new name comes back.
     */
    private var renameItem: DirItem<*>? = null

    /**
     * Adapter data: all folders (type 1) followed by all songs (type 0). dirInfo rebuilds it from
     * the two lists below.
     */
    private var items = ArrayList<DirItem<*>>()
    private var folders = ArrayList<DirItem<*>>()
    private var songs = ArrayList<DirItem<*>>()

    /**
     * Removes, in place, every entry whose name equals the name of an earlier entry, keeps the
     * first one, and returns the same list. For names [a, b, a, c], i = 2 matches j = 0, the entry
     * is removed and i steps back, so the next pass checks c and the result is [a, b, c]. Every
     * pair is compared, so the cost grows with the square of the size.
     */
    private fun removeDuplicates(list: ArrayList<DirItem<*>>): ArrayList<DirItem<*>> {
        var i = 0
        while (i < list.size) {
            for (j in 0 until i) {
                if (list[i].name == list[j].name) {
                    // Stepping i back after removeAt makes the entry that slid into slot i get
                    // checked as well.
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
     * dirInfo calls this with the total size the device reported. When that total equals the
     * number of items held, the listener is removed and scrolling starts no more loads. For
     * example, a size of 40 with 40 items held removes it. scrollListener must be set, as it is
     * between onStart and onStop.
     */
    fun stopLoadMore(size: Int) {

        loading = false
        footBinding?.layRefresh?.visibility = View.GONE
        // Only an exact match counts as the end, because items can be fewer than the total while
        // pages are still coming.
        if (size == items.size) {
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener!!)
        }
    }

    /**
     * A null bean shows a "choose a song" hint through DialogHelp instead of the sheet. Otherwise
     * a one-entry sheet is offered, and choosing it (value 1) opens a folder picker for the item.
     */
    fun showAddToDialog(bean: DirItem<*>?) {

        if (bean != null) {

            val dialog = AndroidDialog(this)
            dialog.setTitle(getString(R.string.add_to))

            val data = arrayListOf<SheetItem>()

            // The entry's value, 1, is what the sheet listener receives as which.
            data.add(SheetItem(getString(R.string.addto_folder_list), 1,
                    R.drawable.ic_add_to_list, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))

            dialog.setSheetItems(data) { which ->

                if (which == 1) {
                    // Stored before the picker opens, so moveItemToFolder and fileMoveUpdate know
                    // which item is being moved.
                    currentMoveItem = bean
                    if (bean != null) {
                        val itemId: String? = bean.id?.toString()
                        val rootPaths = musicBean?.rootPaths
                        if (rootPaths != null && !rootPaths.isEmpty()) {
                            for (path in rootPaths) {
                                // The item's id must not be null here. Each root path that the id
                                // starts with opens its own second-level picker.
                                if (itemId?.startsWith(path)!!) {
                                    // The picker's name is the last path segment: the root path
                                    // "/mnt/usb" gives "usb".
                                    val split = path.split("/")
                                    val name = split[split.size - 1]
                                    MusicAddToFolderSecondActivtiy.start(
                                            this@MusicLibraryActivity, device, path, name, dirPath)
                                }
                            }
                        } else {
                            // Without root paths, PELLEZA devices pick from mrId and the others
                            // from dirPath.
                            MusicAddToFolderActivtiy.start(
                                    this@MusicLibraryActivity, device, if (musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA) mrId else dirPath)
                        }
                    } else {

                        ToastUtils.showToast(this@MusicLibraryActivity, R.string.pls_choose_song, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                }
                // The sheet closes whatever entry was chosen.
                dialog.close()
            }
            dialog.show()
        } else {

            val helper = DialogHelp(this@MusicLibraryActivity, DialogHelp.DialogType.Execute, R.string.pls_choose_song, R.string.pls_choose_song)
            helper.setDetail(resources.getString(R.string.pls_choose_song))
            helper.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            helper.show(1000)
        }
    }

    /**
     * onActivityResult treats a request-code-5 result whose "Intent" extra is false as a rename of
     * renameItem.
     */
    fun startRename(bean1: DirItem<*>, position: Int) {

        renameItem = bean1
        NameActivity.start(this, bean1.name, false, 12)
    }

    /**
     * Nothing is sent while musicBean is null. The loading dialog carries message code 2 and the
     * handler, so a missing answer ends in the create-folder timeout toast, while fileCreateUpdate
     * removes code 2 when the answer arrives.
     */
    fun createFolder(device1: DeviceBean?, newFileName: String?) {

        if (musicBean != null) {
            showLoadingDlg(R.string.creat_yudar_folder, 2, LOGIC_EDIT_DATA_TIME_OUT, handler)
            // Each device type expects the new folder in a different form. YODAR takes a full path
            // with a trailing slash (dirPath "/Music" and name "Rock" give "/Music/Rock/").
            // PELLEZA takes the bare name. BOSHENG takes the full path without the slash
            // ("/Music/Rock"). HOPE creates a song sheet named newFileName.
            if (device1?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {

                val useDirPath = "$dirPath/$newFileName/"
                BaseActivity.musicSdk?.createFile(device1?.backMusicUdn, useDirPath, PellezaUtils.getMusicType(device1?.type))
            } else if (device1?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

                BaseActivity.musicSdk?.createFile(device1?.backMusicUdn, newFileName, PellezaUtils.getMusicType(device1?.type))
            } else if (device1?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {

                val useDirPath = "$dirPath/$newFileName"
                BaseActivity.musicSdk?.createFile(device1?.backMusicUdn, useDirPath, PellezaUtils.getMusicType(device1?.type))
            } else if (device1?.type == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {

                BaseActivity.musicSdk?.creatSongSheet(device1?.backMusicUdn, newFileName, PellezaUtils.getMusicType(device1?.type))
            }
        }
    }

    /**
     * The answer arrives in fileRenameUpdate. YODAR renames renameItem by its id to the bare new
     * name. BOSHENG sends the old full path and a new full path. Any other type sends itemPath and
     * the bare name.
     */
    fun renameItemOnDevice(device1: DeviceBean?, name: String?, oldName: String?,
                           itemPath: String?) {

        if (device1?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
            val itemId: String? = renameItem?.id?.toString()
            newName = name
            val newPath1 = "$this.dirPath$newName/"
            BaseActivity.musicSdk?.renameFile(device1?.backMusicUdn, itemId, name,
                    PellezaUtils.getMusicType(device1?.type))

        } else if (device1?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
            // itemPath must contain "/". The parent is everything before its last slash, so
            // "/Music/Old" gives "/Music".
            val itemId: String? = itemPath?.substring(0, itemPath.lastIndexOf("/"))
            // Continuing the example, the new name "New" gives "/Music/New".
            val newPath = "$itemId/$name"
            newName = name
            BaseActivity.musicSdk?.renameFile(device1?.backMusicUdn, itemPath.toString(), newPath,
                    PellezaUtils.getMusicType(device1?.type))
        } else {

            BaseActivity.musicSdk?.renameFile(device1?.backMusicUdn, itemPath, name,
                    PellezaUtils.getMusicType(device1?.type))
        }
        // fileRenameUpdate accepts a success only while this flag is set.
        renamePending = true
    }

    /**
     * Moves currentMoveItem out of the directory on screen into newDirPath, and the answer arrives
     * in fileMoveUpdate. YODAR sends the source directory, the item name and the target directory.
     */
    fun moveItemToFolder(oldDirPath: String, newDirPath: String?) {

        if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
            BaseActivity.musicSdk?.moveFile(device?.backMusicUdn, dirPath, currentMoveItem?.name, newDirPath, PellezaUtils.getMusicType(device?.type))
        } else if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {

            // BOSHENG's target is the full new item path: newDirPath "/Music/Rock" and name
            // "a.mp3" give "/Music/Rock/a.mp3".
            val oldPath = "$newDirPath/${currentMoveItem?.name}"
            BaseActivity.musicSdk?.moveFile(device?.backMusicUdn, dirPath, currentMoveItem?.name, oldPath,
                    PellezaUtils.getMusicType(device?.type))
        } else {

            // PELLEZA and other types move by item id within mrId. The id must be a String or the
            // cast throws.
            BaseActivity.musicSdk?.moveFile(device?.backMusicUdn, mrId,
                    currentMoveItem?.id as String, newDirPath, PellezaUtils.getMusicType(device?.type))
        }
    }

    /**
     * In edit mode the back button is hidden but keeps its space (INVISIBLE), and the toolbar's
     * complete text turns into a text-only "complete" button. Outside edit mode it shows only the
     * edit icon, and the title becomes the folder name or the library title.
     */
    fun updateToolbar(isEditMode: Boolean) {

        val title: String?

        if (isEditMode) {

            toolbarBack?.visibility = View.INVISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            completeText?.visibility = View.VISIBLE
            completeText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            completeText?.text = getString(com.zf.iosdialog.R.string.complete)
            title = getString(R.string.music_set)
        } else {

            toolbarBack?.visibility = View.VISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            completeText?.visibility = View.VISIBLE
            completeText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
            completeText?.text = ""
            title = if (isFolder)
                folderName
            else
                getString(R.string.yodar_music_library)
        }
        this.title = title
    }

    /**
     * Which request is sent depends on whether this is a folder screen and on the device type.
     * Inside a folder every item is removed at once. At the root, a folder (type 1) needs
     * confirmation first and a song is removed at once. fileRemoveUpdate receives the answer.
     */
    fun deleteItem(bean: DirItem<*>?) {

        if (bean == null) {

            val helper = DialogHelp(this@MusicLibraryActivity, DialogHelp.DialogType.Execute, R.string.pls_choose_song, R.string.pls_choose_song)
            helper.setDetail(resources.getString(R.string.pls_choose_song))
            helper.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            helper.show(1000)
            return
        }
        // Set before any branch, so fileRemoveUpdate can find the item even when the request is
        // sent later from a confirmation dialog.
        pendingRemoveItem = bean
        if (isFolder) {
            if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {

                BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, dirPath, bean.name, PellezaUtils.getMusicType(device?.type)) ?: return
            } else if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                // A null id ends the call without sending a request.
                val itemId: String = bean.id as String? ?: return
                // By the folder's id, as its listing asks: a Pelleza listing's path (dirPath) comes back empty.
                BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, mrId, itemId,
                        PellezaUtils.getMusicType(device?.type)) ?: return
            } else if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {

                // On BOSHENG, songs are removed by directory and name, and folders by their
                // directoryMid with an empty name.
                if (bean.type != 1) {

                    BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, dirPath, bean.name,
                            PellezaUtils.getMusicType(device?.type)) ?: return
                } else {

                    BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, bean.directoryMid, "",
                            PellezaUtils.getMusicType(device?.type)) ?: return
                }
            }
        } else {
            if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {

                // A root-level folder on YODAR is removed only after the user confirms the
                // empty-folder warning.
                if (bean.type == 1) {

                    val helper = DialogHelp(this@MusicLibraryActivity, DialogHelp.DialogType.TWO_BUTTON,
                            R.string.title_attention, R.string.content_empty_folder_del_warming)
                    helper.setTitleColor(com.zf.iosdialog.R.color.color_text)
                    helper.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
                    helper.setButtonTextBold(false, true)
                    helper.show()
                    // Cancel only closes the dialog, so no request is sent.
                    helper.setCancleBtnOnClickListener(View.OnClickListener { helper.dismiss() })
                    helper.setOkBtnOnClickListener(View.OnClickListener {
                        helper.dismiss()
                        BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, dirPath, bean.name,
                                PellezaUtils.getMusicType(device?.type))
                    })
                } else {

                    BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, dirPath, bean.name,
                            PellezaUtils.getMusicType(device?.type)) ?: return
                }
            } else if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

                // A root-level PELLEZA folder takes the same confirmation path as on YODAR. Songs
                // are removed by id.
                if (bean.type != 1) {

                    // At the root, PELLEZA items are removed by id alone.
                    BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, bean.id as String, "",
                            PellezaUtils.getMusicType(device?.type)) ?: return
                } else {

                    val helper = DialogHelp(this@MusicLibraryActivity, DialogHelp.DialogType.TWO_BUTTON,
                            R.string.title_attention, R.string.content_empty_folder_del_warming)
                    helper.setTitleColor(com.zf.iosdialog.R.color.color_text)
                    helper.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
                    helper.setButtonTextBold(false, true)
                    helper.show()
                    helper.setCancleBtnOnClickListener(View.OnClickListener { helper.dismiss() })
                    helper.setOkBtnOnClickListener(View.OnClickListener {
                        helper.dismiss()
                        BaseActivity.musicSdk?.removeFile(device?.backMusicUdn,
                                bean.id as String, "", PellezaUtils.getMusicType(device?.type))
                    })
                }
            } else if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {

                // A root-level BOSHENG song is removed by its directoryMid. A folder is removed by
                // the same value, but only after confirmation.
                if (bean.type != 1) {

                    BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, bean.directoryMid as String, "",
                            PellezaUtils.getMusicType(device?.type)) ?: return
                } else {

                    val helper = DialogHelp(this@MusicLibraryActivity, DialogHelp.DialogType.TWO_BUTTON,
                            R.string.title_attention, R.string.content_empty_folder_del_warming)
                    helper.setTitleColor(com.zf.iosdialog.R.color.color_text)
                    helper.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
                    helper.setButtonTextBold(false, true)
                    helper.show()
                    helper.setCancleBtnOnClickListener(View.OnClickListener { helper.dismiss() })
                    helper.setOkBtnOnClickListener(View.OnClickListener {
                        helper.dismiss()
                        BaseActivity.musicSdk?.removeFile(device?.backMusicUdn, bean.directoryMid as String, "",
                                PellezaUtils.getMusicType(device?.type))
                    })
                }
            }
        }
    }

    /**
     * Called when a song row is tapped outside edit mode. The branch follows musicBean.musicType,
     * not device.type, so it follows the most recent bean from musicDeviceUpdate.
     */
    fun playItem(bean: DirItem<*>) {

        if (musicBean?.musicType == BackgroundMusic.MusicType.YODAR) {

            // YODAR plays by the full path built from the current directory: dirPath "/Music" and
            // name "a.mp3" give "/Music/a.mp3". PELLEZA and BOSHENG take the item itself, and
            // other types play nothing.
            BaseActivity.musicSdk?.play(device?.backMusicUdn, -1, bean.albumId, null,
                    "$dirPath/${bean.name}", dirPath, PellezaUtils.getMusicType(device?.type))
        } else if (musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA || musicBean?.musicType == BackgroundMusic.MusicType.BOSHENG) {

            BaseActivity.musicSdk?.play(device?.backMusicUdn, bean, PellezaUtils.getMusicType(device?.type), -1, 0)
        }
    }

    /**
     * The id must be a String for YODAR and PELLEZA, or the cast throws.
     */
    fun openFolder(item: DirItem<*>) {

        // The child folder is identified by id on YODAR and PELLEZA and by directoryMid on
        // BOSHENG. Any other type falls back to an empty id.
        val itemId =
                if (musicBean?.musicType == BackgroundMusic.MusicType.YODAR) item.id as String
                else if (musicBean?.musicType == BackgroundMusic.MusicType.BOSHENG) item.directoryMid
                else if (musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA) item.id as String
                else ""
        // The child screen is a new instance of this activity. Its dirPath and mrId become itemId,
        // it gets page + 1, and it receives the current musicBean, so depth-based rules in dirInfo
        // apply there.
        Companion.startFolder(
                this,
                device,
                itemId,
                item.name,
                page + 1, musicBean
        )
    }

    /**
     * Answer to every getDirContent request, from refreshList or from loadMore. It appends the
     * page to songs and folders, drops repeated names, rebuilds items as folders followed by
     * songs, pushes the result to the adapter, and then sets the header controls from the device
     * type, page and root state.
     */
    override fun dirInfo(musicBean: MusicBean<*>?, list: ArrayList<DirItem<Any>>?, dirPath: String?, size: Int, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.dirInfo(musicBean, list, dirPath, size, result, musicType)


        // Any answer cancels the load-more timeout and hides both the loading dialog and the
        // footer spinner, even when the listing is then ignored.
        handler.removeMessages(1)
        closeLoadingDialog()
        footBinding?.layRefresh?.visibility = View.GONE

        // Without this screen's musicBean or a reported path, the listing is dropped, and only
        // stopLoadMore below still runs.
        if (this@MusicLibraryActivity.musicBean != null && dirPath != null) {

            handler.removeMessages(3)
            closeLoadingDialog()

            // refreshList clears the lists before each fresh request. This flag is a second way to
            // start from empty.
            if (needReload) {

                items.clear()
                folders.clear()
                songs.clear()
                needReload = false
            }
            if (dirPath == this@MusicLibraryActivity.dirPath) {

                // Entries whose type is neither 0 nor 1 are skipped.
                for (index in list!!.indices) {

                    val item = list[index] as DirItem<*>
                    // Each item records in picUrl the path it was listed under.
                    item.picUrl = dirPath
                    if (item.type == 0) {
                        songs.add(item)
                    }
                    if (item.type == 1) {
                        folders.add(item)
                    }
                    // Removing duplicates after each add means a later page that repeats a held
                    // name adds nothing. If folders A and B are held and a page brings B and C,
                    // the result is A, B, C.
                    if (songs.isNotEmpty()) {
                        songs = removeDuplicates(songs)
                    }
                    if (folders.isNotEmpty()) {
                        folders = removeDuplicates(folders)
                    }
                }
                // Rebuilding from the two lists keeps folders before songs whatever order the
                // device sends. Folders [f1, f2] and songs [s1] give [f1, f2, s1].
                items.clear()
                items.addAll(folders)
                items.addAll(songs)
                if (items.size > 0) {

                    // haveItem drives the layout's empty state.
                    xmlModel.haveItem.set(true)
                } else {

                    xmlModel.haveItem.set(false)
                }
            } else {

                // A listing for a new path is adopted as this screen's directory. loadMore and
                // later deletes and moves then use it.
                this@MusicLibraryActivity.dirPath = dirPath
                for (index in list!!.indices) {

                    val item = list[index] as DirItem<*>
                    item.picUrl = dirPath
                    if (item.type == 0) {
                        songs.add(item)
                    }
                    if (item.type == 1) {
                        folders.add(item)
                    }
                    if (songs.isNotEmpty()) {
                        songs = removeDuplicates(songs)
                    }
                    if (folders.isNotEmpty()) {
                        folders = removeDuplicates(folders)
                    }
                }
                items.clear()
                items.addAll(folders)
                items.addAll(songs)
                if (items.size > 0) {

                    xmlModel.haveItem.set(true)
                } else {

                    xmlModel.haveItem.set(false)
                }
            }
            baseAdapter.setData(items)
            if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {

                // On YODAR the screen counts as root when musicBean.isRootPath accepts the first
                // item's id, and an empty list counts as non-root.
                val isRoot = if (items.size > 0) {
                    val dirItem = items[0]
                    this@MusicLibraryActivity.musicBean?.isRootPath(dirItem.id?.toString()) ?: throw NullPointerException()
                }
                else {
                    false
                }
                // The add button and the root flag always take opposite values.
                xmlModel.addVis.set(!isRoot)
                xmlModel.isRoot.set(isRoot)
                // Outside root, editing is offered. At depth 2 and beyond, the add button stays
                // visible only when mrId itself passes isRootPath. For example, page 2 opened on a
                // root path keeps it, while a folder one level deeper hides it and shows the
                // secondary title.
                if (!isRoot) {

                    completeText?.visibility = View.VISIBLE
                    if (page > 1) {
                        val allow = this@MusicLibraryActivity.musicBean?.isRootPath(mrId?.toString())
                                ?: throw NullPointerException()
                        if (!allow) {

                            xmlModel.titleText.set(getString(R.string.pls_select_dir_or_folder))
                            xmlModel.addVis.set(false)
                            xmlModel.sTitleVis.set(true)
                        }
                    }
                } else {

                    // At the root the edit toggle is hidden, and the prompt asks the user to pick
                    // a directory.
                    completeText?.visibility = View.GONE
                    xmlModel.titleText.set(getString(R.string.pls_select_dir_set))
                }
            } else if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {

                // BOSHENG follows the YODAR rules, except that the prompt text stays unchanged
                // when add is hidden below the root.
                val isRoot =
                        if (items.size > 0) {
                            val dirItem = items[0]
                            this@MusicLibraryActivity.musicBean?.isRootPath(dirItem.id?.toString()) ?: throw NullPointerException()
                        } else false
                xmlModel.addVis.set(!isRoot)
                xmlModel.isRoot.set(isRoot)
                if (!isRoot) {

                    completeText?.visibility = View.VISIBLE
                    if (page > 1) {
                        val allow = this@MusicLibraryActivity.musicBean?.isRootPath(mrId?.toString())
                                ?: throw NullPointerException()
                        if (!allow) {

                            xmlModel.addVis.set(false)
                            xmlModel.sTitleVis.set(true)
                        }
                    }
                } else {

                    completeText?.visibility = View.GONE
                    xmlModel.titleText.set(getString(R.string.pls_select_dir_set))
                }
            } else {

                // Other device types allow adding only on the first page, so page 1 shows add and
                // page 2 and deeper hide it.
                if (page <= 1) {

                    xmlModel.addVis.set(true)
                } else {

                    xmlModel.addVis.set(false)
                }
            }
        }
        // Runs for every answer, so a dropped listing can still end paging when its size matches
        // the number of items held.
        stopLoadMore(size)
    }

    /**
     * A true flag marks creation. onActivityResult sends the returned name to createFolder.
     */
    fun doAdd() {

        NameActivity.start(this, "", true, 12)
    }

    /**
     * Only songs (type 0) enable add-to. A full refresh makes every row rebuild its select icon in
     * initItemXmlModel.
     */
    fun selectItem(bean: DirItem<*>) {

        currentEditItem = bean
        // addToVis is true only when the selected item's type is 0.
        xmlModel.addToVis.set(bean.type == 0)
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Answer to createFolder. It closes the loading dialog and cancels the create timeout (code 2)
     * first, so the timeout toast cannot follow a real answer.
     */
    override fun fileCreateUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileCreateUpdate(musicBean, result, code, musicType)

        // These two steps run before the PELLEZA checks, so the early returns below leave no
        // dialog or timeout behind.
        closeLoadingDialog()
        handler.removeMessages(2)
        if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

            // On PELLEZA devices, codes -10 and -4 get their own error dialogs (not_support_emoji
            // and folder_number_full) and skip the generic failure toast.
            when (code) {

                -10 -> {

                    CustomDialog.showErrorDialog(this, getString(R.string.fail), getString(R.string.not_support_emoji))
                    return
                }

                -4 -> {

                    CustomDialog.showErrorDialog(this, getString(R.string.fail), getString(R.string.folder_number_full))
                    return
                }
            }
        }
        // On success the whole list is fetched again from offset 0, so the new folder appears in
        // its sorted place among the folders.
        if (result) {

            refreshList()
        } else {

            ToastUtils.showToast(this@MusicLibraryActivity, R.string.error_creat_yudar_folder,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    /**
     * Answer to moveItemToFolder. No timeout is posted for moves, so only this callback reports
     * the outcome.
     */
    override fun fileMoveUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileMoveUpdate(musicBean, result, code, musicType)

        // PELLEZA code -9 shows the already-exists message in place of the generic result.
        if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC && code == -9) {

            CustomDialog.showToastDialog(this@MusicLibraryActivity, getString(R.string.the_song_already_exists), R.drawable.ic_dlg_failure)
        } else {

            // On success the moved item is taken out of the adapter, items and the list for its
            // type, without fetching again.
            if (result) {

                currentMoveItem?.let {

                    baseAdapter.remove(it)
                }
                items.remove(currentMoveItem)
                if (currentMoveItem?.type == 0) {

                    songs.remove(currentMoveItem)
                } else if (currentMoveItem?.type == 1) {

                    folders.remove(currentMoveItem)
                }
                ToastUtils.showToast(this@MusicLibraryActivity, R.string.success_move_folder, R.drawable.ic_dlg_ok, Gravity.CENTER)
            } else {

                ToastUtils.showToast(this@MusicLibraryActivity, R.string.error_move_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    /**
     * Answer to deleteItem. On success pendingRemoveItem is removed from the adapter and from the
     * lists.
     */
    override fun fileRemoveUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileRemoveUpdate(musicBean, result, code, musicType)

        // On success the list is not fetched again, so a deleted folder disappears only from this
        // screen's lists.
        if (result) {

            pendingRemoveItem?.let {

                baseAdapter.remove(it)
            }
            items.remove(pendingRemoveItem)
            if (pendingRemoveItem?.type == 0) {

                songs.remove(pendingRemoveItem)
            } else if (pendingRemoveItem?.type == 1) {

                folders.remove(pendingRemoveItem)
            }
        } else {

            ToastUtils.showToast(this@MusicLibraryActivity, R.string.error_delete_yudar_dir,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    /**
     * Answer to renameItemOnDevice. It shows the PELLEZA emoji error for code -10, and otherwise
     * either fetches the list again or shows a failure toast.
     */
    override fun fileRenameUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileRemoveUpdate(musicBean, result, code, musicType)
        if (renamePending && device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC && code == -10) {

            CustomDialog.showErrorDialog(this, getString(R.string.fail), getString(R.string.not_support_emoji))
            return
        }
        // A success that arrives with no rename pending is also reported as a failure.
        if (!result || !renamePending) {

            ToastUtils.showToast(this@MusicLibraryActivity, R.string.detail_modify_fail,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
        } else {

            // The new name appears only after the fetch, because the renamed row is not edited in
            // place.
            refreshList()
        }
        renamePending = false
    }

    /**
     * Each call flips the mode. The bound views, the toolbar and every row are refreshed to match.
     */
    fun toggleEditMode() {

        editMode = !editMode
        xmlModel.isEdit.set(editMode)
        updateToolbar(editMode)
        // The quick-play fragment is hidden while editing and shown again afterwards.
        xmlModel.isFragVisibity.set(!editMode)
        baseAdapter.notifyDataSetChanged()
    }

    override fun getItemLayoutID(): Int = R.layout.item_musiclibrary

    override fun getLayoutID(): Int = R.layout.activity_library

    /**
     * Its inner recyclerView is the view that onStart watches for scrolling.
     */
    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * Asks for the next page of the current listing, shows the footer spinner, and always posts
     * timeout message 1. The answer goes to dirInfo.
     */
    fun loadMore() {

        if (isFolder) {

            if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

                // With no mrId, no request is sent, but the timeout below is still posted.
                if (mrId != null) {

                    // The offset is the number of items already held, so each call asks for the
                    // next page. With 32 items loaded, the request starts at 32. Page size is 10
                    // on PELLEZA devices and 16 elsewhere, and refreshList uses the same sizes.
                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, mrId, items.size, 10,
                            PellezaUtils.getMusicType(device?.type))

                    loading = true
                    footBinding?.layRefresh?.visibility = View.VISIBLE
                }
            } else {

                if (dirPath != null) {

                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, dirPath, items.size,
                            16, PellezaUtils.getMusicType(device?.type))
                    loading = true
                    footBinding?.layRefresh?.visibility = View.VISIBLE
                }
            }
        } else {

            musicBean?.let {

                if (it.musicType == BackgroundMusic.MusicType.YODAR) {

                    // At the root, YODAR pages through the path adopted from the first listing,
                    // while BOSHENG and PELLEZA use an empty path.
                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, dirPath, items.size, 16, PellezaUtils.getMusicType(device?.type))
                } else if (musicBean?.musicType == BackgroundMusic.MusicType.BOSHENG) {

                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, "", items.size, 16, PellezaUtils.getMusicType(device?.type))
                } else if (musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA) {

                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, "", items.size, 10, PellezaUtils.getMusicType(device?.type))
                }
                loading = true
                footBinding?.layRefresh?.visibility = View.VISIBLE
            }
        }
        // DATA_TIME_OUT is multiplied by 1000 before the delay, so a value of 10 waits 10000 ms.
        handler.sendEmptyMessageDelayed(1, (BaseActivity.DATA_TIME_OUT * 1000).toLong())
    }

    /**
     * Fetches the listing again from offset 0. The page size is 10 on PELLEZA and 16 elsewhere.
     */
    fun refreshList() {

        // Emptying the lists here makes the next dirInfo start from nothing. The adapter keeps
        // showing the old rows until that dirInfo calls setData.
        items.clear()
        folders.clear()
        songs.clear()
        loading = false
        if (isFolder) {

            if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

                BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, mrId, 0, 10, PellezaUtils.getMusicType(device?.type))
            } else {

                BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, dirPath, 0, 16, PellezaUtils.getMusicType(device?.type))
            }
        } else {

            musicBean?.let {

                if (musicBean?.musicType == BackgroundMusic.MusicType.YODAR) {

                    // At the library root, YODAR devices are queried at "/", while BOSHENG and
                    // PELLEZA are queried with an empty path.
                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, "/", 0, 16, PellezaUtils.getMusicType(device?.type))
                } else if (musicBean?.musicType == BackgroundMusic.MusicType.BOSHENG) {

                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, "", 0, 16, PellezaUtils.getMusicType(device?.type))
                } else if (musicBean?.musicType == BackgroundMusic.MusicType.PELLEZA) {

                    BaseActivity.musicSdk?.getDirContent(device?.backMusicUdn, "", 0, 10, PellezaUtils.getMusicType(device?.type))
                }
            }
        }
        // Code 3 and the handler go with the dialog. dirInfo removes code 3 and closes the dialog,
        // and a missing answer shows the folder request error.
        showLoadingDlg(R.string.password_edit, 3, BaseActivity.DATA_TIME_OUT, handler)
    }

    /**
     * Reads the extras written by start or startFolder and then sends the first request.
     * refreshList needs device, musicBean, dirPath and mrId, so it comes last.
     */
    override fun initIntentData() {

        // A "Bean" extra is required, because the cast to a non-null DeviceBean throws when it is
        // missing.
        device = intent.getSerializableExtra("Bean") as DeviceBean
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?

        isFolder = intent?.getBooleanExtra("IS_FOLDER", false) ?: throw NullPointerException()
        // A missing "Page" extra gives 1, which is the case for every instance opened through
        // start.
        if (intent?.getIntExtra("Page", 1) != null) {

            page = intent?.getIntExtra("Page", 1) ?: throw NullPointerException()
        }
        val title: String?
        if (isFolder) {

            // Only folder screens get a path here. A root screen's dirPath stays null until
            // dirInfo sets it.
            dirPath = intent?.getStringExtra("Dir_Path")
            // mrId mirrors dirPath, so PELLEZA requests and the root check in dirInfo use the
            // folder's path as its id.
            mrId = dirPath
            folderName = intent?.getStringExtra("YODAR_FOLDER_NAME")
            title = folderName
        } else
            title = getString(R.string.yodar_music_library)
        this.title = title
        // The answer arrives in dirInfo, which fills the list.
        refreshList()
    }

    /**
     * Builds the bound model for one row. Songs and folders differ in icons and in what a tap
     * does, and edit mode changes both. Both kinds get delete and select actions.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {

        val itemXmlModel = MusicLibraryItemXmlModel()
        // Every row starts with its icon visible, whether or not it is a song or a folder.
        itemXmlModel.iconVis.set(true)
        if (item is DirItem<*>) {

            val itemBean = item
            if (itemBean.type == 0) {

                itemXmlModel.musicName.set(itemBean.name)
                itemXmlModel.dirNameVis.set(false)
                itemXmlModel.musicNameVis.set(true)
                if (editMode) {

                    if (currentEditItem == item)
                        itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    else
                        itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                } else {

                    itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
                }
                itemXmlModel.setIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_more_selector))
                itemXmlModel.ivRightVis.set(!editMode)
                val album = itemBean.album
                val singer = itemBean.singer
                itemXmlModel.subVisibility.set(true)
                // The subtitle joins singer and album with a dash ("X" and "Y" give "X-Y"). It
                // falls back to whichever one is present and is hidden when both are empty.
                if (!album.isNullOrEmpty() && !singer.isNullOrEmpty()) {

                    itemXmlModel.singerName.set("$singer-$album")
                } else if (!album.isNullOrEmpty()) {

                    itemXmlModel.singerName.set(album)
                } else if (!singer.isNullOrEmpty()) {

                    itemXmlModel.singerName.set(singer)
                } else {

                    itemXmlModel.subVisibility.set(false)
                }
                // Outside edit mode, the song's more button opens the add-to sheet. In edit mode
                // it does nothing.
                itemXmlModel.setClick = View.OnClickListener {

                    if (!editMode) {

                        showAddToDialog(item as DirItem<*>?)
                    }
                }
                // A tap selects the song in edit mode and plays it otherwise.
                itemXmlModel.itemClick = View.OnClickListener {

                    if (editMode) {

                        selectItem(item)
                    } else {
                        playItem(item)
                    }
                }
            } else if (itemBean.type == 1) {

                itemXmlModel.musicName.set(itemBean.name)
                itemXmlModel.musicNameVis.set(true)
                itemXmlModel.ivRightVis.set(true)
                // In edit mode a folder shows a settings icon and a select mark. Otherwise it
                // shows an arrow and a folder icon.
                if (editMode) {

                    itemXmlModel.setIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_device_set_selector))
                    if (currentEditItem == item)
                        itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    else
                        itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                } else {

                    itemXmlModel.setIcon.set(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_arrow_right))
                    itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray))
                }
                itemXmlModel.subVisibility.set(false)
                // A tap selects the folder in edit mode and opens it otherwise.
                itemXmlModel.itemClick = View.OnClickListener { if (editMode) selectItem(item) else openFolder(item) }
                // In edit mode the settings button starts a rename. Otherwise it also opens the
                // folder.
                itemXmlModel.setClick = View.OnClickListener { if (editMode) startRename(item, position) else openFolder(item) }
            }
            // The swipe delete action reaches deleteItem with the row's own item, not with
            // currentEditItem.
            itemXmlModel.deleteClick = View.OnClickListener { deleteItem(item) }
            itemXmlModel.selectClick = View.OnClickListener { selectItem(item) }
            (binding as ItemMusiclibraryBinding).swipeItemlayout.setCanTouch(!editMode && item.type != 1)
        }
        // Only the row whose position equals getItemCount() - 1 hides its divider.
        if (position == baseAdapter.getItemCount() - 1) {

            itemXmlModel.divideVisible.set(false)
        } else {

            itemXmlModel.divideVisible.set(true)
        }
        return itemXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(this)
    }

    /**
     * Adds swipe handling to rows, then attaches a header and a footer bound to xmlModel. The
     * footer binding is kept so its spinner can be toggled later.
     */
    override fun initRecycleView() {
        super.initRecycleView()

        // This listener lets swipe rows open and close in response to touches.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        val headBinding = DataBindingUtil.inflate<ViewHeadLibraryBinding>(LayoutInflater.from(this),
                R.layout.view_head_library, null, false)
        // The header shows add, add-to, delete and the prompt text from the same model as the
        // screen.
        headBinding?.xmlmodel = xmlModel
        val headView = headBinding?.root
        addHeaderView(headView!!)
        val footBinding1 = DataBindingUtil.inflate<ViewFooterLibraryBinding>(LayoutInflater.from(this),
                R.layout.view_footer_library, null, false)
        footBinding1?.xmlmodel = xmlModel
        val footView = footBinding1?.root
        addFooterView(footView!!)
        // loadMore, stopLoadMore and timeout code 1 reach the footer through this field.
        footBinding = footBinding1
    }

    /**
     * The toolbar's titleComplete view is the edit toggle. It starts in normal mode, with the edit
     * icon and no text.
     */
    override fun initToolBar() {
        super.initToolBar()

        completeText = toolbar?.findViewById(R.id.titleComplete)
        completeText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
        completeText?.text = ""
        // Each tap switches between edit mode and normal mode.
        completeText?.setOnClickListener(View.OnClickListener {

            toggleEditMode()
        })
        completeText?.visibility = View.VISIBLE
    }

    /**
     * Connects the quick-play fragment and the header buttons to this screen's state. device must
     * already be set, or the null check throws.
     */
    override fun initXmlModel() {

        val musicFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play)
        // The layout must contain a QuikPlayFragment at frag_quick_play, or the cast throws.
        quickPlayFragment = musicFragment as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device ?: throw NullPointerException())
        // Whether folders may be created depends on VersionUtil.checkPermission for this bean's
        // udn and music type.
        xmlModel.isAllowCreateFolder.set(VersionUtil.checkPermission(10,
                musicBean?.udn, musicBean?.musicType))
        xmlModel.addClick = View.OnClickListener { doAdd() }
        xmlModel.addtoClick = View.OnClickListener { showAddToDialog(currentEditItem) }
        xmlModel.deleteClick = View.OnClickListener { deleteItem(currentEditItem) }
        // PELLEZA folder screens always show add-to and ask for a music set. At the PELLEZA root
        // the prompt asks for a directory, and other types ask for a directory or folder.
        if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {

            if (isFolder) {

                xmlModel.addToVis.set(true)
                xmlModel.titleText.set(getString(R.string.pls_select_music_set))
            } else {

                xmlModel.titleText.set(getString(R.string.pls_select_dir_set))
            }
        } else
            xmlModel.titleText.set(getString(R.string.pls_select_dir_or_folder))
        // Binding the model last means the layout sees the listeners and texts set above from its
        // first bind.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Sent on every onStart for this screen's device.
     */
    fun requestPartyInfo() {

        BaseActivity.musicSdk?.getPartyInfo(device?.backMusicUdn,
                PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Takes in device updates only for this screen's device, matched by backMusicUdn against the
     * update's udn. It does so only while the quick-play fragment is attached.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, musicBean: MusicBean<*>?, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, musicBean, result, musicType)

        if (device != null) {

            // Both sides must be non-null and equal, so updates for other devices are ignored.
            if (device?.backMusicUdn != null && musicBean?.udn != null &&
                    device?.backMusicUdn == musicBean.udn) {

                if (quickPlayFragment?.isAdded == true) {

                    // Later type checks, such as those in playItem, openFolder and loadMore, use
                    // this newer bean.
                    this@MusicLibraryActivity.musicBean = musicBean
                    quickPlayFragment?.updateViews(musicBean, device ?: throw NullPointerException())
                }
            }
        }
    }

    /**
     * Only RESULT_OK answers are handled. Request 8 carries a move target, and request 5 carries a
     * name for a create or a rename.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            // The "object" and "extra" strings are passed to moveItemToFolder in that order. Its
            // second argument is the one sent as the target.
            if (requestCode == 8) {

                val newPath = data?.getStringExtra("object")
                val oldFolder = data?.getStringExtra("extra")
                newPath?.let {

                    moveItemToFolder(newPath, oldFolder)
                }
            } else if (requestCode == 5) {

                inputText = data?.getStringExtra("object").toString()
                // A true "Intent" extra means the name is for a new folder. False means it is a
                // new name for renameItem. A missing result throws here.
                if (data?.getBooleanExtra("Intent", false) ?: throw NullPointerException()) {

                    // An empty name sends nothing.
                    if (inputText.length != 0) {

                        createFolder(device, inputText)
                    }
                } else {

                    val oldName = data?.getStringExtra("oldName")
                    if (inputText.length != 0) {

                        // renameItem's id is sent as the item's path.
                        renameItemOnDevice(device, inputText, oldName, renameItem?.id?.toString())
                    }
                }
            }
        }
    }

    /**
     * Sends the party-info request and attaches a new scroll listener. onStop clears
     * scrollListener, so every start builds a fresh one.
     */
    override fun onStart() {
        super.onStart()

        requestPartyInfo()
        // The listener is built only when none is cached, so a second onStart without onStop adds
        // no duplicate.
        if (recucleView == null || scrollListener == null) {

            recucleView = getRecyclerView()?.recyclerView
            scrollListener = object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loading is checked only when a drag begins, and never while a load is
                    // running.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading) {

                        // A list that is still at its top, or that fits on screen, has offset 0
                        // and never asks for more.
                        if (recucleView?.computeVerticalScrollOffset()!! > 0) {

                            // load the next page once the list cannot scroll further down
                            if (!recucleView?.canScrollVertically(1)!!) {

                                loadMore()
                            }
                        }
                    }
                }
            }
            // The listener is added to the inner RecyclerView, the same view that stopLoadMore
            // removes it from.
            recucleView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
    }

    /**
     * Stops all timeouts and paging while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()

        // Clears every pending timeout, so a request still open when the screen stops gets no
        // timeout dialog later.
        handler.removeCallbacksAndMessages(null)
        // Removing the listener here and nulling it lets onStart attach a new one.
        scrollListener?.let { recucleView?.removeOnScrollListener(it) }
        scrollListener = null
    }

    /**
     * Both builders copy each non-null value into an extra whose method matches its type.
     * Serializable is checked before Parcelable, so a value that is both is stored as
     * Serializable, which matches initIntentData's getSerializableExtra. Null values match no
     * branch and are left out.
     */
    companion object {

            /**
             * Opens the library root. With no IS_FOLDER or Page extra, the new screen has isFolder
             * false and page 1.
             */
            fun start(activity: Activity, device: DeviceBean?, bean: MusicBean<*>?) {

                val pairs = arrayOf<Pair<String, Any?>>(Pair("Bean", device),
                        Pair("MusicBean", bean))
                val intent = Intent(activity, MusicLibraryActivity::class.java)
                for (pair in pairs) {
                    val value = pair.second
                    // A null value, such as a missing bean, matches no branch, so its extra is
                    // absent.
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
                activity.startActivity(intent)
            }

            /**
             * Opens one folder as a new screen. openFolder calls this with the child's id as
             * dirPath and page + 1.
             */
            fun startFolder(activity: Activity, device: DeviceBean?, dirPath: String?,
                            dirName: String?, page: Int?, bean: MusicBean<*>?) {

                // A null page is skipped, so the new screen falls back to page 1.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("Bean", device),
                        Pair("Dir_Path", dirPath),
                        Pair("YODAR_FOLDER_NAME", dirName),
                        Pair("IS_FOLDER", true),
                        Pair("Page", page),
                        Pair("MusicBean", bean))
                val intent = Intent(activity, MusicLibraryActivity::class.java)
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
                activity.startActivity(intent)
            }
    }
}
