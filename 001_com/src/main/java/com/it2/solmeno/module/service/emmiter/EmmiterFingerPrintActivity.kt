/*
 * Lists the fingerprints enrolled under one lock device and adds new ones. The parent device comes
 * in as a serialized extra from start. The child list is reloaded from it1Sdk in onStart and
 * updateViews, and each entry becomes a row model. An add goes from doAdd to a type sheet, then to
 * a delayed runnable that takes the lowest free channel, sends lock_add_print and shows a loading
 * dialog tied to handler. deviceCreated with a matching netwayChannel ends the wait and opens the
 * edit screen, while message 0 on handler shows a retry dialog; the channel field links the send
 * to that check.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterFingerPrintBinding
import com.solmeno.moogen.ui.databinding.ViewFingerPrintFooterBinding
import com.solmeno.moogen.ui.databinding.ViewFingerPrintHeadBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.AndroidDialog
import java.io.Serializable

class EmmiterFingerPrintActivity : BaseSwipeRecyclerViewActivity<ActivityEmmiterFingerPrintBinding>() {
    companion object {
        /**
         * The device goes in under the "Bean" key that initIntentData reads back; a null device
         * leaves the extra out, so the screen starts with device null and findFreeChannel gets a
         * channel count of 0.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val intent = Intent(activity, EmmiterFingerPrintActivity::class.java)
            if (device != null) {
                intent.putExtra("Bean", device as Serializable)
            }
            activity.startActivity(intent)
        }
    }

    var device: DeviceBean? = null
    /**
     * Set just before lock_add_print is sent; deviceCreated compares each newly created device's
     * netwayChannel against it.
     */
    var channel: Byte = 0
    var headBinding: ViewFingerPrintHeadBinding? = null
    var footerBinding: ViewFingerPrintFooterBinding? = null

    /**
     * doAdd refuses to add once devices reaches this size, and the warning text formats this
     * number in.
     */
    val maxCount = 15

    override fun applySkin() {
        super.applySkin()
    }

    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        // Only a device on the channel just requested is treated as the result of this add; any
        // other device just goes through super.
        if (device.netwayChannel == channel.toInt()) {
            closeLoadingDialog()
            // Drops any message 0 still queued on handler, so the add-time-out dialog does not
            // follow the success toast.
            handler?.removeMessages(0)
            CustomDialog.showToastDialog(this, getString(R.string.add_success), R.drawable.ic_dlg_ok)
            EmmiterFingerprintEditActivity.startNew(this, this.device, device)
        }
    }

    // Lowest channel in 1..channelCount not taken by an existing fingerprint, or -1
    fun findFreeChannel(channelCount: Int): Int {
        // Example: channelCount 4 with fingerprints on 1, 2 and 4 marks indices 1, 2 and 4, and 3
        // is returned. Channels outside 1..channelCount are ignored. If every channel is taken or
        // channelCount is 0 or less, the result is -1.
        var channel = -1;
        if (channelCount > 0) {
            // One slot larger so each index equals a channel number; index 0 is never a candidate.
            var usedChannel = BooleanArray(channelCount + 1)
            devices.forEach({
                val nrwayChannel = it.netwayChannel
                if (1 <= nrwayChannel && channelCount >= nrwayChannel) {
                    usedChannel[nrwayChannel] = true
                }
            })

            usedChannel.forEachIndexed { index, used ->
                if (!used && index > 0) {
                    channel = index
                    // forEachIndexed is inline, so this return leaves findFreeChannel at the first
                    // free index.
                    return channel
                }
            }
        }
        return channel
    }

    fun doAdd() {
        // Counts the list from the last reloadDevices, not a fresh query.
        if (devices.size >= maxCount) {
            var dialog = AlertDialog(this).builder().setTitle(getString(R.string.warming))
            var msg = String.format(getString(R.string.content_fingerprint_max_count), maxCount)
            dialog.setMsg(msg).setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null).show()
        } else {
            val dlg = AndroidDialog(this)
            dlg.setTitle(getString(R.string.add))
            var itemList = ArrayList<SheetItem>()
            // Sheet ids 0 and 1 are the cases the when in AddTypeClickListener branches on.
            itemList.add(SheetItem(getString(R.string.normal_fingerprint), 0, R.drawable.ic_emmiter_fingerprint_selector, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
            itemList.add(SheetItem(getString(R.string.hijack_fingerprint), 1, R.drawable.ic_emmiter_hijackprint_selector, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
            dlg.setSheetItems(itemList, AddTypeClickListener(dlg))
            dlg.show()
        }
    }

    fun reloadDevices() {
        // If it1Sdk or its result is null, the list is left empty but the adapter is still
        // refreshed.
        val childDevicelist = it1Sdk?.get_child_devicelist(device, false)
        devices.clear()
        childDevicelist?.let {
            devices.addAll(it)
        }
        // The adapter is handed the same list instance that doAdd and findFreeChannel read.
        baseAdapter.setData(devices)
    }

    val devices = ArrayList<DeviceBean>()

    val loadingTimeout = 30

    /**
     * Any message closes the loading dialog, but only message 0 offers a retry; confirming calls
     * doAdd again, which rechecks the count limit.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
            removeMessages(0)
            if (msg.what == 0) {
                CustomDialog.showCustomDialog(this@EmmiterFingerPrintActivity,
                        getString(R.string.add_time_out),
                        getString(R.string.whether_to_readd),
                        getString(org.linphone.R.string.confirm), DialogInterface.OnClickListener { di, i -> doAdd() },
                        getString(R.string.give_up))
            }
        }
    }

    /**
     * Keeps the sheet dialog so it can be closed once a type is chosen.
     */
    private inner class AddTypeClickListener(private val dialog: AndroidDialog) : OnSheetMyItemClickListner {
        override fun onClickItem(i: Int) {
            // The prompt shows first, and the command is sent 1000 ms later by the runnables
            // below.
            CustomDialog.showToastDialog(this@EmmiterFingerPrintActivity, getString(R.string.pls_on_fingerprint_panel), R.drawable.emmiter_finger_print_black_big)
            when (i) {
                0 -> {
                    // A local Handler that shadows the field, so onStop's clearing of the field
                    // handler does not cancel this post; the runnable reaches the field explicitly
                    // through this@EmmiterFingerPrintActivity.
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            val freeChannel = findFreeChannel(device?.channelSum ?: 0)
                            if (freeChannel < 0) {
                                // No free channel: the add fails at once instead of sending -1.
                                this@EmmiterFingerPrintActivity.handler?.sendEmptyMessage(0)
                                return
                            }
                            channel = freeChannel.toByte()
                            // Only the low 8 bits of the type are kept for the command byte; this
                            // branch and the next differ only in the type constant.
                            val type = (CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT.type.toInt() and 0xff).toByte()
                            it1Sdk?.lock_add_print(device, channel, type)
                            // The field handler is passed in, so the loading dialog's messages
                            // reach handleMessage above.
                            showLoadingDlg(R.string.please_wait, 0, loadingTimeout, this@EmmiterFingerPrintActivity.handler)
                        }
                    }, 1000.toLong())
                }
                1 -> {
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            val freeChannel = findFreeChannel(device?.channelSum ?: 0)
                            if (freeChannel < 0) {
                                // No free channel: the add fails at once instead of sending -1.
                                this@EmmiterFingerPrintActivity.handler?.sendEmptyMessage(0)
                                return
                            }
                            channel = freeChannel.toByte()
                            val type = (CmdTools.DeviceType.SENSOR_ANTI_HIJACKING_FINGERPRINT.type.toInt() and 0xff).toByte()
                            it1Sdk?.lock_add_print(device, channel, type)
                            showLoadingDlg(R.string.please_wait, 0, loadingTimeout, this@EmmiterFingerPrintActivity.handler)
                        }
                    }, 1000.toLong())
                }
            }
            // Closes the sheet at once, before the delayed send runs.
            dialog.close()
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_finger_print
    }

    override fun getLayoutID(): Int {
        return R.layout.activity__emmiter_finger_print
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        // A missing or absent extra leaves device null.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = EmmiterFingerPrintItemXmlModel()
        val finger = item as? DeviceBean
        finger?.let {
            // Any type other than SENSOR_LOCK_FIGERPRINT, not only the anti-hijacking type, gets
            // the hijack icon.
            val type = when (it.type) {
                CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT -> R.drawable.emmiter_finger_print_dgray
                else -> R.drawable.emmiter_hijack_print_dgray
            }
            model.pic.set(ResourceUtils.getDrawable(this, type))
            model.title.set(it.name)
            // Opens the edit screen with the parent device and this fingerprint.
            model.itemClick = View.OnClickListener { EmmiterFingerprintEditActivity.start(this, device, item) }
        }
        // Compares the position against baseAdapter.itemCount - 1; the row at that position hides
        // its divider.
        if (position == baseAdapter.itemCount - 1) {
            model.divideVisible.set(false)
        } else {
            model.divideVisible.set(true)
        }
        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The header's ivAdd and the footer's btAdd both lead to doAdd, so the limit check applies
        // to either.
        var inflate = DataBindingUtil.inflate<ViewFingerPrintHeadBinding>(LayoutInflater.from(this), R.layout.view_finger_print_head, null, false)
        addHeaderView(inflate.root)
        headBinding = inflate
        var inflate2 = DataBindingUtil.inflate<ViewFingerPrintFooterBinding>(LayoutInflater.from(this), R.layout.view_finger_print_footer, null, false)
        addFooterView(inflate2.root)
        footerBinding = inflate2
        headBinding?.ivAdd?.setOnClickListener { doAdd() }
        footerBinding?.btAdd?.setOnClickListener { doAdd() }
    }

    override fun initXmlModel() {

    }

    override fun onStart() {
        super.onStart()
        // Reloading here refreshes the list each time the screen becomes visible, for example
        // after returning from the edit screen.
        reloadDevices()
    }

    override fun onStop() {
        super.onStop()
        // Clears all pending messages on the field handler, so a queued time-out dialog does not
        // appear while the screen is stopped.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun updateViews() {
        super.updateViews()
        reloadDevices()
    }
}
