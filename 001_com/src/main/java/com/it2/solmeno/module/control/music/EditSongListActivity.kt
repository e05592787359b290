/*
 * Shows the song sheets stored on a background-music device, lets the user mark one and delete it,
 * and pages more sheets in as the list is scrolled. The caller opens it through start, which puts
 * the device in the intent; initIntentData reads the device back and requests the first 16 sheets.
 * Replies arrive in songSheetUpdate, which either merges a page through addSongs or clears the
 * list and fetches again from the start after a sheet is removed or created. Each row's model is
 * built in initItemXmlModel from the shared songs list and selectedSong. doDone returns to the
 * caller whether any sheet was deleted.
 */
package com.it2.solmeno.module.control.music

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEditSongListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable

class EditSongListActivity : BaseSingleRecyclerViewActivity<ActivityEditSongListBinding>() {
    private var completeButton: TextView? = null
    /**
     * The one sheet marked for deletion, compared by equality when rows are drawn; reset to null
     * once a removal is reported.
     */
    private var selectedSong: SongInfo<*>? = null
    private var device: DeviceBean? = null
    /**
     * Every sheet loaded so far across pages, kept free of entries that compare equal.
     */
    private var songs = arrayListOf<SongInfo<*>>()
    /**
     * The scroll listener fetches a page only while this is false; addSongs sets it back to false.
     */
    private var loading = false
    /**
     * Set once any removal reply arrives and returned to the caller by doDone under
     * "IsDeleteList".
     */
    private var isDeleteList = false
    private lateinit var layoutManager: LinearLayoutManager
    var scrollY: Float = 0f
    var oldScrollY: Float = 0f

    companion object {
        /**
         * The device travels under the key "Bean" and is read back in initIntentData.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device)
            val intent = Intent(activity, EditSongListActivity::class.java)
            // Only the supported extra types are copied; anything else is skipped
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
            // The caller gets the result in onActivityResult under request code 27.
            activity.startActivityForResult(intent, 27)
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_edit_song_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Items that are not SongInfo get only the add-to and divider flags and no click handlers.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemContentXmlModel = MusicXmlModel()
        if (item is SongInfo<*>) {
            val musicName = item.songName?.trim()
            val singerName = item.albumName?.trim()
            val singer = item.artist?.trim()
            if (selectedSong != null && selectedSong == item) {
                itemContentXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
            } else {
                itemContentXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
            }
            if (musicName.isNullOrEmpty()) {
                itemContentXmlModel.name.set(getString(R.string.unknow))
            } else {
                itemContentXmlModel.name.set(musicName)
            }
            // singerName holds albumName and singer holds artist; with artist "A" and album "B"
            // the subtitle is "A - B", with only one of them it is that one, and with neither
            // isNotNull is set to false.
            if (singerName.isNullOrEmpty() && singer.isNullOrEmpty()) {
                itemContentXmlModel.isNotNull.set(false)
            } else if (!singerName.isNullOrEmpty() && !singer.isNullOrEmpty()) {
                itemContentXmlModel.subname.set("$singer - $singerName")
                itemContentXmlModel.isNotNull.set(true)
            } else if (!singerName.isNullOrEmpty()) {
                itemContentXmlModel.subname.set(singerName)
                itemContentXmlModel.isNotNull.set(true)
            } else {
                itemContentXmlModel.subname.set(singer)
                itemContentXmlModel.isNotNull.set(true)
            }
            // Row and icon taps both select the item; the full redraw also switches the previously
            // selected row back to the grey icon.
            itemContentXmlModel.selectClick = View.OnClickListener {
                selectedSong = item
                baseAdapter?.notifyDataSetChanged()
            }
            itemContentXmlModel.itemClick = itemContentXmlModel.selectClick
        }
        itemContentXmlModel.isAddToVisibity.set(false)
        // Only the last row loses its divider; with 5 items, position 4 gets divideVisible false.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            itemContentXmlModel.divideVisible.set(false)
        } else {
            itemContentXmlModel.divideVisible.set(true)
        }
        return itemContentXmlModel
    }

    override fun initToolBar() {
        super.initToolBar()
        // The shared title view is reused as a "complete" button, with its compound drawables
        // cleared so only the text shows.
        completeButton = toolbar?.findViewById(R.id.titleComplete)
        completeButton?.visibility = View.VISIBLE
        completeButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        completeButton?.text = getString(com.zf.iosdialog.R.string.complete)
        completeButton?.setOnClickListener {
            doDone()
        }
    }

    override fun initIntentData() {
        // After the device is read, the first page is requested: offset 0, 16 entries, with the
        // music type taken from the device type.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = LinearLayoutManager(this)
        return layoutManager
    }

    override fun initXmlModel() {
        binding?.layDelete?.setOnClickListener { confirmDelete() }
        binding?.scrollView?.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // Reached the bottom of the list: fetch the next page
            if (scrollY == view!!.getChildAt(0).measuredHeight - view.measuredHeight) {
                if (loading == false) {
                    // The loading indicator stays visible until addSongs hides it when the page
                    // arrives.
                    binding?.layRefresh?.visibility = View.VISIBLE
                    this.loadMoreSongs()
                }
            }
        }
    }

    /**
     * Handles only YODAR and BOSHENG replies; for each, a list reply is merged, and a remove or
     * create reply clears the list and fetches again from offset 0.
     */
    override fun <C : Any?> songSheetUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: MusicType?) {
        super.songSheetUpdate(musicBean, songs, cmd, total, resultCode, musicType)
        if (musicType == MusicType.YODAR) {
            if (cmd == COMMAND.YodarJsonCmd.ALBUM_LIST) {
                addSongs(songs, total)
            } else if (cmd == COMMAND.YodarJsonCmd.REMOVE_LIST) {
                // Selection and list are dropped before the fetch, so the deleted sheet cannot
                // remain selected or shown.
                this.isDeleteList = true
                selectedSong = null
                this.songs.clear()
                musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
            } else if (cmd == COMMAND.YodarJsonCmd.CREATE_LIST) {
                this.songs.clear()
                musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
            }
        } else if (musicType == MusicType.BOSHENG) {
            if (cmd == COMMAND.BoShengJsonCmd.GET_SONG_SHEETS) {
                addSongs(songs, total)
            } else if (cmd == COMMAND.BoShengJsonCmd.DEL_SONG_SHEET) {
                this.isDeleteList = true
                selectedSong = null
                this.songs.clear()
                musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
            } else if (cmd == COMMAND.BoShengJsonCmd.ADD_SONG_SHEET) {
                this.songs.clear()
                musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
            }
        }
    }

    /**
     * total is not used; the new page is added to the existing list and the whole list is handed
     * to the adapter again.
     */
    fun addSongs(songs: ArrayList<SongInfo<Any>>?, total: Int) {
        this.loading = false
        binding?.layRefresh?.visibility = View.GONE
        songs?.forEach {
            if (!this.songs.contains(it)) {
                this.songs.add(it)
            }
        }
        baseAdapter?.setData(this.songs)
        baseAdapter?.notifyDataSetChanged()
    }

    fun loadMoreSongs() {
        // The offset restarts one entry back: with 16 loaded it asks from 15, and the repeated
        // entry is skipped by the contains check in addSongs when it compares equal.
        musicSdk?.getSongSheetList(device?.backMusicUdn, songs.size - 1, 16, PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Without a selection, only a short notice is shown with show(1000) and nothing is sent to the
     * device.
     */
    fun confirmDelete() {
        if (selectedSong == null) {
            val dlg = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.pls_select_list, R.string.pls_select_list)
            dlg.setDetail(resources.getString(R.string.pls_select_list))
            dlg.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            dlg.show(1000)
        } else {
            CustomDialog.showCustomDialog(
                this,
                getString(R.string.title_attention),
                getString(R.string.dele_music_list_warming)
            ) { _, _ ->
                musicSdk?.delSongSheet(device?.backMusicUdn, selectedSong?.songID as Int, PellezaUtils.getMusicType(device?.type))
            }
        }
    }

    /**
     * Finishes with RESULT_OK whether or not anything changed; the caller reads "IsDeleteList" to
     * decide if its lists are stale.
     */
    fun doDone() {
        val returnIntent = Intent()
        returnIntent.putExtra("IsDeleteList", isDeleteList)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
