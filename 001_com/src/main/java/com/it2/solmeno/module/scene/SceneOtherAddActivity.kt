/*
 * Lets the user pick rooms, floors, timers, triggers or device categories to add to a scene, with
 * the mode taken from the "Intent" extra. The companion start() saves the scene's current beans in
 * DataHolder under "object" and launches for a result. initIntentData moves them into existList,
 * and onStart fills allList and the adapter through refreshByType. Row taps go through
 * toggleSelect, which records picks in selectList and checks the scene size limit. doDone expands
 * the picks into beans with setValidBeanList, puts existList in front, stores the list back under
 * "object" and finishes with RESULT_OK, while search filters allList on an AsyncTask.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneAddOtherBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.BubbleListDialog

import java.io.Serializable

/**
 * Each row is bound through initItemXmlModel. What selectList holds depends on type: category
 * Strings, RoomBeans, FloorBeans, or cloned TimerBeans and SecurityBeans.
 */
class SceneOtherAddActivity : BaseSingleRecyclerViewActivity<ActivitySceneAddOtherBinding>() {

    /**
     * Label on the right of the toolbar that opens the floor picker; it only gets text and a click
     * handler in room mode.
     */
    private var toolbarRightText: TextView? = null
    /**
     * Floor whose rooms are listed in room mode; null makes refreshByType list the rooms of every
     * floor.
     */
    var curFloorId: String? = null
    /**
     * Held so that a newer query can cancel the running one, and so that onDestroy can stop it.
     */
    private var searchTask: SearchTask? = null
    /**
     * Number of beans the scene already had when opened; room, floor and category modes add their
     * counts to it before testing the limit.
     */
    private var initCount = 0
    /**
     * Overwritten in initIntentData by the extra; if the extra is absent it becomes null and
     * refreshByType matches no branch.
     */
    var type: String? = "AddDeviceTypeForScene"
    val selectList = ArrayList<Any?>()
    /**
     * Beans already in the scene, taken from DataHolder. setValidBeanList puts them at the front
     * of the returned list.
     */
    val existList = ArrayList<MainBean>()
    /**
     * Floor names in the order of it1Sdk floorList, filled once in initToolBar and shown by the
     * floor picker.
     */
    val floorNames = ArrayList<String>()
    /**
     * Filled on the background thread by SearchTask and handed to the adapter in onPostExecute.
     */
    val searchResult = ArrayList<MainBean>()
    /**
     * Unfiltered rows for the current mode; search filters this list and shows it again when the
     * query is empty.
     */
    var allList = ArrayList<MainBean>()
    /**
     * Wires the done button and runs search both on the editor action and after every text change.
     * It also shows the cancel button only while isKeyboardVisible reports the keyboard as open.
     */
    override fun initXmlModel() {
        binding?.completeBtn?.setOnClickListener { doDone() }
        binding?.textSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                search()
                return false
            }
        })
        binding?.textSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding?.searchCancel?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which calls search with an empty key and
            // restores allList.
            binding?.textSearch?.text?.clear()
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0)
        }
        // The cancel button's visibility is checked again on every layout pass of the decor view.
        getWindow().getDecorView()
            .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                    oldBottom: Int
                ) {
                    binding?.searchCancel?.visibility =
                        if (isKeyboardVisible()) View.VISIBLE else View.GONE
                }

            })
    }

    override fun initIntentData() {

        type = intent.getStringExtra("Intent")

        // The cast is unchecked. DataHolder is cleared right after reading, so this list is not
        // handed to a later screen.
        var tempList = DataHolder.getInstance().get("object") as ArrayList<MainBean>?
        DataHolder.getInstance().clear()
        if (tempList != null) {
            existList.addAll(tempList)
        }
        // Snapshot taken before any picks, so it keeps equal to the number of beans the caller
        // passed in.
        initCount = existList.size
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_add_other
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_adddevice
    }


    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Builds the model for one row. MainBean rows get the black icon when picked and the gray one
     * otherwise. String rows are the device categories, and their icon is chosen by position. The
     * timer and trigger branch further down replaces the icon and adds a pick count.
     */
    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val model = SceneDeviceAddXmlModel()
        when (item) {
            is MainBean -> {
                model.name.set(item.name)
                val id: Int
                if (selectList.contains(item))
                    id = PellezaUtils.getBlackDeviceIcon(this, item)
                else
                    id = PellezaUtils.getGrayDeviceIcon(this, item)
                model.icon.set(ResourceUtils.getDrawable(this, id))
            }
            is String -> {
                model.name.set(item)
                val isChoose = selectList.contains(item)
                val id: Int?
                when (position) {
                    0 -> {
                        id = if (isChoose) R.drawable.ic_curtain_kaihe_black else R.drawable.ic_curtain_kaihe_dgray
                    }

                    1 -> {
                        id = if (isChoose) R.drawable.ic_light_normal_black else R.drawable.ic_light_normal_dgray
                    }
                    2 -> {
                        id = if (isChoose) R.drawable.ic_commen_p else R.drawable.ic_commen_gray
                    }
                    3 -> {
                        id = if (isChoose) R.drawable.ic_tv_black else R.drawable.ic_tv_dgray
                    }
                    4 -> {
                        id = if (isChoose) R.drawable.ic_security_p else R.drawable.ic_security_gray
                    }
                    5 -> {
                        id = if (isChoose) R.drawable.ic_emmiter_p else R.drawable.ic_emmiter_gray
                    }
                    else -> {
                        id = null
                    }
                }
                if (id != null) {
                    model.icon.set(ResourceUtils.getDrawable(this, id))
                }
            }
        }

        model.itemClick = View.OnClickListener { v: View? -> toggleSelect(item, position) }
        // Timers and triggers may be picked more than once, so count how often this item was chosen
        val addCount = selectList.count { it == item }
        // In timer and trigger mode the "X n" badge appears only from the second pick on. For
        // example, a trigger picked twice gives addCount 2, shows "X 2" and uses
        // ic_automate_black.
        if (type == "AddTimerForScene" || type == "AddTriggleForScene") {

            if (addCount > 1) {
                model.addCount.set("X " + addCount.toString())
                model.statuTextVisible.set(true)
            } else {
                model.statuTextVisible.set(false)
            }

            if (type == "AddTimerForScene") {
                if (addCount > 0) {
                    model.isSelect.set(true)
                    model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_p))
                } else {
                    model.isSelect.set(false)
                    model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer))
                }
            } else {
                if (addCount > 0) {
                    model.isSelect.set(true)
                    model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_automate_black))
                } else {
                    model.isSelect.set(false)
                    model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_automate_gray))
                }
            }
        } else {
            // In the other modes a row is selected when selectList contains it, with no count.
            model.isSelect.set(selectList.contains(item))
        }
        // If the item was picked at least once, deselect drops every copy of it; otherwise the
        // button acts like a tap. addCount is read at bind time and refreshed when the row is
        // rebound after notifyItemChanged or notifyDataSetChanged.
        model.delClick = View.OnClickListener {
            if (addCount > 0) {
                deselect(item, position)
            } else {
                toggleSelect(item, position)
            }
        }
        // Hides the divider on the last row, using the adapter's item count at bind time.
        model.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        return model
    }


    /**
     * In room mode, when floor switching is allowed and at least one floor exists, the first floor
     * becomes the default. Its name is shown with a down arrow, floorNames is filled, and tapping
     * the label opens the picker. Otherwise curFloorId is null, so rooms from all floors are
     * listed.
     */
    override fun initToolBar() {
        super.initToolBar()
        toolbarRightText = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        if ("addRoomForScene" == type) {
            val floorList = BaseActivity.it1Sdk?.floorList
            if (floorList != null) {
                if (PellezaUtils.isAllowFloorSwitch() && floorList.size > 0) {
                    curFloorId = floorList.get(0).objItemId
                    toolbarRightText?.text = floorList[0].name
                    toolbarRightText?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_down, 0
                    )
                    for (index in floorList.indices)
                        floorNames.add(floorList[index].getName())
                    toolbarRightText?.setOnClickListener { v: View? -> this.showFloorPicker() }
                } else
                    curFloorId = null

            }
        } else {
            toolbarRightText?.text = ""
        }
        toolbarBack?.text = ""
    }

    /**
     * The list is rebuilt each time the activity becomes visible. selectList is kept, so earlier
     * picks still show as selected.
     */
    override fun onStart() {
        super.onStart()
        refreshByType()
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        searchTask?.cancel(true)
    }

    /**
     * Clears allList and fills it from it1Sdk for the current mode, then shows it and hides
     * resultLly when it is empty. Category mode shows the string array directly and hides the
     * search bar, and allList stays empty.
     */
    fun refreshByType() {
        allList.clear()
        when (type) {
            "addRoomForScene" -> {
                setTitle(getString(R.string.house_capture))
                if (curFloorId != null) {
                    BaseActivity.it1Sdk?.getRoomList(curFloorId)?.let { allList.addAll(it) }
                } else {
                    BaseActivity.it1Sdk?.roomlist?.let { allList.addAll(it) }
                }
                baseAdapter?.setData(allList)
                binding?.tips?.text = getString(R.string.pls_choose_room)
                findViewById<LinearLayout>(R.id.search_lly).visibility = View.VISIBLE
                setResultViewsVisible(allList.size == 0)
            }
            "addFloorForScene" -> {
                setTitle(getString(R.string.floor_capture))
                BaseActivity.it1Sdk?.floorList?.let { allList.addAll(it) }
                baseAdapter?.setData(allList)
                binding?.tips?.text = getString(R.string.pls_choose_floor)
                findViewById<LinearLayout>(R.id.search_lly).visibility = View.VISIBLE
                setResultViewsVisible(allList.size == 0)
            }
            "AddTimerForScene" -> {
                setTitle(getString(R.string.timer_set_scene))
                BaseActivity.it1Sdk?.timerList?.let { allList.addAll(it) }
                baseAdapter?.setData(allList)
                binding?.tips?.text = getString(R.string.pls_choose_timer)
                findViewById<LinearLayout>(R.id.search_lly).visibility = View.VISIBLE
                setResultViewsVisible(allList.size == 0)
            }
            "AddTriggleForScene" -> {
                setTitle(getString(R.string.sensor_set_scene))
                BaseActivity.it1Sdk?.securityList?.let { allList.addAll(it) }
                baseAdapter?.setData(allList)
                binding?.tips?.text = getString(R.string.pls_choose_trigger)
                findViewById<LinearLayout>(R.id.search_lly).visibility = View.VISIBLE
                setResultViewsVisible(allList.size == 0)
            }
            "AddDeviceTypeForScene" -> {
                setTitle(getString(R.string.device_genres_capture))
                val list: ArrayList<String> = ArrayList()
                val classifies = resources.getStringArray(R.array.classify_name_scene)
                list.addAll(classifies)
                baseAdapter?.setData(list)
                binding?.tips?.text = getString(R.string.pls_choose_type)
                findViewById<LinearLayout>(R.id.search_lly).visibility = View.GONE
            }
        }
    }

    /**
     * In category, room and floor mode a tap removes the item if it is already picked. Otherwise
     * it adds the item, works out how many beans the whole selection would bring plus initCount,
     * and undoes the add if that exceeds the limit. For example, with initCount 10 and a limit of
     * 20, a room with 12 eligible devices gives 22, so the dialog shows and the room is removed.
     * Timer and trigger mode never toggles; it asks on or off and adds a copy.
     */
    fun toggleSelect(bean: Any?, position: Int?) {

        when (type) {
            "AddDeviceTypeForScene" -> {
                if (selectList.contains(bean))
                    selectList.remove(bean)
                else {
                    if (bean != null)
                        selectList.add(bean)

                    // Category picks are counted by running getDataFromListForSceneAddTypeSelect
                    // over the devices of every room.
                    val deviceList = getDeviceList()
                    val destList =
                        PellezaUtils.getDataFromListForSceneAddTypeSelect(
                            baseContext,
                            deviceList,
                            selectList as ArrayList<String>
                        )
                    if (showMaxSizeDlg(initCount + destList.size, VersionUtil.getMaxBeansInSceneSize())) {
                        selectList.remove(bean)
                        return
                    }
                }
            }

            "addRoomForScene" -> {
                if (selectList.contains(bean))
                    selectList.remove(bean)
                else {
                    if (bean != null)
                        selectList.add(bean)

                    // The sum runs over every picked room, not just the new one. Devices are
                    // filtered with isSceneDeviceAddByGroup, the same test setValidBeanList
                    // applies, so the count matches what doDone would add. The list is cloned so
                    // that removeAll does not change the SDK's list.
                    var count = initCount
                    for (item in selectList) {
                        item as RoomBean
                        val children: ArrayList<DeviceBean> =
                            it1Sdk?.getDeviceList(
                                item.objItemId,
                                true
                            )?.clone() as ArrayList<DeviceBean>
                        children.removeAll { !PellezaUtils.isSceneDeviceAddByGroup(it) }
                        count += children.size
                    }

                    if (showMaxSizeDlg(count, VersionUtil.getMaxBeansInSceneSize())) {
                        selectList.remove(bean)
                        return
                    }

                }
            }
            "addFloorForScene" -> {
                if (selectList.contains(bean))
                    selectList.remove(bean)
                else {
                    if (bean != null)
                        selectList.add(bean)
                    // A floor counts the eligible devices of every room on it, summed over all
                    // picked floors.
                    var count = initCount
                    for (floor in selectList) {

                        floor as FloorBean
                        val childrenRoom: java.util.ArrayList<RoomBean>? =
                            it1Sdk?.getRoomList(floor.objItemId)

                        if (null != childrenRoom)
                            for (room in childrenRoom) {
                                val children: java.util.ArrayList<DeviceBean> =
                                    it1Sdk?.getDeviceList(
                                        room.getObjItemId(),
                                        true
                                    )?.clone() as java.util.ArrayList<DeviceBean>
                                children.removeAll { !PellezaUtils.isSceneDeviceAddByGroup(it) }
                                count += children.size
                            }
                    }

                    if (showMaxSizeDlg(count, VersionUtil.getMaxBeansInSceneSize())) {
                        selectList.remove(bean)
                        return
                    }
                }
            }

            "AddTimerForScene", "AddTriggleForScene" -> {
                // The count adds 1 for the pick that is about to be made to the picks already made
                // and the existing beans.
                val maxSize = VersionUtil.getMaxBeansInSceneSize()
                if (showMaxSizeDlg(selectList.size + existList.size + 1, maxSize))
                    return
                val onOffArr: Array<String> = arrayOf(
                    getString(R.string.action_sheet_item_open),
                    getString(R.string.action_sheet_item_close)
                )
                // Item 0 is the "open" entry, so choosing it sets isOn to true.
                val onOffDialog = ListDialog(this)
                    .items(ArrayList(onOffArr.asList())).completed { which ->
                        val isOn = which == 0
                        // Each pick is its own copy, so a timer picked on and then off keeps both
                        // states and the SDK's bean keeps its own.
                        when (bean) {
                            is TimerBean -> {
                                val timer = bean.clone()
                                timer.setOn(isOn)
                                selectList.add(timer)
                            }
                            is SecurityBean -> {
                                val trigger = bean.clone()
                                trigger.setOnoff(isOn)
                                selectList.add(trigger)
                            }
                        }
                        baseAdapter?.notifyDataSetChanged()
                    }
                onOffDialog.title(getString(R.string.create)).show()
                // Returns before notifyItemChanged, because the completed callback already
                // refreshes the whole list after the copy is added.
                return
            }

        }

        // Position is null-checked; row clicks always pass one.
        if (position != null)
            baseAdapter?.notifyItemChanged(position)
    }

    /**
     * Removes every entry equal to bean, so all repeated timer or trigger picks go at once.
     */
    fun deselect(bean: Any?, position: Int) {
        val it = selectList.iterator()
        while (it.hasNext()) {
            if (it.next() == bean)
                it.remove()
        }
        baseAdapter?.notifyItemChanged(position)
    }


    /**
     * With nothing picked, the activity finishes without setting a result. Otherwise each mode
     * expands its picks into beans and returns them through setResult. The first limit check only
     * stops when existList alone is already over the maximum.
     */
    fun doDone() {

        if (selectList.size == 0) {
            finish()
            return
        }

        when (type) {
            "addRoomForScene" -> {
                if (showMaxSizeDlg(existList.size, VersionUtil.getMaxBeansInSceneSize()))
                    return
                val destList = ArrayList<MainBean>()
                for (structBean in selectList) {
                    if (structBean is RoomBean) {
                        val children = ArrayList<MainBean>()
                        // Gathers the room's contents from it1Sdk, then passes them through
                        // setValidBeanList, which clones them and turns their current status into
                        // commands.
                        it1Sdk?.getDataInRoom(structBean.objItemId, true, false, false, false, true, true)?.let {
                            children.addAll(
                                it
                            )
                        }
                        // destList is shared across rooms. setValidBeanList adds existList only
                        // while destList is empty, so the existing beans appear once, at the
                        // front.
                        setValidBeanList(children, destList, true, true)
                    }
                }
                setResult(destList)
            }
            "addFloorForScene" -> {
                if (showMaxSizeDlg(existList.size, VersionUtil.getMaxBeansInSceneSize()))
                    return
                val destList = ArrayList<MainBean>()
                for (structBean in selectList) {

                    if (structBean is FloorBean) {
                        val childrenRoom: java.util.ArrayList<RoomBean>? =
                            it1Sdk?.getRoomList(structBean.objItemId)

                        if (null != childrenRoom)
                            for (room in childrenRoom) {
                                val children = ArrayList<MainBean>()
                                // Each room on the floor is expanded the same way as in room mode,
                                // all into one destList.
                                it1Sdk?.getDataInRoom(room.objItemId, true, false, false, false, true, true)?.let {
                                    children.addAll(
                                        it
                                    )
                                }
                                setValidBeanList(children, destList, true, true)
                            }
                    }
                }
                setResult(destList)
            }
            "AddTimerForScene", "AddTriggleForScene" -> {
                if (showMaxSizeDlg(existList.size, VersionUtil.getMaxBeansInSceneSize()))
                    return
                val srcList = ArrayList<MainBean>()
                val destList = ArrayList<MainBean>()
                // The picks are already clones made in toggleSelect; they are copied again, and
                // their status is not turned into commands.
                srcList.addAll(selectList as ArrayList<MainBean>)
                setValidBeanList(srcList, destList, true, false)
                setResult(destList)
            }
            "AddDeviceTypeForScene" -> {
                if (showMaxSizeDlg(existList.size, VersionUtil.getMaxBeansInSceneSize()))
                    return
                val srcList = ArrayList<MainBean>()
                val destList = ArrayList<MainBean>()
                val originList = getDeviceList()
                srcList.addAll(
                    PellezaUtils.getDataFromListForSceneAddTypeSelect(
                        baseContext,
                        originList,
                        selectList as ArrayList<String>
                    )
                )
                // Category picks become the matching devices from every room, cloned and given
                // commands built from their status.
                setValidBeanList(srcList, destList, true, true)
                setResult(destList)
            }
        }
    }


    /**
     * An empty key cancels any running query and shows allList again. Otherwise the previous task
     * is cancelled before a new one starts, so only the latest query reaches the adapter.
     */
    fun search() {
        val key = binding?.textSearch?.text.toString()
        if (key.isEmpty()) {
            searchTask?.cancel(true)
            baseAdapter?.setData(allList)
            setResultViewsVisible(allList.size == 0)
        } else {
            searchTask?.cancel(true)
            searchTask = SearchTask()
            searchTask?.execute(key)
        }
    }

    /**
     * A cancelled AsyncTask skips onPostExecute, so a stale query does not replace the rows of a
     * newer one.
     */
    inner class SearchTask : AsyncTask<String?, Void?, Void?>() {

        override fun doInBackground(vararg params: String?): Void? {
            // A missing or empty key leaves searchResult as it was, and onPostExecute then shows
            // those earlier results.
            if (params.isNotEmpty() && !TextUtils.isEmpty(params[0])) {
                searchResult.clear()
                searchResult.addAll(PellezaUtils.getMatchContent(params[0], allList, false))
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            baseAdapter?.setData(searchResult)
            setResultViewsVisible(searchResult.size == 0)

        }
    }

    /**
     * Passing true hides resultLly; callers pass true when their list is empty.
     */
    fun setResultViewsVisible(isVisible: Boolean) {
        binding?.resultLly?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * The returned intent carries no extras. The list travels through DataHolder under the same
     * "object" key that start() used.
     */
    fun setResult(validAddList: ArrayList<MainBean>) {
        val localIntent = Intent()
        DataHolder.getInstance().clear()
        DataHolder.getInstance().save("object", validAddList)
        setResult(Activity.RESULT_OK, localIntent)
        finish()
    }

    /**
     * Keeps DeviceBeans only when isSceneDeviceAddByGroup accepts them, and keeps TimerBeans and
     * SecurityBeans; other types are dropped. Kept beans are cloned if isNeedCopy is set, and a
     * device may also get a command built from its status. After each bean the total is checked
     * against the limit. For example, with 3 existing beans, a limit of 5 and 4 valid devices, the
     * third device gives 6 > 5, so the dialog shows and the method returns without touching
     * result.
     */
    fun setValidBeanList(
        selList: ArrayList<MainBean>,
        result: ArrayList<MainBean>,
        isNeedCopy: Boolean,
        isConverStausToCmd: Boolean
    ) {
        val validList = ArrayList<MainBean>()
        val maxSize = VersionUtil.getMaxBeansInSceneSize()
        for (bean in selList) {
            when (bean) {
                is DeviceBean -> {
                    if (PellezaUtils.isSceneDeviceAddByGroup(bean)) {
                        val copyBean = if (isNeedCopy) bean.clone() else bean
                        if (isConverStausToCmd) {
                            val cmd = PellezaUtils.convertDeviceStatusToCmd(copyBean, this)
                            copyBean.setCmd(cmd)
                        }
                        validList.add(copyBean)
                    }
                }
                is TimerBean -> {
                    validList.add(if (isNeedCopy) bean.clone() else bean)
                }
                is SecurityBean -> {
                    validList.add(if (isNeedCopy) bean.clone() else bean)
                }
            }
            if (showMaxSizeDlg(validList.size + existList.size, maxSize))
                return
        }
        // existList goes in only when result is empty, so several calls on the same result add it
        // at most once.
        if (result.isEmpty())
            result.addAll(existList)
        result.addAll(validList)
    }

    /**
     * Only a count strictly above maxsize triggers the dialog, so reaching the limit exactly is
     * allowed. It returns true so that callers can abort or undo.
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        if (curSize > maxsize) {
            AlertDialog(this).builder()
                .setTitle(getString(R.string.title_delete_warming))
                .setMsg(String.format(getString(R.string.content_scene_max_count), maxsize))
                .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null).show()
            return true
        }
        return false
    }

    /**
     * Joins the device lists of every room from it1Sdk into one list, used by category mode for
     * counting and for building the result.
     */
    fun getDeviceList(): ArrayList<MainBean> {
        val retList = ArrayList<MainBean>()
        it1Sdk?.getRoomlist()?.let {
            for (room in it) {
                it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices -> retList.addAll(devices) }
            }
        }
        return retList
    }


    /**
     * The default index is the floor whose id equals curFloorId, or -1 if none does. floorNames
     * was built from the same floor list in order, so the tapped position maps back to that floor.
     * Choosing one updates the label and curFloorId, reloads allList with that floor's rooms, and
     * re-runs search so the current query still applies.
     */
    fun showFloorPicker() {

        var defaultIdx = -1
        it1Sdk?.getFloorList()?.let {
            for (index in it.indices)
                if (it[index].objItemId == curFloorId)
                    defaultIdx = index
        }

        val dialog = BubbleListDialog(
            this,
            floorNames, R.drawable.ic_floor_selector, false, defaultIdx
        )

        dialog.builder()
        dialog.setHeadIconRes(R.drawable.ic_floor_selector)
        dialog.setTitle(getString(R.string.select_floor))
        dialog.setCanceledOnTouchOutside(true)

        dialog.setOnSheetItemClickListener { position ->

            dialog.dismiss()

            val floorList = BaseActivity.it1Sdk?.floorList
            if (floorList != null) {
                toolbarRightText?.setText(floorList[position].name)
                curFloorId = floorList[position].objItemId
                allList.clear()
                it1Sdk?.getRoomList(curFloorId)?.let {
                    allList.addAll(it)
                }

                search()
            }
        }
        dialog.showAtLocationAuto(toolbarRightText)
    }

    // The soft keyboard is treated as shown when the visible frame ends above three quarters of the window height
    fun isKeyboardVisible(): Boolean {
        // For example, a 2000-pixel window gives a threshold of 1500, so a visible frame ending at
        // 1100 counts as the keyboard being shown.
        val height = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return (height * 0.75).toInt() > rect.bottom
    }

    companion object {
        /**
         * Saves existList in DataHolder before launching; the new activity reads it and clears it.
         * The mode string goes in as the "Intent" extra that initIntentData reads.
         */
        fun start(
            requestCode: Int, activity: Activity, type: String, existList:
            ArrayList<MainBean>?
        ) {
            DataHolder.getInstance().save("object", existList)
            val pairs = arrayOf<Pair<String, Any>>(
                "Intent" to type
            )
            val intent = Intent(activity, SceneOtherAddActivity::class.java)
            // Put each pair into the intent extras according to its value type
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
            // The requestCode comes back to the calling activity together with the result set in
            // setResult.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
