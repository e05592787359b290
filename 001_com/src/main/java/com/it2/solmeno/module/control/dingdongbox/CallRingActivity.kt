/*
 * Lets the user pick one of ten bell sounds for a device and sends that choice to it. The caller
 * passes the current bell number and the DeviceBean through start, and initIntentData reads them
 * back. Tapping a row changes selectPos and redraws the list. doOk sends the bell command and
 * shows a loading dialog. The screen closes with RESULT_OK when an update for the same device
 * arrives; a message with code 0 on messageHandler instead shows a failure toast.
 */
package com.it2.solmeno.module.control.dingdongbox

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityDboxBellsBinding
import com.solmeno.moogen.ui.databinding.ViewFooterEffectBinding
import com.solmeno.moogen.ui.databinding.ViewHeadDboxBelBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd4DingBongBox
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable

class CallRingActivity : BaseSingleRecyclerViewActivity<ActivityDboxBellsBinding>() {
    val xmlModel by lazy { DBoxXmlModel() }
    var list = ArrayList<String>()
    /**
     * Bell number is 1-based: the row at adapter position p is bell p+1, and -1 means none chosen.
     */
    var selectPos = -1
    /**
     * Kept from the intent so the back button can tell whether the choice was changed.
     */
    var originPos = -1
    private val loadingTimeout = 2*10
    private var deviceBean : DeviceBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_dbox_bells
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_user_habit
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarComplete = toolbar?.findViewById(R.id.titleComplete) as TextView?
        toolbarComplete?.setText(getString(com.zf.iosdialog.R.string.complete))
        toolbarComplete?.setVisibility(View.VISIBLE)
        toolbarComplete?.setOnClickListener(View.OnClickListener {
            doOk()
        })

        // If the selection differs from the one passed in, the dialog offers either finish
        // (discard) or doOk (save) instead of leaving at once.
        toolbarBack?.setOnClickListener(View.OnClickListener {
            if(originPos != selectPos){
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {finish()}, {doOk()}
                )
            }else{
                finish()
            }
        })

        title = getString(R.string.call_bell)
        xmlModel.listTitle.set(getString(R.string.bell_set))
    }

    fun doOk(){
        // Set before the command is sent so that deviceUpdated treats the next matching device
        // update as the reply to it.
        waitingForUpdate = true

        // The handler is given to the loading dialog together with message code 0 and the timeout;
        // that code is the one handleMessage treats as failure.
        showLoadingDlg(R.string.please_wait, 0, loadingTimeout, messageHandler)

        it1Sdk?.device_cmd_exe(deviceBean?.objItemId, Cmd4DingBongBox.getBellSongCmd(selectPos))
    }

    private var toolbarComplete : TextView? = null

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)

        // Only an update whose objItemId matches this device's, and only after doOk, closes the
        // screen; updates for other devices are ignored.
        if(deviceBean != null && deviceBean?.objItemId != null
                && device.objItemId  == deviceBean?.objItemId
                && waitingForUpdate)
        {
            closeLoadingDialog()
            // Drops the pending code-0 message so the failure toast cannot show after success.
            messageHandler?.removeMessages(0)

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private var messageHandler : Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 0) {
               closeLoadingDialog()
               removeMessages(0)
               CustomDialog.showToastDialog(this@CallRingActivity, getString(R.string.detail_modify_fail), R.drawable.ic_dlg_failure)
            }

        }
    }

    private var waitingForUpdate = false

    override fun initIntentData() {
        // A missing "Id" extra leaves selectPos at -1, so no row is highlighted.
        selectPos = intent?.getIntExtra("Id", -1) ?: -1
        originPos = selectPos
        deviceBean = intent?.getSerializableExtra("Bean") as DeviceBean?
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    companion object {
        fun start(activity: Activity, requestCode: Int, bellSong: Int, device : DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("Id" to bellSong, "Bean" to device)
            val intent = Intent(activity, CallRingActivity::class.java)
            // Only supported value types are put as extras; null or other values are skipped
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
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = SceneDeviceAddXmlModel()
        model.name.set(item as String)

        // Example: tapping the third row (position 2) sets selectPos to 3, so only that row shows
        // as selected with the black icon.
        model.isSelect.set(selectPos == position + 1)

        model.icon.set(if(selectPos == position + 1) ResourceUtils.getDrawable(this@CallRingActivity, R.drawable.ic_dbox_bell_black)
        else ResourceUtils.getDrawable(this@CallRingActivity, R.drawable.ic_dbox_bell_dgray))

        // With no adapter the count falls back to 0, the check compares against -1, and every row
        // keeps its divider.
        if(position == (this.baseAdapter?.getItemCount() ?: 0) - 1)
        {
            model.divideVisible.set(false)
        }
        else
        {
            model.divideVisible.set(true)
        }

        model.itemClick = View.OnClickListener {
            selectPos = position+1
            // Full refresh so the old row loses its highlight and the new one gains it.
            baseAdapter?.notifyDataSetChanged()
        }

        return model
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()

        var headBinding = DataBindingUtil.inflate<ViewHeadDboxBelBinding>(LayoutInflater.from(this), R.layout.view_head_dbox_bel, null, false)

        // Header and footer can only be added once super has installed the adapter, and that
        // adapter has to be a WrapperAdapter for the casts to work.
        if (getRecyclerView()?.getAdapter() == null) {
            throw NullPointerException("setAdapter must be called first!")
        } else {
            (getRecyclerView()?.getAdapter() as WrapperAdapter).addHeaderView(headBinding.root)
        }

        var footerBinding = DataBindingUtil.inflate<ViewFooterEffectBinding>(LayoutInflater.from(this), R.layout.view_footer_effect, null, false)
        (getRecyclerView()?.getAdapter() as WrapperAdapter).addFooterView(footerBinding.root)
    }

    override fun onStart() {
        super.onStart()
        refreshAdapter()
        xmlModel.listTitle.set(getString(R.string.bell_set))
    }


    override fun initXmlModel() {
        // Labels are the bell string followed by 1 to 10, so label i matches bell number i.
        for(i in 1..10)
        {
            list.add(getString(R.string.bell) + i)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinding makes each row resolve its icon again through ResourceUtils under the new
        // skin.
        baseAdapter?.notifyDataSetChanged()
    }

    fun refreshAdapter()
    {
        baseAdapter?.setData(list)
    }
}
