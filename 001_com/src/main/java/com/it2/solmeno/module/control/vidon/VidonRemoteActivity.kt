/*
 * Remote-control screen for a Vidon player. It reads a DeviceBean from the launch intent and keeps
 * its backMusicUdn as the player id. It then binds a layout model whose buttons each send one
 * Android key code through VidonSdk. initXmlModel reads backMusicUdn, so it needs initIntentData
 * to have run first.
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonRemoteBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.pelleza.vidon.sdk.service.VidonSdk

class VidonRemoteActivity : BaseActivity<ActivityVidonRemoteBinding>() {

    /**
     * Device passed in by start(), or null when none was attached.
     */
    private var device: DeviceBean? = null

    /**
     * Player id for every SDK key call, and also the text shown in the name field.
     */
    private var backMusicUdn: String? = null

    /**
     * The single model instance, which initXmlModel fills with listeners and binds to the layout.
     */
    private var xmlModel = VidonPlayXmModel()


    override fun getLayoutID(): Int = R.layout.activity_vidon_remote

    companion object {

        /**
         * Attaches the device under the "object" extra only when it is non-null. Without it,
         * initIntentData reads null and backMusicUdn stays null.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val intent = Intent(activity, VidonRemoteActivity::class.java)
            if (device != null) {
                intent.putExtra("object", device)
            }
            activity.startActivity(intent)
        }
    }

    override fun initIntentData() {
        // The nullable cast turns a missing extra into null, but an extra of another type would
        // still throw ClassCastException.
        device = intent.getSerializableExtra("object") as DeviceBean?
        backMusicUdn = device?.backMusicUdn
    }

    override fun initToolBar() {
        super.initToolBar()
        // The right-hand text action is swapped for a close icon that finishes the activity, and
        // the back arrow is hidden.
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        findViewById<Solmeno2ImageView>(R.id.titleRightImg).visibility = View.VISIBLE
        findViewById<Solmeno2ImageView>(R.id.titleRightImg).background = ResourceUtils.getDrawable(this, R.drawable.ic_device_close)
        findViewById<Solmeno2ImageView>(R.id.titleRightImg).setOnClickListener{finish()}
        findViewById<Solmeno2TextView>(R.id.titleBack).visibility = View.GONE
    }

    override fun initXmlModel() {
        // The off and on buttons map to the soft right and soft left keys. The other buttons map
        // to the volume, home, menu, D-pad, back and info keys.
        xmlModel.offClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_SOFT_RIGHT) }
        xmlModel.onClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_SOFT_LEFT) }
        xmlModel.minusClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_VOLUME_DOWN) }
        xmlModel.voiceClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_VOLUME_MUTE) }
        xmlModel.addClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_VOLUME_UP) }
        xmlModel.homeSelectorClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_HOME) }
        xmlModel.menuClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_MENU) }
        xmlModel.upClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_DPAD_UP) }
        xmlModel.leftClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_DPAD_LEFT) }
        xmlModel.downClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_DPAD_DOWN) }
        xmlModel.rightClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_DPAD_RIGHT) }
        xmlModel.centerClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_DPAD_CENTER) }
        xmlModel.backClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_BACK) }
        xmlModel.detialClick = View.OnClickListener { sendKey(KeyEvent.KEYCODE_INFO) }
        // Shows backMusicUdn in the name field, which is null when no device or udn was supplied.
        xmlModel.movName.set(backMusicUdn)
        // If binding is null, the model is filled but never attached to the layout.
        binding?.xmlmodel = xmlModel
    }

    // Sends a key code to the Vidon player identified by backMusicUdn
    fun sendKey(code: Int) {
        // Each press makes exactly one SDK call, passing backMusicUdn as it is, even when it is
        // null.
        VidonSdk.getInstance().playerControl(backMusicUdn, code)
    }

    /**
     * A skin change reloads the close icon's drawable from the current skin resources, repeating
     * what initToolBar set.
     */
    override fun applySkin() {
        super.applySkin()
        val close = findViewById<Solmeno2ImageView>(R.id.titleRightImg)
        close.background = ResourceUtils.getDrawable(this, R.drawable.ic_device_close)

    }

}
