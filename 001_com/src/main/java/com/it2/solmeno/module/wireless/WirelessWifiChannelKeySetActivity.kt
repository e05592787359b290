/*
 * A screen for enabling or disabling each of four keys on an emitter panel. The emitter comes in
 * under the "object" extra and is replaced by a clone fetched from it1Sdk by its item id. On each
 * resume, and whenever emitterUpdated delivers the same emitter, its panelStatus is decoded into
 * four flags. updateViews turns each flag into a blue or red key picture on the data-bound xml
 * model. Tapping a key opens a two-row dialog that sends KEY_ENABLE or KEY_DISABLE for that key
 * number. A tap never changes a flag itself; the pictures change only when an updated emitter
 * arrives.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWifichannelKeysetBinding
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelKeySetXmlModel
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import kotlinx.android.synthetic.main.activity_wifichannel_keyset.*
import java.io.Serializable

class WirelessWifiChannelKeySetActivity : BaseActivity<ActivityWifichannelKeysetBinding>() {
    /**
     * Stays null if the extra is missing or the lookup gives no EmitterBean, and then the key
     * dialog never opens.
     */
    private var emitter: EmitterBean? = null

    /**
     * true means enabled and is shown blue; all four start true until onResume decodes the real
     * status.
     */
    private var key1Select = true
    private var key2Select = true
    private var key3Select = true
    private var key4Select = true

    private var xmlModel = WirelessWifiChannelKeySetXmlModel()

    /**
     * keyNo is 1 to 4, and on is the negated current flag passed by the click listeners.
     */
    private fun showKeySwitchDialog(keyNo: Int, on: Boolean) {
        emitter?.also {
            arrayOf(getString(R.string.enable),getString(R.string.disable)).also { items ->
                val dialog = ListDialog(this)
                // Row 0 is enable and row 1 is disable, so the preselected row matches the current
                // state: a disabled key 2 gives on=true, which selects row 1.
                dialog.position(if(on)1 else 0)
                dialog
                        .items(ArrayList(items.toList()))
                        .completed { index ->
                            val cmd = if(index ==0){
                                CmdTools.EmitterCmd.KEY_ENABLE
                            }else{
                                CmdTools.EmitterCmd.KEY_DISABLE
                            }.setData(byteArrayOf(keyNo.toByte()))
                            // Sends to the current field's item id, which may have been replaced
                            // by emitterUpdated since the dialog opened; a null it1Sdk sends
                            // nothing.
                            it1Sdk?.device_cmd_exe(emitter?.objItemId,cmd)
                        }
                        .title(getString(R.string.emmiter_key_no,keyNo))
                        .show()
            }
        }
    }

    private fun doDone(){
        finish()
    }

    override fun emitterUpdated(emitterNew: EmitterBean) {
        super.emitterUpdated(emitterNew)
        // Updates for other devices are ignored; a matching one replaces the held emitter before
        // the flags are decoded again.
        if(emitterNew.objItemId == emitter?.objItemId){
            emitter=emitterNew
            key1Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,1)
            key2Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,2)
            key3Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,3)
            key4Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,4)
            updateViews()
        }
    }

    override fun getLayoutID() = R.layout.activity_wifichannel_keyset
    override fun initIntentData() {
        intent.getSerializableExtra("object").also {
            if(it is EmitterBean){
                // Only the item id of the extra is used; as? gives null if the lookup or clone
                // does not yield an EmitterBean.
                emitter=it1Sdk?.getDevice(it.objItemId)?.clone() as? EmitterBean
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.emmiter_key_set))
        titleBack.text = ""
        titleRightText.text = getString(R.string.finish)
        titleRightText.setOnClickListener {
            doDone()
        }

        titleRightText.visibility = View.GONE
    }

    override fun initXmlModel() {
        // Start all four blue, matching the default true flags, until updateViews runs.
        xmlModel.key1Pic.set(ResourceUtils.getDrawable(this, R.drawable.ic_wifichannel_key1_blue))
        xmlModel.key2Pic.set(ResourceUtils.getDrawable(this, R.drawable.ic_wifichannel_key2_blue))
        xmlModel.key3Pic.set(ResourceUtils.getDrawable(this, R.drawable.ic_wifichannel_key3_blue))
        xmlModel.key4Pic.set(ResourceUtils.getDrawable(this, R.drawable.ic_wifichannel_key4_blue))

        // Each listener reads its flag at tap time, so the dialog reflects the latest decoded
        // status.
        xmlModel.key1Click = View.OnClickListener {
            showKeySwitchDialog(1,!key1Select)
        }
        xmlModel.key2Click = View.OnClickListener {
            showKeySwitchDialog(2,!key2Select)
        }
        xmlModel.key3Click = View.OnClickListener {
            showKeySwitchDialog(3,!key3Select)
        }
        xmlModel.key4Click = View.OnClickListener {
            showKeySwitchDialog(4,!key4Select)
        }
        binding?.xmlmodel = xmlModel
    }

    override fun onResume() {
        super.onResume()
        // Decoded again on every resume; with a null emitter the status passed in is null.
        key1Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,1)
        key2Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,2)
        key3Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,3)
        key4Select = StatusUtils.WIFIVoicePanel.getButtonEnableState(emitter?.panelStatus,4)
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()
        // Blue is used for an enabled key and red for a disabled one.
        xmlModel.key1Pic.set(ResourceUtils.getDrawable(this, if(key1Select) R.drawable.ic_wifichannel_key1_blue else R.drawable.ic_wifichannel_key1_red))
        xmlModel.key2Pic.set(ResourceUtils.getDrawable(this, if(key2Select) R.drawable.ic_wifichannel_key2_blue else R.drawable.ic_wifichannel_key2_red))
        xmlModel.key3Pic.set(ResourceUtils.getDrawable(this, if(key3Select) R.drawable.ic_wifichannel_key3_blue else R.drawable.ic_wifichannel_key3_red))
        xmlModel.key4Pic.set(ResourceUtils.getDrawable(this, if(key4Select) R.drawable.ic_wifichannel_key4_blue else R.drawable.ic_wifichannel_key4_red))
    }

    companion object {
        /**
         * The emitter goes under "object", the key that initIntentData reads.
         */
        fun start(activity: Activity, emmiter: EmitterBean?) {
            val params = arrayOf<Pair<String, Any?>>("object" to emmiter)
            val intent = Intent(activity, WirelessWifiChannelKeySetActivity::class.java)
            // only these value types become extras; null and other types are skipped
            for ((key, value) in params) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }
}
