/*
 * Fills an observable model that the data-bound layout reads, and talks to the host only through
 * it1Sdk. initXmlModel wires the click and switch listeners, binds the model, and then asks the
 * host for its time mode and time. The host's replies arrive through hostTimeModeUpdated and
 * hostTimeUpdated, which call showTimeMode and showHostTime. showHostTime also caches the values,
 * and the date and time pickers start from those cached values.
 */
package com.it2.solmeno.module.service.hub

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityHubEditDetailBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel

/**
 * The home host's settings: its name (renamed through NameActivity, which sends the new name),
 * its date and time as the host reports them, and its network settings. With automatic time on
 * the host keeps its own time; off, a date or time picked here is sent to it.
 */
class HubEditDetailActivity : BaseActivity<ActivityHubEditDetailBinding>() {

    private val xmlModel by lazy { HubEditDetailXmlModel() }
    /**
     * These fields cache the last time shown, with month 1-based. Each picker sends the fields it
     * does not edit from this cache, so until the host reports, these defaults are sent.
     */
    private var year = 2000
    private var month = 1
    private var day = 1
    private var hour = 0
    private var minute = 0

    override fun getLayoutID(): Int = R.layout.activity_hub_edit_detail

    override fun initIntentData() {
    }

    override fun initXmlModel() {
        // The name is re-read from curHostName later by hostNameUpdated and onActivityResult.
        xmlModel.hubname.set(it1Sdk?.curHostName)
        xmlModel.hubnameClick = View.OnClickListener {
            NameActivity.start(this, xmlModel.hubname.get(), NameActivity.Hub)
        }
        xmlModel.hubnetClick = View.OnClickListener { HubInternetSettingActivity.start(this) }
        // Only a tap calls it (the gateway's mode reaches the switch with no event), after the model took the new state.
        xmlModel.autosetCheck = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            it1Sdk?.setHostTimeMode(if (isChecked) 1 else 0)
            showTimeMode(isChecked)
        }
        xmlModel.hubdateClick = View.OnClickListener {
            // DatePickerDialog uses 0-based months, so the picker opens with month - 1 and the
            // result is sent as m + 1. For example, picking March gives m = 2, and 3 is sent. Hour
            // and minute come from the cache.
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, y, m, d ->
                it1Sdk?.requestSetHostime(y, m + 1, d, hour, minute)
                showHostTime(y, m + 1, d, hour, minute)
            }, year, month - 1, day).show()
        }
        xmlModel.hubtimeClick = View.OnClickListener {
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, h, min ->
                it1Sdk?.requestSetHostime(year, month, day, h, min)
                showHostTime(year, month, day, h, min)
            }, hour, minute, true).show()
        }
        binding?.xmlmodel = xmlModel
        // Both requests go out after binding. The results come back asynchronously through the two
        // *Updated callbacks below.
        it1Sdk?.requestHostTimeMode()
        it1Sdk?.requestHostTime()
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarTitle?.text = getString(R.string.title_hub_name)
    }

    /**
     * Automatic mode hides the date row, the time row and the divider. Manual mode shows them.
     */
    private fun showTimeMode(auto: Boolean) {
        xmlModel.autoset.set(auto)
        xmlModel.hubdateVis.set(!auto)
        xmlModel.hubtimeVis.set(!auto)
        xmlModel.diverVis.set(!auto)
    }

    private fun showHostTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        this.year = year
        this.month = month
        this.day = day
        this.hour = hour
        this.minute = minute
        // The values are zero-padded. For example, 7, 3, 9, 8, 5 displays as "0007-03-09" and
        // "08:05".
        xmlModel.hubdate.set(String.format("%04d-%02d-%02d", year, month, day))
        xmlModel.hubtime.set(String.format("%02d:%02d", hour, minute))
    }

    override fun hostTimeModeUpdated(mode: Int) {
        super.hostTimeModeUpdated(mode)
        // Only mode 1 counts as automatic. Any other value shows the manual rows.
        showTimeMode(mode == 1)
    }

    override fun hostTimeUpdated(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        super.hostTimeUpdated(year, month, day, hour, minute)
        showHostTime(year, month, day, hour, minute)
    }

    override fun hostNameUpdated(name: String) {
        super.hostNameUpdated(name)
        xmlModel.hubname.set(name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The name is refreshed from curHostName whatever the result code, so a cancelled rename
        // simply shows the current name again.
        xmlModel.hubname.set(it1Sdk?.curHostName)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HubEditDetailActivity::class.java))
        }
    }
}
