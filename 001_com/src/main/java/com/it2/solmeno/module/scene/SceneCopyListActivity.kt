/*
 * Shows a searchable list of scenes and sequences from which the user picks one to copy, then
 * opens the matching settings screen with it. loadScenes pulls every scene and sequence from the
 * SDK on start and on each create, delete or update callback. It then calls search, which either
 * shows the whole list or runs a background SearchTask that fills matchedScenes and hands it to
 * the adapter through refresh. Each row's model is built by the three-argument initItemXmlModel,
 * and tapping a row stores it in copyScene and redraws all rows. The title's right button needs
 * copyScene to be set before it opens a settings screen.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneCopyListBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.UIEditText
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.util.Collections

class SceneCopyListActivity : BaseSingleRecyclerViewActivity<ActivitySceneCopyListBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    SceneCopyListActivity::class.java
                )
            )
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_copy_list
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_copy_scene
    }

    override fun initIntentData() {

    }

    /**
     * Returns an unfilled model; the view holders created in initBaseAdapter call the ViewHolder
     * overload below instead.
     */
    override fun initItemXmlModel(position: Int,item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return SceneListItemXmlModel()
    }

    /**
     * Builds one row's model; an item that is not a MainBean gets an empty model with no click
     * listeners.
     */
    fun initItemXmlModel(
        position: Int,
        `object`: Any?,
        viewHolder: RecyclerView.ViewHolder?
    ): BaseXmlModel {
        val xmlModel = SceneListItemXmlModel()
        if (`object` is MainBean) {

            xmlModel.name.set(`object`.name)
            // The select mark is compared by equality with copyScene, so after selectScene redraws
            // all rows only the chosen row shows it.
            if (copyScene == `object`) {
                xmlModel.isSelectVis.set(true)
            } else {
                xmlModel.isSelectVis.set(false)
            }
            xmlModel.selectIcon
                .set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
            if (`object` is SceneBean) {
                val sceneBean = `object` as SceneBean?
                if (!TextUtils.isEmpty(sceneBean!!.roomId)) {
                    // The room is found by the bean's roomId, and its floor through the room's
                    // floor id.
                    val roomBean = BaseActivity.it1Sdk?.getRoomBeanByDesc(sceneBean.roomId)
                    val name = if (roomBean != null) roomBean.getName() else null
                    // A scene in "PUBLIC_ROOM_ID" never shows a subtitle. Otherwise a floor "1F"
                    // with a room "Kitchen" gives "1F Kitchen", a floor alone gives "1F", a room
                    // alone gives "Kitchen", and the subtitle stays visible only when at least one
                    // of the two names is non-empty.
                    xmlModel.subVisible.set(sceneBean.roomId != "PUBLIC_ROOM_ID")
                    if (xmlModel.subVisible.get()) {
                        val floor =
                            BaseActivity.it1Sdk?.getFloor(if (roomBean != null) roomBean.getFloorId() else null)
                        val floorName = floor?.getName()
                        val hasFloor = !floorName.isNullOrEmpty()
                        val hasRoom = !name.isNullOrEmpty()
                        if (hasFloor && hasRoom) {
                            xmlModel.subname.set("$floorName $name")
                        } else if (hasFloor) {
                            xmlModel.subname.set(floorName)
                        } else if (hasRoom) {
                            xmlModel.subname.set(name)
                        }
                        // Hides the subtitle again when neither name was found, since it was set
                        // visible above before the lookup.
                        xmlModel.subVisible.set(hasFloor || hasRoom)
                    }
                } else {
                    xmlModel.subVisible.set(false)
                }

            } else if (`object` is SequenceBean) {
                // Sequences get the same room and floor subtitle rules as scenes.
                val sequenceBean = `object` as SequenceBean?
                if (!TextUtils.isEmpty(sequenceBean!!.roomId)) {
                    val roomBean = BaseActivity.it1Sdk?.getRoomBeanByDesc(sequenceBean.roomId)
                    val name = if (roomBean != null) roomBean.getName() else null
                    xmlModel.subVisible.set(sequenceBean.roomId != "PUBLIC_ROOM_ID")
                    if (xmlModel.subVisible.get()) {
                        val floor =
                            BaseActivity.it1Sdk?.getFloor(if (roomBean != null) roomBean.getFloorId() else null)
                        val floorName = floor?.getName()
                        val hasFloor = !floorName.isNullOrEmpty()
                        val hasRoom = !name.isNullOrEmpty()
                        if (hasFloor && hasRoom) {
                            xmlModel.subname.set("$floorName $name")
                        } else if (hasFloor) {
                            xmlModel.subname.set(floorName)
                        } else if (hasRoom) {
                            xmlModel.subname.set(name)
                        }
                        xmlModel.subVisible.set(hasFloor || hasRoom)
                    }
                } else {
                    xmlModel.subVisible.set(false)
                }
            }
            // Both the edit control and the whole row select the item; neither opens an editor
            // directly.
            xmlModel.editClick = (View.OnClickListener {
                selectScene(`object` )
            })
            xmlModel.itemClick = (View.OnClickListener {
                selectScene(`object` )
            })
            xmlModel.icon
                .set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(
                    this,
                    `object`
                )))
            // The divider is hidden only on the last row: with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                xmlModel.divideVisible.set(false)
            } else {
                xmlModel.divideVisible.set(true)
            }
        }
        return xmlModel
    }

    /**
     * 选中场景
     * @param scene
     */
    fun selectScene(scene : MainBean){
        // Redraws every row so the previous selection's mark is cleared and the new one is shown.
        copyScene = scene
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取所有的场景和序列
     */
    fun loadScenes(){
        // Replaces the full list, then reapplies the current search keyword so an active filter
        // survives reloads.
        allScenes = BaseActivity.it1Sdk?.getScenesAndSequences() as ArrayList<MainBean>
        search()
    }



    /**
     * Stays null until a row is tapped; the title's next button refuses to continue while it is
     * null.
     */
    var copyScene : MainBean ?= null



    override fun getRecyclerView(): RecyclerView? {
        val binding = binding
        return binding?.recyclerView
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                // Each holder passes itself to the activity's three-argument initItemXmlModel when
                // it builds its row model.
                viewHolder =
                    object : BaseBindingViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(this@SceneCopyListActivity),
                            getItemLayoutID(), parent, false)
                    ) {
                        init {
                            this@SceneCopyListActivity.initViewHolderView(binding)
                        }

                        override fun initXmlModel(
                            position: Int,
                            `object`: Any?
                        ): BaseXmlModel {
                            return initItemXmlModel(position, `object`, this)
                        }
                    }

                return viewHolder!!
            }

        }
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.new_scene_copy))
        findViewById<View>(R.id.titleBack).setOnClickListener { view: View? -> finish() }
        findViewById<TextView>(R.id.titleRightText)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleRightText)!!.text = resources.getString(R.string.next)

        // With no selection, a failure dialog asking the user to choose a scene is shown with
        // show(1000); otherwise the settings screen is chosen by the selected bean's type.
        findViewById<View>(R.id.titleRightText).setOnClickListener { view: View? ->
            if (null==copyScene){
                val dialog = DialogHelp(this,DialogHelp.DialogType.Execute,R.string.pls_choose_scene,R.string.pls_choose_scene)
                dialog.setDetail(resources.getString(R.string.pls_choose_scene))
                dialog.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
                dialog.show(1000)
            }else{
                if (copyScene is SceneBean){
                    SceneSettingActivity.startCopy(this,copyScene)
                }else if (copyScene is SequenceBean){
                    SequenceSettingActivity.startCopy(this,copyScene)
                }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is RESULT_OK; when the request with code 28 returns it, this list closes as well.
        if (resultCode==-1){
            if (requestCode == 28) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending search prevents its onPostExecute from calling refresh after the
        // screen is gone.
        if (searchTask != null) {
            searchTask!!.cancel(true)
        }
    }

    /**
     * Swaps two entries of the adapter's data only when both indices are below itemCount: with 3
     * items, 0 to 2 swaps and returns true, while 0 to 3 returns false. It does not notify the
     * adapter.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            Collections.swap(baseAdapter?.getData(), fromPosition, toPosition)
            true
        } else
            false
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start refreshes the list when the user returns from a settings
        // screen.
        loadScenes()
    }

    fun refresh() {
        // Passes the shared matchedScenes list that SearchTask fills.
        baseAdapter?.setData(matchedScenes)
    }

    override fun sceneCreated(scene: SceneBean) {
        loadScenes()
    }

    override fun sceneDeleted(scene: SceneBean) {
        loadScenes()
    }

    override fun sceneUpdated(scene: SceneBean) = loadScenes()

    /**
     * An empty keyword cancels any running task and shows allScenes directly. Any other keyword
     * cancels the previous task and starts a new one, so only the latest search reaches refresh.
     */
    fun search() {
        val editText = findViewById<UIEditText>(R.id.text_search)
        val kw = editText.text.toString()
        if (kw.isEmpty()) {
            searchTask?.cancel(true)
            baseAdapter?.setData(allScenes)
        } else {
            if (searchTask != null) {
                searchTask!!.cancel(true)
            }
            searchTask = SearchTask()
            searchTask!!.execute(kw)
        }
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

    override fun initXmlModel() {
        // Search runs both on an editor action and after every text change. Returning false leaves
        // the editor action's default handling in place.
        findViewById<UIEditText>(R.id.text_search).setOnEditorActionListener { v, actionId, event ->
            search()
            false
        }
        findViewById<UIEditText>(R.id.text_search).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    search()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
    }

    /**
     * Full unfiltered list, replaced on each loadScenes and read by SearchTask on its background
     * thread.
     */
    var allScenes = ArrayList<MainBean>()
    /**
     * Filter results, cleared and refilled by SearchTask in the background and handed to the
     * adapter on the main thread by refresh.
     */
    val matchedScenes = ArrayList<MainBean>()

    var searchTask: SearchTask? = null

    inner class SearchTask : AsyncTask<String, Void, Void>() {

        /**
         * Matching is done by PellezaUtils.getMatchContent against allScenes. An empty or missing
         * keyword leaves matchedScenes as it was.
         */
        override fun doInBackground(vararg kws: String): Void? {
            if (kws.isNotEmpty() && !TextUtils.isEmpty(kws[0])) {
                matchedScenes.clear()
                matchedScenes.addAll(PellezaUtils.getMatchContent(kws[0], allScenes, false))
            }
            return null
        }

        /**
         * Runs on the main thread after the background work finishes, and only if the task was not
         * cancelled, so the adapter is updated there.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            refresh()
        }

    }


}
