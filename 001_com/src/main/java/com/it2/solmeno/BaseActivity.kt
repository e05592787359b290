/*
 * Provides the shared base for the app's data-bound screens. It inflates the layout through data
 * binding, sets up a custom toolbar and manages loading and alert dialogs. It also implements the
 * callback interfaces of the home-control SDK, the background-music SDK, the YuTong intercom
 * helper and the Vidon SDK, mostly as empty or guarded defaults for subclasses to override. Each
 * onResume starts the SDK service and, when this screen is on top, registers it with all four, so
 * login results, connection errors and push messages arrive in loginResult, systemException and
 * pushMessageUpdated here. Login state, SDK handles and alarm counters live in companion fields
 * that every screen shares, while the private active flag makes most callbacks return early once
 * the app has left the foreground.
 */
package com.it2.solmeno

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.MusicHost
import com.obredex.data.MusicTimer
import com.obredex.data.SongInfo
import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.obredex.main.BgmInterface
import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.app.PellezaSdkInterface
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.PushMsgBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.module.control.vtalkingyutong.VTalkYuTongCallDialog
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.login.SignInActivity
import com.it2.solmeno.module.setting.PushMsgActivity
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.BGASwipeBackHelperEx
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.NoDoubleClickUtils
import com.it2.solmeno.utils.PageManager
import com.it2.solmeno.utils.StatusBarUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.WeijuUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.DToastView
import com.it2.solmeno.views.RoundRectDrawableWithShadow
import com.it2.solmeno.views.buttomdialog.LoadingDialog
import com.it2.solmeno.welcome.Welcome
import com.pelleza.vidon.sdk.data.AudioChannelsInfo
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.SubTitlesInfo
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.data.VolumeInfo
import com.pelleza.vidon.sdk.service.ApiObservable
import com.pelleza.vidon.sdk.service.VidonCallback
import com.pelleza.vidon.sdk.service.VidonSdk
import com.noveogroup.android.log.LoggerManager
import com.obtavex.pplinphone.core.data.AddressBook
import com.taobao.sophix.SophixManager

import skin.support.SkinCompatManager
import skin.support.annotation.Skinable

import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore
import skin.support.widget.SkinCompatSupportable

/**
 * APP需要用到的View监听器
 */

private class PositiveClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    /**
     * Runs the caller's block first and dismisses the dialog afterwards, so the block still sees
     * the dialog open.
     */
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class NegativeClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class NeutralClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class ConfirmClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

/**
 * Wraps a Kotlin lambda as a Runnable for APIs that only take Runnable.
 */
private class InvokeRunnable(val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}

/**
 * Receives the outcome of the skin load started in onConfigurationChanged; success and failure
 * both clear PellezaApplication.isApplySkining, which is what allows the next configuration change
 * to start another load.
 */
private class SkinLoaderCallback : SkinCompatManager.SkinLoaderListener {
    override fun onStart() {

    }

    override fun onSuccess() {
        // Each context registered with the skin manager is restyled: BaseActivity screens through
        // their own applySkin, other SkinCompatSupportable contexts through theirs; contexts of
        // neither type are skipped.
        val observers: Iterable<Context>? = SkinCompatManager.getInstance().whoHasObservers()
        if (observers != null) {
            for (ob: Context in observers) {
                if (ob is BaseActivity<*>) {
                    ob.applySkin()
                } else if (ob is SkinCompatSupportable) {
                    ob.applySkin()
                }
            }
        }
        PellezaApplication.isApplySkining = false
    }

    override fun onFailed(errMsg: String?) {
        PellezaApplication.isApplySkining = false
    }
}

private object LoginResult : () -> Unit {
    override fun invoke() {
    }

}

private object SystemException : () -> Unit {
    override fun invoke() {
    }

}


@Skinable
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), PellezaSdkInterface,
	BgmInterface,
	BGASwipeBackHelper.Delegate, YuTongUtil.OnYuTongListener, VidonCallback {
	
	/**
	 * Created by the first showLoadingDialog call and reused afterwards; later calls only change
	 * its title.
	 */
	var loadingDialog: LoadingDialog? = null
	/**
	 * Holds at most the latest single-button alert: each showAlertDialog variant closes the
	 * previous one before replacing it, and onPause dismisses and clears it.
	 */
	var mAlertDialog: DialogHelp? = null
	/**
	 * Swapped with titleBarLogoView by loginResult outside demo mode: success with result 2 shows
	 * this view and hides the logo, success with result 3 does the reverse; both stay null unless
	 * a subclass assigns them.
	 */
	var titleBarLoadingView: View? = null
	var titleBarLogoView: View? = null
	var toolbar: Toolbar? = null
	var toolbarIcon: ImageView? = null
	var toolbarBack: TextView? = null
	var toolbarTitle: TextView? = null
	var toolbarRightDone: View? = null
	/**
	 * Created in onCreate before super.onCreate; onSwipeBackLayoutExecuted closes the screen
	 * through it.
	 */
	var mSwipeBackHelper: BGASwipeBackHelperEx? = null
	/**
	 * Set by DataBindingUtil.setContentView in onCreate; stays null when onCreate sends a restored
	 * instance to the welcome screen.
	 */
	var binding: B? = null
	/**
	 * Non-null while the hijack alarm dialog is open; both of its buttons clear it, and while it
	 * is set further hijack messages only show a toast.
	 */
	var hijackDialog: CustomDialog? = null
	/**
	 * Tamper counterpart of hijackDialog, with the same open and clear rules.
	 */
	var alertDialog: CustomDialog? = null
	/**
	 * In seconds; reLogin multiplies it by 1000, so the login timeout fires after 50 000 ms.
	 */
	val LOGIC_EDIT_DATA_TIME_OUT = 50
	var isShowNetError = true
	/**
	 * True from onStart and onResume until onSaveInstanceState or onStop; it is cleared before the
	 * super calls and set before super.onResume, and only this class can change it.
	 */
	var isStateEnable = true
		private set
	/**
	 * Starts true; only onStop clears it, and only when the whole app has left the foreground, so
	 * a screen merely covered by another screen of the app stays active until onResume sets it
	 * again.
	 */
	private var active = true
	//onDestroy时统一释放
	val observableList = ArrayList<ApiObservable<*>>()
	
	/**
	 * Asks the ICVSS user module, bound to the application, for the eye-hole device list;
	 * startOtherSdk calls it after a completed login.
	 */
	fun refreshEyeHoleDevices() {
		(ICVSSUserModule.getInstance(application).requestEyeHoleDeviceList())
	}
	
	override fun addDevice(musicHost: MusicHost?, musicType: BackgroundMusic.MusicType?) {
	
	}
	
	/**
	 * A null argument passes through and yields null. Otherwise the observable is recorded before
	 * it is subscribed, so onDestroy can dispose it even while it is still running, and the same
	 * instance is returned for chaining.
	 */
	fun <T> addObservable(observable: ApiObservable<T>?): ApiObservable<T>? {
		return observable?.apply {
			observableList.add(this)
			subscribe()
		}
	}
	
	override fun addTalkGroupUpdate(
		talkGroup: TalkGroup?,
		groupId: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Guarded defaults like this one do nothing even when active. The early return only ends this
	 * method, so an override's own body runs regardless, and because active is private a subclass
	 * cannot read it.
	 */
	override fun apkHasNewVersion(
		hasNewVersion: Boolean,
		localVersion: Int,
		i1: Int,
		tip: String,
		url: String
	) {
		if (!active) {
			return
		}
	}
	
	/**
	 * SkinLoaderCallback calls this after a skin load; invalidateAll makes data binding evaluate
	 * every expression again under the new skin, and the status bar is then restyled to match.
	 */
	open fun applySkin() {
		binding?.invalidateAll()
		//状态栏更新
		StatusBarUtils.setStatusBarStyle(this)
	}
	
	/**
	 * Handler on the thread that creates the activity; its message 0 is the login timeout armed by
	 * reLogin. loginResult and the loading dialog's cancel listener remove it, onPause clears
	 * every queued message and callback, and onDestroy drops the handler so later posts are
	 * skipped.
	 */
	var loginhandler: Handler? = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			// Timeout reached with no login result: the link is marked broken, the connection is
			// stopped, the loading dialog closes and a failure toast appears.
			if (msg.what == 0) {
				isLinkError = true
				it1Sdk?.stopConnection()
				
				// Also drops any other pending timeout, such as one queued by a second reLogin
				// call.
				removeLoginHandler(0)
				closeLoadingDialog()
				log.d("loginResult 失败3")
				ToastUtils.showToast(
					this@BaseActivity,
					com.solmeno.moogen.ui.R.string.login_host_fail,
					com.solmeno.moogen.ui.R.drawable.ic_dlg_failure,
					Gravity.CENTER
				)
			}
		}
	}
	
	/**
	 * Marks a reconnect in progress, asks the SDK to log in again and arms the 50 s timeout.
	 * Outside demo mode a loading dialog shows meanwhile, and cancelling it disarms the timeout
	 * and stops the connection. The outcome arrives in loginResult, where success with result 3
	 * also disarms the timeout.
	 */
	fun reLogin() {
		log.d("reLogin-开始重连")
		isReLogining = true
		closeAlertDialog()
		it1Sdk?.reLogin()
		loginhandler?.sendEmptyMessageDelayed(0, (LOGIC_EDIT_DATA_TIME_OUT * 1000).toLong())
		it1Sdk?.apply {
			if (!isDemoMode) {
				showLoadingDialog(com.solmeno.moogen.ui.R.string.logining, DialogInterface.OnCancelListener {
					removeLoginHandler(0)
					it1Sdk?.stopConnection()
				})
			}
		}
	}
	
	/**
	 * Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; CLEAR_TASK
	 * removes every existing screen of the task, leaving sign-in as the only one.
	 */
	fun gotoSignIn() {
		val intent = Intent(applicationContext, SignInActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		applicationContext.startActivity(intent)
	}
	
	/**
	 * Keeps the outcome in the shared companion flag, where any screen can read it.
	 */
	override fun cacheDataLoadStatus(hostMac: String?, success: Boolean) {
		isCacheDataRestored = success
		log.i("cacheDataLoadStatus,hostMac=$hostMac ,success=$success")
	}
	
	/**
	 * The permission counts as granted only when the SDK's answer converts to the integer 1; any
	 * other value, or a null SDK, counts as denied. The warning dialog appears only for a denial
	 * when showWarningDlg is true.
	 */
	@SuppressLint("NewApi")
	fun checkPermission(permission: Int, showWarningDlg: Boolean): Boolean {
		val has = if (it1Sdk?.requestPermission(permission)?.toInt() == 1) true else false
		if (!has && showWarningDlg) {
			val warning = getString(com.solmeno.moogen.ui.R.string.no_permission_tip)
			CustomDialog.showToastDialog(
				this,
				warning,
				com.solmeno.moogen.ui.R.drawable.ico_dlg_no_permission
			)
		}
		return has
	}
	
	/**
	 * Dismisses only a showing dialog and keeps the reference, unlike onPause, which also clears
	 * it.
	 */
	fun closeAlertDialog() {
		mAlertDialog?.apply {
			if (isShowing) {
				dismiss()
			}
		}
	}
	
	fun closeLoadingDialog() {
		loadingDialog?.apply {
			if (isShowing) {
				dismiss()
			}
		}
	}
	
	override fun cloudDirInfo(
		bean: MusicBean<*>?,
		items: ArrayList<DirItem<Any>>?,
		page: Int,
		total: Int,
		result: Int,
		cmd: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Same flags as gotoSignIn; onCreate uses it to restart a restored instance from the welcome
	 * screen.
	 */
	fun gotoWelcome() {
		val intent = Intent(applicationContext, Welcome::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		applicationContext.startActivity(intent)
	}
	
	override fun dataLoadingSateUpdate(sucess: Boolean, statusCode: Int) {
		log.i("dataLoadingSateUpdate,statusCode=$statusCode ,success=$sucess")
	}
	
	override fun delTalkGroupUpdate(
		p0: Int,
		p1: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Runs method 10 s later on loginhandler, and a null method is ignored. The run is lost if
	 * onPause clears the handler's queue first, or if onDestroy has already dropped the handler.
	 */
	open fun delayCallVoidMethod(method: (() -> Unit)?) {
		method ?: return
		loginhandler?.postDelayed(method, 10000)
	}
	
	override fun deviceConfigCreated(device: DeviceBean) {
		if (!active) {
			return
		}
	}
	
	override fun deviceConfigDeleted(device: DeviceBean) {
		if (!active) {
			return
		}
	}
	
	override fun deviceConfigUpdated(device: DeviceBean) {
		if (!active) {
			return
		}
	}
	
	override fun deviceCreated(device: DeviceBean) {
		if (!active) {
			return
		}
	}
	
	override fun deviceDeleted(device: DeviceBean) {
		if (!active) {
			return
		}
	}
	
	override fun deviceParameterUpdate(
		dvcId: String,
		deviceType: CmdTools.DeviceType,
		parameter: ByteArray
	) {
		if (!active) {
			return
		}
	}
	
	override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
		if (!active) {
			return
		}
		log.d("deviceUpdated title:${device.name} status:${device.status}")
	}
	
	override fun dirInfo(
		bean: MusicBean<*>?,
		items: ArrayList<DirItem<Any>>?,
		resId: String?,
		position: Int,
		cmd: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Skips the double-click filter of dispatchTouchEvent and hands the event straight to the
	 * platform dispatch.
	 */
	fun dispatch(ev: MotionEvent?): Boolean {
		return super.dispatchTouchEvent(ev)
	}
	
	/**
	 * A press (ACTION_DOWN) that NoDoubleClickUtils reports as a double click is swallowed by
	 * returning true, so no view sees the start of that gesture; the later events of the same
	 * gesture still pass through.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		ev?.apply {
			if (action == MotionEvent.ACTION_DOWN) {
				if (NoDoubleClickUtils.isDoubleClick) {
					return true
				}
			}
		}
		return super.dispatchTouchEvent(ev)
	}
	
	/**
	 * Does nothing unless on Wi-Fi. Each music backend starts only when the SDK reports a device
	 * of that kind. For Vidon the SDK is started and told to watch the backMusicUdn of every
	 * TV_VIDON device, and devices whose value is null are skipped.
	 */
	fun startMusicSdks() {
		if (PellezaUtils.isWifiConnected(this)) {
			if (it1Sdk?.hasYodarMusic() == true) {
				musicSdk?.startYodar()
			}
			if (it1Sdk?.hasBoshengMusic() == true) {
				log.v("测试bosheng  startBosheng")
				musicSdk?.startBosheng()
			}
			if (it1Sdk?.hasPellezaMusic() == true) {
				musicSdk?.startPelleza()
			}
			if (it1Sdk?.hasHopeMusic() == true) {
				musicSdk?.startHope()
			}

			if (it1Sdk?.hasVidonDevice() == true) {
				VidonSdk.getInstance().start()
				VidonSdk.getInstance().watchVidonPlayers(it1Sdk?.getDeviceList(CmdTools.DeviceType.TV_VIDON.type)?.mapNotNull { it.backMusicUdn })
			}
		}
	}
	
	override fun <C : Any?> editTalkGroupRoomsUpdate(
		groupId: Int,
		rooms: ArrayList<TalkGroup.Room>?,
		result: Int,
		cmd: C,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun emitterUpdated(emitter: EmitterBean) {
		if (!active) {
			return
		}
	}
	
	override fun environmentalChange(action: String) {
		if (!active) {
			return
		}
	}
	
	override fun exeFeedback(errorcode: Int) {
		if (!active) {
			return
		}
	}
	
	/**
	 * Acts only when the account has a StarNet device and the Weiju manager is not yet
	 * initialised; the application then sets up VoIP only while the app is in the foreground, so a
	 * later call here can retry it.
	 */
	fun initStarNetSdk() {
		if (it1Sdk?.hasStarNetDevice() == true) {
			if (!WeijuUtils.evManagerInitOk()) {
				(application as PellezaApplication?)?.initStartnetSdk()
			}
		}
	}
	
	override fun favoriteCreated(fav: FavoriteBean) {
		if (!active) {
			return
		}
	}
	
	override fun favoriteDeleted(fav: FavoriteBean) {
		if (!active) {
			return
		}
	}
	
	override fun favoriteUpdated(fav: FavoriteBean) {
		if (!active) {
			return
		}
	}
	
	override fun fileCreateUpdate(
		musicBean: MusicBean<*>?,
		result: Boolean,
		resultCode: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun fileMoveUpdate(
		musicBean: MusicBean<*>?,
		result: Boolean,
		resultCode: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun fileRemoveUpdate(
		musicBean: MusicBean<*>?,
		result: Boolean,
		resultCode: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun fileRenameUpdate(
		musicBean: MusicBean<*>?,
		result: Boolean,
		resultCode: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun firmWareLatestVersion(
		latestVersion: Int,
		url: String?,
		md5: String?,
		description: String?
	) {
		log.d("firmWareLatestVersion: latestVersion:$latestVersion, url:$url,md5:$md5,description:$description")
	}
	
	override fun firmwareUpdate(deviceMac: String?, progress: Int, state: Int) {
		log.d("firmwareUpdate: deviceMac:$deviceMac, progress:$progress,state:$state")
	}
	
	/**
	 * Sets the shared flag that marks floor data as needing a reload; it is ignored while
	 * inactive, so floor changes received in the background do not set it.
	 */
	override fun floorCreated(floorBean: FloorBean) {
		if (!active) {
			return
		}
		needRefreshFoorInfo = true
	}
	
	override fun floorDeleted(floorBean: FloorBean) {
		if (!active) {
			return
		}
		needRefreshFoorInfo = true
	}
	
	override fun floorUpdated(floorBean: FloorBean) {
		if (!active) {
			return
		}
		needRefreshFoorInfo = true
	}
	
	override fun <C : Any?> fmListUpdate(
		musicBean: MusicBean<*>?,
		list: ArrayList<Float>?,
		cmd: C,
		page: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun folderCreated(folder: FolderBean) {
		if (!active) {
			return
		}
	}
	
	override fun folderDeleted(folder: FolderBean) {
		if (!active) {
			return
		}
	}
	
	override fun folderUpdated(folder: FolderBean) {
		if (!active) {
			return
		}
	}
	
	override fun getTalkGroupList(
		groups: ArrayList<TalkGroup>?,
		result: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun getTalkGroupRooms(
		p0: Int,
		p1: ArrayList<TalkGroup.Room>?,
		p2: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun getTalkGroupState(
		p0: Int,
		p1: Boolean,
		p2: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Layout passed to DataBindingUtil.setContentView in onCreate; its generated binding class
	 * must match B.
	 */
	abstract fun getLayoutID(): Int
	
	override fun hostIpUpdated(ip: ByteArray?) {
		if (!active) {
			return
		}
	}
	
	override fun hostNameUpdated(name: String) {
		if (!active) {
			return
		}
	}
	
	override fun hostTimeModeUpdated(mode: Int) {
		if (!active) {
			return
		}
	}
	
	override fun hostTimeUpdated(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
		if (!active) {
			return
		}
	}
	
	/**
	 * Last hook of onCreate, called after the toolbar is set up.
	 */
	open fun initCustomView() {}
	
	/**
	 * First hook of onCreate, called once the binding exists and before initXmlModel.
	 */
	abstract fun initIntentData()
	
	/**
	 * Needs a view with id titlebar in the layout. Without one, every toolbar field stays null and
	 * the rest of the setup is skipped.
	 */
	open fun initToolBar() {
		toolbar = findViewById(com.solmeno.moogen.ui.R.id.titlebar)
		if (toolbar != null) {
			setSupportActionBar(toolbar)
			// The navigation icon acts as the back key.
			toolbar!!.setNavigationOnClickListener { onBackPressed() }
			toolbarIcon = toolbar!!.findViewById(com.pelleza.smarthome.R.id.titleIcon)
			toolbarBack = toolbar!!.findViewById(com.pelleza.smarthome.R.id.titleBack)
			toolbarTitle = toolbar!!.findViewById(com.solmeno.moogen.ui.R.id.titleName)
			toolbarIcon?.visibility = View.GONE
			
			// The platform title is hidden when the layout supplies its own title text or icon, so
			// the two never show together; onTitleChanged copies titles into the custom text
			// instead.
			if (toolbarTitle != null) {
				supportActionBar?.setDisplayShowTitleEnabled(false)
			}
			
			if (toolbarIcon != null) {
				supportActionBar?.setDisplayShowTitleEnabled(false)
			}
			
			// The back text acts only while visible, because showBackButton may hide it.
			toolbarBack?.setOnClickListener {
				val view = toolbarBack
				if (view != null && view.visibility == View.VISIBLE) {
					onBackPressed()
				}
			}
			// The shadow goes on titlebarLayout, or on the library's title view when that id is
			// missing; if neither exists there is no shadow.
			if (isShadowToolBar()) {
				var view: View? = findViewById<View>(com.solmeno.moogen.ui.R.id.titlebarLayout)
				if (view == null) {
					view = findViewById<View>(qiu.niorgai.R.id.title)
				}
				if (view != null) {
					RoundRectDrawableWithShadow.createBottom(view, com.zxinglib.R.color.white)
				}
			}
			// The custom back text is shown, and the built-in up arrow is turned off so that only
			// one back control appears.
			showBackButton(true)
			//左侧按钮消失掉
			supportActionBar?.setDisplayHomeAsUpEnabled(false)
			// The right-side action is titleright, falling back to titleComplete; subclasses reach
			// it through toolbarRightDone.
			var view: View? = toolbar!!.findViewById(com.solmeno.moogen.ui.R.id.titleright)
			if (view == null) {
				view = toolbar!!.findViewById(com.solmeno.moogen.ui.R.id.titleComplete)
			}
			toolbarRightDone = view //获取右侧按钮
			// Touch areas are sized from the screen width. On a 1080 px screen the right action
			// gets x 810 to 1080 (1080 / 4 = 270, times 3, integer division first) and the back
			// text gets x 0 to 270, each as tall as titleBarHeight.
			val outMetrics = resources.displayMetrics
			val width = outMetrics.widthPixels
			view?.apply {
				// Only a TextView gets the larger touch area; other view types are left unchanged.
				when (this) {
					is TextView -> {
						//扩大点击区域
						val rect = Rect(
							width / 4 * 3,
							0,
							width,
							this@BaseActivity.resources.getDimensionPixelSize(com.solmeno.moogen.ui.R.dimen.titleBarHeight)
						)
						// Touches inside the rect on the toolbar are forwarded to the TextView,
						// which enlarges its hit area.
						toolbar?.touchDelegate = TouchDelegate(rect, this)
					}
				}
			}
			toolbar!!.findViewById<View>(com.pelleza.smarthome.R.id.titleBack)?.apply {
				when (this) {
					is TextView -> {
						//扩大点击区域
						val rect = Rect(
							0,
							0,
							width / 4 * 1,
							this@BaseActivity.resources.getDimensionPixelSize(com.solmeno.moogen.ui.R.dimen.titleBarHeight)
						)
						toolbar?.touchDelegate = TouchDelegate(rect, this)
					}
				}
			}
		}
	}
	
	/**
	 * Called between initIntentData and initToolBar, with binding already set.
	 */
	abstract fun initXmlModel()
	
	open fun isDarkStatusBar(): Boolean {
		return true
	}
	
	/**
	 * An override returning false skips the bottom shadow in initToolBar; setTitleBarShadow can
	 * still change it later.
	 */
	open fun isShadowToolBar(): Boolean {
		return true
	}
	
	/**
	 * Tells the swipe-back helper that this screen can be closed by swiping; an override returning
	 * false turns swiping off.
	 */
	override fun isSupportSwipeBack(): Boolean {
		return true
	}
	
	/**
	 * Acts only while active. Success with result 3 completes the login, success with result 2
	 * shows the title-bar loading state, and success with any other value does nothing. Any
	 * failure disarms the timeout, closes the loading dialog, stops the connection and sets
	 * isLinkError, with a further reaction for results 3, 2 and 1.
	 */
	override fun loginResult(success: Boolean, loginResult: Int, tip: String) {
		if (!active) {
			return
		}
		if (success) {
			// Completed login: clears the error flags, lets the subclass refresh through
			// updateViews, disarms the timeout, switches the title bar to the logo, and starts the
			// eye-hole, music and StarNet SDKs through startOtherSdk.
			if (loginResult == 3) {
				isLinkError = false
				isNeedReLogin = false
				updateViews()
				removeLoginHandler(0)
				
				if (!it1Sdk!!.isDemoMode) {
					titleBarLoadingView?.visibility = View.GONE
					titleBarLogoView?.visibility = View.VISIBLE
				}
				isDataLoadFinish = true
				log.v("测试bosheng  startOtherSdk-baseactivity")
				startOtherSdk()
			} else {
				if (loginResult == 2) {
					isNeedReLogin = false
					it1Sdk?.apply {
						if (!isDemoMode) {
							titleBarLoadingView?.visibility = View.VISIBLE
							titleBarLogoView?.visibility = View.GONE
						}
					}
					closeLoadingDialog()
				}
			}
			
		} else {
			removeLoginHandler(0)
			closeLoadingDialog()
			it1Sdk?.stopConnection()
			
			if (loginResult == 3) {
				val str = getString(com.solmeno.moogen.ui.R.string.login_host_fail)
				CustomDialog.showToastDialog(
					this@BaseActivity,
					str,
					com.solmeno.moogen.ui.R.drawable.ic_dlg_failure
				)
			} else if (loginResult == 2) {
				// Any open alert is replaced by a single-button dialog. Its OK logs out, opens
				// sign-in, saves the logout state and sets isLogingout, which makes
				// systemException and pushMessageUpdated ignore later events.
				mAlertDialog?.apply {
					if (isShowing) {
						dismiss()
					}
				}
				mAlertDialog =
					DialogHelp(
						this@BaseActivity,
						DialogHelp.DialogType.SIGLE,
						com.solmeno.moogen.ui.R.string.title_attention,
						com.solmeno.moogen.ui.R.string.password_is_error
					)
				mAlertDialog!!.setOkBtnOnClickListener(View.OnClickListener {
					it1Sdk?.requestLogout()
					gotoSignIn()
					PellezaUtils.saveLogoutStatus(this@BaseActivity, true)
					isLogingout = true
				})
				mAlertDialog!!.show()
				
			} else if (loginResult == 1) {
				// A retry is offered only after systemException has set isNeedReLogin, and never
				// on the main or sign-in screens; the confirm button calls reLogin again, and the
				// cancel button does nothing.
				if (isNeedReLogin && this !is MainActivity && this !is SignInActivity) {
					if (!isDestroyed) {
						isReLogining = false
						showTwoButtonDlg(
							com.solmeno.moogen.ui.R.string.title_attention,
							com.solmeno.moogen.ui.R.string.re_connect_with_host_fail,
							{},
							{ reLogin() })
					}
				}
			}
			// Set for every failure, whatever the result code.
			isLinkError = true
		}
	}
	
	override fun <C : Any?> musicDeviceUpdate(
		type: COMMAND.ReceiveType?,
		cmd: C,
		musicBean: MusicBean<*>?,
		result: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun musicHostCascadeState(
		host: MusicHost?,
		state: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * When connectivity has changed, the utility checks the network again; other reports are
	 * ignored.
	 */
	override fun networkState(enable: Boolean, isWifi: Boolean, isChanged: Boolean) {
		if (!active) {
			return
		}
		if (isChanged) {
			PellezaUtils.checkNetworkAvailable(applicationContext)
		}
	}
	
	/**
	 * Acts only when the system allows automatic skins and the user has turned them on. A
	 * non-empty current skin name counts as the night skin, so a switch happens exactly when that
	 * differs from the system night mode: night loads night.skin and day loads the empty name. The
	 * shared isApplySkining flag lets only one load run at a time, even when several screens see
	 * the change.
	 */
	override fun onConfigurationChanged(newConfig: Configuration?) {
		super.onConfigurationChanged(newConfig)
		if (PellezaUtils.isSystemAllowedSkinAutoMode() && PellezaUtils.getSkinAutoMode(
				applicationContext
			)
		) {
			val hasSkin =
				SkinCompatManager.getInstance().curSkinName?.let { it.isNotEmpty() } ?: false
			val isDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
			if (hasSkin != isDarkMode) {
				if (!PellezaApplication.isApplySkining) {
					PellezaApplication.isApplySkining = true
					// Every screen takes the new skin, the ones under this one too.
					SkinCompatManager.getInstance().loadSkin(
						if (isDarkMode) "night.skin" else "",
						SkinLoaderCallback(),
						if (isDarkMode) 0 else -1
					)
				}
			}
		}
	}

	/**
	 * A restored instance (non-null savedInstanceState) is sent to the welcome screen and finished
	 * before any other setup, so it is never pushed to pageManager and its binding stays null.
	 * Otherwise the status bar, page stack and SDK handles are set before the layout is bound, and
	 * then the four init hooks run in turn.
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	override fun onCreate(savedInstanceState: Bundle?) {
		// Portrait is forced on every API level except 26.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
		mSwipeBackHelper = BGASwipeBackHelperEx(this, this)
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) {
			gotoWelcome()
			com.orhanobut.logger.Logger.i("%s is reaped by system ,so restart  the whole app .", this@BaseActivity)
			finish()
			return
		}
		//状态栏更新
		BaseActivity.uiType = StatusBarUtils.setStatusBarStyle(this@BaseActivity)
		// pageManager tracks live screens: onDestroy pops this one, and systemException code 5
		// uses it to close everything except sign-in.
		BaseActivity.pageManager.push(this)
		// Companion fields shared by all screens, refreshed from the singletons on each creation.
		BaseActivity.it1Sdk = PellezaSdk.getSharedInstance()
		BaseActivity.musicSdk = BackgroundMusic.getInstance()
		// Must come before the init hooks, because initToolBar and subclasses look up views and
		// use binding.
		binding = DataBindingUtil.setContentView(this, getLayoutID())
		initIntentData()
		initXmlModel()
		initToolBar()
		initCustomView()
	}
	
	override fun onDeleteUserConfigFile(fileName: String?, result: Boolean?, errorMsg: String?) {
	
	}
	
	/**
	 * Pops this screen, cancels and drops the handler so no login timeout or posted method runs
	 * afterwards, and disposes every observable registered through addObservable.
	 */
	override fun onDestroy() {
		super.onDestroy()
		BaseActivity.pageManager.pop(this)
		loginhandler?.removeCallbacksAndMessages(null)
		loginhandler = null
		observableList.forEach {
			it.dispose()
		}
	}
	
	override fun onDownloadUserConfigFile(fileName: String?, result: Boolean?, errorMsg: String?) {
	
	}
	
	override fun onListUserConfigFile(list: ArrayList<String>?, errorMsg: String?) {
	
	}
	
	/**
	 * The alert reference is cleared as well as dismissed, so closeAlertDialog later finds
	 * nothing. Clearing the handler's queue cancels a pending login timeout and any
	 * delayCallVoidMethod runnable, and onResume does not re-arm them.
	 */
	override fun onPause() {
		super.onPause()
		closeLoadingDialog()
		mAlertDialog?.dismiss()
		mAlertDialog = null
		loginhandler?.removeCallbacksAndMessages(null)
		//yutong 注销
		YuTongUtil.get().onPauseService()
	}
	
	/**
	 * startSdk starts the service if needed, setSdkCallbacks registers this screen if it is on
	 * top, and only then is active restored. YuTong resumes only after the application's initSdk
	 * has run.
	 */
	override fun onResume() {
		isStateEnable = true
		super.onResume()
		startSdk()
		setSdkCallbacks()
		active = true

		//yutong 注册
		val app = application as PellezaApplication
		if (app.initSdk) {
			YuTongUtil.get().onResumeService()
		}
	}
	
	/**
	 * Cleared before super so that work started during state saving already sees false.
	 */
	override fun onSaveInstanceState(outState: Bundle?) {
		isStateEnable = false
		super.onSaveInstanceState(outState)
	}
	
	override fun onStart() {
		super.onStart()
		isStateEnable = true
	}
	
	/**
	 * The background clean-up runs only when no screen of the app is in the foreground. This
	 * screen becomes inactive and the music SDK callback is removed. If a Sophix patch needs a
	 * cold start, the SDK service is stopped and the process is killed so that the patch loads on
	 * the next launch.
	 */
	override fun onStop() {
		isStateEnable = false
		super.onStop()
		if (!PellezaUtils.isAppOnForeground(applicationContext)) {
			active = false
			musicSdk?.apply {
				setSdkCallback(null)
				log.v("测试bosheng  setSdkCallbacks null")
				log.v("bosheng 音效  setSdkCallbacks null")
			}
			if (PellezaApplication.sophixNeedRestart) {
				it1Sdk?.stopService()
				com.orhanobut.logger.Logger.w("Sophix需要冷启动使补丁生效 。进程即将被kill 掉。")
				SophixManager.getInstance().killProcessSafely()
			}
		}
	}
	
	override fun onSwipeBackLayoutCancel() {
	}
	
	/**
	 * A completed swipe closes the screen through the helper's swipeBackward.
	 */
	override fun onSwipeBackLayoutExecuted() {
		mSwipeBackHelper?.swipeBackward()
	}
	
	override fun onSwipeBackLayoutSlide(slideOffset: Float) {
	}
	
	/**
	 * Keeps the custom title text in step with setTitle, since initToolBar hides the platform
	 * title.
	 */
	override fun onTitleChanged(title: CharSequence?, color: Int) {
		super.onTitleChanged(title, color)
		toolbarTitle?.text = title
	}
	
	/**
	 * Receives only touches that no view consumed. With a focused view, the keyboard is hidden and
	 * the result of hideSoftInputFromWindow is returned instead of the default handling, so a tap
	 * on empty space dismisses the keyboard.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		if (this@BaseActivity.currentFocus != null) {
			
			val inputMethodManager =
				getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			
			return inputMethodManager.hideSoftInputFromWindow(
				this.currentFocus!!.windowToken, 0
			)
			
		}
		
		return super.onTouchEvent(event)
		
	}
	
	override fun onUploadUserConfigFile(fileName: String?, result: Boolean?, errorMsg: String?) {
	
	}
	
	override fun onWifiConfigResult(result: Boolean, data: Any) {
		if (!active) {
			return
		}
	}
	
	/**
	 * Caches the address book in a preference file named YuTong- plus the host id, and only when
	 * the list is non-empty and the file is still empty, so this method never merges into or
	 * overwrites an existing cache. Each key is the entry's ro with hyphens removed (1-02 becomes
	 * 102), and each value is its alias.
	 */
	override fun onYuTongAddressList(
		error: String,
		list: List<AddressBook.Item>,
		isFromNetwork: Boolean
	) {
		log.v("YuTong  onYuTongAddressList listsize:  ${list.size}  isFromNetwork:  $isFromNetwork  error:  $error")
		val sharedPreferencesHelper =
			SharedPreferencesHelper(this, "YuTong-${it1Sdk?.getHostId(false)}")
		if (!list.isEmpty() && sharedPreferencesHelper.all.isEmpty()) {
			list.forEach { it ->
				sharedPreferencesHelper.put(it.ro.replace("-", ""), it.alias)
			}
		}
	}
	
	override fun onYuTongAuthResult(isOk: Boolean, tip: String?) {}
	
	/**
	 * An incoming YuTong call opens the call dialog screen.
	 */
	override fun onYuTongCallIn() {
		startActivity(Intent(this, VTalkYuTongCallDialog::class.java))
	}
	
	override fun onYuTongCallOut() {}
	
	override fun onYuTongCallState(
		lc: LinphoneCore,
		lcall: LinphoneCall,
		state: LinphoneCall.State,
		message: String
	) {
	
	}
	
	override fun onYuTongDeleteResult(isOk: Boolean, response: String, error: String) {}
	
	/**
	 * Second step of the YuTong chain: after onYuTongServiceReady has started the login, a
	 * successful login resumes the service and requests the address list, which arrives in
	 * onYuTongAddressList.
	 */
	override fun onYuTongLoginReady(isOk: Boolean, state: Int) {
		log.v("YuTong  onYuTongLoginReady  isOk:" + isOk + "  state:" + state + " ")
		if (isOk) {
			YuTongUtil.get().onResumeService()
			YuTongUtil.get().getAddressList()
		}
	}
	
	override fun onYuTongRegisterReady(isOk: Boolean, state: Int) {}
	
	/**
	 * First step of the chain: a ready service turns on debug output and starts the login, which
	 * reports to onYuTongLoginReady.
	 */
	override fun onYuTongServiceReady(isOk: Boolean, message: String?) {
		log.v("YuTong  onYuTongServiceReady  isOk:" + isOk + "  error:" + message + " ")
		if (isOk) {
			YuTongUtil.get().isDebugEnabled = true
			YuTongUtil.get().login()
		}
	}
	
	override fun partyInfo(
		musicBean: MusicBean<*>?,
		party: Int,
		rc: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Stops a login only while one is running; otherwise it does nothing.
	 */
	fun progressBarCancel() {
		if (it1Sdk?.isLogining == true) {
			it1Sdk?.stopLogin()
		}
	}
	
	override fun pushMessageDeleted(msg: PushMsgBean?) {
		if (!active) {
			return
		}
	}
	
	/**
	 * Unlike most callbacks it does not check active. After logout nothing is shown. In the
	 * foreground, device hijack and tamper messages are throttled per message id, other device
	 * info types are dropped, and non-device messages show a 3 s toast built from data. In the
	 * background a system notification is posted instead.
	 */
	override fun pushMessageUpdated(msg: PushMsgBean?) {
		msg ?: return
		if (isLogingout) {     //如果点击了 用户退出 事件则收到任何消息都不显示闹钟或者 prompt
			return
		}
		val data = PushMsgActivity.getData(msg, this)
		if (PellezaUtils.isAppOnForeground(this)) {
			val device = it1Sdk?.getDevice(msg.msgId)
			val isFingerPanel =
				device?.type == CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL
			if (msg.msgType == PushMsgBean.MSG_TYPE_DEVICE) {
				when (msg.infoType) {
					PushMsgBean.INFO_TYPE_HIJACK -> {
						// Counts per msgId live in the companion map, so they persist across
						// screens. A dialog opens when the count before this message is a multiple
						// of 10 and none is open: counts 0, 10 and 20 give a dialog, while 1 to 9
						// give a toast. If a dialog is still open at count 10, a toast appears
						// instead and the next chance comes at 20.
						var count = hijackCountMap.get(msg.msgId)?.let { it } ?: 0
						if (count % 10 == 0 && hijackDialog == null) {
							//每十条弹一次闹钟
							val title = getString(com.solmeno.moogen.ui.R.string.hijacking_alarm_system)
							val message = getString(com.solmeno.moogen.ui.R.string.hijack_meaasge)
							val ok = getString(com.solmeno.moogen.ui.R.string.close_alarm)
							// Closing the alarm sends the hijack-cancel command, using the lock
							// variant for fingerprint panels; if the device was not found, the
							// logged success is false. Both buttons clear hijackDialog, so a later
							// tenth message can open a new dialog.
							hijackDialog = CustomDialog.showAlertDialog(
								this, title, message, ok,
								DialogInterface.OnClickListener { dialogInterface, i ->
									it1Sdk?.device_cmd_exe(
										device?.objItemId,
										(if (isFingerPanel) CmdTools.LockCmd.HIJACK_CANCEL else CmdTools.GeneralCmd.GENERAL_HIJACK_CANCEL) as Cmd
									)
									com.orhanobut.logger.Logger.i(
										"cancel hijack alert for device(%s) sucess:%b",
										msg.msgId,
										device != null
									)
									hijackDialog = null
								},
								getString(com.solmeno.moogen.ui.R.string.ignore),
								DialogInterface.OnClickListener { dialogInterface, i ->
									hijackDialog = null
								}
							)
						} else {
							DToastView.makeText(this, data[3], data[2], 3000).apply { show() }
						}
						// Incremented whether a dialog or a toast was shown.
						hijackCountMap.put(msg.msgId, ++count)
					}
					
					PushMsgBean.INFO_TYPE_TAMPER -> {
						val device = it1Sdk?.getDevice(msg.msgId)
						var count = tamperCountMap.get(msg.msgId)?.let { it } ?: 0
						// Same throttling as the hijack case, using tamperCountMap and
						// alertDialog.
						if (count % 10 == 0 && alertDialog == null) {
							//每十条弹一次闹钟
							val title = getString(com.solmeno.moogen.ui.R.string.tamper_alarm_system)
							// Fingerprint panels get tamper_meaasge; all other devices get the
							// panel password variant.
							val message =
								getString(if (isFingerPanel) com.solmeno.moogen.ui.R.string.tamper_meaasge else com.solmeno.moogen.ui.R.string.tamper_meaasge_panel_psw)
							val ok = getString(com.solmeno.moogen.ui.R.string.close_alarm)
							
							alertDialog = CustomDialog.showAlertDialog(
								this, title, message, ok,
								DialogInterface.OnClickListener { dialogInterface, i ->
									it1Sdk?.device_cmd_exe(
										device?.objItemId,
										(if (isFingerPanel) CmdTools.LockCmd.TAMPER_CANCEL else CmdTools.GeneralCmd.GENERAL_TAMPER_CANCEL) as Cmd
									)
									com.orhanobut.logger.Logger.i(
										"cancel tamper alert for device(%s) sucess:%b",
										msg.msgId,
										device != null
									)
									alertDialog = null
								},
								getString(com.solmeno.moogen.ui.R.string.ignore),
								DialogInterface.OnClickListener { di, id ->
									alertDialog = null
								}
							)
						} else {
							DToastView.makeText(this, data[3], data[2], 3000).apply { show() }
						}
						tamperCountMap.put(msg.msgId, ++count)
					}
					
					else -> {
					}
				}
			} else {
				//非设备消息弹出commom toast
				DToastView.makeText(this, data[3], data[2], 3000).apply {
					show()
				}
			}
		} else {
			// The third argument is true only for doorbell messages.
			PellezaUtils.notify(
				this,
				msg.pushMsg,
				if (msg.msgType == PushMsgBean.MSG_TYPE_DOORBELL) true else false
			)
		}
	}
	
	override fun pushStateUpdated(isband: Boolean) {
		if (!active) {
			return
		}
	}
	
	override fun quitTalkGroup(p0: Int, p1: Int, musicType: BackgroundMusic.MusicType?) {
	
	}
	
	/**
	 * Calls the application's initSdk only while its flag shows the SDKs are not set up; initSdk
	 * checks the same flag again.
	 */
	fun reinitAllThirdPartySdk() {
		val app = application as PellezaApplication
		if (!app.initSdk) {
			app.initSdk()
		}
	}
	
	/**
	 * Removes pending messages with this what value; the login timeout uses 0.
	 */
	fun removeLoginHandler(resId: Int) {
		loginhandler?.removeMessages(resId)
	}
	
	override fun renameGroupStateUpdate(
		groupId: Int,
		name: String?,
		p2: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Room counterpart of the floor flag; the created, updated and deleted callbacks all set it,
	 * and only while active.
	 */
	override fun roomCreated(room: RoomBean) {
		if (!active) {
			return
		}
		needRefreshRoomInfo = true
	}
	
	override fun roomUpdated(room: RoomBean) {
		if (!active) {
			return
		}
		needRefreshRoomInfo = true
	}
	
	override fun roomdDeleted(room: RoomBean) {
		if (!active) {
			return
		}
		needRefreshRoomInfo = true
	}
	
	override fun sceneCreated(scene: SceneBean) {
		if (!active) {
			return
		}
		log.d("sceneCreated")
	}
	
	override fun sceneDeleted(scene: SceneBean) {
		if (!active) {
			return
		}
		log.d("sceneDeleted")
	}
	
	override fun sceneDetailData(scene: SceneBean) {
		if (!active) {
			return
		}
	}
	
	override fun sceneUpdated(scene: SceneBean) {
		if (!active) {
			return
		}
		log.d("sceneUpdated")
	}
	
	override fun sdkInitSuccess(success: Boolean) {
		if (!active) {
			return
		}
		log.a("sdkInitSuccess:$success")
	}
	
	override fun securityCreated(security: SecurityBean) {
		if (!active) {
			return
		}
	}
	
	override fun securityDeleted(security: SecurityBean) {
		if (!active) {
			return
		}
	}
	
	override fun securityUpdated(security: SecurityBean) {
		if (!active) {
			return
		}
	}
	
	override fun sequenceCreated(sequence: SequenceBean) {
		if (!active) {
			return
		}
		log.d("sequenceCreated")
	}
	
	override fun sequenceDeleted(sequence: SequenceBean) {
		if (!active) {
			return
		}
	}
	
	override fun sequenceDetailData(sequence: SequenceBean) {
		if (!active) {
			return
		}
	}
	
	override fun sequenceUpdated(sequence: SequenceBean) {
		if (!active) {
			return
		}
		log.d("sequenceUpdated")
	}
	
	/**
	 * Registers this screen as the callback for the home-control SDK, the music SDK, YuTong and
	 * Vidon, but only when the class name of the task's top activity equals localClassName;
	 * otherwise nothing is registered.
	 */
	fun setSdkCallbacks() {
		//当前activity为顶层Activity
		if (((getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(1)[0].topActivity as ComponentName).className == localClassName) {
			it1Sdk?.setSdkCallback(this)
			log.v("测试bosheng  set sdkCallback")
			musicSdk?.setSdkCallback(this)
			YuTongUtil.get().setYuTongListener(this)
			
			// Vidon Observer
			VidonSdk.getInstance().setSdkCallback(this)
		}
	}
	
	/**
	 * Uses the same view lookup as initToolBar: true restores the bottom shadow, and false
	 * switches to the rounded drawable.
	 */
	fun setTitleBarShadow(isShadow: Boolean) {
		var view: View? = findViewById(com.solmeno.moogen.ui.R.id.titlebarLayout)
		if (view == null) {
			view = findViewById(qiu.niorgai.R.id.title)
		}
		view?.apply {
			if (isShadow) {
				RoundRectDrawableWithShadow.createBottom(this, com.zxinglib.R.color.white)
			} else {
				RoundRectDrawableWithShadow.createRound(
					this,
					1,
					1,
					1,
					0
				)
			}
		}
	}
	
	/**
	 * Each showAlertDialog variant returns without showing when the activity is destroyed (checked
	 * on API 17 and later), closes any open alert first and keeps the new dialog in mAlertDialog.
	 */
	fun showAlertDialog(id: Int) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (isDestroyed) {
				return
			}
		}
		closeAlertDialog()
		mAlertDialog =
			DialogHelp(this, DialogHelp.DialogType.SIGLE, com.solmeno.moogen.ui.R.string.title_attention, id)
		mAlertDialog!!.setTitleColor(com.solmeno.moogen.ui.R.color.dlg_title_black)
		mAlertDialog!!.show()
	}
	
	@SuppressLint("NewApi")
	fun showAlertDialog(title: Int, id: Int, positiveButton: Int) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (isDestroyed) {
				return
			}
		}
		closeAlertDialog()
		mAlertDialog =
			DialogHelp(this, DialogHelp.DialogType.SIGLE, com.solmeno.moogen.ui.R.string.title_warming, id)
		mAlertDialog!!.setTitleColor(com.solmeno.moogen.ui.R.color.dlg_title_red)
		mAlertDialog!!.show()
	}
	
	fun showAlertDialog(msg: String) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (isDestroyed) {
				return
			}
		}
		closeAlertDialog()
		mAlertDialog =
			DialogHelp(
				this,
				DialogHelp.DialogType.SIGLE,
				getString(com.solmeno.moogen.ui.R.string.title_attention),
				msg
			)
		mAlertDialog!!.setTitleColor(com.solmeno.moogen.ui.R.color.dlg_title_black)
		mAlertDialog!!.show()
	}
	
	/**
	 * Also decides whether the back text reacts, because its click handler checks visibility.
	 */
	fun showBackButton(show: Boolean) {
		toolbarBack?.visibility = if (show) View.VISIBLE else View.GONE
	}
	
	fun showLoadingDialog() {
		showLoadingDialog("")
	}
	
	fun showLoadingDialog(title: Int) {
		showLoadingDialog(getString(title))
	}
	
	fun showLoadingDialog(id: Int, cancel: DialogInterface.OnCancelListener) {
		showLoadingDialog(getString(id), cancel)
	}
	
	fun showLoadingDialog(title: String) {
		showLoadingDialog(title, null)
	}
	
	/**
	 * Returns without showing when the activity is destroyed (API 17 and later) or finishing. The
	 * dialog and its cancel listener are set up only on first use; later calls, whatever listener
	 * they pass, only change the title and show the dialog if it is hidden.
	 */
	@SuppressLint("NewApi")
	fun showLoadingDialog(title: String, cancel: DialogInterface.OnCancelListener?) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (isDestroyed) {
				return
			}
		}
		if (isFinishing) {
			return
		}
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog(this)
			loadingDialog!!.setCanceledOnTouchOutside(false)
			loadingDialog!!.setOnCancelListener(cancel)
		}
		loadingDialog!!.setTitle(title)
		if (!loadingDialog!!.isShowing) {
			loadingDialog!!.show()
		}
	}
	
	/**
	 * Makes the dialog non-cancelable only if this call creates it; a dialog first created by
	 * showLoadingDialog keeps its earlier setting.
	 */
	fun showLoadingDialogNoCancel(title: String) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (isDestroyed) {
				return
			}
		}
		if (isFinishing) {
			return
		}
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog(this)
			loadingDialog!!.setCanceledOnTouchOutside(false)
			loadingDialog!!.setOnCancelListener(null)
			loadingDialog!!.setCancelable(false)
		}
		loadingDialog!!.setTitle(title)
		if (!loadingDialog!!.isShowing) {
			loadingDialog!!.show()
		}
	}
	
	/**
	 * Sends msg to the caller's handler after timeOut seconds, so 20 gives 20 000 ms; a null
	 * handler means no timeout.
	 */
	fun showLoadingDlg(resId: Int, msg: Int, timeOut: Int, mhandler: Handler?) {
		showLoadingDialog(resId)
		mhandler?.sendEmptyMessageDelayed(msg, (timeOut * 1000).toLong())
	}
	
	override fun showTipMessage(msg: String) {
		if (!active) {
			return
		}
	}
	
	/**
	 * The dialog is not stored in mAlertDialog, so closeAlertDialog and onPause leave it open.
	 * Each button dismisses it before running its callback, and only the second button's text is
	 * set and made bold.
	 */
	fun showTwoButtonDlg(title: Int, msg: Int, cancel: () -> Unit, sure: () -> Unit) {
		
		val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, title, msg)
		dialogHelp.setTitleColor(com.zf.iosdialog.R.color.color_text)
		dialogHelp.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
		dialogHelp.setButtonTextBold(false, true)
		dialogHelp.show();
		dialogHelp.setCancleBtnOnClickListener(View.OnClickListener {
			dialogHelp.dismiss()
			cancel()
		})
		dialogHelp.setOkBtnOnClickListener(View.OnClickListener {
			dialogHelp.dismiss()
			sure()
		})
	}
	
	fun showTwoButtonDlg(title: String, msg: String, cancel: () -> Unit, sure: () -> Unit) {
		
		val dialogHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, title, msg)
		dialogHelp.setTitleColor(com.zf.iosdialog.R.color.color_text)
		dialogHelp.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
		dialogHelp.setButtonTextBold(false, true)
		dialogHelp.show();
		dialogHelp.setCancleBtnOnClickListener(View.OnClickListener {
			dialogHelp.dismiss()
			cancel()
		})
		dialogHelp.setOkBtnOnClickListener(View.OnClickListener {
			dialogHelp.dismiss()
			sure()
		})
	}
	
	override fun songInfoUpdate(
		musicBean: MusicBean<*>?,
		songs: ArrayList<SongInfo<Any>>?,
		result: Int,
		cmd: Int,
		position: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun <C : Any?> songSheetUpdate(
		musicBean: MusicBean<*>?,
		songs: ArrayList<SongInfo<Any>>?,
		cmd: C,
		page: Int,
		rc: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	/**
	 * Called once login completes with result 3.
	 */
	fun startOtherSdk() {
		refreshEyeHoleDevices()
		startMusicSdks()
		initStarNetSdk()
	}
	
	/**
	 * Starts the SDK service with the application context only if it is not started yet, so
	 * repeated onResume calls start it once.
	 */
	fun startSdk() {
		it1Sdk?.apply {
			if (!isStarted) {
				startService(applicationContext)
			}
		}
	}
	
	override fun startSearchFm(p0: Int, musicType: BackgroundMusic.MusicType?) {
	
	}
	
	override fun stopSearchFm(p0: Int, musicType: BackgroundMusic.MusicType?) {
	
	}
	
	/**
	 * Ignored while logging out. Otherwise the link is marked broken and the loading dialog
	 * closes. Code 5 closes every page except sign-in. Code 2 on a secondary screen offers a
	 * reconnect and sets isNeedReLogin, so a later failed login with result 1 offers it again; on
	 * the main or sign-in screen, or once destroyed, it only shows an offline toast while active.
	 * Other codes do nothing more.
	 */
	override fun systemException(code: Int, tip: String) {
		log.d("systemException code:$code tip:$tip isLogingout:$isLogingout")
		if (!isLogingout) {
			isLinkError = true
			closeLoadingDialog()
			if (code == 5) {
				pageManager.popAllExcludeOnePage(SignInActivity::class.java)
			} else {
				if (code == 2) {
					if (this@BaseActivity !is MainActivity && this@BaseActivity !is SignInActivity && !isDestroyed) {
						isNeedReLogin = true
						showTwoButtonDlg(
							com.solmeno.moogen.ui.R.string.title_attention,
							com.solmeno.moogen.ui.R.string.lose_connect_with_host,
							{},
							{ reLogin() })
					} else {
						if (active) {
							ToastUtils.showToast(
								this@BaseActivity,
								com.solmeno.moogen.ui.R.string.offline_warn_text,
								com.solmeno.moogen.ui.R.drawable.ic_dlg_failure,
								Gravity.CENTER
							)
						}
					}
				}
			}
		}
	}
	
	override fun systemLanguageUpdate(language: CmdTools.Language?) {
	
	}
	
	override fun <C : Any?> systemUpdateInfo(
		cmd: C,
		result: Int,
		hasUpdate: Boolean,
		cur: String?,
		latest: String?,
		musicType: BackgroundMusic.MusicType?
	) {
	}
	
	override fun talkGroupStateUpdate(
		p0: Int,
		p1: Boolean,
		p2: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun talkingStateUpdate(
		p0: Int,
		p1: Boolean,
		p2: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun timerCreated(timer: TimerBean) {
		if (!active) {
			return
		}
	}
	
	override fun timerDeleted(timer: TimerBean) {
		if (!active) {
			return
		}
	}
	
	override fun timerDetailData(timer: TimerBean?) {
	
	}
	
	override fun timerListUpdate(
		timers: ArrayList<MusicTimer>?,
		p1: Int,
		musicType: BackgroundMusic.MusicType?
	) {
	
	}
	
	override fun timerUpdated(timer: TimerBean) {
		if (!active) {
			return
		}
	}
	
	/**
	 * Retitles only a visible dialog; unlike showLoadingDialog, it never opens one.
	 */
	fun updateLoadingDialogTitle(title: String) {
		loadingDialog?.apply {
			if (isShowing) {
				setTitle(title)
			}
		}
	}
	
	/**
	 * Hook that loginResult calls after a completed login.
	 */
	open fun updateViews() {}
	
	override fun uploadLogFileResult(isSuccess: Boolean, errorMsg: String?) {
	
	}
	
	override fun userCreated(user: UserBean) {
		if (!active) {
			return
		}
	}
	
	override fun userDeleted(user: UserBean) {
		if (!active) {
			return
		}
	}
	
	override fun userInfoGetFromServer(isSuccess: Boolean, error: String?) {
	
	}
	
	override fun userInfoPostToServer(isSuccess: Boolean, error: String?) {
	
	}
	
	override fun userUpdated(user: UserBean) {
		if (!active) {
			return
		}
	}
	
	override fun vidonPlayerAudioChannelsInfo(
		vidonPlayer: VidonPlayer?,
		audioChannelsInfo: AudioChannelsInfo?
	) {
	
	}
	
	override fun vidonPlayerControlResult(
		vidonPlayer: VidonPlayer?,
		callId: String?,
		result: Boolean?
	) {
	
	}
	
	override fun vidonPlayerStatusChanged(vidonPlayer: VidonPlayer?, status: PlayingStatus?) {
	
	}
	
	override fun vidonPlayerSubtitlesInfo(vidonPlayer: VidonPlayer?, subTitlesInfo: SubTitlesInfo?) {
	
	}
	
	override fun vidonPlayerUpdate(vidonPlayer: VidonPlayer?) {
	
	}
	
	override fun vidonPlayerVolumeInfo(vidonPlayer: VidonPlayer?, volumeInfo: VolumeInfo?) {
	
	}
	
	/**
	 * Shared by every screen in the process; the login flags are written by loginResult,
	 * systemException, reLogin and the timeout handler.
	 */
	companion object {
		/**
		 * Set by reLogin and cleared when the retry dialog is offered after a failed login.
		 */
		var isReLogining = false
		var isDataLoadFinish = false
		//是否需要重新登录
		var isNeedReLogin = false
		var isLinkError = false
		/**
		 * 子页面是否需要更新层楼数据
		 */
		var needRefreshFoorInfo = false
		var needRefreshRoomInfo = false
		var isDataViewRefresh = false
		var isCacheDataRestored = false
		var it1Sdk: PellezaSdk? = null
		var musicSdk: BackgroundMusic? = null
		val log = LoggerManager.getLogger(BaseActivity::class.java)
		var pageManager = PageManager.getSharedPageManager()
		val DATA_TIME_OUT = 20
		/**
		 * Starts true; while it is true, systemException and pushMessageUpdated do nothing, and
		 * the password-error path sets it.
		 */
		var isLogingout = true
		/**
		 * Overwritten with the status-bar style on each onCreate.
		 */
		var uiType: Int = 3
		
		val PERMISSION_REQUEST_CODE = 100
		/**
		 * Per-msgId counters behind the one-in-ten alarm dialog; tamperCountMap plays the same
		 * role for tamper messages.
		 */
		var hijackCountMap = HashMap<String, Int>()
		var tamperCountMap = HashMap<String, Int>()
		
	}
}
