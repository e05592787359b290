/*
 * Shows one apartment's cameras in a two-column grid and opens a camera's control screen when it
 * is tapped. When the screen is created, initCustomView sets up pull-to-refresh and calls
 * loadInitialData, which runs fetchIpcList through a DoWeightTask and then redraws. Later
 * refreshes go through loadIpcList, which redraws from its own success callback. Both paths issue
 * ObtainIPCListCommand through WeijuManage, write into the shared ipcList, and close the screen on
 * failure. updateViews hands ipcList to the adapter.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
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
import com.cynonex.weiju.command.security.ObtainIPCListCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.security.IPCInfo
import com.cynonex.weiju.info.security.IPCInfoList
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.camera.xmlmodel.CameraItemXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable
import java.util.ArrayList

class WeijuIpcListActivity : BaseSingleRecyclerViewActivity<ActivityCameraListBinding>() {

    /**
     * Supplies the id for every list command and for item clicks; while it is null, both fetch
     * methods do nothing.
     */
    private var apartment: ApartmentInfo? = null
    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null

    /**
     * These hold the raw touch y of ACTION_DOWN and ACTION_UP, not scroll offsets; their
     * difference decides whether a pull refreshes.
     */
    var oldScrollY: Float = 0.toFloat()
    var scrollY: Float = 0.toFloat()
    private var layoutManager: GridLayoutManager? = null
    /**
     * Each successful fetch clears this list before refilling it, so repeated fetches replace
     * entries instead of appending duplicates.
     */
    private val ipcList = ArrayList<IPCInfo>()
    /**
     * Kept only so onDestroy can cancel every task started by loadInitialData.
     */
    private var tasks = ArrayList<DoWeightTask<*, *, *>>()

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
     * Only fills ipcList and never touches views, so the caller must run updateViews afterwards;
     * loadInitialData does this in its last step.
     */
    fun fetchIpcList() {
        apartment?.run {
            val command = ObtainIPCListCommand(applicationContext, id)
            command.setCallback(object : InfoCallback<IPCInfoList> {
                override fun onFailure(error: CommandError) {
                    // finish() closes the whole screen on any query error, not just the failed
                    // refresh.
                    ToastUtils.showToast(this@WeijuIpcListActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    finish()
                }

                override fun onSuccess(result: IPCInfoList) {
                    ipcList.clear()
                    ipcList.addAll(result.list)
                }

            })
            WeijuManage.execute(command)
        }
    }

    /**
     * Same query as fetchIpcList, but success also hides the refresh layout and redraws, so it
     * fits callers that have no completion step of their own.
     */
    fun loadIpcList() {
        apartment?.run {
            val command = ObtainIPCListCommand(applicationContext, id)
            command.setCallback(object : InfoCallback<IPCInfoList> {
                override fun onFailure(error: CommandError) {
                    ToastUtils.showToast(this@WeijuIpcListActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    finish()
                }

                override fun onSuccess(result: IPCInfoList) {
                    ipcList.clear()
                    ipcList.addAll(result.list)
                    binding?.layRefresh?.visibility = View.GONE
                    updateViews()
                }

            })
            WeijuManage.execute(command)

        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.scrollView?.let { scrollView ->
            // Pulling down more than 30px while at the top triggers a refresh
            scrollView.setOnTouchListener { _, event ->
                binding?.scrollView?.let { scrollView ->
                    if (scrollView.scrollY == 0) {
                        // This check runs only while the scroll view is at the top. For example,
                        // DOWN at y=100 and UP at y=140 gives 40 > 30, which refreshes; UP at
                        // y=125 gives 25, which does nothing.
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> oldScrollY = event.y
                            MotionEvent.ACTION_UP -> {
                                scrollY = event.y
                                if (scrollY - oldScrollY > 30) {
                                    binding?.layRefresh?.let { layRefresh ->
                                        if (layRefresh.visibility == View.GONE) {
                                            binding?.layRefresh?.visibility = View.VISIBLE
                                            showRefreshAndLoad()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                false
            }
        }
        // Runs after the touch listener is installed, so pulls are handled from the first frame.
        loadInitialData()
    }

    fun showRefreshAndLoad() {
        // Setting visibility here lets this method be called on its own, not only from the touch
        // handler.
        binding?.layRefresh?.visibility = View.VISIBLE
        loadIpcList()
    }

    override fun initIntentData() {
        // start skips a null device, and the apartment then stays null.
        apartment = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
    }


    /**
     * The row is looked up in ipcList by position; the item argument is not read. Every row is
     * shown as online because no status field is read.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = CameraItemXmlModel()
        ipcList?.get(position)?.let { info ->
            xmlModel.name.set(info.area)
            xmlModel.statue.set(getString(R.string.device_online))
            xmlModel.isOffline.set(false)
            xmlModel.itemClick = View.OnClickListener {
                // A tap does nothing while the apartment or its id is null.
                apartment?.id?.let {
                    WeijuIpcControlActivity.start(this@WeijuIpcListActivity,
                            apartment?.id!!, info.voip_username, info.area)
                }
            }
        }
        return xmlModel
    }

    override fun initLayoutManager(): GridLayoutManager {
        // The 2 is the column count.
        layoutManager = GridLayoutManager(this, 2)
        return layoutManager as GridLayoutManager
    }


    /**
     * No screen-level model is needed; all state lives in the item models and ipcList.
     */
    override fun initXmlModel() {
    }

    override fun initToolBar() {
        super.initToolBar()
        // These toolbar views are looked up and then hidden at the end of this method, with the
        // text cleared.
        rightIcon = toolbar?.findViewById<View>(R.id.icon_rignt) as ImageView?
        rightTitle = toolbar?.findViewById<View>(R.id.titleright) as TextView?
        toolbarIcon?.visibility = View.GONE
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        title = getString(R.string.weiju_list_ipc)
        rightIcon?.setImageResource(R.drawable.ic_light_color_up_p)
        rightTitle?.text = ""
        toolbarBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        rightTitle?.visibility = View.GONE
        rightIcon?.visibility = View.GONE
    }

    /**
     * The three lambdas are passed in this order: show the loading dialog, run fetchIpcList, then
     * close the dialog, hide the refresh layout and redraw.
     */
    fun loadInitialData(): Unit {
        val t = DoWeightTask<Unit, Void, Unit>(
                { showLoadingDialog(R.string.weiju_device_finding2) },
                { fetchIpcList() },
                {
                    closeLoadingDialog()
                    binding?.layRefresh?.visibility = View.GONE
                    updateViews()
                }
        )
        t.execute()
        tasks.add(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) is applied to every stored task.
        tasks.forEach { task ->
            task.cancel(true)
        }
    }

    /**
     * Reloads without showing the refresh layout first.
     */
    fun refreshView() {
        loadIpcList()
    }

    override fun updateViews() {
        super.updateViews()
        baseAdapter?.setData(ipcList)
        // A null adapter counts as zero items, so the empty message and icon are shown in place of
        // the list.
        if ((baseAdapter?.getData()?.size ?: 0) > 0) {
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
            // Only the device is passed, under the same "DEVICE" key that initIntentData reads.
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE" to device)
            val intent = Intent(activity, WeijuIpcListActivity::class.java)
            // Only supported value types are put as extras; null values are skipped
            for (pair in pairs) {
                val value = pair.second
                // The first matching branch wins, so a value that is both Serializable and
                // Parcelable is stored as Serializable, which fits the getSerializableExtra read
                // in initIntentData.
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
            activity.startActivity(intent)
        }
    }
}
