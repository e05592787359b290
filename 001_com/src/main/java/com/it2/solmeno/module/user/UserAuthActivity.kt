/*
 * Edits the four permission flags of one user account, either to create a new user or to change an
 * existing user's rights. The intent extras carry the user, a modify flag and whether a resource
 * list is waiting in DataHolder, and initIntentData reads them before the list is built. Each row
 * toggles one flag on the shared user object and redraws the list. Saving sends the user through
 * it1Sdk and queues a delayed handler message that shows a failure toast unless the userCreated or
 * userUpdated callback removes it first.
 */
package com.it2.solmeno.module.user

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserAuthBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.UserBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable

class UserAuthActivity : BaseSingleRecyclerViewActivity<ActivityUserAuthBinding>() {
    /**
     * EDIT and NEW are the handler's message codes, and saveUser picks one to match its mode so
     * that the right callback can cancel it.
     */
    val EDIT: Int = 1
    val NEW: Int = 2
    /**
     * Seconds before the timeout fires; showLoadingAndDelay multiplies this by 1000, so 10 becomes
     * a 10000 ms delay.
     */
    private val timeout = 10

    /**
     * True when an existing user is being edited; it selects user_edit over user_add and decides
     * which callback ends the screen.
     */
    private var modify: Boolean = false

    private var haveResource: Boolean = false   //是否通过 DataHolder 传入了资源列表
    private var user: UserBean? = null
    /**
     * Only saveUser sets this, and nothing here clears it; it keeps callbacks that arrive before
     * any save from closing the dialog.
     */
    private var submitting: Boolean = false

    private var titleCompleteView: TextView? = null
    private var mainBeans = ArrayList<MainBean>()
    private var initialAuthRight: Int? = null //记录进入页面时的权限值，用于判断有没有修改过

    //超时未收到回调时提示失败
    private var handler: Handler? = object : Handler() {
        // Runs only if the delay expires before a callback removes the message; removeMessages
        // also drops copies queued by repeated saves.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                NEW -> {
                    removeMessages(NEW)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@UserAuthActivity, R.string.add_user_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                EDIT -> {
                    removeMessages(EDIT)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@UserAuthActivity, R.string.auth_edit_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }


    companion object {
        fun start(activity: Activity, user: UserBean? = null, modify: Boolean = false) {
            // A null user adds no "USER" extra, and initIntentData then falls back to a fresh
            // UserBean.
            val pairs = arrayOf<Pair<String, Any?>>("USER" to user, "INTENT" to modify)
            val intent = Intent(activity, UserAuthActivity::class.java)
            for (pair in pairs) {
                //按值的类型写入 extra，null 值不写入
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
            // Request code 30; in modify mode the caller gets RESULT_OK with the updated user
            // under "USER".
            activity.startActivityForResult(intent, 30)
        }

        /**
         * Before calling this with haveResource true, the caller must store the resource list in
         * DataHolder under "object", because initIntentData reads it and then clears the holder.
         */
        fun start(activity: Activity, user: UserBean? = null, modify: Boolean = false, haveResource: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any?>>("USER" to user, "INTENT" to modify, "BOOLEAN" to haveResource)
            val intent = Intent(activity, UserAuthActivity::class.java)
            for (pair in pairs) {
                //按值的类型写入 extra，null 值不写入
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
            activity.startActivityForResult(intent, 30)
        }
    }

    /**
     * For example, timeout 10 with NEW shows the add-user dialog and posts NEW after 10000 ms.
     */
    fun showLoadingAndDelay(messageRes: Int, what: Int, seconds: Int) {
        showLoadingDialog(messageRes)
        handler?.sendEmptyMessageDelayed(what, seconds * 1000L)
    }

    override fun onDestroy() {
        // Pending timeout messages are dropped here so that no toast is shown for an activity that
        // has been destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun applySkin() {
        super.applySkin()
    }
    /**
     * A null authRight is sent as 0.
     */
    fun saveUser() {
        submitting = true
        if (modify) {
            showLoadingAndDelay(R.string.auth_edit, EDIT, timeout)
            it1Sdk?.user_edit(user?.userName, user?.password, user?.authRight ?: 0)
        } else {
            showLoadingAndDelay(R.string.add_user, NEW, timeout)
            // The list variant of user_add is used only when a non-empty resource list arrived
            // through DataHolder.
            if (haveResource && mainBeans.size > 0) {
                it1Sdk?.user_add(user?.userName, user?.password, user?.authRight ?: 0, mainBeans)
            } else
                it1Sdk?.user_add(user?.userName, user?.password, user?.authRight ?: 0)
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_user
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_user_auth
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.completeBtn?.setOnClickListener { saveUser() }
    }

    override fun initIntentData() {
        // If the extra is missing, a new UserBean is used, so user is non-null from here on; the
        // !! calls in the row click rely on this.
        user = intent.getSerializableExtra("USER") as UserBean?
        if (user == null) {
            user = UserBean()
        }
        modify = intent.getBooleanExtra("INTENT", false)
        title = getString(if (modify) R.string.auth_set else R.string.title_user_create)
        haveResource = intent.getBooleanExtra("BOOLEAN", false)
        if (haveResource) {
            // Unchecked cast: whatever is stored under "object" must be an ArrayList of MainBean.
            val res = DataHolder.getInstance().get("object")
            mainBeans = res as ArrayList<MainBean>
            DataHolder.getInstance().clear()
        }
        // Snapshot taken after the user is settled, so onBackPressed can tell whether any flag
        // changed.
        initialAuthRight = user?.authRight

    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = UserItemXmlModel()
        // The item is one string from the user_auth array, and its position selects the flag: 0
        // operate, 1 set, 2 install, 3 remote.
        xmlModel.name.set(item.toString())
        xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))

        // Reads all four flags and writes them back with only this row's flag inverted, then
        // rebinds every row so that the icons follow the new authRight.
        xmlModel.itemClick = View.OnClickListener {

            val operAuth = user?.hasOperAuth()
            val setAuth = user?.hasSetAuth()
            val insAuth = user?.hasInstallAuth()
            val remoteAuth = user?.hasRemoteAuth()
            when (position) {
                0 -> {
                    user?.setAuthRight(!operAuth!!, setAuth!!, insAuth!!, remoteAuth!!)
                }
                1 -> {
                    user?.setAuthRight(operAuth!!, !setAuth!!, insAuth!!, remoteAuth!!)
                }
                2 -> {
                    user?.setAuthRight(operAuth!!, setAuth!!, !insAuth!!, remoteAuth!!)
                }
                3 -> {
                    user?.setAuthRight(operAuth!!, setAuth!!, insAuth!!, !remoteAuth!!)
                }
            }
            baseAdapter?.notifyDataSetChanged()
        }
        xmlModel.funcClick = xmlModel.itemClick
        // A checked icon and a person icon mark a granted flag; gray icons mark a flag that is not
        // granted, a null user, or a position beyond 3.
        when (position) {
            0 -> {
                if (user == null || !user!!.hasOperAuth()) {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))

                } else {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_human_p))

                }
            }
            1 -> {
                if (user == null || !user!!.hasSetAuth()) {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))

                } else {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_human_p))

                }
            }
            2 -> {
                if (user == null || !user!!.hasInstallAuth()) {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))

                } else {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_human_p))

                }
            }
            3 -> {
                if (user == null || !user!!.hasRemoteAuth()) {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))

                } else {
                    xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
                    xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_human_p))

                }
            }
            else -> {
                xmlModel.funcIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray))
                xmlModel.userIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_user))
            }
        }

        // The divider is hidden on the last row; with an empty adapter the target is -1, so no row
        // matches.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel

    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    override fun initRecycleView() {
        super.initRecycleView()
        // The order of the array entries must match the position-to-flag mapping used in
        // initItemXmlModel.
        val arrayList = resources.getStringArray(R.array.user_auth).toList()
        baseAdapter?.setData(ArrayList(arrayList))
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        titleCompleteView = findViewById(R.id.titleComplete)
        titleCompleteView?.text = getString(R.string.permission_description_state)
        // The title-bar text opens the permission description screen and does not save.
        titleCompleteView?.setOnClickListener { UserPermissionDescriptionActivity.start(this@UserAuthActivity) }
        titleCompleteView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {

    }

    override fun onBackPressed() {
        // Only the final value counts, so toggling a flag twice restores the snapshot and leaves
        // without a prompt. The first dialog callback discards and finishes; the second saves.
        if (this.user?.authRight != this.initialAuthRight) {
            showTwoButtonDlg(R.string.title_attention,
                    R.string.no_save_msg_tip, {
                finish()
            },
                    {
                        saveUser()
                    }
            )
        } else {
            finish()
        }
    }

    override fun userCreated(user: UserBean) {
        super.userCreated(user)
        // Reacts only to a create callback for the name just submitted in create mode; it opens
        // UserSettingActivity and does not finish this screen.
        if (submitting && this.user?.userName == user.userName && !modify) {
            closeLoadingDialog()
            UserSettingActivity.start(this)
            handler?.removeMessages(NEW)
        }
    }

    override fun userUpdated(user: UserBean) {
        super.userUpdated(user)
        // Once submitting, any update closes the loading dialog, but the screen finishes only when
        // the name and authRight both match; otherwise the EDIT timeout stays queued.
        if (submitting) {
            closeLoadingDialog()
            //修改权限时，收到当前编辑账号的权限更新后返回结果并关闭页面
            if (modify && this.user?.userName == user.userName && this.user?.authRight == user.authRight) {
                handler?.removeMessages(EDIT)
                val intent = Intent()
                // The updated user from the callback is returned to the caller, which received it
                // through request code 30.
                intent.putExtra("USER", user)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

}
