/*
 * Shows the monitors of one apartment in a two-column grid and opens a call screen when an online
 * monitor is tapped. The apartment arrives in the "DEVICE" intent extra set by start.
 * initCustomView wires a pull-down gesture and calls initData, which shows a loading dialog, sends
 * a monitor-list command, then closes the dialog and redraws. Both loaders replace monitorList
 * wholesale from the command result. updateViews pushes that list into the adapter and switches
 * between the grid and the empty-state views. A failed query shows a toast and finishes the
 * activity.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCameraListBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.voip.ObtainMonitorListCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.voip.MonitorInfo
import com.cynonex.weiju.info.voip.MonitorInfoList
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.camera.xmlmodel.CameraItemXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.ToastUtils

class WeijuMonitorListActivity : BaseSingleRecyclerViewActivity<ActivityCameraListBinding>() {

    /**
     * Stays null when the intent has no "DEVICE" extra; both loaders then do nothing and the list
     * stays empty.
     */
    private var apartmentInfo: ApartmentInfo? = null


    override fun applySkin() {
        super.applySkin()

    }

    /**
     * Shows the refresh overlay before reloading; loadCamList hides it again on success.
     */
    private fun showRefreshLayer() {
        binding?.layRefresh?.visibility = View.VISIBLE
        loadCamList()

    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_camera
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_camera_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    /**
     * Single data source shared by both loaders, the adapter (via updateViews) and
     * initItemXmlModel, which indexes it by position.
     */
    private val monitorList = ArrayList<MonitorInfo>()
    /**
     * Only fills monitorList and never redraws; drawing is left to the last step of initData.
     */
    private fun loadCamData() {
        apartmentInfo?.let { apartmentInfo ->
            val cmd = ObtainMonitorListCommand(applicationContext, apartmentInfo.id)
            cmd.callback = object : InfoCallback<MonitorInfoList> {

                override fun onSuccess(result: MonitorInfoList) {
                    monitorList.clear()
                    monitorList.addAll(result.list)
                }

                override fun onFailure(error: CommandError) {
                    // The toast is posted to the UI thread, but finish is called directly from the
                    // callback.
                    runOnUiThread { ToastUtils.showToast(this@WeijuMonitorListActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER) }
                    finish()
                }
            }
            WeijuManage.execute(cmd)
        }
    }

    /**
     * Same query as loadCamData, but on success it also hides the refresh overlay and redraws the
     * grid.
     */
    private fun loadCamList() {
        apartmentInfo?.let { apartmentInfo ->
            val cmd = ObtainMonitorListCommand(applicationContext, apartmentInfo.id)
            cmd.callback = object : InfoCallback<MonitorInfoList> {

                override fun onSuccess(result: MonitorInfoList) {
                    monitorList.clear()
                    monitorList.addAll(result.list)
                    // Hiding the overlay re-enables the pull-down gesture, which only fires while
                    // the overlay is GONE.
                    binding?.layRefresh?.visibility = View.GONE
                    updateViews()
                }

                override fun onFailure(error: CommandError) {
                    runOnUiThread { ToastUtils.showToast(this@WeijuMonitorListActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER) }
                    finish()
                }
            }
            WeijuManage.execute(cmd)
        }
    }

    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null
    override fun initCustomView() {
        super.initCustomView()
        // Pulling down more than 30px while at the top reloads the list
        binding?.scrollView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // The gesture counts only when the scroll view is at its top. Returning false
                // leaves the touch to the scroll view.
                if (binding?.scrollView?.scrollY == 0) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            oldScrollY = event.y
                        }
                        MotionEvent.ACTION_UP -> {
                            scrollY = event.y
                            // Example: a finger down at y=100 and up at y=140 gives 40 > 30 and
                            // reloads; lifting at y=120 gives 20 and does nothing.
                            if (scrollY - oldScrollY > 30) {
                                // Skips the reload while the overlay is already visible, so a pull
                                // during a load does not start a second query.
                                if (binding?.layRefresh?.visibility == View.GONE) {
                                    binding?.layRefresh?.visibility = View.VISIBLE
                                    showRefreshLayer()
                                }
                            }
                        }

                    }
                }
                return false
            }
        })
        initData()
    }

    override fun initIntentData() {
        // Nullable cast: a missing extra gives null and leaves apartmentInfo unset.
        val device = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
        device?.let {
            apartmentInfo = device
        }
    }

    override fun initItemXmlModel(currentPostion: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemModel = CameraItemXmlModel()
        // Reads monitorList by position instead of using item, so the list must match the adapter
        // data; updateViews keeps them the same by passing monitorList to setData.
        if (monitorList[currentPostion] is MonitorInfo) {
            val monitorInfo = monitorList[currentPostion]
            itemModel.name.set(monitorInfo.name)
            itemModel.statue.set(getString(if (monitorInfo.is_online) R.string.device_online else R.string.device_offline))
            itemModel.isOffline.set(!monitorInfo.is_online)

            itemModel.itemClick = object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Taps on offline monitors are ignored; the call screen also gets the
                    // apartment id, which may be null.
                    if (monitorInfo.is_online)
                        WeijuCallActivity.start(this@WeijuMonitorListActivity, monitorInfo, monitorInfo.voip_username,apartmentInfo?.id)
                }
            }
        }

        return itemModel
    }

    override fun initLayoutManager(): GridLayoutManager {
        // Two columns; the manager is also kept in the layoutManager field.
        layoutManager = GridLayoutManager(this, 2)
        return layoutManager as GridLayoutManager
    }

    override fun initToolBar() {
        super.initToolBar()
        rightIcon = toolbar?.findViewById(R.id.icon_rignt) as ImageView?
        rightTitle = toolbar?.findViewById(R.id.titleright) as TextView?
        toolbarIcon?.visibility = View.GONE
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        setTitle(getString(R.string.weiju_spyhole))
        rightIcon?.setImageResource(R.drawable.ic_light_color_up_p)
        rightTitle?.setText("")
        toolbarBack?.setOnClickListener { finish() }

        // Both right-side toolbar controls are set up above and then hidden.
        rightTitle?.visibility = View.GONE
        rightIcon?.visibility = View.GONE
    }

    override fun initXmlModel() {

    }

    private var layoutManager: GridLayoutManager? = null

    private var tasks = ArrayList<DoWeightTask<*, *, *>>()


    private fun initData() {
        // The three steps show the loading dialog, send the query through loadCamData, then close
        // the dialog and redraw.
        var task = DoWeightTask<Void, Void, Unit>({
            showLoadingDialog(R.string.weiju_device_finding2)

        }, {
            loadCamData()
        }, {
            closeLoadingDialog()
            updateViews()
        })
        task.execute()
        // Kept so that onDestroy can cancel it.
        tasks.add(task)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every started task, interrupting any that are still running.
        tasks.forEach { it.cancel(true) }
    }

    /**
     * Touch y positions, in pixels, recorded at finger down and up by the pull-down gesture.
     */
    var oldScrollY: Float = 0f
    var scrollY: Float = 0f
    /**
     * Reloads the list without showing the refresh overlay.
     */
    fun refreshView() {
        loadCamList()
    }


    override fun updateViews() {
        super.updateViews()

        baseAdapter?.setData(monitorList)
        // An empty or missing adapter counts as size 0 and shows the empty message and icon.
        var size = baseAdapter?.getData()?.size ?: 0
        if (size > 0) {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
        } else {
            binding?.scrollView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuMonitorListActivity::class.java)
            // With a null device no extra is added, so the new screen has no apartment and loads
            // nothing.
            device?.let { intent.putExtra("DEVICE", it) }
            activity.startActivity(intent)
        }
    }
}
