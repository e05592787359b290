/*
 * Shows a searchable list of scenes and sequences (MainBean items) that the user can run, edit,
 * create and reorder. loadScenes fills allScenesList from it1Sdk using the sort type saved through
 * ShareUtils. It then calls search(), which either shows the whole list or starts a SearchTask;
 * that task's matches land in searchResults and refresh() hands them to the adapter. Sort mode,
 * switched by enterSortMode and finishSortMode, changes how each row's model is built and enables
 * dragging and move-to-top. Both of those edit allScenesList in place and set changed, and
 * finishSortMode passes the final order to it1Sdk. The list is reloaded on onStart and on every
 * scene or sequence create, delete or update callback.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneListBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.util.Collections

class SceneListActivity : BaseSingleRecyclerViewActivity<ActivitySceneListBinding>(), OnStartDragListener {

    /**
     * Read when a row model is built and by the row click listeners through isSortMode(). Rows
     * show a new value only after notifyDataSetChanged, which enterSortMode and finishSortMode
     * both call.
     */
    private var sortMode: Boolean = false;

    /**
     * Holds the most recent search. search() cancels it before starting another, so a cancelled
     * older task does not reach onPostExecute and call refresh().
     */
    private var searchTask: SearchTask? = null

    /**
     * Set by moveToTop and onItemMove and cleared by finishSortMode. The title back button asks
     * before leaving only while this is true.
     */
    private var changed = false
    /**
     * Created in initRecycleView only when the adapter is a WrapperAdapter. When it stays null,
     * onStartDrag does nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Filled by SearchTask on a background thread and shown by refresh(). It keeps the matches of
     * the last non-empty query.
     */
    val searchResults = arrayListOf<MainBean>()
    /**
     * Master list in display order. loadScenes replaces it with the list object from
     * it1Sdk.scenesAndSequences, and the sort actions edit it so that finishSortMode can save the
     * order.
     */
    var allScenesList = arrayListOf<MainBean>()

    /**
     * Any message closes the loading dialog. showLoadingDelayed posts one after a delay, and
     * onDestroy removes any that are still pending.
     */
    private var loadingHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()

        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SceneListActivity::class.java))

        }
    }


    override fun getItemLayoutID(): Int {
        return R.layout.item_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_list
    }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView


    /**
     * Treats the keyboard as shown when the visible frame's bottom lies above 75% of the decor
     * view height. For example, a height of 2000 gives a threshold of 1500, so a visible bottom of
     * 1200 counts as shown and 1900 does not.
     */
    fun isKeyboardShown(): Boolean {
        val screenHeight = window.decorView.height
        val r = Rect();
        window.decorView.getWindowVisibleDisplayFrame(r);

        val isKeyboardShown = (screenHeight * 0.75).toInt() > r.bottom;

        return isKeyboardShown;
    }

    /**
     * The first item reloads the list with Auto sort, replaces the contents of allScenesList and
     * saves Auto as the preference. The second item only enters sort mode; the saved type becomes
     * Normal later, in finishSortMode.
     */
    fun showSortDialog() {
        val dialog = AndroidDialog(this)
        dialog.setTitle(getString(R.string.sort))
        val sheetItems = arrayListOf(
                SheetItem(getString(R.string.sort_auto), 0, R.drawable.ic_sort_auto_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)),
                SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item))
        )
        dialog.setSheetItems(sheetItems, OnSheetMyItemClickListner { index ->
            when (index) {
                0 -> {
                    allScenesList.clear()
                    val scenesAndSequences = it1Sdk?.getScenesAndSequences(SortType.Auto)
                    // The adapter is updated only when the SDK returns a list; otherwise
                    // allScenesList is left empty.
                    scenesAndSequences?.let {
                        allScenesList.addAll(scenesAndSequences)
                        baseAdapter?.setData(allScenesList)
                    }
                    ShareUtils.putString(this, SortModeUtils.SORTMODE_SCENE, SortType.Auto.name)
                }
                1 -> {
                    enterSortMode()
                    baseAdapter?.notifyDataSetChanged()
                }
            }

            dialog.close()
        })
        dialog.show()
    }

    /**
     * Each new holder runs initViewHolderView on its binding. It builds its model through the
     * three-argument initItemXmlModel and passes itself, so the drag and move-to-top listeners can
     * read its position.
     */
    override fun initBaseAdapter(): BaseAdapter? {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this@SceneListActivity),
                        getItemLayoutID(), parent, false
                )
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(this.binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, this)
                    }
                }
                return viewHolder!!
            }
        }
    }


    override fun initIntentData() {

    }

    /**
     * This base-class overload returns a blank model. Rows get their real model from the holder's
     * overload below.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return SceneListItemXmlModel()
    }

    /**
     * Builds a row model from a MainBean; any other item gets a model with only the sort-mode and
     * run-visible flags set. The model copies sortMode once, when it is built, but the listeners
     * call isSortMode() at click time. Edit, run and row clicks are ignored in sort mode, and a
     * long press starts a drag only in sort mode.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val model = SceneListItemXmlModel()
        model.isSortMode.set(sortMode)
        model.isRunVis.set(true)
        if (item is MainBean) {
            model.name.set(item.name)
            val floorAndRoomString = PellezaUtils.getSceneFloorAndRoomString(item)

            // The sub-line is shown only when the bean yields non-empty floor and room text.
            if (floorAndRoomString.isNotEmpty()) {
                model.subname.set(floorAndRoomString)
                model.subVisible.set(true)
            } else {
                model.subVisible.set(false)
            }

            model.editClick = View.OnClickListener {
                if (!isSortMode()) {
                    onEditScene(item)
                }
            }
            model.runClick = View.OnClickListener {
                if (!isSortMode()) {
                    runScene(item)
                }
            }
            model.itemClick = View.OnClickListener {
                if (!isSortMode()) {
                    onEditScene(item)
                }
            }
            model.sortClick = View.OnLongClickListener {
                if (isSortMode()) {
                    onStartDrag(viewHolder!!)
                }
                true
            }
            model.topClick = View.OnClickListener {
                // Passes adapterPosition minus one, so the list index is taken to be one below the
                // adapter position. For example, a row at adapter position 3 moves list entry 2.
                moveToTop(viewHolder!!.adapterPosition - 1)
            }

            log.v("测试 场景图片：" + item.pic)
            model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getSceneNoSelectSmallIcon(this, item.pic)))
            // For a non-zero resourceType the edit control is hidden and the info control shows
            // only outside sort mode. A resourceType of 0 keeps the model's defaults.
            if (item.resourceType != 0) {
                model.isEditVis.set(false)
                if (model.isSortMode.get()) {
                    model.isInfoVis.set(false)
                } else {
                    model.isInfoVis.set(true)
                }
            }
        }
        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this);
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Drag needs the WrapperAdapter. Its move callback is routed to onItemMove so the data and
        // the adapter stay in step, and dismiss does nothing.
        val adapter = getRecyclerView()?.adapter as WrapperAdapter?
        if (adapter != null) {
            adapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
                override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                    return this@SceneListActivity.onItemMove(fromPosition, toPosition)
                }

                override fun onItemDismiss(position: Int) {

                }

            })
            itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter));
        }
        // The safe call skips attaching when no helper was created.
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
    }

    override fun initToolBar() {//设置标题
        super.initToolBar()
        setTitle(getString(R.string.scene_manage))
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the order was edited, the dialog offers two paths: one action just
                // finishes, and the other first calls finishSortMode, which saves the order, and
                // then finishes.
                if (changed) {
                    showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { finishSortMode(); finish() })
                } else {
                    finish()
                }
            }
        })
        val titleRightText = findViewById<SolmenoTabTextView>(R.id.titleRightText)
        titleRightText.setVisibility(View.GONE)
    }

    override fun initXmlModel() {
        binding?.addBtn?.setOnClickListener { doAdd() }
        binding?.newSceneBtn?.setOnClickListener { doAdd() }
        // Runs search() and returns false, so the default editor-action handling still takes
        // place.
        binding?.textSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            search()
            false
        })
        binding?.textSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Every text change starts a search, so each keystroke replaces the running
                // SearchTask.
                search()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding?.searchCancel?.setOnClickListener {
            // Clearing the text fires the watcher, which runs search() and brings back the full
            // list.
            binding?.textSearch?.setText("")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

        binding?.sortSceneBtn?.setOnClickListener {
            showSortDialog()
        }
        binding?.sortFinishBtn?.setOnClickListener {
            finishSortMode()
        }

        // Runs on every layout pass, so the cancel button follows the keyboard as judged by
        // isKeyboardShown.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val showKeyboard: Boolean = isKeyboardShown()
            binding?.searchCancel?.visibility = (if (showKeyboard) View.VISIBLE else View.GONE)
        }
    }

    override fun isShadowToolBar(): Boolean {
        return false;
    }

    /**
     * Copies allScenesList on the main thread in onPreExecute, so the background match works on a
     * list that the UI thread's swaps cannot change midway.
     */
    inner class SearchTask : AsyncTask<String, Void, Void>() {
        private var scenesSnapshot = arrayListOf<MainBean>()

        override fun onPreExecute() {
            super.onPreExecute()
            scenesSnapshot = ArrayList(allScenesList)
        }

        override fun doInBackground(vararg params: String): Void? {
            // An empty or missing query leaves searchResults as it was.
            if (params.isNotEmpty() && !TextUtils.isEmpty(params[0])) {
                searchResults.clear()
                searchResults.addAll(PellezaUtils.getMatchContent(params[0], scenesSnapshot, false))
            }
            return null
        }

        /**
         * Calls refresh() only for a task that was not cancelled, since AsyncTask skips
         * onPostExecute after cancellation.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            refresh()
        }
    }

    /**
     * Moves the entry at position to index 0 in both the list and the adapter. For example, with
     * position 3, [a,b,c,d,e] becomes [d,a,b,c,e]. An out-of-range position throws from removeAt.
     */
    fun moveToTop(position: Int) {
        val sceneBean = allScenesList.removeAt(position)
        allScenesList.add(0, sceneBean)
        baseAdapter?.topData(position)
        changed = true
    }

    fun isSortMode(): Boolean {
        return sortMode
    }


    /**
     * Any showWhat value closes the dialog when its message arrives. delaySec is in seconds: 2
     * gives 2000 ms.
     */
    fun showLoadingDelayed(stringId: Int, showWhat: Int, delaySec: Int) {
        val string = getString(stringId)
        showLoadingDialog(string)
        loadingHandler?.sendEmptyMessageDelayed(showWhat, (delaySec * 1000).toLong())
    }

    /**
     * Both checks must pass, and && skips the second when the first fails. With resourceType 0 it
     * opens the setting screen that matches the bean's class; any other type shows a no-permission
     * dialog.
     */
    fun onEditScene(bean: MainBean) {
        if (checkPermission(5, true) && checkPermission(7, true)) {
            if (bean.resourceType == 0) {
                if (bean is SceneBean) {//SceneBean
                    SceneSettingActivity.start(this, bean)
                } else if (bean is SequenceBean) {//SequenceBean
                    SequenceSettingActivity.start(this, bean)
                }
            } else {
                val string = getString(R.string.no_permission_setscene)
                CustomDialog.showToastDialog(this, string, R.drawable.ico_dlg_no_permission)
            }
        }

    }

    /**
     * Only SceneBean and SequenceBean can run. One passing check is enough, since || skips the
     * second when the first passes. After the user confirms, it shows the loading dialog for two
     * seconds and calls the matching exe method with the bean's item id.
     */
    fun runScene(bean: MainBean) {
        if (bean is SceneBean || bean is SequenceBean) {
            if (checkPermission(4, true) || checkPermission(6, true)) {
                CustomDialog.showCustomDialog(this, getString(R.string.tip), getString(R.string.open_scene), DialogInterface.OnClickListener { _, _ ->
                    if (bean is SceneBean) {
                        showLoadingDelayed(R.string.tip_scene_running, 1, 2)
                        it1Sdk?.scene_exe(bean.getObjItemId())
                    } else if (bean is SequenceBean) {
                        showLoadingDelayed(R.string.tip_scene_running, 1, 2)
                        it1Sdk?.sequence_exe(bean.getObjItemId())
                    }
                })
            }
        }

    }


    /**
     * Unlike the title back button, this checks sortMode rather than changed, so the prompt
     * appears in sort mode even when nothing was moved.
     */
    override fun onBackPressed() {
        if (sortMode) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { finishSortMode(); finish() })
        } else {
            finish()
        }
    }

    fun doAdd() {
        if (checkPermission(5, true) && checkPermission(7, true)) {
            val dialog = AndroidDialog(this)
            dialog.setTitle(getString(R.string.create))

            // The second SheetItem argument, not the display order, is what the when below
            // matches: 0 is a new scene, 1 a new sequence and 2 a copy, even though the copy item
            // is listed second.
            val sheetItems = arrayListOf(
                    SheetItem(getString(R.string.new_scene), 0, R.drawable.ic_scene_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)),
                    SheetItem(getString(R.string.new_scene_copy), 2, R.drawable.ic_scene_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)),
                    SheetItem(getString(R.string.new_sequence), 1, R.drawable.ic_scene_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item))
            )
            dialog.setSheetItems(sheetItems, OnSheetMyItemClickListner { index ->
                when (index) {
                    0 -> SceneSettingActivity.newStart(this)
                    1 -> SequenceSettingActivity.newStart(this)
                    2 -> SceneCopyListActivity.start(this)
                }
                dialog.close()
            })

            dialog.show()
        }
    }

    /**
     * Saves the whole allScenesList order through it1Sdk and stores Normal, so the next loadScenes
     * requests that order. It then redraws the rows without sort controls and clears changed.
     */
    fun finishSortMode() {
        sortMode = false
        binding?.tips?.setText(getString(R.string.set_scene))
        binding?.addBtn?.setVisibility(View.VISIBLE)
        binding?.newSceneBtn?.setVisibility(View.VISIBLE)
        binding?.sortSceneBtn?.setVisibility(View.VISIBLE)
        binding?.sortFinishBtn?.setVisibility(View.GONE)
        it1Sdk?.saveSortsOfScenesAndSequences(allScenesList)
        ShareUtils.putString(this, SortModeUtils.SORTMODE_SCENE, SortType.Normal.name)
        baseAdapter?.notifyDataSetChanged()
        changed = false
    }

    /**
     * Changes only the flag and the views; nothing is saved until finishSortMode runs.
     */
    fun enterSortMode() {
        sortMode = true
        binding?.tips?.setText(getString(R.string.please_select_scenes_sort))
        binding?.addBtn?.setVisibility(View.GONE)
        binding?.newSceneBtn?.setVisibility(View.GONE)
        binding?.sortSceneBtn?.setVisibility(View.GONE)
        binding?.sortFinishBtn?.setVisibility(View.VISIBLE)
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * Both positions must be below the adapter's itemCount, which counts as 0 when there is no
     * adapter. For example, with 5 items, a move from 1 to 2 swaps the two, while a move from 1 to
     * 5 returns false and changes nothing.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < (baseAdapter?.itemCount ?: 0) &&
                toPosition < (baseAdapter?.itemCount ?: 0)) {
            Collections.swap(allScenesList, fromPosition, toPosition)
            baseAdapter?.swap(fromPosition, toPosition)
            changed = true
            return true
        } else {
            return false
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading every time the activity becomes visible picks up edits made on the setting
        // screens.
        loadScenes()
    }

    override fun onDestroy() {
        // Drops pending messages so the handler cannot close a dialog after the activity is
        // destroyed.
        loadingHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Shows the last search matches; it is called from SearchTask.onPostExecute.
     */
    fun refresh() {
        baseAdapter?.setData(searchResults as ArrayList)
    }

    /**
     * An empty query cancels any running search and shows allScenesList directly. Otherwise the
     * current task is cancelled and replaced by a new task for the text.
     */
    fun search() {
        val keyStr = binding?.textSearch?.text.toString();
        if (keyStr.isEmpty()) {
            searchTask?.cancel(true)
            baseAdapter?.setData(allScenesList as ArrayList)
        } else {
            searchTask?.cancel(true)
            searchTask = SearchTask()
            searchTask?.execute(keyStr)
        }
    }

    fun loadScenes() {

        // Takes the list object exposed by it1Sdk, then clears it and refills it for the saved
        // sort type, which defaults to Normal. search() then reapplies the current query.
        allScenesList = it1Sdk?.scenesAndSequences as ArrayList<MainBean>
        allScenesList.clear()
        val sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_SCENE, SortType.Normal.name)
        val scenesAndSequences = it1Sdk?.getScenesAndSequences(SortType.valueOf(sortType))
        scenesAndSequences?.let {
            allScenesList.addAll(scenesAndSequences)
        }
        search()
    }

    /**
     * Every create, delete and update callback for a scene or sequence reloads the whole list in
     * the same way.
     */
    override fun sceneCreated(scene: SceneBean) {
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

    /**
     * Sets only the flag; unlike enterSortMode and finishSortMode, it neither updates the views
     * nor notifies the adapter.
     */
    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
    }
}
