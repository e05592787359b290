/*
 * Filters the SDK's scenes and sequences by the text typed into a search box and shows them in a
 * recycler view. Each onStart copies the full list into allScenesList. Every text change or editor
 * action calls search(), which either shows the full list or cancels the running SearchTask and
 * starts a new one. The task fills the shared searchResults off the main thread, then refresh()
 * hands that list to the adapter. Tapping a row opens scene or sequence settings when both
 * permission checks pass.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySearchScenesBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.home.xmlmodel.SearchXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import kotlinx.android.synthetic.main.activity_search_scenes.*
import java.io.Serializable

class SceneSearchActivity : BaseSingleRecyclerViewActivity<ActivitySearchScenesBinding>() {

    /**
     * Written by SearchTask on a background thread and read by refresh() on the main thread; it is
     * cleared only for a non-empty query, so it keeps old matches while the box is empty.
     */
    val searchResults: ArrayList<MainBean> = arrayListOf()
    /**
     * Replaced on every onStart, so scenes changed on a settings screen show up on return.
     */
    var allScenesList: ArrayList<MainBean> = arrayListOf()

    /**
     * The delegate builds SearchXmlModel on first access to xmlModel.
     */
    private val xmlModelDelegate = lazy { SearchXmlModel() }
    val xmlModel by xmlModelDelegate

    /**
     * At most one task is kept; a new non-empty query cancels the previous one before replacing
     * it.
     */
    var searchTask: SearchTask? = null

    companion object {
        fun start(activity: Activity) {
            // The pairs array is empty, so the loop below adds no extras.
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, SceneSearchActivity::class.java)
            for (pair in pairs) {
                // Order matters: String is also Serializable, so the String branch must come first
                // to pick that putExtra overload.
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    fun loadAllScenes() {
        // Copies the SDK list, so search and display never change the SDK's own list.
        allScenesList = ArrayList(it1Sdk?.scenesAndSequences as ArrayList<MainBean>)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_search_scenes
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initBaseAdapter(): BaseAdapter? {

        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // Passing false leaves attaching the row to the RecyclerView.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@SceneSearchActivity), getItemLayoutID(), parent, false);
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(this.binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        // Routes to the overload that takes the holder, not the binding-based
                        // override below.
                        return initItemXmlModel(position, item, this)
                    }
                }
                return viewHolder!!
            }
        }

    }

    override fun initCustomView() {
        super.initCustomView()
        text_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                search()
                // Returning false leaves the event unconsumed, so the default editor action still
                // runs.
                return false
            }
        })
        text_search.addTextChangedListener(
                object : TextWatcher {

                    override fun afterTextChanged(s: Editable?) {
                        // Runs on every edit, so typing quickly cancels and restarts the task each
                        // time.
                        search()

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }
        )
    }


    override fun initIntentData() {

    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // Returns a bare model with no name, icon, divider state or listeners.
        return SceneListItemXmlModel()
    }

    // Item models are built here; the view holder passes itself instead of its binding.
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val model = SceneListItemXmlModel()
        if (item is MainBean) {
            model.name.set(item.name)
            model.editClick = View.OnClickListener {
                // Both checks must pass; the second runs only if the first succeeds.
                if (checkPermission(5, true) && checkPermission(7, true)) {
                    // MainBean subtypes other than these two do nothing when tapped.
                    when (item) {
                        is SceneBean -> {
                            SceneSettingActivity.start(this@SceneSearchActivity, item)
                        }
                        is SequenceBean -> {
                            SequenceSettingActivity.start(this@SceneSearchActivity, item)
                        }
                    }
                }

            }

            // A row tap behaves the same as the edit click.
            model.itemClick = View.OnClickListener {
                if (checkPermission(5, true) && checkPermission(7, true)) {
                    when (item) {
                        is SceneBean -> {
                            SceneSettingActivity.start(this@SceneSearchActivity, item)
                        }
                        is SequenceBean -> {
                            SequenceSettingActivity.start(this@SceneSearchActivity, item)
                        }
                    }
                }
            }
            model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
            // Hides the divider only on the last row: with 5 items, position 4 hides it. With no
            // adapter the target is -1, so every row shows a divider.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                model.divideVisible.set(false)
            } else {
                model.divideVisible.set(true)
            }
        }
        return model

    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initXmlModel() {
        xmlModel.cancelClick = View.OnClickListener {
            finish()
        }
        // Shows the result layout only when searchResults is non-empty at this call.
        xmlModel.layVisible.set(searchResults.size != 0)
        binding?.xmlmodel = xmlModel
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // A cancelled AsyncTask skips onPostExecute, so refresh() does not run on a destroyed
        // activity.
        if (searchTask != null && searchTask != null) {
            searchTask?.cancel(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading here brings the list up to date each time the screen becomes visible.
        loadAllScenes()
    }

    fun refresh() {
        // The adapter receives the shared list itself, so the task's next clear and fill change
        // the list the adapter holds.
        xmlModel.layVisible.set(searchResults.size != 0)
        baseAdapter?.setData(searchResults)
    }

    inner class SearchTask : AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {
            // With no argument the task changes nothing, and refresh() still shows the last
            // results.
            if (params.isEmpty()) {

            } else {
                // An empty query leaves searchResults untouched; search() handles that case
                // without a task.
                if (!TextUtils.isEmpty(params[0])) {
                    searchResults.clear()
                    searchResults.addAll(PellezaUtils.getMatchContent(params[0], allScenesList, false))
                }
            }
            return null
        }

        override fun onPostExecute(v: Void?) {
            super.onPostExecute(v)
            // Runs on the main thread, so views can be updated here.
            refresh()
        }
    }

    fun search() {
        val text = text_search.text.toString()
        // An empty query resets the header model, stops any pending search and shows every scene.
        if (text.isEmpty()) {
            xmlModel.text.set("")
            xmlModel.tabVis.set(false)
            xmlModel.viewPagerVis.set(false)
            searchTask?.cancel(true)
            xmlModel.layVisible.set(allScenesList.size != 0)
            baseAdapter?.setData(allScenesList)

        } else {
            if (searchTask != null && searchTask != null) {
                // cancel(true) also stops the old task's onPostExecute, so results from a stale
                // query are not refreshed onto the screen.
                searchTask?.cancel(true)
            }
            searchTask = SearchTask()
            // The query string goes to doInBackground as params[0].
            searchTask?.execute(text)
        }
    }
}
