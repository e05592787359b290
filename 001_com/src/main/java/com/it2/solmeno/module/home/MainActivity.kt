/*
 * Hosts the app's main screen, which has four tabs (favourites, rooms, a second room list flagged
 * as hapit, and a "my" page) as fragments in one container, with exactly one shown and the rest
 * hidden. Data reaches the views along one path: a login result, a cache restore or a floor event
 * calls initData, whose background job is followed by loadFloorList, initFragments,
 * refreshFloorState and refreshRoomViews. Each tab keeps its own current floor and current room,
 * and the floor ids are saved in ShareUtils so they survive restarts. Device, scene, room,
 * favourite and music callbacks from the SDK are passed on to the three content fragments, and
 * each tab switch rebinds the toolbar's left and right buttons. Two overlay animations are drawn
 * over the decor view when a favourite is added or removed.
 */
package com.it2.solmeno.module.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMainBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.PushMsgBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.spyhole.SpyHoleCallDialog
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.home.xmlmodel.MainXmlModel
import com.it2.solmeno.module.login.SignInActivity
import com.it2.solmeno.module.setting.PushMsgActivity
import com.it2.solmeno.module.setting.SettingActivity
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.ActivityUtils
import com.it2.solmeno.utils.DeviceItemViewUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.RoundRectDrawableWithShadow
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.service.VidonSdk
import com.obtavex.pplinphone.core.data.AddressBook
import com.zf.iosdialog.widget.BubbleListDialog

/**
 * Extends BaseActivity with the generated binding for the main layout, and is declared open so
 * subclasses can override relogin and showLinkErrorView.
 */
open class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val xmlModel: MainXmlModel by lazy { MainXmlModel() }

    /**
     * Keyed by the tab layout ids. initFragments fills it once and removeAllFragments clears it.
     * Every forwarding method reads it null-safely, so callbacks that arrive before the fill or
     * after the clear do nothing.
     */
    val fragmentMap: SparseArray<BaseBindingFragment<*>> = SparseArray()
    /**
     * The fragment that is visible now. It stays null until initFragments picks the favourite tab.
     * switchFragment casts it to non-null when it hides it, so it must be set before any tab
     * switch.
     */
    private var curFragment: BaseBindingFragment<*>? = null
    private var initialFloor: FloorBean? = null

    // 当前选中房间
    var curRoom: RoomBean? = null
    /**
     * The current room for the favourite list, reloaded from the "curFavorRoomId" preference when
     * the my tab is opened.
     */
    var curFavorRoom: RoomBean? = null
    /**
     * Same for the hapit list, reloaded from "curHapitRoomId".
     */
    var curHapitRoom: RoomBean? = null
    /**
     * Always rebuilt together with floorNames by loadFloorList, so index i of one matches index i
     * of the other. The floor dialog relies on this when it maps a picked row back to a floor.
     */
    var floorList: ArrayList<FloorBean> = ArrayList()
    /**
     * Display names in the same order as floorList, passed straight to the floor picker dialog.
     */
    val floorNames: ArrayList<String> = ArrayList()

    private var autoLogin = false
    private var shConfig: ShConfig? = null//保存的账号信息
    var roomFragLastPosMap = HashMap<String, Int?>() //房间列表上次滑动位置
    var favFragLastPosMap = HashMap<String, Int?>() //收藏列表上次滑动位置
    var hapitFragLastPosMap = HashMap<String, Int?>() //舒适家列表上次滑动位置

    /**
     * Every load job started by initData, kept so that onDestroy can cancel each of them.
     */
    private var loadTasks = ArrayList<DoWeightTask<*, *, *>>()
    /**
     * Only the newest load, which is cancelled when initData starts another one.
     */
    private var loadTask: AsyncTask<*, *, *>? = null
    /**
     * Right-hand toolbar icon. It is a floor arrow on the favourite and room tabs and the settings
     * button on the my tab, and each tab switch reassigns its click listener.
     */
    private var iconRight: ImageView? = null
    /**
     * Right-hand toolbar title that shows the current tab's floor name and opens the floor dialog.
     */
    private var titleRight: TextView? = null
    /**
     * Current floor of each tab. Each stays null until refreshFloorState restores it from the
     * "favFloor", "roomFloor" or "hapitFloor" preference, and it is only set when there is more
     * than one floor.
     */
    var curFavFloor: FloorBean? = null
    var curRoomFloor: FloorBean? = null
    var curHapitFloor: FloorBean? = null

    /**
     * Combined with the favourite tab being current, this decides whether refreshToolBar draws the
     * bottom shadow.
     */
    var showShaowToolbar = false
    /**
     * Set when onNewIntent hands over to the sign-in screen. onDestroy then skips shutting down
     * the SDK callbacks and the music player.
     */
    var needLogin = false
    /**
     * The list starts empty and is not written anywhere in this class.
     */
    var weijuApartmentList = arrayListOf<ApartmentInfo>()

    /**
     * True only when the favourite fragment is on screen and showShaowToolbar is set.
     * refreshToolBar reads this to add or remove the shadow.
     */
    override fun isShadowToolBar(): Boolean {
        return curFragment is FavoriteFragment && showShaowToolbar
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun initIntentData() {
        // Clears the link-error flag for each new launch before anything else reads it.
        isLinkError = false
        // The flag is set by startForLogin. When true, onCreate logs in first, and data loading
        // waits for loginResult.
        autoLogin = intent.getBooleanExtra("IS_AUTOMATIC_LOGIN", false)
    }

    /**
     * Runs the same view steps as the end of initData. If the floor list is still empty at this
     * point, refreshFloorState sees fewer than two floors and hides the floor switcher.
     */
    override fun initCustomView() {
        super.initCustomView()
        initFragments()
        refreshFloorState()
        refreshRoomViews()
    }

    override fun initToolBar() {
        super.initToolBar()
        // The !! means the base class must have inflated a toolbar before this runs.
        iconRight = toolbar!!.findViewById(R.id.icon_rignt)
        titleRight = toolbar!!.findViewById(R.id.titleright)
        iconRight?.visibility = View.GONE
        toolbarIcon?.visibility = View.VISIBLE
        // The left toolbar button starts out as search. refreshMessageIcon and the tab methods
        // replace its icon later.
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_search), null, null, null)
        // Search mode 0 is used for favourites and 1 for both room lists, each passing that tab's
        // floor. On the my tab nothing happens here, and showMyTab rebinds the button anyway.
        toolbarBack?.setOnClickListener {
            if (curFragment !is MyFragment) {
                if (curFragment is FavoriteFragment)
                    SearchListActivity.start(this, 0, curFavFloor)
                else if (xmlModel.isHapit.get())
                    SearchListActivity.start(this, 1, curHapitFloor)
                else if (xmlModel.isRoom.get())
                    SearchListActivity.start(this, 1, curRoomFloor)
            }
        }
        // The title and the arrow both open the floor picker. showFavoriteTab and switchRoomTab
        // replace these listeners, or clear them when floor switching is not allowed.
        titleRight!!.setOnClickListener {
            showFloorDialog()
        }
        iconRight!!.setOnClickListener {
            showFloorDialog()
        }
    }

    override fun initXmlModel() {
        // Every tab click first calls findRoom on the current room or favourite fragment and then
        // switches. The my fragment matches no branch, so nothing is called for it.
        xmlModel.favoriteClick = View.OnClickListener {
            when (curFragment) {
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
                is FavoriteFragment -> (curFragment as FavoriteFragment).findRoom()
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
            }
            showFavoriteTab()
        }
        xmlModel.roomClick = View.OnClickListener {
            when (curFragment) {
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
                is FavoriteFragment -> (curFragment as FavoriteFragment).findRoom()
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
            }
            switchRoomTab(false)
        }
        xmlModel.hapitClick = View.OnClickListener {
            when (curFragment) {
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
                is FavoriteFragment -> (curFragment as FavoriteFragment).findRoom()
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
            }
            switchRoomTab(true)
        }
        xmlModel.myClick = View.OnClickListener {
            when (curFragment) {
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
                is FavoriteFragment -> (curFragment as FavoriteFragment).findRoom()
                is RoomFragment -> (curFragment as RoomFragment).findRoom()
            }
            // The three current rooms are restored from their saved descriptions. An empty or
            // missing value keeps whatever room is already held.
            val roomId = ShareUtils.getString(this, "curRoomId", "")
            val isEmpty = roomId.isNullOrEmpty()
            if (!isEmpty) {
                curRoom = it1Sdk?.getRoomBeanByDesc(roomId)
            }
            val favorRoomId = ShareUtils.getString(this, "curFavorRoomId", "")
            val isFavorRoomIdEmpty = favorRoomId.isNullOrEmpty()
            if (!isFavorRoomIdEmpty) {
                curFavorRoom = it1Sdk?.getRoomBeanByDesc(favorRoomId)
            }
            val hapitRoomId = ShareUtils.getString(this, "curHapitRoomId", "")
            val ishapitRoomIdEmpty = hapitRoomId.isNullOrEmpty()
            if (!ishapitRoomIdEmpty) {
                curHapitRoom = it1Sdk?.getRoomBeanByDesc(hapitRoomId)
            }
            showMyTab()
        }
        // The model is bound only after all four listeners are set, so the layout never binds a
        // model without handlers.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Cancels the previous load so that only the newest floor list rebuilds the views.
     * loadFloorList runs after the background job. The UI refresh is skipped once the activity is
     * finishing or destroyed, because fragment transactions on a dead activity would fail.
     */
    fun initData() {
        loadTask?.cancel(true)
        val job = DoWeightTask<Void, Void, Unit>({}, {
            InitDataJob(this)(arrayOf()) // the intercoms' apartments and the VoIP sign-in; the floors follow
        }) {
            if (!isFinishing && !isDestroyed) {
                loadFloorList()
                initFragments()
                refreshFloorState()
                refreshRoomViews()
            }
        }
        // execute returns the running AsyncTask, which is kept for the next cancel. The job itself
        // goes into loadTasks for onDestroy.
        loadTask = job.execute()
        loadTasks.add(job)
    }

    /**
     * isDataViewRefresh makes only the first successful cache restore start a load. onDestroy
     * resets it, so a new instance loads again.
     */
    override fun cacheDataLoadStatus(hostMac: String?, success: Boolean) {
        super.cacheDataLoadStatus(hostMac, success)
        if (isCacheDataRestored && !isDataViewRefresh) {
            isDataViewRefresh = true
            initData()
        }
    }

    /**
     * The envelope icon is only shown on the my tab, so other tabs skip the refresh.
     */
    override fun pushMessageUpdated(msg: PushMsgBean?) {
        super.pushMessageUpdated(msg)
        if (curFragment is MyFragment)
            refreshMessageIcon()
    }

    /**
     * Only success together with status 3 starts a load, and only while no load has started the
     * view refresh yet. The flag is set after initData, and both run on the same thread.
     */
    override fun dataLoadingSateUpdate(sucess: Boolean, statusCode: Int) {
        super.dataLoadingSateUpdate(sucess, statusCode)
        if (sucess && statusCode == 3) {
            if (!isDataViewRefresh) {
                initData()
                isDataViewRefresh = true
            }
        }
    }

    /**
     * The SDK callbacks are registered before any login, so login and data results reach this
     * activity. In the auto-login path, initData waits for loginResult with code 3. Otherwise the
     * data is loaded at once.
     */
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        setSdkCallbacks()
        // Re-initialises the third-party SDKs before the eye-call receiver is registered and
        // before login starts.
        reinitAllThirdPartySdk()
        registerEyeCallReceiver()
        if (autoLogin) {
            autoLogin()
        } else {
            initData()
        }
        // Starts the background service kept by the singleton helper. It runs on every creation,
        // whichever login path is taken.
        YuTongUtil.get().startService()
    }

    /**
     * Only the visible fragment refreshes. switchFragment calls this after each tab change, so the
     * newly shown tab catches up with any changes.
     */
    override fun updateViews() {
        when (curFragment) {
            is RoomFragment -> (curFragment as RoomFragment).updateView()
            is FavoriteFragment -> (curFragment as FavoriteFragment).updateView()
            is MyFragment -> (curFragment as MyFragment).updateView()
        }
    }

    /**
     * Message 0 is the timeout that relogin posts. If it is still queued when it fires, the
     * connection is dropped, the fragments show the link error and a failure toast appears.
     * UPLOAD_INFO_MSG closes the loading dialog and shows a failure dialog instead.
     */
    var reloginhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                isLinkError = true
                it1Sdk?.stopConnection()
                showLinkErrorView()
                log.d("loginResult 失败4")
                ToastUtils.showToast(this@MainActivity, R.string.login_host_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
            } else if (msg.what == MyFragment.UPLOAD_INFO_MSG) {
                closeLoadingDialog()
                val dialogHelp = DialogHelp(this@MainActivity, DialogHelp.DialogType.Execute, R.string.password_edit_error, R.string.password_edit_error)
                dialogHelp.setDetail(this@MainActivity.getResources().getString(R.string.password_edit_error))
                dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this@MainActivity, R.drawable.ic_dlg_failure))
                dialogHelp.show(1000)
            }
        }
    }

    /**
     * Back never just finishes this screen. After the user confirms, it marks a logout, pops every
     * page, clears the data-loaded flag and shuts the SDKs down.
     */
    override fun onBackPressed() {
        showTwoButtonDlg(R.string.title_attention, R.string.quit_app_tip, {}) {
            isLogingout = true
            pageManager.popAll()
            isDataLoadFinish = false
            it1Sdk?.stopService()
            (application as PellezaApplication)?.destroySdks()
        }
    }

    /**
     * Example: with success=false, isLinkError becomes true, the error views show and the pending
     * relogin timeout is removed. The base handling then runs, and the error views are shown
     * again. With success and code 3, the data is marked loaded, reloaded, and the other SDKs
     * start. With success and code 2, both timeouts are removed and the loading dialog closes.
     */
    override fun loginResult(success: Boolean, code: Int, tip: String) {
        isLinkError = !success
        if ((success && code == 3) || !success) {
            if (isLinkError) {
                showLinkErrorView()
                reloginhandler?.removeMessages(0)
            }
        }
        // Nothing below touches views or fragments once the activity is finishing or destroyed,
        // although the flag and timeout handling above still runs.
        if (!isFinishing && !isDestroyed) {
            if (success && code == 3) {
                isDataLoadFinish = true
                initData()
                log.v("测试bosheng  startOtherSdk-mainactivity")
                // 创建其它服务
                startOtherSdk()
                log.d("login-loginResult-获取数据结束2")
            } else if (success && code == 2) {
                isLinkError = false
                loginhandler?.removeMessages(0)
                reloginhandler?.removeMessages(0)
                closeLoadingDialog()
                showLinkErrorView()
            } else {
                super.loginResult(success, code, tip)
            }
            if (!success) {
                showLinkErrorView()
            }
        }
    }

    /**
     * Only code 2, and only while a link error is already recorded, refreshes the error views.
     * Every other case is left to the base class.
     */
    override fun systemException(code: Int, tip: String) {
        log.d("systemException code:$code tip:$tip isLogingout:$isLogingout")
        super.systemException(code, tip)
        if (isLinkError && code == 2) {
            showLinkErrorView()
        }
    }

    /**
     * The SDK is asked to log in again, and a timeout is armed on reloginhandler. The seconds
     * value is multiplied by 1000 because sendEmptyMessageDelayed takes milliseconds, so a value
     * of 20 gives 20000 ms.
     */
    open fun relogin() {
        it1Sdk?.reLogin()
        if (reloginhandler != null) {
            reloginhandler!!.sendEmptyMessageDelayed(0, LOGIC_EDIT_DATA_TIME_OUT * 1000.toLong())
        }
    }

    /**
     * Loads are cancelled first so that a finishing background job cannot rebuild fragments. The
     * handlers are emptied and set to null, so a queued timeout cannot run on the dead activity.
     */
    override fun onDestroy() {
        for (task in loadTasks) {
            task.cancel(true)
        }
        super.onDestroy()
        // Pairs with registerEyeCallReceiver in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterEyeCallReceiver()
        if (loginhandler != null) {
            loginhandler!!.removeCallbacksAndMessages(null)
            loginhandler = null
        }
        if (reloginhandler != null) {
            reloginhandler!!.removeCallbacksAndMessages(null)
            reloginhandler = null
        }
        // When needLogin is set, the ICVSS session, the SDK callback and the music player are left
        // running.
        if (!needLogin) {
            ICVSSUserModule.closeIcvss()
            it1Sdk?.setSdkCallback(null)
            musicSdk?.stop()
            musicSdk?.setSdkCallback(null)
        }
        // 退出 销毁 将微居登出 并置空
        if ((application as PellezaApplication).evVoipAccount != null) {
            (application as PellezaApplication).evVoipAccount?.logout()
            (application as PellezaApplication).evVoipAccount = null
        }
        // Fragments are removed, and isDataViewRefresh is reset so that the next instance's first
        // cache or login callback loads the data again.
        removeAllFragments()
        isDataViewRefresh = false
        VidonSdk.getInstance().destroy()
    }

    /**
     * NEED_LOGIN is read only here, so it takes effect when an instance that is already running
     * receives the intent. The activity then opens sign-in and finishes itself with needLogin set.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.getBooleanExtra("NEED_LOGIN", false)) {
                SignInActivity.start(this)
                needLogin = true
                finish()
            }
        }
    }

    /**
     * If the SDK exists but is inactive, not in demo mode and not already logging in, a relogin
     * starts and the method returns before any device refresh.
     */
    override fun onResume() {
        super.onResume()
        if (it1Sdk != null && !it1Sdk!!.isActive && it1Sdk != null && !it1Sdk!!.isDemoMode && !it1Sdk!!.isLogining) {
            isLinkError = true
            relogin()
            showLinkErrorView()
            return
        }
        // The device last opened from a list item is fetched again and pushed to the visible
        // fragment, so changes made on its detail page show on return.
        val bean = DeviceItemViewUtils.device
        val device = it1Sdk?.getDevice(bean?.objItemId)
        if (device != null) curFragment?.deviceUpdated(device, true)

        // The my tab is refreshed on every return so its unread-message icon and content stay
        // current.
        if (curFragment is MyFragment) {
            refreshMessageIcon()
            curFragment?.updateView()
        }
        showLinkErrorView()
    }

    /**
     * onStop sets needRefreshFoorInfo when the data load had not finished, so coming back to the
     * screen restarts it.
     */
    override fun onStart() {
        super.onStart()
        if (needRefreshFoorInfo) {
            initData()
            needRefreshFoorInfo = false
        }
        // Only the fragment views are refreshed here, with no reload of the data.
        if (needRefreshRoomInfo) {
            refreshRoomViews()
            needRefreshRoomInfo = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
        ActivityUtils.invokeFragmentManagerNoteStateNotSaved(this)
    }

    override fun onStop() {
        super.onStop()
        // If the load finished before the activity stopped, onStart will not reload.
        needRefreshFoorInfo = !isDataLoadFinish
    }

    /**
     * Both the saved user name and password must be present, or no login starts. A demo account
     * logs in without the loading dialog or the timeout.
     */
    private fun autoLogin() {
        shConfig = it1Sdk?.getConfig(this)
        if (autoLogin && shConfig != null) {
            val userName = shConfig?.remindUser
            val psd = shConfig?.remindPassword
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(psd)) {
                if (!ShConfig.isDemoUser(userName, psd)) {
                    // Cancelling the loading dialog stops the connection and removes the pending
                    // login timeout, so the timeout's failure handling does not run.
                    showLoadingDialog(R.string.logining, DialogInterface.OnCancelListener { dialog: DialogInterface? ->
                        it1Sdk?.stopConnection()
                        removeLoginHandler(0)
                    })
                    // The login timeout is converted from seconds to milliseconds for the handler.
                    loginhandler?.sendEmptyMessageDelayed(0, LOGIC_EDIT_DATA_TIME_OUT * 1000.toLong())
                }
                log.d("reLogin-开始重连-自动登陆")
                it1Sdk?.login(userName, psd)
                isLogingout = false
            }
        }
        if (!autoLogin) {
            log.d("login结束-正常登陆进来，验证通过，开始获取数据")
            if (!(it1Sdk?.isDemoMode)!!) {
                if (titleBarLoadingView != null) {
                    isDataLoadFinish = false
                    titleBarLoadingView!!.setVisibility(View.VISIBLE)
                }
                if (titleBarLogoView != null) {
                    titleBarLogoView!!.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * The floor order comes from the saved sort mode, and Normal is used when none is stored.
     * SortType.valueOf throws IllegalArgumentException for a name that is not a constant. If the
     * SDK returns null, both lists stay empty.
     */
    fun loadFloorList() {
        floorList.clear()
        floorNames.clear()
        val sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
        val floors = it1Sdk?.getFloorList(SortType.valueOf(sortType))
        if (floors != null) {
            floorList.addAll(floors)
            for (floor in floors) {
                floorNames.add(floor.name)
            }
        }
    }

    /**
     * Does nothing while isStateEnable is false. On the first run it creates the four fragments
     * and adds each one hidden, with favourites last. Each is created with the tab's floor as it
     * is at that moment, which is often null. Later calls keep the existing fragments.
     */
    private fun initFragments() {
        if (!isStateEnable) return
        val bundle = Bundle()
        bundle.putSerializable("object", initialFloor?.objItemId)
        if (fragmentMap.size() == 0) {
            fragmentMap.put(R.id.lay_favorite, FavoriteFragment.newInstance(curFavFloor))
            fragmentMap.put(R.id.lay_house, RoomFragment.newInstance(curRoomFloor))
            fragmentMap.put(R.id.lay_hapit, RoomFragment.newInstance(curHapitFloor, true))
            fragmentMap.put(R.id.lay_user, MyFragment.newInstance())
            supportFragmentManager.beginTransaction()
                    .add(R.id.lay_center, fragmentMap[R.id.lay_user], "user")
                    .hide(fragmentMap[R.id.lay_user])
                    .add(R.id.lay_center, fragmentMap[R.id.lay_house], "house")
                    .hide(fragmentMap[R.id.lay_house])
                    .add(R.id.lay_center, fragmentMap[R.id.lay_hapit], "hapit")
                    .hide(fragmentMap[R.id.lay_hapit])
                    .add(R.id.lay_center, fragmentMap[R.id.lay_favorite], "favorite")
                    .hide(fragmentMap[R.id.lay_favorite])
                    .commit()
        }
        // On the first run curFragment and the target are both the favourite fragment, so
        // switchFragment hides it and shows it again in one transaction, leaving it visible.
        if (curFragment == null) {
            curFragment = fragmentMap[R.id.lay_favorite]
        } else if (curFragment is MyFragment) {
            refreshMessageIcon()
        }
        curFragment?.let { switchFragment(it) }
    }

    /**
     * On the my tab the envelope shows unread mail when the SDK holds more messages than the saved
     * read count. For example, 5 messages with 3 read gives ic_email_have, and 3 with 3 read gives
     * ic_email. Every other tab gets the search icon.
     */
    private fun refreshMessageIcon() {
        val userRoot = curFragment is MyFragment
        if (userRoot) {
            val pushMessageList: ArrayList<PushMsgBean>? = it1Sdk?.pushMessageList
            if (pushMessageList.isNullOrEmpty())
                toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_email), null, null, null)
            else {
                // 获取本地保存的已读消息
                val messageNumber = PellezaUtils.readMessageNumber(this)// 获取数字

                if (pushMessageList.size > messageNumber) {
                    toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_email_have), null, null, null)
                } else {
                    toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_email), null, null, null)
                }
            }
        } else {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_search), null, null, null)
        }
    }

    /**
     * curFragment must not be null here. commitAllowingStateLoss lets a tab switch that comes
     * after state saving go through instead of throwing. updateViews then refreshes the newly
     * shown fragment.
     */
    private fun switchFragment(fragment: BaseBindingFragment<*>) {
        supportFragmentManager.beginTransaction()
                .hide(curFragment as BaseBindingFragment<*>).show(fragment)
                .commitAllowingStateLoss()
        curFragment = fragment
        updateViews()
    }

    /**
     * Exactly one tab flag is set to true, which the layout and the toolbar click handlers both
     * read.
     */
    private fun showFavoriteTab() {
        log.v("mainacitivy doFavorite")
        xmlModel.isFav.set(true)
        xmlModel.isMy.set(false)
        xmlModel.isRoom.set(false)
        xmlModel.isHapit.set(false)
        if (curFragment !is FavoriteFragment) {
            switchFragment(fragmentMap[R.id.lay_favorite]!!)
        }
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_search), null, null, null)
        // Without floor switching, both views are hidden and given empty listeners, so a tap does
        // nothing.
        if (!PellezaUtils.isAllowFloorSwitch()) {
            iconRight?.visibility = View.GONE
            titleRight?.visibility = View.GONE
            titleRight!!.setOnClickListener { }
            iconRight!!.setOnClickListener { }
        } else {
            titleRight!!.setOnClickListener {
                showFloorDialog()
            }
            if (curFavFloor != null) {
                // The floor is fetched again by id so that a renamed floor shows its new name. If
                // the SDK no longer knows the id, the floor becomes null and the switcher keeps
                // its old text.
                curFavFloor = it1Sdk?.getFloor(curFavFloor?.objItemId)
            }
            // The switcher appears only with more than one floor, unlike switchRoomTab, which
            // passes true.
            updateFloorSwitcher(floorList.size > 1)
            iconRight!!.setOnClickListener {
                showFloorDialog()
            }
        }
        toolbarBack?.setOnClickListener {
            SearchListActivity.start(this, 0, curFavFloor)
        }
    }

    /**
     * The left button becomes the message inbox and the right icon becomes settings. If the my tab
     * is already showing, setGrade runs instead of a switch.
     */
    private fun showMyTab() {
        xmlModel.isFav.set(false)
        xmlModel.isMy.set(true)
        xmlModel.isRoom.set(false)
        xmlModel.isHapit.set(false)
        toolbarBack?.visibility = View.VISIBLE
        toolbarIcon?.visibility = View.VISIBLE
        iconRight?.setImageResource(R.drawable.ic_device_set_press)
        iconRight?.setOnClickListener {
            SettingActivity.start(this)
        }
        titleRight?.visibility = View.GONE
        iconRight?.visibility = View.VISIBLE
        toolbarBack?.setOnClickListener {
            PushMsgActivity.start(this)
        }
        if (curFragment !is MyFragment) switchFragment(fragmentMap[R.id.lay_user]!!)
        else (curFragment as MyFragment).setGrade()
        // The result comes back through userInfoGetFromServer, which forwards it to the my
        // fragment once it is added.
        it1Sdk?.getUserInfoFromHttp()
        refreshToolBar()
        refreshMessageIcon()
    }

    /**
     * Both room lists are RoomFragment instances told apart by isHapitRoomFragment. A switch
     * happens only if the current fragment is not a RoomFragment, or is the other kind.
     */
    private fun switchRoomTab(isHapit: Boolean) {
        xmlModel.isFav.set(false)
        xmlModel.isMy.set(false)
        xmlModel.isRoom.set(!isHapit)
        xmlModel.isHapit.set(isHapit)
        when (curFragment) {
            is RoomFragment -> {
                if ((curFragment as RoomFragment).isHapitRoomFragment != isHapit) switchFragment(if (isHapit) fragmentMap[R.id.lay_hapit]!! else fragmentMap[R.id.lay_house]!!)
            }
            else -> switchFragment(if (isHapit) fragmentMap[R.id.lay_hapit]!! else fragmentMap[R.id.lay_house]!!)
        }

        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_search), null, null, null)

        if (!PellezaUtils.isAllowFloorSwitch()) {
            iconRight?.visibility = View.GONE
            titleRight?.visibility = View.GONE
            titleRight?.setOnClickListener(null)
            iconRight!!.setOnClickListener(null)
        } else {
            titleRight!!.setOnClickListener {
                showFloorDialog()
            }
            iconRight?.setOnClickListener {
                showFloorDialog()
            }
            // Only the floor of the tab being opened is fetched again by id from the SDK.
            if (isHapit) {
                if (curHapitFloor != null) {
                    curHapitFloor = it1Sdk?.getFloor(curHapitFloor?.objItemId)
                }
            } else {
                if (curRoomFloor != null) {
                    curRoomFloor = it1Sdk?.getFloor(curRoomFloor?.objItemId)
                }
            }
            updateFloorSwitcher(true)
        }
        toolbarBack?.setOnClickListener {
            if (xmlModel.isHapit.get()) {
                SearchListActivity.start(this, 1, curHapitFloor)
            } else if (xmlModel.isRoom.get()) {
                SearchListActivity.start(this, 1, curRoomFloor)
            }
        }
        refreshToolBar()
    }

    /**
     * Looks for the title bar by the app's id, then by the swipe-back library's title id. The
     * bottom shadow is added or removed according to isShadowToolBar.
     */
    fun refreshToolBar() {
        if (isShadowToolBar()) {
            var view: View? = findViewById(R.id.titlebarLayout)
            if (view == null) {
                view = findViewById(qiu.niorgai.R.id.title)
            }
            if (view != null) {
                RoundRectDrawableWithShadow.createBottom(view, R.color.norBackgroundColor)
            }
        } else {
            var view: View? = findViewById(R.id.titlebarLayout)
            if (view == null) {
                view = findViewById(qiu.niorgai.R.id.title)
            }
            if (view != null) {
                RoundRectDrawableWithShadow.removeBottom(view)
            }
        }
    }

    /**
     * Icons set in code are not covered by the skin, so the message icon is set again and all four
     * fragments are told to reapply their skin.
     */
    override fun applySkin() {
        super.applySkin()
        refreshMessageIcon()
        fragmentMap[R.id.lay_favorite]?.applySkin()
        fragmentMap[R.id.lay_house]?.applySkin()
        fragmentMap[R.id.lay_hapit]?.applySkin()
        fragmentMap[R.id.lay_user]?.applySkin()
    }

    /**
     * On the my tab the right icon stays visible as the settings button. On the other tabs, with
     * show set, the tab's floor id is saved and its name shown. If that tab's floor is null, the
     * method returns after making the title visible, so the previous text stays.
     */
    private fun updateFloorSwitcher(show: Boolean) {
        if (curFragment is MyFragment) {
            titleRight?.visibility = View.GONE
            iconRight?.visibility = View.VISIBLE
            refreshMessageIcon()
        } else {
            if (show) {
                titleRight?.visibility = View.VISIBLE
                iconRight?.setImageResource(R.drawable.ic_down)
                if (xmlModel.isHapit.get()) {
                    if (curHapitFloor == null) return
                    ShareUtils.putString(this@MainActivity, "hapitFloor", curHapitFloor?.objItemId)
                    titleRight?.text = curHapitFloor?.name
                    iconRight?.visibility = View.VISIBLE
                } else if (xmlModel.isFav.get()) {
                    if (curFavFloor == null) return
                    ShareUtils.putString(this@MainActivity, "favFloor", curFavFloor?.objItemId)
                    titleRight?.text = curFavFloor?.name
                    iconRight?.visibility = View.VISIBLE
                } else if (xmlModel.isRoom.get()) {
                    if (curRoomFloor == null) return
                    ShareUtils.putString(this@MainActivity, "roomFloor", curRoomFloor?.objItemId)
                    titleRight?.text = curRoomFloor?.name
                    iconRight?.visibility = View.VISIBLE
                }
            } else {
                titleRight?.visibility = View.GONE
                iconRight?.visibility = View.GONE
            }
        }
    }

    /**
     * The floor list is reloaded first so the picker matches the SDK. The current floor is
     * preselected, or -1 when absent. Tabs with no floor list return before any dialog is built,
     * so dialog and listener are always assigned when they reach the end.
     */
    private fun showFloorDialog() {
        loadFloorList()
        val dialog: BubbleListDialog
        val listener: BubbleListDialog.OnSheetItemClickListener
        when (curFragment) {
            is RoomFragment -> if (xmlModel.isRoom.get()) {
                // For floors [A, B, C] with B as the room floor, the loop finishes with index 1.
                // With no match, index stays -1 and no row is preselected.
                var index = -1
                for (i in floorList.indices) {
                    if (floorList[i].objItemId == curRoomFloor?.objItemId) {
                        index = i
                    }
                }
                dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, index)
                dialog.builder()
                dialog.setHeadIconRes(R.drawable.ic_floor_selector)
                dialog.setTitle(getString(R.string.select_floor))
                dialog.setCanceledOnTouchOutside(true)
                listener = object : BubbleListDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        dialog.dismiss()
                        val isAdd = fragmentMap[R.id.lay_house]?.isAdded
                        // The bounds check keeps a stale row number from picking past the end of
                        // the list, which loadFloorList may have changed. refreshFloorState then
                        // passes the new floor to the fragment and the title.
                        if (isAdd!! && which < floorList.size) {
                            curRoomFloor = floorList.getOrNull(which)
                            ShareUtils.putString(this@MainActivity, "roomFloor", curRoomFloor?.objItemId)
                            refreshFloorState()
                        }
                    }
                }
            } else if (xmlModel.isHapit.get()) {
                var index = -1
                for (i in floorList.indices) {
                    if (floorList[i].objItemId == curHapitFloor?.objItemId) {
                        index = i
                    }
                }
                dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, index)
                dialog.builder()
                dialog.setHeadIconRes(R.drawable.ic_floor_selector)
                dialog.setTitle(getString(R.string.select_floor))
                dialog.setCanceledOnTouchOutside(true)
                listener = object : BubbleListDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        dialog.dismiss()
                        val isAdd = fragmentMap[R.id.lay_house]?.isAdded
                        if (isAdd!! && which < floorList.size) {
                            // Saving the id under "hapitFloor" makes refreshFloorState restore
                            // this floor after the next restart.
                            curHapitFloor = floorList.getOrNull(which)
                            ShareUtils.putString(this@MainActivity, "hapitFloor", curHapitFloor?.objItemId)
                            refreshFloorState()
                        }
                    }
                }
            } else {
                return
            }
            is FavoriteFragment -> {
                var index = -1
                for (i in floorList.indices) {
                    if (floorList[i].objItemId == curFavFloor?.objItemId) {
                        index = i
                    }
                }
                dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, index)
                dialog.builder()
                dialog.setHeadIconRes(R.drawable.ic_floor_selector)
                dialog.setTitle(getString(R.string.select_floor))
                dialog.setCanceledOnTouchOutside(true)
                listener = object : BubbleListDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        dialog.dismiss()
                        val isAdd = fragmentMap[R.id.lay_favorite]?.isAdded
                        if (isAdd!! && which < floorList.size) {
                            // Saving the id under "favFloor" makes refreshFloorState restore this
                            // floor after the next restart.
                            curFavFloor = floorList.getOrNull(which)
                            ShareUtils.putString(this@MainActivity, "favFloor", curFavFloor?.objItemId)
                            refreshFloorState()
                        }
                    }
                }
            }
            else -> return
        }
        dialog.setOnSheetItemClickListener(listener)
        dialog.showAtLocationAuto(titleRight)
    }

    /**
     * Only with two or more floors are the null per-tab floors restored from preferences. A
     * missing or unknown saved id falls back to the first floor through findFloorIndex. Only the
     * visible fragment is given its floor. With one floor, every floor stays null and the switcher
     * is hidden.
     */
    private fun refreshFloorState() {
        var show = floorList.size > 1
        if (show) {
            if (curHapitFloor == null) {
                val hapitObjId = ShareUtils.getString(this@MainActivity, "hapitFloor", null)
                curHapitFloor = floorList.getOrNull(findFloorIndex(hapitObjId))
            }
            if (curFavFloor == null) {
                val favFloorObjId = ShareUtils.getString(this@MainActivity, "favFloor", null)
                curFavFloor = floorList.getOrNull(findFloorIndex(favFloorObjId))
            }
            if (curRoomFloor == null) {
                val roomFloorObjId = ShareUtils.getString(this@MainActivity, "roomFloor", null)
                curRoomFloor = floorList.getOrNull(findFloorIndex(roomFloorObjId))
            }
            // Hidden tabs are not given their floor here, and they pick it up when a later floor
            // change is made while they are visible.
            if (curFragment != null) {
                if (curFragment is RoomFragment && !(curFragment as RoomFragment).isHapitRoomFragment!!) {
                    (fragmentMap[R.id.lay_house] as RoomFragment?)?.setFloorBean(curRoomFloor)
                }
                if (curFragment is FavoriteFragment) {
                    (fragmentMap[R.id.lay_favorite] as FavoriteFragment?)?.setFloorBean(curFavFloor)
                }
                if (curFragment is RoomFragment && (curFragment as RoomFragment).isHapitRoomFragment!!) {
                    (fragmentMap[R.id.lay_hapit] as RoomFragment?)?.setFloorBean(curHapitFloor)
                }
            }
        }
        updateFloorSwitcher(show)
    }

    /**
     * The my fragment is left out and is refreshed by updateViews when it becomes visible.
     */
    private fun refreshRoomViews() {
        fragmentMap[R.id.lay_favorite]?.updateView()
        fragmentMap[R.id.lay_hapit]?.updateView()
        fragmentMap[R.id.lay_house]?.updateView()
    }

    /**
     * Example: for ids [a, b] a search for "b" returns 1, while "z", null or an empty id returns
     * 0. Because of this fallback, callers always get a valid index whenever the list is not
     * empty.
     */
    fun findFloorIndex(floorObjId: String?): Int {
        if (floorObjId == null || floorObjId.isEmpty()) return 0
        for (i in floorList.indices) {
            if (floorList[i].objItemId == floorObjId) {
                return i
            }
        }
        return 0
    }

    /**
     * Only the three content fragments show link status, and the my fragment is not told.
     */
    open fun showLinkErrorView() {
        fragmentMap[R.id.lay_favorite]?.setLinkStatusViews()
        fragmentMap[R.id.lay_hapit]?.setLinkStatusViews()
        fragmentMap[R.id.lay_house]?.setLinkStatusViews()
    }

    /**
     * All the SDK callbacks below follow this pattern: the base handling runs first, then the
     * event goes to the house, hapit and favourite fragments in that order. Hidden fragments get
     * it too, so they are already up to date when shown.
     */
    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        fragmentMap[R.id.lay_house]?.deviceUpdated(device, isNewUpdate)
        fragmentMap[R.id.lay_hapit]?.deviceUpdated(device, isNewUpdate)
        fragmentMap[R.id.lay_favorite]?.deviceUpdated(device, isNewUpdate)
    }

    override fun emitterUpdated(emitter: EmitterBean) {
        super.emitterUpdated(emitter)
        fragmentMap[R.id.lay_house]?.emitterUpdated(emitter)
        fragmentMap[R.id.lay_hapit]?.emitterUpdated(emitter)
        fragmentMap[R.id.lay_favorite]?.emitterUpdated(emitter)
    }

    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        fragmentMap[R.id.lay_house]?.deviceCreated(device)
        fragmentMap[R.id.lay_hapit]?.deviceCreated(device)
        fragmentMap[R.id.lay_favorite]?.deviceCreated(device)
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        fragmentMap[R.id.lay_house]?.deviceDeleted(device)
        fragmentMap[R.id.lay_hapit]?.deviceDeleted(device)
        fragmentMap[R.id.lay_favorite]?.deviceDeleted(device)
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        fragmentMap[R.id.lay_house]?.sequenceUpdated(sequence)
        fragmentMap[R.id.lay_hapit]?.sequenceUpdated(sequence)
        fragmentMap[R.id.lay_favorite]?.sequenceUpdated(sequence)
    }

    override fun sequenceCreated(sequence: SequenceBean) {
        super.sequenceCreated(sequence)
        fragmentMap[R.id.lay_house]?.sequenceCreated(sequence)
        fragmentMap[R.id.lay_hapit]?.sequenceCreated(sequence)
        fragmentMap[R.id.lay_favorite]?.sequenceCreated(sequence)
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        fragmentMap[R.id.lay_house]?.sequenceDeleted(sequence)
        fragmentMap[R.id.lay_hapit]?.sequenceDeleted(sequence)
        fragmentMap[R.id.lay_favorite]?.sequenceDeleted(sequence)
    }

    override fun roomUpdated(room: RoomBean) {
        super.roomUpdated(room)
        fragmentMap[R.id.lay_house]?.roomUpdated(room)
        fragmentMap[R.id.lay_hapit]?.roomUpdated(room)
        fragmentMap[R.id.lay_favorite]?.roomUpdated(room)
    }

    override fun roomCreated(room: RoomBean) {
        super.roomCreated(room)
        fragmentMap[R.id.lay_house]?.roomCreated(room)
        fragmentMap[R.id.lay_hapit]?.roomCreated(room)
        fragmentMap[R.id.lay_favorite]?.roomCreated(room)
    }

    /**
     * The SDK callback name is spelled roomdDeleted, and the fragments use the same name.
     */
    override fun roomdDeleted(room: RoomBean) {
        super.roomdDeleted(room)
        fragmentMap[R.id.lay_house]?.roomdDeleted(room)
        fragmentMap[R.id.lay_hapit]?.roomdDeleted(room)
        fragmentMap[R.id.lay_favorite]?.roomdDeleted(room)
    }

    /** 楼层相关*/
    override fun floorUpdated(floorBean: FloorBean) {
        // A floor change does not patch the fragments. initData cancels any pending load and
        // rebuilds the floor list and all floor state.
        super.floorUpdated(floorBean)
        initData()
    }

    override fun floorCreated(floorBean: FloorBean) {
        super.floorCreated(floorBean)
        initData()
    }

    override fun floorDeleted(floorBean: FloorBean) {
        super.floorDeleted(floorBean)
        initData()
    }

    override fun favoriteCreated(fav: FavoriteBean) {
        super.favoriteCreated(fav)
        fragmentMap[R.id.lay_house]?.favoriteCreated(fav)
        fragmentMap[R.id.lay_hapit]?.favoriteCreated(fav)
        fragmentMap[R.id.lay_favorite]?.favoriteCreated(fav)
    }

    override fun favoriteUpdated(fav: FavoriteBean) {
        super.favoriteUpdated(fav)
        (fragmentMap[R.id.lay_house])?.favoriteUpdated(fav)
        (fragmentMap[R.id.lay_hapit])?.favoriteUpdated(fav)
        (fragmentMap[R.id.lay_favorite])?.favoriteUpdated(fav)
    }

    override fun favoriteDeleted(fav: FavoriteBean) {
        super.favoriteDeleted(fav)
        (fragmentMap[R.id.lay_house])?.favoriteDeleted(fav)
        (fragmentMap[R.id.lay_hapit])?.favoriteDeleted(fav)
        (fragmentMap[R.id.lay_favorite])?.favoriteDeleted(fav)
    }

    //////////////////////////场景相关/////////////////////////////////////////////////////////////
    override fun sceneCreated(scene: SceneBean) {
        super.sceneCreated(scene)
        fragmentMap[R.id.lay_house]?.sceneCreated(scene)
        fragmentMap[R.id.lay_hapit]?.sceneCreated(scene)
        fragmentMap[R.id.lay_favorite]?.sceneCreated(scene)
    }

    override fun sceneUpdated(scene: SceneBean) {
        super.sceneUpdated(scene)
        fragmentMap[R.id.lay_house]?.sceneUpdated(scene)
        fragmentMap[R.id.lay_hapit]?.sceneUpdated(scene)
        fragmentMap[R.id.lay_favorite]?.sceneUpdated(scene)
    }

    override fun sceneDeleted(scene: SceneBean) {
        super.sceneDeleted(scene)
        fragmentMap[R.id.lay_house]?.sceneDeleted(scene)
        fragmentMap[R.id.lay_hapit]?.sceneDeleted(scene)
        fragmentMap[R.id.lay_favorite]?.sceneDeleted(scene)
    }

    /**
     * The command type C is passed through unchanged. This activity does not look at it.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        fragmentMap[R.id.lay_house]?.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        fragmentMap[R.id.lay_hapit]?.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        fragmentMap[R.id.lay_favorite]?.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
    }

    /**
     * Opens the peephole call dialog for the calling device. getStringExtra returns null when the
     * intent has no "DeviceUid" extra.
     */
    private val eyeCallOpenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val deviceUid = intent.getStringExtra("DeviceUid")
            SpyHoleCallDialog.start(this@MainActivity, deviceUid)
        }
    }

    /**
     * Registered in onCreate, so eye-hole call broadcasts reach this activity for as long as it
     * exists, including while it is in the background.
     */
    private fun registerEyeCallReceiver() {
        val filter = IntentFilter()
        filter.addAction(ICVSSUserModule.ACTION_EYE_HOLE_DEV_CALL_OPEN)
        registerReceiver(eyeCallOpenBroadcastReceiver, filter)
    }

    private fun unregisterEyeCallReceiver() {
        unregisterReceiver(eyeCallOpenBroadcastReceiver)
    }

    /**
     * Removes every fragment the manager holds, not only the four tabs. State loss is allowed
     * because this runs in onDestroy, after the state may already be saved. Clearing the map turns
     * all forwarding calls into no-ops.
     */
    private fun removeAllFragments() {
        val fragments = supportFragmentManager.fragments
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        transaction.commitAllowingStateLoss()
        fragmentMap.clear()
    }

    /**
     * Address-book results reach the favourite fragment only while it is the visible tab and still
     * added.
     */
    override fun onYuTongAddressList(error: String, list: List<AddressBook.Item>, isFromNetwork: Boolean) {
        super.onYuTongAddressList(error, list, isFromNetwork)
        if (curFragment is FavoriteFragment) {
            if ((curFragment as FavoriteFragment).isAdded)
                (curFragment as FavoriteFragment).onYuTongAddressList(error, list, isFromNetwork)
        }
    }

    // 启动加号动画
    fun startAddFavAnim(baseView: View?) {
        if (baseView == null) {
            return
        }
        val startXY = IntArray(2)
        baseView.getLocationInWindow(startXY)
        val iv = ImageView(this)
        baseView.buildDrawingCache()
        // The bitmap is copied from the drawing cache, so later redraws of the source view do not
        // change the flying image.
        iv.setImageBitmap(Bitmap.createBitmap(baseView.drawingCache))
        // Each run clears the previous overlay's children and adds a new overlay layer, so only
        // the latest animation's image stays on screen.
        animMaskLayout?.removeAllViews()
        animMaskLayout = null
        animMaskLayout = createOverlayLayer()
        animMaskLayout!!.addView(iv)
        setViewMargins(animMaskLayout!!, iv, startXY)
        val endXY = IntArray(2)
        binding?.ivFavorite?.getLocationInWindow(endXY)
        // Example: a start of (600, 300) and an end of (100, 1800) give offsetX 500, so X moves by
        // -500, and offsetY 1500, so Y moves down by 1500.
        val offsetX = startXY[0] - endXY[0]
        val offsetY = endXY[1] - startXY[1]
        //位移动画
        val animX = TranslateAnimation(0f, (0 - offsetX).toFloat(), 0f, 0f)
        animX.interpolator = DecelerateInterpolator()
        animX.repeatCount = 0 //动画的反复次数
        animX.fillAfter = true //设置为true，动画转化结束后被应用
        val animY = TranslateAnimation(0f, 0f, 0f, offsetY.toFloat())
        animY.interpolator = AccelerateInterpolator()
        animY.repeatCount = 0 //动画的反复次数
        animY.fillAfter = true
        //缩放动画
        val scaleAnimation = ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, -1, 0.5f, -1, 0.5f)
        scaleAnimation.repeatCount = 0 //动画的反复次数
        scaleAnimation.fillAfter = true
        // Passing false lets each child keep its own interpolator. The 500 ms duration set on the
        // set applies to all three children.
        val set = AnimationSet(false)
        set.fillAfter = false
        set.addAnimation(scaleAnimation)
        set.addAnimation(animY)
        set.addAnimation(animX)
        set.duration = 500
        set.setAnimationListener(object : Animation.AnimationListener {
            // When the set ends, the image is hidden, so it does not stay on screen after the
            // animation is cleared.
            override fun onAnimationEnd(animation: Animation) {
                iv.clearAnimation()
                iv.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        // ObjectAnimator drives the View scaleX and scaleY properties by name. Both run together,
        // so the pulse scales evenly.
        val scale1 = ObjectAnimator.ofFloat(iv, "scaleX", 1.0f, 1.15f, 1.0f)
        scale1.duration = 300
        val scale2 = ObjectAnimator.ofFloat(iv, "scaleY", 1.0f, 1.15f, 1.0f)
        scale2.duration = 300
        val animSet = AnimatorSet()
        animSet.play(scale1).with(scale2)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The flight starts only when the pulse ends, so the two steps run one after the
            // other.
            override fun onAnimationEnd(animation: Animator) {
                iv.startAnimation(set)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animSet.start()
    }

    /**
     * Uses the same snapshot overlay as startAddFavAnim but scales to 0 in place over 500 ms.
     * animationStart runs when the scaling starts, and the overlay is cleared before animationEnd
     * runs.
     */
    fun startCancelFavAnim(baseView: View?, animationStart: () -> Unit, animationEnd: () -> Unit) {
        if (baseView == null) {
            return
        }
        val startXY = IntArray(2)
        baseView.getLocationInWindow(startXY)
        val iv = ImageView(this)
        baseView.buildDrawingCache()
        iv.setImageBitmap(Bitmap.createBitmap(baseView.drawingCache))
        animMaskLayout?.removeAllViews()
        animMaskLayout = null
        animMaskLayout = createOverlayLayer()
        animMaskLayout!!.addView(iv)
        setViewMargins(animMaskLayout!!, iv, startXY)

        val scale1 = ObjectAnimator.ofFloat(iv, "scaleX", 1.0f, 1.1f, 0.0f)
        scale1.duration = 500
        val scale2 = ObjectAnimator.ofFloat(iv, "scaleY", 1.0f, 1.1f, 0.0f)
        scale2.duration = 500
        val animSet = AnimatorSet()
        animSet.play(scale1).with(scale2)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                animationStart()
            }

            override fun onAnimationEnd(animation: Animator?) {
                animMaskLayout?.removeAllViews()
                animationEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        animSet.start()
    }

    /**
     * Shared by both favourite animations, so starting one removes any image the other still has
     * on screen.
     */
    private var animMaskLayout: ViewGroup? = null
    //创建一个动画图层
    private fun createOverlayLayer(): ViewGroup {
        val decor = window.decorView as ViewGroup
        val layout = LinearLayout(this)
        layout.layoutParams = LinearLayout.LayoutParams(-1, -1)
        layout.id = Int.MAX_VALUE
        layout.setBackgroundResource(android.R.color.transparent)
        decor.addView(layout)
        return layout
    }

    /**
     * Uses WRAP_CONTENT (-2) with left and top margins equal to the window position, so the
     * snapshot sits exactly over the source view inside the full-screen overlay.
     */
    private fun setViewMargins(group: ViewGroup, view: View, startXY: IntArray): View {
        val x = startXY[0]
        val y = startXY[1]
        val para = LinearLayout.LayoutParams(-2, -2)
        para.leftMargin = x
        para.topMargin = y
        view.layoutParams = para
        return view
    }

    /**
     * Results reach the my fragment only while it is added, because it can be absent before
     * initFragments or after removeAllFragments.
     */
    override fun userInfoGetFromServer(isSuccess: Boolean, logo: String?) {
        val user = fragmentMap[R.id.lay_user]
        if (user is MyFragment && user.isAdded) {
            user.userInfoGetFromServer(isSuccess, logo)
        }
    }

    override fun userInfoPostToServer(isSuccess: Boolean, logo: String?) {
        val user = fragmentMap[R.id.lay_user]
        if (user is MyFragment && user.isAdded) {
            user.userInfoPostToServer(isSuccess, logo)
        }
    }

    /**
     * Results are forwarded only to the my fragment. The other tabs never receive activity results
     * through here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val user = fragmentMap[R.id.lay_user]
        if (user is MyFragment && user.isAdded) {
            user.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Refreshes the favourite list whether or not that tab is visible.
     */
    fun updateFavoriteView() {
        fragmentMap[R.id.lay_favorite]?.updateView()
    }

    /**
     * Nothing happens unless the favourite tab is visible and frag is not null.
     */
    fun updateFavorite(frag: BaseBindingFragment<*>?) {
        when (curFragment) {
            is FavoriteFragment -> {
                if (frag != null) {
                    (curFragment as FavoriteFragment).updateFavorite(frag)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The player's device identifier is mapped to a device with getDeviceByUdn and handed on as an
     * ordinary device update. Players with no matching device are ignored.
     */
    override fun vidonPlayerUpdate(vidonPlayer: VidonPlayer?) {
        super.vidonPlayerUpdate(vidonPlayer)
        val deviceBean = it1Sdk?.getDeviceByUdn(vidonPlayer?.deviceIdentifier)
        if (deviceBean != null) {
            fragmentMap[R.id.lay_house]?.deviceUpdated(deviceBean, true)
            fragmentMap[R.id.lay_hapit]?.deviceUpdated(deviceBean, true)
            fragmentMap[R.id.lay_favorite]?.deviceUpdated(deviceBean, true)
        }
    }

    enum class Mode {
        LIST,
        CARD
    }

    /**
     * start loads data right away. startForLogin sets IS_AUTOMATIC_LOGIN, which initIntentData
     * reads. startThenToLogin sets NEED_LOGIN, which only onNewIntent acts on.
     */
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }

        fun startForLogin(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("IS_AUTOMATIC_LOGIN", true)
            activity.startActivity(intent)
        }

        fun startThenToLogin(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("NEED_LOGIN", true)
            activity.startActivity(intent)
        }
    }
}
