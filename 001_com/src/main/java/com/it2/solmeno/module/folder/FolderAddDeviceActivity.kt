/*
 * Lists the devices of one room and lets the user check or uncheck them, then returns the checked
 * beans to the caller. The caller passes beans that are already checked, and they go into
 * originalList. Beans the user newly checks go into selectList. selectAllList holds every checked
 * bean, and its size against allList decides the select-all icon. On completion the activity
 * returns originalList plus selectList. On back press, selectAllList is compared with the snapshot
 * taken at launch to decide whether to ask about unsaved changes. initIntentData must fill
 * originalList before onStart reloads the room.
 */
package com.it2.solmeno.module.folder

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFolderAddDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class FolderAddDeviceActivity : BaseSingleRecyclerViewActivity<ActivityFolderAddDeviceBinding>() {


    /**
     * Mirrors the select-all icon; updateSelectAllIcon overwrites it whenever the counts are
     * compared.
     */
    private var selectAll: Boolean = false
    private var roomId: String? = null
    /**
     * Reloaded from the SDK on every updateViews call, so it always reflects the current room.
     */
    var allList = ArrayList<MainBean>()
    val selectList = ArrayList<MainBean>()
    val originalList = ArrayList<MainBean>()
    val selectAllList = ArrayList<MainBean>()
    /**
     * Snapshot of the beans the caller passed in, taken before any user change and never modified
     * afterwards.
     */
    val changeCheckList = ArrayList<MainBean>()

    /**
     * A bean in neither list becomes newly checked. Otherwise it is removed from whichever list
     * holds it, so unchecking a bean the caller passed in drops it from the returned result.
     */
    private fun toggleSelect(bean: MainBean, pos: Int) {
        if (!selectList.contains(bean) && !originalList.contains(bean)) {
            selectList.add(bean)
            selectAllList.add(bean)
        } else {
            if (selectList.contains(bean)) {
                selectList.remove(bean)
                selectAllList.remove(bean)
            }
            if (originalList.contains(bean)) {
                originalList.remove(bean)
                selectAllList.remove(bean)
            }
        }
        // With three beans in the room, checking the third brings selectAllList to 3, which equals
        // allList.size and turns the icon on.
        updateSelectAllIcon(selectAllList.size == allList.size)
        baseAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_folder_add_device
    }

    override fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView ?: throw NullPointerException()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_adddevice
    }

    override fun initIntentData() {
        (intent.getSerializableExtra("object") as? ArrayList<MainBean>)?.let { originalList.addAll(it) }
        changeCheckList.addAll(originalList)
        // May be null when the caller started the activity without a room id.
        roomId = intent?.getStringExtra("Bean")
        val roomBean: MainBean? = BaseActivity.it1Sdk?.getRoomBeanByDesc(roomId)
        roomBean?.name
        title = getString(R.string.add_deviceorscene)

    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = SceneDeviceAddXmlModel()
        item?.let {
            if (it is MainBean) {
                xmlModel.name.set(it.name)
                xmlModel.itemClick = View.OnClickListener { _ -> toggleSelect(it, position) }
                xmlModel.delClick = xmlModel.itemClick
            }
        }
        // Membership uses MainBean equality, so a bean counts as checked if it is in either list.
        xmlModel.isSelect.set(selectList.contains(item) || originalList.contains(item))
        // Hides the divider only on the last row; with five items, position 4 shows no divider.
        xmlModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        // Both branches pick a black icon when checked and a gray one otherwise; the cast assumes
        // every item is a MainBean.
        val drawable: Drawable? = if (item is DeviceBean) {
            val id = if (xmlModel.isSelect.get()) {
                item.let { PellezaUtils.getBlackDeviceIcon(this, it as MainBean) }
            } else {
                item.let { PellezaUtils.getGrayDeviceIcon(this, it as MainBean) }
            }
            ResourceUtils.getDrawable(this, id)
        } else {
            val id =
                if (xmlModel.isSelect.get()) {
                    item.let { PellezaUtils.getBlackDeviceIcon(this, it as MainBean) }

                } else {
                    item.let { PellezaUtils.getGrayDeviceIcon(this, it as MainBean) }
                }
            ResourceUtils.getDrawable(this, id)
        }
        xmlModel.icon.set(drawable)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initXmlModel() {
        binding?.btComplete?.setOnClickListener {
            returnResult()
        }
        binding?.ivSelectAll?.setOnClickListener { toggleSelectAll() }
    }

    /**
     * Selecting adds every room bean not yet checked to selectList and selectAllList. Clearing
     * removes every room bean from all three lists, including originalList, so the beans passed in
     * are dropped from the result.
     */
    private fun toggleSelectAll() {
        selectAll = !selectAll
        updateSelectAllIcon(selectAll)
        if (selectAll) {
            allList.forEach { bean ->
                var isContains = selectList.contains(bean)
                var isInitContains = originalList.contains(bean)

                if (selectList.contains(bean)) {
                    isContains = true
                }

                if (originalList.contains(bean)) {
                    isInitContains = true
                }

                if (!isContains && !isInitContains) {
                    selectList.add(bean)
                    selectAllList.add(bean)
                }
            }
            baseAdapter?.notifyDataSetChanged()
        } else {
            allList.forEach { bean ->
                if (selectList.contains(bean)) {
                    selectList.remove(bean)
                }
                if (originalList.contains(bean)) {
                    originalList.remove(bean)
                }
                if (selectAllList.contains(bean)) {
                    selectAllList.remove(bean)
                }
                baseAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Storing the flag makes the next toggleSelectAll flip from the state the icon shows.
     */
    private fun updateSelectAllIcon(isSelectAll: Boolean) {
        this.selectAll = isSelectAll
        binding?.ivSelectAll?.setImageResource(if (selectAll) R.drawable.ic_select else R.drawable.ic_select_gray)
    }

    /**
     * No bean appears in both lists, because both selection paths add to selectList only when the
     * bean is not in originalList.
     */
    private fun returnResult() {
        val intent = Intent()
        val data = ArrayList<MainBean>()
        data.addAll(originalList)
        data.addAll(selectList)
        intent.putExtra("object", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // ArrayList equality compares elements in order, so the same beans in a different order
        // count as a change. The first dialog action leaves without saving, and the second returns
        // the result.
        if (selectAllList != changeCheckList) {
            showTwoButtonDlg(R.string.title_attention,
                    R.string.no_save_msg_tip,
                    {
                        finish()
                    },
                    {
                        returnResult()
                    })
        } else finish()

    }

    /**
     * Runs on every return to the foreground, so the room list and the checked counts are
     * recomputed each time.
     */
    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()
        allList.clear()
        // Throws if the SDK is unavailable or returns null.
        allList.addAll(BaseActivity.it1Sdk?.getDataInRoom(roomId, true, true, false, true, true, false) ?: throw NullPointerException())
        if (allList.size > 0) {
            binding?.cardView?.visibility = View.VISIBLE
            baseAdapter?.setData(allList)
            // Adds originally passed beans found in this room, skipping any already present, so
            // repeated onStart calls do not inflate the count.
            allList.filter { originalList.contains(it) && !selectAllList.contains(it) }.forEach { selectAllList.add(it) }
            updateSelectAllIcon(selectAllList.size == allList.size)
        } else binding?.cardView?.visibility = View.GONE
    }

    companion object {
        /**
         * The caller receives the chosen beans under the "object" extra in onActivityResult with
         * request code 4.
         */
        fun startRoom(activity: Activity, roomId: String?, existList: ArrayList<MainBean>?) {
            val intent = Intent(activity, FolderAddDeviceActivity::class.java)
            // null extras are left out
            if (roomId != null) intent.putExtra("Bean", roomId)
            if (existList != null) intent.putExtra("object", existList)
            activity.startActivityForResult(intent, 4)
        }
    }
}
