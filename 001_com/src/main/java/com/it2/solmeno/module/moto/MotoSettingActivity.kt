/*
 * Shows a remote-control screen for one motorized device that arrives in the launching intent. The
 * screen reads that device, titles itself with the device's name, asks the SDK for the device's
 * parameters, and reveals only the buttons that the device type supports. Each button sends one
 * motor command through it1Sdk.device_cmd_exe, keyed by the device's objItemId. The toolbar's
 * right icon opens a parameter settings screen for the same device. initToolBar and initXmlModel
 * both read the device that initIntentData stores, so they rely on it having run first.
 */
package com.it2.solmeno.module.moto

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMotoSettingBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.views.CustomDialog
import java.io.Serializable

class MotoSettingActivity : BaseActivity<ActivityMotoSettingBinding>() {
    override fun getLayoutID(): Int {

        return R.layout.activity_moto_setting
    }


    /**
     * Stays null when the intent has no "object" extra. In that case no title is set, no
     * parameters are requested, no buttons are revealed, and every command would carry a null id.
     */
    private var device: DeviceBean? = null
    private var rightIcon: ImageView? = null
    override fun initIntentData() {
        // The key "object" must match the one written by start(). A non-null extra that is not a
        // DeviceBean makes this cast throw rather than yield null.
        device = intent?.getSerializableExtra("object") as DeviceBean?
    }

    override fun initToolBar() {
        super.initToolBar()
        // The view id is spelled icon_rignt in the layout resources and has to be used as it
        // stands.
        rightIcon = toolbar?.findViewById<ImageView>(R.id.icon_rignt)
        rightIcon?.setImageResource(R.drawable.ic_device_set_press)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        rightIcon?.setOnClickListener {
            // The !! throws if the icon is tapped while device is null. This can happen when the
            // screen was opened without the "object" extra.
            MotoParameterSettingActivity.start(this, device!!)
        }
    }

    override fun initXmlModel() {
        device?.let {
            title = it.name
            // The parameter request is sent once each time initXmlModel runs, and only when a
            // device is present.
            it1Sdk?.device_parameter_request(device)
        }
        // Only the buttons set VISIBLE in a branch are shown for that type. A null device or an
        // unlisted type falls to the empty else branch, which leaves the layout untouched and
        // wires no listeners.
        when (device?.type) {
            // These four types get only up, stop, down and reverse, with no delete-trip button.
            DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X, DeviceType.ELECTRIC_ROLLER, DeviceType.ELECTRIC_BLIND, DeviceType.ELECTRIC_WINDOW_OPENER -> {
                binding?.topCenter?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.bottomCenter?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.topCenter?.setOnClickListener { moveUp() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.bottomCenter?.setOnClickListener { moveDown() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
            }
            //左右开
            DeviceType.ELECTRIC_CURTAIN_WINDOW -> {
                // Horizontal layout for curtain-style travel. The left button closes by sending
                // DOWN and the right button opens by sending UP, so DOWN is the closing direction
                // for this type.
                binding?.centerLeft?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.centerRight?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.centerLeft?.setImageResource(R.drawable.land_close_selector)
                binding?.centerRight?.setImageResource(R.drawable.land_open_selector)
                binding?.centerLeft?.setOnClickListener { moveDown() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.centerRight?.setOnClickListener { moveUp() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
            }
            //横移窗 横移门
            DeviceType.ELECTRIC_TRANS_WINDOW_X, DeviceType.ELECTRIC_TRANS_DOOR_X -> {
                // Same four controls as the first group, plus a delete-trip button that confirms
                // before sending.
                binding?.topCenter?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.bottomCenter?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.btDelete?.visibility = View.VISIBLE
                binding?.topCenter?.setOnClickListener { moveUp() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.bottomCenter?.setOnClickListener { moveDown() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
                binding?.btDelete?.setOnClickListener { deleteTrip() }

            }
            DeviceType.ELECTRIC_CURTAIN_X -> {
                // Same left/right mapping as ELECTRIC_CURTAIN_WINDOW (left sends DOWN, right sends
                // UP), with the delete-trip button added.
                binding?.centerLeft?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.centerRight?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.btDelete?.visibility = View.VISIBLE
                binding?.centerLeft?.setImageResource(R.drawable.land_close_selector)
                binding?.centerRight?.setImageResource(R.drawable.land_open_selector)
                binding?.centerLeft?.setOnClickListener { moveDown() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.centerRight?.setOnClickListener { moveUp() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
                binding?.btDelete?.setOnClickListener { deleteTrip() }
            }
            DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X -> {
                // The left column adds pointer up and pointer down next to the normal travel
                // controls. No save-point buttons are shown for this type.
                binding?.topLeft?.visibility = View.VISIBLE
                binding?.topCenter?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.bottomLeft?.visibility = View.VISIBLE
                binding?.bottomCenter?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.btDelete?.visibility = View.VISIBLE
                binding?.topLeft?.setOnClickListener { pointerUp() }
                binding?.topCenter?.setOnClickListener { moveUp() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.bottomLeft?.setOnClickListener { pointerDown() }
                binding?.bottomCenter?.setOnClickListener { moveDown() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
                binding?.btDelete?.setOnClickListener { deleteTrip() }

            }
            DeviceType.ELECTRIC_TIANPENG_X -> {
                // The right column adds save buttons for the upstream point (SET_MIN) and
                // downstream point (SET_MAX). No pointer buttons are shown for this type.
                binding?.topCenter?.visibility = View.VISIBLE
                binding?.topRight?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.bottomCenter?.visibility = View.VISIBLE
                binding?.bottomRight?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.btDelete?.visibility = View.VISIBLE
                binding?.topCenter?.setOnClickListener { moveUp() }
                binding?.topRight?.setOnClickListener { saveUpstreamPoint() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.bottomCenter?.setOnClickListener { moveDown() }
                binding?.bottomRight?.setOnClickListener { saveDownstreamPoint() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
                binding?.btDelete?.setOnClickListener { deleteTrip() }

            }
            // These types get the full grid of nine buttons: pointer controls on the left, travel
            // in the centre, save-point buttons on the right, then reverse and delete.
            DeviceType.ELECTRIC_VERTICAL_BLIND_X, DeviceType.ELECTRIC_ROLLER_X, DeviceType.ELECTRIC_ROLLER_MANUL_X, DeviceType.ELECTRIC_ROLLER_E, DeviceType.ELECTRIC_BLIND_MECH_X, DeviceType.ELECTRIC_BLIND_ELECTRIC_X, DeviceType.ELECTRIC_ROLLER_ELECTRIC_X, DeviceType.KNX_ROLLER_X -> {
                binding?.topLeft?.visibility = View.VISIBLE
                binding?.topCenter?.visibility = View.VISIBLE
                binding?.topRight?.visibility = View.VISIBLE
                binding?.center?.visibility = View.VISIBLE
                binding?.bottomLeft?.visibility = View.VISIBLE
                binding?.bottomCenter?.visibility = View.VISIBLE
                binding?.bottomRight?.visibility = View.VISIBLE
                binding?.bottomReverse?.visibility = View.VISIBLE
                binding?.btDelete?.visibility = View.VISIBLE
                binding?.topLeft?.setOnClickListener { pointerUp() }
                binding?.topCenter?.setOnClickListener { moveUp() }
                binding?.topRight?.setOnClickListener { saveUpstreamPoint() }
                binding?.center?.setOnClickListener { stopMotor() }
                binding?.bottomLeft?.setOnClickListener { pointerDown() }
                binding?.bottomCenter?.setOnClickListener { moveDown() }
                binding?.bottomRight?.setOnClickListener { saveDownstreamPoint() }
                binding?.bottomReverse?.setOnClickListener { setReverse() }
                binding?.btDelete?.setOnClickListener { deleteTrip() }

            }
            else -> {
            }

        }
    }


    /**
     * Calling this only opens a confirmation dialog. ROUTING_DELETE is sent from inside the
     * dialog's click listener, so nothing reaches the device unless that listener fires.
     */
    fun deleteTrip() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.delete_trip),
            getString(R.string.whether_delete_trip),
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                it1Sdk?.device_cmd_exe(
                    device?.objItemId,
                    CmdTools.MotoCmd.ROUTING_DELETE
                )
            })
    }

    /**
     * The command is sent first and the 1000 ms toast follows at once. The toast does not wait for
     * any reply, so it shows even when it1Sdk is null and nothing was sent.
     */
    fun setReverse() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.SET_REVERSE)
        CustomDialog.showToastDialog(
            this,
            getString(R.string.travel_point_reversed),
            R.drawable.ic_dlg_ok,
            1000
        )
    }

    /**
     * Unlike setReverse, the toast is shown before the command. "Downstream" maps to SET_MAX here,
     * while saveUpstreamPoint maps to SET_MIN.
     */
    fun saveDownstreamPoint() {
        CustomDialog.showToastDialog(
            this,
            getString(R.string.downstream_point_saved),
            R.drawable.ic_dlg_ok,
            1000
        )
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.SET_MAX)
    }

    /**
     * Shows the upstream toast for 1000 ms, then sends SET_MIN, the opposite end from
     * saveDownstreamPoint.
     */
    fun saveUpstreamPoint() {
        CustomDialog.showToastDialog(
            this,
            getString(R.string.upstream_point_saved),
            R.drawable.ic_dlg_ok,
            1000
        )
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.SET_MIN)
    }

    /**
     * Sends POINTER_DOWN. It is reachable only from the bottom-left button, which is wired for
     * ELECTRIC_WINDOW_OPENER_ELECTRIC_X and the full-grid types.
     */
    fun pointerDown() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.POINTER_DOWN)
    }

    /**
     * Sends POINTER_UP, the counterpart of pointerDown, from the top-left button on the same
     * types.
     */
    fun pointerUp() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.POINTER_UP)
    }

    /**
     * Sends UP. On the horizontal curtain types this is the open button on the right.
     */
    fun moveUp() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.UP)
    }

    /**
     * Sends STOP. Every device type handled in initXmlModel wires it to the centre button.
     */
    fun stopMotor() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.STOP)
    }

    /**
     * Sends DOWN. On the horizontal curtain types this is the close button on the left.
     */
    fun moveDown() {
        it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.MotoCmd.DOWN)
    }

    companion object {
        /**
         * Builds the launch intent that initIntentData reads back. The device is stored under
         * "object", matching the key read by getSerializableExtra.
         */
        fun start(activity: Activity, device: DeviceBean) {
            val params = arrayOf<Pair<String, Any?>>("object" to device)
            val intent = Intent(activity, MotoSettingActivity::class.java)
            // Put each extra with the type-specific overload
            for (param in params) {
                val value = param.second
                // Branches are tried in order, so a value that is both Serializable and Parcelable
                // is stored as Serializable, the form getSerializableExtra expects. A null value,
                // or one matching no branch, is silently skipped.
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            // Launches from the caller activity with no request code, so this screen returns no
            // result to it.
            activity.startActivity(intent)
        }
    }
}
