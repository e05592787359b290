/*
 * Lets the user pick one of two list-sort options and stores the choice as a numeric user habit
 * through it1Sdk. initXmlModel fills the two labels and loads the saved habit into selectPos;
 * onStart then pushes the labels to the adapter. Row clicks change only selectPos and redraw the
 * list. doOk, reachable from the complete button and the toolbar text, writes the value and closes
 * the screen. Back checks selectPos against originPos to warn about unsaved changes.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserHabitBinding
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

class UserHabitActivity : BaseSingleRecyclerViewActivity<ActivityUserHabitBinding>() {
    /**
     * Index of the highlighted row; indexes 0 and 1 match the habit values that doOk writes.
     */
    var selectPos = 0
    /**
     * Snapshot of selectPos after loading, used on back press to tell whether the choice changed.
     */
    var originPos = 0
    private var titleRightView: TextView? = null
    var list = ArrayList<String>()
    override fun getLayoutID(): Int {
        return R.layout.activity_user_habit
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_user_habit
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {

    }

    /**
     * Runs for every row on each bind and reads selectPos, so a full redraw moves the selected
     * state and icon.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val it2XmlModel = SceneDeviceAddXmlModel()
               it2XmlModel.name.set(item as String)
        it2XmlModel.isSelect.set(selectPos == position)
        it2XmlModel.icon.set(if (selectPos == position) ResourceUtils.getDrawable(this, R.drawable.ic_auth_black) else ResourceUtils.getDrawable(this, R.drawable.ic_auth_manager))

        // With two items itemCount is 2, so only position 1 hides its divider; with no adapter the
        // target is -1 and every row keeps one.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            it2XmlModel.divideVisible.set(false)
        } else {
            it2XmlModel.divideVisible.set(true)
        }
        // Nothing is saved here; notifyDataSetChanged rebinds all rows so the old selection
        // clears.
        it2XmlModel.itemClick = View.OnClickListener {
            selectPos = position
            baseAdapter?.notifyDataSetChanged()
        }
        return it2XmlModel

    }

    override fun initXmlModel() {
        list.add(getString(R.string.sort_by_use_frequency))
        list.add(getString(R.string.sort_by_use_last))
        // Only habit 0 or 1 changes the row; null or any other value keeps selectPos at 0.
        val userHabit = it1Sdk?.getUserHabit(this)
        if (userHabit != null) {
            if (userHabit == 0) {
                selectPos = 0
            } else if (userHabit == 1) {
                selectPos = 1
            }
        }
        originPos = selectPos
        binding?.completeBtn?.setOnClickListener {
           doOk()
        }
    }

    /**
     * A selectPos other than 0 or 1 writes nothing, but the screen still closes.
     */
    fun doOk(){
        when (selectPos) {
            0 -> {
                it1Sdk?.setUserHabit(this, 0)
            }
            1 -> {
                it1Sdk?.setUserHabit(this, 1)
            }
        }
        finish()

    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightView = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        titleRightView?.text = getString(com.zf.iosdialog.R.string.complete)
        titleRightView?.setOnClickListener {
           doOk()
        }
        toolbarBack?.setOnClickListener {
            // The first dialog callback leaves without saving and the second saves through doOk.
            if (originPos != selectPos) {
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doOk() })
            } else {
                finish()
            }
        }
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // The list is handed to the adapter again each time the screen becomes visible.
        refreshList()
    }

    fun refreshList() {
        baseAdapter?.setData(list)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, UserHabitActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
