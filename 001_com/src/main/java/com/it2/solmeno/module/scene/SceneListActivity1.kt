/*
 * Shows a searchable list of scenes and sequences read from BaseActivity.it1Sdk and cached in
 * allScenes. The cache is reloaded on every onStart and on every scene or sequence create, update
 * or delete callback. Typing in the search box calls applySearch: an empty query shows the whole
 * cache at once, and any other query starts a SearchTask that filters the cache into searchResults
 * and hands them to the adapter in onPostExecute. Each row's model is built by the ViewHolder
 * overload of initItemXmlModel, and taps on rows go through doItemClick's permission and
 * resource-type checks before a setting screen opens.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneListBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AndroidDialog

import java.io.Serializable
import java.util.Collections

class SceneListActivity1 : BaseSingleRecyclerViewActivity<ActivitySceneListBinding>() {

    /**
     * Holds the latest running filter so applySearch can cancel it before starting a new one; a
     * cancelled AsyncTask does not run onPostExecute, so a stale query does not call refresh.
     */
    private var searchTask: SearchTask? = null

    //搜索结果集
    private val searchResults = ArrayList<MainBean>()

    //缓存数据源
    private var allScenes: ArrayList<MainBean> = ArrayList()

    //重新加载场景和序列
    private fun loadScenes() {
        // Replaces the cache reference as a whole, so any search started after this point filters
        // the new list.
        allScenes = BaseActivity.it1Sdk?.scenesAndSequences as ArrayList<MainBean>
        // Re-applies the current search text, so a filtered view stays filtered after a reload
        // instead of falling back to the full list.
        applySearch()
    }

    private fun doItemClick(`object`: MainBean) {
        // Both checks must pass, and because of short-circuiting the second check only runs when
        // the first succeeds.
        if (!checkPermission(5, true)
                || !checkPermission(7, true)
                ) {
            return
        }
        // Only items with resource type 0 open a setting screen; any other value shows the
        // no-permission toast, which matches the info-only rows built in initItemXmlModel.
        if (`object`.getResourceType() == 0) {
            // A type-0 bean that is neither a SceneBean nor a SequenceBean falls through and
            // nothing happens.
            if (`object` is SceneBean) {
                SceneSettingActivity.start(this, `object` as SceneBean?)
            } else if (`object` is SequenceBean) {
                SequenceSettingActivity.start(this, `object` as SequenceBean?)
            }
        } else {
            CustomDialog.showToastDialog(this, getString(R.string.no_permission_setscene), R.drawable.ico_dlg_no_permission)
        }
    }

    //是否显示软键盘
    private fun isSoftShowing(): Boolean {
        //获取当前屏幕的高度
        val screenHeight = window.decorView.height
        //当前窗口的状态
        val rect = Rect()
        // Fills rect with the visible part of the window; while the keyboard is up, its bottom
        // sits above the decor view's bottom.
        window.decorView.getWindowVisibleDisplayFrame(rect)

        //屏幕高度和窗口可见性的禁止区域
        val softHeight = screenHeight - rect.bottom
        // Example: a decor height of 1920 and a visible bottom of 1200 give 720, so the keyboard
        // counts as showing; any nonzero gap counts.
        return softHeight != 0
    }

    private fun applySearch() {
        // The text is not trimmed, so a query made only of spaces is not empty and goes to the
        // filter.
        val target = binding?.textSearch?.text.toString()
        if (target.isEmpty()) {
            // Cancelling here keeps a pending filter from later replacing the full list with stale
            // results.
            searchTask?.cancel(true)
            // The empty-query path sets the whole cache synchronously and notifies the adapter.
            baseAdapter!!.setData(allScenes)
            baseAdapter!!.notifyDataSetChanged()
        } else {
            var preTask = searchTask
            preTask?.cancel(true)
            // An AsyncTask instance can execute only once, so each query needs a fresh task.
            searchTask = SearchTask()
            searchTask?.execute(target)
        }
    }

    fun doAdd() {
        if (!checkPermission(5, true)
                || !checkPermission(7, true)
                ) {
            return
        }

        // The sheet item ids 0 and 1 match the positions handled in onClickItem below.
        val dialog = AndroidDialog(this as Activity)
        dialog.setTitle(getString(R.string.create))
        var listY = ArrayList<SheetItem>()
        listY.add(SheetItem(getString(R.string.new_scene), 0, R.drawable.ic_scene_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        listY.add(SheetItem(getString(R.string.new_sequence), 1, R.drawable.ic_scene_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        dialog.setSheetItems(listY, object : OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                // Position 0 starts a new scene and position 1 a new sequence; the dialog closes
                // in either case.
                when (position) {
                    0 -> SceneSettingActivity.newStart(this@SceneListActivity1 as Activity)
                    1 -> SequenceSettingActivity.newStart(this@SceneListActivity1 as Activity)
                }
                dialog.close()
            }

        })
        dialog.show()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_list
    }

    override fun getRecyclerView(): RecyclerView {
        // The non-null assertion requires that this is called only after the binding has been
        // inflated.
        return binding?.recyclerView!!
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The row is inflated without being attached to its parent, because RecyclerView
                // attaches rows itself.
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@SceneListActivity1), getItemLayoutID(), parent, false)
                // Each call overwrites the adapter's viewHolder field, and the return value is the
                // holder just built.
                viewHolder = object : BaseBindingViewHolder(itemBinding) {
                    init {
                        // Runs once per holder, before any bind, so the activity can set up the
                        // row's views once.
                        this@SceneListActivity1.initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        // Routes to the activity's ViewHolder overload, not the ViewDataBinding
                        // overload, which only returns an empty model.
                        return this@SceneListActivity1.initItemXmlModel(position, item, this)
                    }
                }

                return viewHolder!!
            }
        }
    }

    override fun initIntentData() {}

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // Returns a blank model; real rows are filled by the ViewHolder overload below.
        return SceneListItemXmlModel()
    }

    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        var model = SceneListItemXmlModel()
        // Items that are not MainBean get an empty model.
        if (item is MainBean) {
            model.name.set(item.getName())

            if (item is SceneBean) {
                // An empty room id hides the subtitle.
                if (TextUtils.isEmpty(item.roomId)) {
                    model.subVisible.set(false)
                } else {
                    val roomB = it1Sdk?.getRoomBeanByDesc(item.roomId)
                    val roomName = roomB?.name

                    // The public room id hides the subtitle and skips the floor lookup.
                    model.subVisible.set(item.roomId != "PUBLIC_ROOM_ID")
                    //非公共房间时显示楼层和房间名
                    if (model.subVisible.get()) {
                        //获取楼层信息
                        val floor = it1Sdk?.getFloor(roomB?.floorId)
                        val floorName = floor?.name

                        //判空非空
                        val roomNameNotEmpty = !roomName.isNullOrEmpty()
                        val floorNameNotEmpty = !floorName.isNullOrEmpty()
                        if (roomNameNotEmpty && floorNameNotEmpty) {
                            // Example: floor "1F" and room "Kitchen" give "1F Kitchen"; with only
                            // the floor name set, the subtitle is just "1F".
                            model.subname.set(floorName + " " + roomName)
                        } else if (floorNameNotEmpty) {
                            model.subname.set(floorName)
                        } else if (roomNameNotEmpty) {
                            model.subname.set(roomName)
                        }

                        // When both names are empty, the subtitle is hidden even though a room id
                        // exists, and subname is left unset.
                        model.subVisible.set(floorNameNotEmpty || roomNameNotEmpty)
                    }
                }
            } else if (item is SequenceBean) {
                // Uses the same room and floor rules as the scene branch above, keyed on the
                // sequence's room id.
                if (TextUtils.isEmpty(item.getRoomId())) {
                    model.subVisible.set(false)
                } else {
                    val roomB = it1Sdk?.getRoomBeanByDesc(item.roomId)
                    val roomName = roomB?.name

                    model.subVisible.set(item.roomId != "PUBLIC_ROOM_ID")
                    //非公共房间时显示楼层和房间名
                    if (model.subVisible.get()) {
                        //获取楼层信息
                        val floor = it1Sdk?.getFloor(roomB?.floorId)
                        val floorName = floor?.name

                        //判空非空
                        val roomNameNotEmpty = !roomName.isNullOrEmpty()
                        val floorNameNotEmpty = !floorName.isNullOrEmpty()
                        if (roomNameNotEmpty && floorNameNotEmpty) {
                            model.subname.set(floorName + " " + roomName)
                        } else if (floorNameNotEmpty) {
                            model.subname.set(floorName)
                        } else if (roomNameNotEmpty) {
                            model.subname.set(roomName)
                        }

                        model.subVisible.set(floorNameNotEmpty || roomNameNotEmpty)
                    }
                }
            }

            // The edit control and the whole row both go through doItemClick, so they share its
            // permission and resource-type checks.
            model.editClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    doItemClick(item)
                }
            }
            model.itemClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    doItemClick(item)
                }
            }

            // Scenes and sequences use the same icon.
            model.icon.set(ContextCompat.getDrawable(this, R.drawable.ic_scene_gray))

            // The divider is hidden on the row that is last at bind time; rows bound earlier keep
            // their state until they are rebound.
            if (position == baseAdapter!!.itemCount - 1) {
                model.divideVisible.set(false)
            } else {
                model.divideVisible.set(true)
            }

            // A nonzero resource type swaps the edit control for the info control; for type 0 the
            // model's own defaults stay.
            if (item.resourceType != 0) {
                model.isEditVis.set(false)
                model.isInfoVis.set(true)
            }
        }
        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.scene_manage))
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Back closes this screen.
                finish()
            }
        })
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.VISIBLE
        findViewById<SolmenoTabTextView>(R.id.titleRightText).text = resources.getString(R.string.copy)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The right title action opens the copy list.
                SceneCopyListActivity.start(this@SceneListActivity1)
            }
        })
    }

    override fun initXmlModel() {
        //新增按钮
        binding?.addBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doAdd()
            }
        })

        // Both add buttons share doAdd, so both apply the same permission checks.
        binding?.newSceneBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doAdd()
            }
        })

        //搜索键监听
        binding?.textSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                applySearch()
                // Returning false lets the editor's default action handling run as well.
                return false
            }

        })

        //监听editText的变化
        binding?.textSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit triggers a search; typing "abc" starts three tasks in turn, each
                // cancelling the one before, and only the last one delivers results.
                applySearch()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding?.searchCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //清空editText
                binding?.textSearch?.setText("")

                //使得键盘消失
                val mInputMethodManager = this@SceneListActivity1.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputMethodManager.hideSoftInputFromWindow(this@SceneListActivity1.window.decorView.windowToken, 0)
            }
        })

        //监听软键盘是否弹出，如果弹出才显示x取消，否则消失
        this@SceneListActivity1.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on every layout pass of the window, so the cancel button follows the
                // keyboard as it opens and closes.
                if (isSoftShowing()) {
                    binding?.searchCancel?.visibility = View.VISIBLE
                } else {
                    binding?.searchCancel?.visibility = View.GONE
                }
            }
        })
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Returns false when either position is at or past the item count; otherwise swaps the two
        // entries in the adapter's data and returns true.
        if (fromPosition < baseAdapter!!.itemCount
                && toPosition < baseAdapter!!.itemCount) {
            Collections.swap(baseAdapter!!.getData(), fromPosition, toPosition)
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so changes made in the setting screens show when the user
        // returns.
        loadScenes()
    }

    fun refresh() {
        // Runs from onPostExecute on the main thread and sets the shared result list as the
        // adapter's data.
        baseAdapter!!.setData(searchResults)
    }

    override fun sceneCreated(scene: SceneBean) {
        // Every scene and sequence callback does a full reload and re-applies the current search.
        loadScenes()
    }

    override fun sceneDeleted(scene: SceneBean) {
        loadScenes()
    }

    override fun sceneUpdated(scene: SceneBean) {
        loadScenes()
    }

    override fun sequenceCreated(sequence: SequenceBean) {
        loadScenes()
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        loadScenes()
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        loadScenes()
    }

    private inner class SearchTask : AsyncTask<String, Void, Void>() {

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            refresh()
        }

        override fun doInBackground(vararg params: String?): Void? {
            // A missing or empty query leaves searchResults unchanged, yet onPostExecute still
            // calls refresh.
            if (params.isEmpty() || TextUtils.isEmpty(params[0])) {
                return null
            }
            // Clearing first means results replace the previous search instead of being appended
            // to it.
            searchResults.clear()
            searchResults.addAll(PellezaUtils.getMatchContent(params[0], allScenes,false))
            return null
        }
    }

    companion object {
        fun start(activity: Activity) {
            val context: Context = activity
            // The pair array is empty, so the loop adds no extras and the activity starts with a
            // plain intent.
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, SceneListActivity1::class.java)
            //按值的类型放入intent
            for (pair in params) {
                val value = pair.second
                // Types are tested in order and the first match wins; a null value, or one that
                // matches no type, is skipped.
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
            context.startActivity(intent)
        }
    }
}
