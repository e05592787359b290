/*
 * Base fragment that inflates a data-binding layout chosen by getLayoutID and keeps the binding
 * for subclasses. onCreate fetches the two SDK singletons and then calls initIntentData before any
 * view exists. onCreateView inflates the layout and then runs initXmlModel and initCustomView, so
 * both can rely on the binding. The loading-dialog methods forward to the host BaseActivity and do
 * nothing on other hosts. The many empty open callbacks let a subclass override only the room,
 * scene, device, talk-group or music events it handles.
 */
package com.it2.solmeno.base

import android.os.Bundle
import android.os.Handler
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.noveogroup.android.log.Logger
import com.noveogroup.android.log.LoggerManager
import com.obtavex.pplinphone.core.data.AddressBook
import com.zf.iosdialog.R

import skin.support.widget.SkinCompatSupportable

/**
 * 词类可以自定义的规定一些必须的东西。比如读取xml文件
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment(), SkinCompatSupportable {
    companion object {
        /**
         * The logger is obtained for BaseActivity, so this fragment's messages share that class's
         * logger.
         */
        val log: Logger = LoggerManager.getLogger(BaseActivity::class.java)
    }

    @JvmField
    var binding: B? = null
    var it1Sdk: PellezaSdk? = null
    var musicSdk: BackgroundMusic? = null
    /**
     * If passed as the timeOut of showLoadingDlg, this becomes a 35000 ms delay.
     */
    val LOGIC_EDIT_DATA_TIME_OUT = 35
    /**
     * The dialog is not closed here; the handler receives msg after timeOut seconds and must react
     * to it. Closing the dialog earlier does not cancel that message.
     */
    fun showLoadingDlg(resId: Int, msg: Int, timeOut: Int, mhandler: Handler?) {
        showLoadingDialog(resId)
        if (mhandler != null) {
            mhandler.sendEmptyMessageDelayed(msg, (timeOut * 1000).toLong())
        }
        log.e("BaseBinding mhandler hash = %s", mhandler)
    }

    fun closeLoadingDialog() {
        val activity = activity
        // The activity is null once the fragment is detached, so the isAdded check and the type
        // check both guard this call.
        if (isAdded && activity is BaseActivity<*>) {
            activity.closeLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog("")
    }

    fun showLoadingDialog(title: Int) {
        val activity = activity
        if (isAdded && activity is BaseActivity<*>) {
            activity.showLoadingDialog(title)
        }
    }

    fun showLoadingDialog(message: String) {
        val activity = activity
        if (isAdded && activity is BaseActivity<*>) {
            activity.showLoadingDialog(message)
        }
    }

    fun getBinding(): B? {
        return binding
    }

    fun setBinding(binding: B?) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The singletons are assigned before initIntentData, so overrides may already use them
        // there.
        it1Sdk = PellezaSdk.getSharedInstance()
        musicSdk = BackgroundMusic.getInstance()
        initIntentData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the Fragment adds the returned root to its container.
        // The inflater comes from the fragment's context instead of the one passed in.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), container, false)
        //初始化数据模型
        initXmlModel()
        //初始化自定义View
        initCustomView()
        // Returns null when inflation yields no binding.
        return if (binding != null) (binding as ViewDataBinding).root else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 初始化从其他地方传来的数据
     */
    open fun initIntentData() {

    }

    /**
     * 初始化视图
     */
    open fun initCustomView() {}

    /**
     * 初始化数据模型
     */
    abstract fun initXmlModel()

    /**
     * 更新视图数据
     */
    abstract fun updateView()

    abstract fun getLayoutID(): Int

    open fun setLinkStatusViews() {}

    override fun applySkin() {
        // Re-evaluates every binding expression so newly applied skin resources are picked up;
        // nothing happens before onCreateView has run.
        getBinding()?.invalidateAll()
    }

    fun showTwoButtonDlg(titleRes: Int, msgRes: Int, cancel: () -> Unit, sure: () -> Unit) {
        // Does nothing when the fragment has no activity.
        val activity = activity ?: return
        val help = DialogHelp(activity, DialogHelp.DialogType.TWO_BUTTON, titleRes, msgRes)
        help.setTitleColor(R.color.color_text)
        // Only the confirm button gets a text here; the cancel text is left to DialogHelp.
        help.setButtonString(null, activity.getString(R.string.sure))
        help.setButtonTextBold(false, true)
        help.show()
        // Each button runs its callback first and then dismisses the dialog.
        help.setCancleBtnOnClickListener {
            cancel()
            help.dismiss()
        }
        help.setOkBtnOnClickListener {
            sure()
            help.dismiss()
        }
    }

    /**
     * Empty defaults, so a subclass overrides only the events it reacts to.
     */
    open fun <T> refreshView(bean: T, type: Int) {}
    open fun loginResult(success: Boolean, code: Int, tip: String) {}

    open fun roomUpdated(room: RoomBean) {}
    open fun roomCreated(room: RoomBean) {}
    open fun roomdDeleted(room: RoomBean) {}
    open fun sceneUpdated(scene: SceneBean) {}
    open fun sceneCreated(scene: SceneBean) {}
    open fun sceneDeleted(scene: SceneBean) {}
    open fun sequenceUpdated(sequence: SequenceBean) {}
    open fun sequenceCreated(sequence: SequenceBean) {}
    open fun sequenceDeleted(sequence: SequenceBean) {}
    open fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {}
    open fun deviceCreated(device: DeviceBean) {}
    open fun deviceDeleted(device: DeviceBean) {}
    open fun favoriteUpdated(favorite: FavoriteBean) {}
    open fun favoriteCreated(favorite: FavoriteBean) {}
    open fun favoriteDeleted(favorite: FavoriteBean) {}
    open fun emitterUpdated(emmiter: EmitterBean) {}
    open fun userInfoPostToServer(isSuccess: Boolean, logo: String?) {}
    open fun userInfoGetFromServer(isSuccess: Boolean, logo: String?) {}
    open fun onYuTongAddressList(error: String, list: List<AddressBook.Item>, isFromNetwork: Boolean) {}
    open fun getTalkGroupState(groupId: Int, talkingState: Boolean, resultCode: Int, musicType: BackgroundMusic.MusicType?) {}
    open fun getTalkGroupList(groupList: ArrayList<TalkGroup>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {}
    open fun getTalkGroupRooms(groupId: Int, list: ArrayList<TalkGroup.Room>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {}
    open fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {}
    open fun talkGroupStateUpdate(groupId: Int, talkingState: Boolean, resultCode: Int, musicType: BackgroundMusic.MusicType?) {}

    open fun <T> songSheetUpdate(musicBean: MusicBean<*>?, list: ArrayList<SongInfo<Any>>?, cmd: T?, total: Int?, resultCode: Int?, musicType: BackgroundMusic.MusicType?) {}

}
