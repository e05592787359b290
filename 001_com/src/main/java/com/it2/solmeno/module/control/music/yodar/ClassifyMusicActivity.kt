/*
 * Shows the sub-directories of one music directory as a three-column grid and opens an editor for
 * whichever entry is tapped. start packs the device, directory and current track into the intent,
 * and initIntentData reads them back to set the title and the quick-play bar. onStart asks
 * musicSdk for the first entries, and each scroll to the bottom asks for more through
 * loadDirNodes. Results come back through cloudDirInfo, which merges them into dirItems and hands
 * the whole list to the adapter.
 */
package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCloudSortBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel
import com.it2.solmeno.utils.PellezaUtils

import java.io.Serializable

class ClassifyMusicActivity : BaseSingleRecyclerViewActivity<ActivityCloudSortBinding>() {
    companion object {
        /**
         * The keys "Bean", "DirItem" and "MusicBean" must match the ones initIntentData reads.
         */
        fun start(activity: Activity, device: DeviceBean?, item: DirItem<*>?, bean: MusicBean<*>?) {
            val intent = Intent(activity, ClassifyMusicActivity::class.java)
            // Null values are skipped; only supported extra types are put into the intent
            arrayOf<Pair<String, Any?>>("Bean" to device, "DirItem" to item, "MusicBean" to bean).forEach { (key, value) ->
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
    private var quickPlayFragment: QuikPlayFragment? = null
    private var dirItem: DirItem<*>? = null
    private var device: DeviceBean? = null
    /**
     * Stays 0 unless the directory id is an Int. It picks the directory to request and also
     * filters which cloudDirInfo replies are accepted.
     */
    private var dirId: Int = 0
    private var dirName: String? = null
    /**
     * Holds every entry received so far, without duplicates. Its size sets where loadDirNodes
     * continues.
     */
    private val dirItems: ArrayList<DirItem<*>> = ArrayList()
    private var musicBean: MusicBean<*>? = null
    var oldScrollY = 0f
    var scrollY = 0f
    override fun getLayoutID() = R.layout.activity_cloud_sort
    override fun getItemLayoutID() = R.layout.item_filter
    override fun initIntentData() {
        // These casts are to non-null types, so start must be called with a non-null item and
        // device, or a missing extra throws here.
        dirItem = intent.getSerializableExtra("DirItem") as DirItem<*>
        device = intent.getSerializableExtra("Bean") as DeviceBean
        // The track extra is optional; the nullable cast yields null when it is missing.
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        dirItem?.let {
            if (it.id is Int) {
                dirId = it.id as Int
            }
            dirName = dirItem?.name
            title = dirName
        }
        // The layout must contain this fragment, and device must be set by now because of the !!.
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device!!)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView1
    }

    override fun initLayoutManager(): GridLayoutManager {
        return GridLayoutManager(this, 3)
    }

    /**
     * Data that is not a DirItem gets an empty model with no click handler.
     */
    override fun initItemXmlModel(position: Int, data: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = FilterActivityXmlModel()
        if (data is DirItem<*>) {
            model.item.set(data.name)
            model.itemClick = View.OnClickListener {
                YodarSongEditActivity.start(this, device, data, 3, musicBean)
            }
        }
        return model
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Both spacings come from the same dimension, so the gaps are equal both ways.
        val verticalSpacing = resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin4)
        val horizontalSpacing = resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin4)
        getRecyclerView()?.addItemDecoration(SpacesItemDecoration(verticalSpacing, horizontalSpacing))
    }

    /**
     * Every side of every cell gets the spacing. With 8px, neighbouring cells end up 16px apart
     * and the outer edge gets 8px.
     */
    inner class SpacesItemDecoration(private val verticalSpacing: Int, private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
            outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        }
    }

    override fun initXmlModel() {
        binding?.scrollView?.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == v?.getChildAt(0)?.measuredHeight!! - v.measuredHeight) {
                binding?.layRefresh?.visibility = View.VISIBLE
                loadDirNodes()
            }

        }
        // Inserts the directory name into the pls_select text.
        binding?.tvTip?.text = String.format(getString(R.string.pls_select), dirName)
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * @param changeCmd 单个设备的改变命令
     * @param cmdObject 传递的值
     */
    override fun <C> musicDeviceUpdate(changeCmd: COMMAND.ReceiveType?, cmdObject: C, bean: MusicBean<*>?, isCoordinate: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(changeCmd, cmdObject, bean, isCoordinate, musicType)
        device?.run {
            // Applies only updates whose udn matches this device's backMusicUdn, so updates from
            // other players are ignored.
            if (backMusicUdn != null && bean?.udn != null && backMusicUdn == bean?.udn) {
                quickPlayFragment?.run {
                    if (isAdded) {
                        quickPlayFragment?.updateViews(bean, device!!)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (device != null) {
            // Passes 0 where loadDirNodes passes dirItems.size, so each return to the screen asks
            // from the start again. Entries already held are not re-added.
            musicSdk?.getDirNodeList(device?.backMusicUdn, dirId, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Id 1 is matched in onOptionsItemSelected. Flag 1 is SHOW_AS_ACTION_IF_ROOM.
        menu?.add(0, 1, 0, "")?.setIcon(R.drawable.ic_search)?.setShowAsActionFlags(1)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            1 -> {
                YodarMusicSearchActivity.start(this, device, musicBean)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun cloudDirInfo(bean: MusicBean<*>?, newItems: ArrayList<DirItem<Any>>?, startIndex: Int, dirPosition: Int, totalNum: Int, isCoordinate: Int, musicType: BackgroundMusic.MusicType?) {
        super.cloudDirInfo(bean, newItems, startIndex, dirPosition, totalNum, isCoordinate, musicType)
        // Replies for any other directory are ignored and leave the loading row as it is.
        if (dirPosition == dirId) {
            closeLoadingDialog()
            newItems?.forEach {
                // Duplicates are judged by DirItem's own equality, which lets repeated or
                // overlapping pages merge safely.
                if (!dirItems.contains(it)) {
                    dirItems.add(it)
                }
            }
            binding?.layRefresh?.visibility = View.GONE
            // The adapter always receives the whole accumulated list, not just the new page.
            baseAdapter?.setData(dirItems)
        }
    }

    fun loadDirNodes() {
        // Continues after the entries already held, requesting the next batch of the same size as
        // in onStart.
        musicSdk?.getDirNodeList(device?.backMusicUdn, dirId, 2, dirItems.size, 16, PellezaUtils.getMusicType(device?.type))
    }
}
