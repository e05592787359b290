/*
 * Lets a user's access be chosen from rooms, scenes and sequences, timers and security triggers,
 * shown in four pager tabs, and then either passes the selection to the next setup step or sends
 * it as an edit. Each onStart runs loadData, which fills the four category lists and allList from
 * it1Sdk in the background. It then seeds selectList from the user's resources, or requests the
 * user's details and reloads from userUpdated, and rebuilds the pager. Typing in the search box
 * runs a SearchTask over allList, and refresh sorts its hits back into the category lists before
 * every fragment redraws. Editing calls user_edit and waits for userUpdated, while a delayed EDIT
 * message closes the loading dialog with an error toast if no reply comes first.
 */
package com.it2.solmeno.module.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAllocationBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.bean.UserBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

/**
 * The public category lists line up with tab indexes 0 rooms, 1 scenes and sequences, 2 timers and
 * 3 security, matching tabNames and the index given to each fragment's newInstance.
 */
class AllocationActivtiy : BaseActivity<ActivityAllocationBinding>() {

    /**
     * startSearch cancels the previous task before storing a new one here, so only the latest
     * search reaches refresh.
     */
    private var searchTask: SearchTask? = null


    /**
     * The selection that submitUser sends; loadData replaces it with the user's resource list when
     * editing, and handler messages add or remove beans without duplicates.
     */
    var selectList = ArrayList<MainBean>()

    /**
     * Selected beans keyed by objItemId, filled by loadData from the same list that becomes
     * selectList.
     */
    var selectHashMap = HashMap<String, MainBean>()

    /**
     * Rebuilt from it1Sdk by loadData and overwritten with the matching search hits by refresh.
     */
    var allRoomList = ArrayList<MainBean>()
    var allSceneList = ArrayList<MainBean>()
    var allTimerList = ArrayList<MainBean>()
    var allAutoMateList = ArrayList<MainBean>()

    /**
     * Full unfiltered set in the order rooms, scenes, timers, security; SearchTask always filters
     * this list, so a search never narrows an earlier result.
     */
    private var allList = ArrayList<MainBean>()

    /**
     * User being edited, read from the USER extra and replaced by the detailed bean delivered to
     * userUpdated.
     */
    private var user: UserBean? = null

    /**
     * True when creating a user (INTENT extra); the right toolbar action then moves to a next step
     * instead of sending an edit request.
     */
    private var isNew = false

    /**
     * Message code that showLoadingAndDelay posts to editTimeoutHandler as the edit timeout,
     * removed again when the edit reply arrives.
     */
    val EDIT = 1

    /**
     * 编辑用户所有权限设置超时时间(seconds)
     */
    private val timeoutSeconds: Int = 10

    /**
     * initViewPager fills this with exactly four fragments; refresh and updateViews index 0 to 3
     * directly.
     */
    private var fragments: ArrayList<BaseBindingFragment<*>> = arrayListOf()


    private var searchKeyword = ""

    /**
     * Written by SearchTask in the background and read by refresh on the main thread once the task
     * has finished.
     */
    private val searchResults = ArrayList<MainBean>()

    /**
     * Tab titles in fragment order, added once in initCustomView.
     */
    private var tabNames: ArrayList<String> = arrayListOf()

    /**
     * False after a full load, true once refresh has applied search hits.
     */
    var isSearchResult: Boolean = false

    /**
     * Set while a user_edit request waits for its reply; userUpdated finishes the screen only
     * while this is true.
     */
    private var userEditPending = false

    /**
     * 表示当前是否在请求user的detail
     */
    private var requestingUser = false
    /**
     * True once requested user details have arrived, so the next loadData does not request them
     * again even if the resource list is still empty; onStop resets it.
     */
    private var firstLoad = false


    /**
     * Applies selection changes carried in what 0 messages: the TYPE int picks the change, and the
     * bean key is read from an extra named for that type.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            log.d("msg.what :" + msg.what)
            msg.let {

                when (it.what) {

                    // TYPE 0 and 1 add or remove a room looked up by description, 2 and 3 a scene,
                    // 4 and 5 a sequence; any other value is ignored.
                    0 -> {
                        val type = it.data.getInt("TYPE")
                        when (type) {
                            0 -> {
                                //套间添加了
                                val roomAdd = it.data.getString("ROOMADD")
                                // Rooms belong to tab 0; the safe cast calls checkAllSelect only
                                // when that tab is an AllocationInFloorFrag, which initViewPager
                                // creates when floor switching is allowed.
                                val mainBean = it1Sdk?.getRoomBeanByDesc(roomAdd)
                                if (mainBean != null) {
                                    (fragments.get(0) as? AllocationInFloorFrag)?.checkAllSelect(mainBean)
                                }
                                // The contains check keeps selectList free of duplicates when the
                                // same add arrives twice.
                                if (mainBean != null && !selectList.contains(mainBean)) {
                                    selectList.add(mainBean)
                                }
                            }

                            1 -> {
                                //套间删除了
                                val roomAdd = it.data.getString("ROOMDEL")
                                val mainBean = it1Sdk?.getRoomBeanByDesc(roomAdd)
                                if (mainBean != null) {
                                    (fragments.get(0) as? AllocationInFloorFrag)?.checkAllSelect(mainBean)
                                }
                                // A bean is removed only if it is already in the selection.
                                if (mainBean != null && selectList.contains(mainBean)) {
                                    selectList.remove(mainBean)
                                }
                            }

                            // Scenes and sequences share tab 1, so both kinds update that
                            // fragment.
                            2 -> {
                                //场景添加了
                                val sceneAdd = it.data.getString("SCENEADD")
                                val sceneBean = it1Sdk?.getScene(sceneAdd)
                                if (sceneBean != null) {
                                    (fragments.get(1) as? AllocationInFloorFrag)?.checkAllSelect(sceneBean)
                                }
                                if (sceneBean != null && !selectList.contains(sceneBean as MainBean)) {
                                    selectList.add(sceneBean)
                                }
                            }

                            3 -> {
                                //场景删除了
                                val sceneAdd = it.data.getString("SCENEDEL")
                                val sceneBean = it1Sdk?.getScene(sceneAdd)
                                if (sceneBean != null) {
                                    (fragments.get(1) as? AllocationInFloorFrag)?.checkAllSelect(sceneBean)
                                }
                                if (sceneBean != null && selectList.contains(sceneBean)) {
                                    selectList.remove(sceneBean as MainBean)
                                }
                            }

                            4 -> {
                                //情景模式添加了
                                val sequenceAdd = it.data.getString("SEQUENCEADD")
                                val sequenceBean = it1Sdk?.getSequence(sequenceAdd)
                                if (sequenceBean != null) {
                                    (fragments.get(1) as? AllocationInFloorFrag)?.checkAllSelect(sequenceBean)
                                }
                                if (sequenceBean != null && !selectList.contains(sequenceBean as MainBean)) {
                                    selectList.add(sequenceBean)
                                }
                            }

                            5 -> {
                                //情景模式删除了
                                val sequenceAdd = it.data.getString("SEQUENCEDEL")
                                val sequenceBean = it1Sdk?.getSequence(sequenceAdd)
                                if (sequenceBean != null) {
                                    (fragments.get(1) as? AllocationInFloorFrag)?.checkAllSelect(sequenceBean)
                                }
                                if (sequenceBean != null && selectList.contains(sequenceBean)) {
                                    selectList.remove(sequenceBean as MainBean)
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    else -> {
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen without extras, so initIntentData leaves user null and isNew false.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AllocationActivtiy::class.java))
        }

        /**
         * Starts for a result with request code 41; a successful edit returns RESULT_OK with the
         * updated user under USER from userUpdated.
         */
        fun start(activity: Activity, user: UserBean? = null, isNew: Boolean) {
            val intent = Intent(activity, AllocationActivtiy::class.java)
            // Example: a null user is skipped, and isNew true becomes a boolean extra that
            // initIntentData reads with getBooleanExtra.
            fillIntent(intent, arrayOf("USER" to user, "INTENT" to isNew))
            activity.startActivityForResult(intent, 41)
        }

        /**
         * 将参数写入intent, 不支持的类型及null值忽略
         */
        private fun fillIntent(intent: Intent, params: Array<out Pair<String, Any?>>) {
            params.forEach {
                val value = it.second
                // Branches are tried in order, so a String takes the String overload before the
                // Serializable branch, which it also matches.
                when (value) {
                    is String -> intent.putExtra(it.first, value)
                    is Int -> intent.putExtra(it.first, value)
                    is Long -> intent.putExtra(it.first, value)
                    is Double -> intent.putExtra(it.first, value)
                    is Float -> intent.putExtra(it.first, value)
                    is Boolean -> intent.putExtra(it.first, value)
                    is Serializable -> intent.putExtra(it.first, value)
                    is Parcelable -> intent.putExtra(it.first, value)
                }
            }
        }

    }

    /**
     * Background loads started by loadData, cancelled together in onDestroy.
     */
    private var tasks: ArrayList<DoWeightTask<*, *, *>> = arrayListOf()

    /**
     * Holds the search text bound to the layout; created on first access.
     */
    private val xmlmodel: AllocationXmlModel by lazy { AllocationXmlModel() }

    override fun isShadowToolBar(): Boolean = false

    override fun getLayoutID(): Int = R.layout.activity_allocation


    override fun initIntentData() {
        // A missing extra gives null, which the nullable cast accepts.
        user = intent.getSerializableExtra("USER") as UserBean?
        isNew = intent.getBooleanExtra("INTENT", false)
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { _ -> onBackPressed() }

        // The right action reads next for a new user and finish for an edit; both go through
        // submitUser.
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setText(if (isNew) R.string.next else R.string.finish)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener { _ ->
            submitUser()
        }

    }

    /**
     * For a new user the selection goes through DataHolder under the key object and the next setup
     * screen opens. For an existing user a loading dialog with a 10-second timeout is shown and
     * the edit request carries the selection; the outcome arrives through userUpdated or
     * editTimeoutHandler.
     */
    private fun submitUser() {
        if (isNew) {
            //下一步处理
            DataHolder.getInstance().clear()
            DataHolder.getInstance().save("object", selectList)
            UserAuthActivity.start(this@AllocationActivtiy, user, false, true)
        } else {
            showLoadingAndDelay(R.string.resource_edit, EDIT, timeoutSeconds)
            // Set before the request is sent, so that userUpdated can match the reply.
            userEditPending = true
            // A missing authRight is sent as 0.
            it1Sdk?.user_edit(user?.userName, user?.password, user?.authRight ?: 0, selectList)
        }
    }

    /**
     * Reapplies the skin to every fragment and to the tab bar, which initCustomView colours the
     * same way.
     */
    override fun applySkin() {
        super.applySkin()
        fragments.forEach {
            it.applySkin()
        }
        binding?.tablayout?.setBackgroundColor(ResourceUtils.getColor(this@AllocationActivtiy, R.color.colorPrimary))
    }

    override fun initXmlModel() {
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Runs on each onStart and again after requested user details arrive. The first step shows the
     * loading dialog, the background step rebuilds the lists, and the last step closes the dialog
     * and rebuilds the pager.
     */
    private fun loadData() {
        val weightTask = DoWeightTask<Void, Void, Unit>({
            showLoadingDialog()
        }, {
            // Clearing first keeps repeated loads from duplicating entries.
            allRoomList.clear()
            allSceneList.clear()
            allTimerList.clear()
            allAutoMateList.clear()
            allList.clear()

            val roomlist = it1Sdk?.roomlist
            if (roomlist != null && roomlist.size > 0) {
                allRoomList.addAll(roomlist)
            }

            val scenelist = it1Sdk?.scenesAndSequences
            if (scenelist != null && scenelist.size > 0) {
                allSceneList.addAll(scenelist)
            }

            val timerList = it1Sdk?.timerList
            if (timerList != null && timerList.size > 0) {
                allTimerList.addAll(timerList)
            }

            val autoList = it1Sdk?.securityList
            if (autoList != null && autoList.size > 0) {
                allAutoMateList.addAll(autoList)
            }

            // allList keeps a fixed order of rooms, scenes, timers and security, which an empty
            // search reproduces.
            allList.addAll(allRoomList)
            allList.addAll(allSceneList)
            allList.addAll(allTimerList)
            allList.addAll(allAutoMateList)

            // Only edits seed the selection; for a new user selectList keeps what it already
            // holds.
            if (!isNew) {
                var list: ArrayList<MainBean> = arrayListOf()
                if (user != null) {
                    var userBean: UserBean?
                    if (user?.resource != null && user!!.resource.size > 0) {
                        // A non-empty resource list becomes the selection as it is.
                        userBean = user
                        list = userBean!!.resource
                    } else {
                        // Empty resources trigger one detail request per visible session;
                        // userUpdated then sets firstLoad and reloads.
                        if (!firstLoad) {
                            requestingUser = true
                            it1Sdk?.requestUserDetail(user?.userName)
                        }
                    }
                    // While details are being requested, the selection is an empty list until the
                    // reload.
                    selectList = list
                    selectList.forEach {
                        selectHashMap[it.objItemId] = it
                    }
                }
            }
        }, {
            // isSearchResult resets because the category lists hold the full data again.
            closeLoadingDialog()
            isSearchResult = false
            initViewPager()
        }

        )
        weightTask.execute()
        tasks.add(weightTask)
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.tablayout?.setBackgroundColor(ResourceUtils.getColor(this@AllocationActivtiy, R.color.colorPrimary))
        // The order must match fragment indexes 0 to 3.
        tabNames.add(getString(R.string.house))
        tabNames.add(getString(R.string.scene1))
        tabNames.add(getString(R.string.timer))
        tabNames.add(getString(R.string.sensortrigger))
        isSearchResult = false

        // The search action runs the current model text; returning false lets the default editor
        // action continue.
        binding?.textSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (!xmlmodel.text.get().isNullOrEmpty()) {
                    searchKeyword = xmlmodel.text.get()!!
                    startSearch(searchKeyword)
                }
                return false
            }
        })

        binding?.textSearch?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Non-empty text searches with the model text; an emptied field searches with an empty
            // keyword, which restores every item.
            override fun afterTextChanged(s: Editable?) {

                if (s != null && s.length != 0) {
                    if (!xmlmodel.text.get().isNullOrEmpty()) {
                        searchKeyword = xmlmodel.text.get()!!
                        startSearch(searchKeyword)
                        return
                    }

                }
                if (s != null && s.length == 0) {
                    startSearch("")
                }
            }

        })

        binding?.textSearch?.setOnClickListener {
            binding?.textSearch?.isCursorVisible = true
        }


        // Clears the model text and hides both the keyboard and the cursor.
        binding?.searchCancel?.setOnClickListener {
            xmlmodel.text.set("")
            currentFocus?.let { hideSoftKeyboard(it) }
            binding?.textSearch?.isCursorVisible = false
        }

        // On every layout pass the cancel button and cursor are shown while the keyboard is up and
        // hidden otherwise.
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardVisible()) {
                binding?.searchCancel?.visibility = View.VISIBLE
                binding?.textSearch?.isCursorVisible = true
            } else {
                binding?.searchCancel?.visibility = View.GONE
                binding?.textSearch?.isCursorVisible = false
            }
        }
    }


    /**
     * Filters allList off the main thread with params[0] as the keyword; with no argument the
     * previous results stay untouched.
     */
    internal inner class SearchTask : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            if (params.size == 0) {
                return null
            }
            searchResults.clear()
            // An empty keyword copies all of allList; for example, 3 rooms and 2 timers give 5
            // results.
            if (params[0].length == 0) {// str = ""搜索所有
                searchResults.addAll(allList)
            } else {
                searchResults.addAll(PellezaUtils.getMatchContent(params[0], allList, false))
            }
            return null
        }

        /**
         * A cancelled task skips onPostExecute, so a superseded search never reaches refresh.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            refresh()
        }
    }

    /**
     * Sorts each hit into its category by type: SceneBean and SequenceBean both go to the scene
     * list, and other types are dropped. Every fragment then redraws. allList stays whole, so the
     * next search starts from the full set.
     */
    fun refresh() {
        if (searchResults != null) {
            allRoomList.clear()
            allSceneList.clear()
            allTimerList.clear()
            allAutoMateList.clear()
            searchResults.forEach {
                when (it) {
                    is SceneBean, is SequenceBean -> allSceneList.add(it)
                    is RoomBean -> allRoomList.add(it)
                    is TimerBean -> allTimerList.add(it)
                    is SecurityBean -> allAutoMateList.add(it)
                    else -> {

                    }
                }
            }
            isSearchResult = true
            fragments[0].updateView()
            fragments[1].updateView()
            fragments[2].updateView()
            fragments[3].updateView()
        }
    }

    /**
     * An empty keyword also clears the model text. A fresh task is built each time because an
     * AsyncTask instance can execute only once.
     */
    fun startSearch(str: String) {
        if (str.isEmpty()) {
            xmlmodel.text.set("")
        }
        searchTask?.cancel(true)
        searchTask = SearchTask()
        searchTask?.execute(str)
    }

    /**
     * Recreates the four fragments. The first call installs an adapter. Later calls remove every
     * fragment the fragment manager holds and notify the existing adapter, whose override forces
     * every page to be rebuilt from the new list.
     */
    fun initViewPager() {

        fragments.clear()
        // With floor switching allowed, the rooms and scenes tabs use the floor-aware fragment;
        // timers and security always use AllocationFrag.
        if (PellezaUtils.isAllowFloorSwitch()) {
            fragments.add(0, AllocationInFloorFrag.newInstance(0))
            fragments.add(1, AllocationInFloorFrag.newInstance(1))
        } else {
            fragments.add(0, AllocationFrag.newInstance(0))
            fragments.add(1, AllocationFrag.newInstance(1))
        }
        fragments.add(2, AllocationFrag.newInstance(2))
        fragments.add(3, AllocationFrag.newInstance(3))


        val adapter = binding?.layCenter?.adapter


        if (adapter != null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragmentList = fm.fragments
            if (fragmentList != null && fragmentList.size > 0) {
                for (i in 0 until fragmentList.size) {
                    ft.remove(fragmentList[i])
                }
                fragmentList.clear()
            }
            // commitNowAllowingStateLoss applies the removals before notifyDataSetChanged runs and
            // does not throw if state has already been saved.
            ft.commitNowAllowingStateLoss()

            binding?.layCenter?.adapter?.notifyDataSetChanged()
        } else {
            binding?.layCenter?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                var refreshCount: Int = 0

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabNames[position]
                }


                override fun getItemPosition(`object`: Any): Int {

                    // notifyDataSetChanged arms refreshCount, so during that change every loaded
                    // page is reported as POSITION_NONE and recreated; after that, positions behave
                    // as usual.
                    if (refreshCount > 0) {
                        refreshCount--
                        return PagerAdapter.POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                // Resetting refreshCount to 0 afterwards keeps later position queries, such as
                // those during swipes, on the default path.
                override fun notifyDataSetChanged() {
                    refreshCount = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    refreshCount = 0
                }
            }

            // ViewPager raises values below 1 to 1, so the pages next to the current one still
            // load.
            binding?.layCenter?.offscreenPageLimit = 0

        }

        // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom views are
        // applied again after each call.
        binding?.tablayout?.setupWithViewPager(binding?.layCenter)
        binding?.tablayout?.tabMode = TabLayout.MODE_SCROLLABLE
        for (i in fragments.indices) {
            val tab = binding?.tablayout?.getTabAt(i)
            tab?.setCustomView(LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false))
            // The first tab starts at the selected size of 14; the listener below switches tab
            // text between 14 and 12 as the selection changes.
            if (i == 0) {
                val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.textSize = 14f
            }
        }
        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.textSize = 12f

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.textSize = 14f
            }

        })
    }

    /**
     * Treats the keyboard as shown when the visible frame ends above three quarters of the decor
     * height. For example, a height of 1920 gives 1440, so a bottom of 1100 counts as shown and
     * 1920 as hidden.
     */
    private fun isKeyboardVisible(): Boolean {
        val heightDiff = window.decorView.height
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        return (heightDiff * 0.75).toInt() > r.bottom
    }

    /**
     * Cancels pending work and sets both handlers to null, so later null-safe posts to them do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        tasks.forEach {
            it.cancel(true)
        }
        editTimeoutHandler?.removeCallbacksAndMessages(null)
        editTimeoutHandler = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        searchTask?.cancel(true)
    }


    /**
     * Reloads every time the screen becomes visible, which rebuilds the pager and seeds the
     * selection again.
     */
    override fun onStart() {
        super.onStart()
        loadData()
    }

    override fun onStop() {
        super.onStop()
        // Lets the next onStart request user details again.
        firstLoad = false
    }

    /**
     * Needs initViewPager to have filled all four fragments.
     */
    override fun updateViews() {
        super.updateViews()
        fragments[0].updateView()
        fragments[1].updateView()
        fragments[2].updateView()
        fragments[3].updateView()
    }


    /**
     * 开启loading
     * 开启延迟
     */
    fun showLoadingAndDelay(loading: Int, what: Int, delaySecond: Int) {
        showLoadingDialog(loading)
        // Converts seconds to milliseconds, for example 10 gives 10000.
        val timeoutMs = (delaySecond * 1000).toLong()
        editTimeoutHandler?.sendEmptyMessageDelayed(what, timeoutMs)
    }

    /**
     * Fires only if userUpdated has not removed the EDIT message first. It leaves userEditPending
     * set, so a reply arriving after the error toast still finishes the screen.
     */
    @SuppressLint("HandlerLeak")
    private var editTimeoutHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            msg.let {
                if (it.what == EDIT) {
                    removeMessages(EDIT)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@AllocationActivtiy, R.string.resource_edit_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }

    }

    /**
     * Serves two cases: answering the detail request made by loadData, or confirming an edit for
     * the same user (by UserBean equality), which returns RESULT_OK with the user under USER and
     * closes the screen.
     */
    override fun userUpdated(user: UserBean) {
        super.userUpdated(user)
        if (requestingUser) {
            requestingUser = false
            firstLoad = true
            this.user = user
            loadData()
        } else if (userEditPending && this.user == user) {
            closeLoadingDialog()
            editTimeoutHandler?.removeMessages(EDIT)
            userEditPending = false
            setResult(Activity.RESULT_OK,Intent().apply { putExtra("USER",user) })
            finish()
        }
    }
}
