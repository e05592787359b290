/*
 * Lets the user edit a name and hands it back to the calling activity as a result. A caller
 * launches it through one of the two companion helpers. These put the current name under
 * "DEVICE_NAME" and, for the custom-message variant, a true "INTENT" flag. initCustomView fills
 * the field from that extra and, when the flag is set, swaps the title, tip, hint and left icon.
 * Choosing a menu item puts the edited text back under the same key with RESULT_OK and closes the
 * screen.
 */
package com.it2.solmeno.module.automate

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.view.Menu
import android.view.MenuItem
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAutomateNameBinding
import com.it2.solmeno.BaseActivity
import java.io.Serializable

class AutomateNameActivity : BaseActivity<ActivityAutomateNameBinding>() {

    override fun getLayoutID(): Int = R.layout.activity_automate_name

    override fun initXmlModel() {

    }

    override fun initIntentData() {
    }

    override fun initCustomView() {
        // A missing extra gives null here, which is what a null name passed to the helpers leads
        // to, since null matches no branch when the extras are copied.
        binding?.name?.setText(intent.getStringExtra("DEVICE_NAME"))
        // The flag defaults to false, so only startCustomInfo turns on the custom-message labels;
        // start leaves the layout's own text in place.
        if (intent.getBooleanExtra("INTENT", false)) {
            title = getString(R.string.message_custom)
            binding?.tip?.text = getString(R.string.plaese_enter_custom_message)
            binding?.name?.hint = getString(R.string.plaese_enter_custom_message_hint)
            binding?.name?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_email_selector), null, null, null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds item id 2 with the complete label, shown in the action bar if there is room.
        menu?.add(Menu.NONE, 2, Menu.NONE, getString(com.zf.iosdialog.R.string.complete))?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var intent = Intent()
        // The result reuses the "DEVICE_NAME" key that was read on launch; if binding is null, the
        // extra holds null.
        intent.putExtra("DEVICE_NAME", binding?.name?.text?.toString())
        setResult(RESULT_OK, intent)
        finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(activity: Activity, name: String?) {
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE_NAME" to name)
            val intent = Intent(activity, AutomateNameActivity::class.java)
            // Copy each pair into the intent extras according to its value type
            for (pair in pairs) {
                // String and Boolean are checked before Serializable, so they keep their typed
                // putExtra overloads; a null value matches no branch and adds nothing.
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            // Request code 2 differs from the 11 used by startCustomInfo, so the results of the
            // two launches arrive with different codes.
            activity.startActivityForResult(intent, 2)
        }

        fun startCustomInfo(activity: Activity, name:String?){
            // The true "INTENT" value goes through the Boolean branch and switches initCustomView
            // into custom-message mode.
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE_NAME" to name, "INTENT" to true)
            val intent = Intent(activity, AutomateNameActivity::class.java)
            // Copy each pair into the intent extras according to its value type
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 11)
        }
    }

}
