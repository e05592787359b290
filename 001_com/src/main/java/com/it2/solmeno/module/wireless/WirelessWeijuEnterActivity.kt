/*
 * Collects a city, project name and room through a data-bound model and, once all three are
 * non-empty, hands them to WirelessWeijuAddingActivity and closes itself. initXmlModel attaches
 * the next-click listener to the model and binds it to the layout, so the button press reaches
 * clickNext, which reads the model's current values and either shows a failure toast or moves on.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuEnterApartmentBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable

class WirelessWeijuEnterActivity : BaseActivity<ActivityWeijuEnterApartmentBinding>() {

    companion object {
        /**
         * Launches this screen from the given activity; each pair in params becomes an intent
         * extra, and a value of none of the listed types is passed over by the when.
         */
        fun start(activity: Activity) {
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, WirelessWeijuEnterActivity::class.java)
            // Copy each pair into the intent as a typed extra
            for (param in params) {
                when (param.second) {
                    is String -> intent.putExtra(param.first, param.second as String)
                    is Int -> intent.putExtra(param.first, param.second as Int)
                    is Long -> intent.putExtra(param.first, param.second as Long)
                    is Double -> intent.putExtra(param.first, param.second as Double)
                    is Float -> intent.putExtra(param.first, param.second as Float)
                    is Boolean -> intent.putExtra(param.first, param.second as Boolean)
                    is Serializable -> intent.putExtra(param.first, param.second as Serializable)
                    is Parcelable -> intent.putExtra(param.first, param.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Created on first access; initXmlModel gives it the click listener before binding it, so the
     * layout receives a model whose nextClick is already set.
     */
    val xmlModel: WeijuEnterApartmentXmlModel by lazy {
        WeijuEnterApartmentXmlModel()
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Checks that city, project name and room are filled in, then opens the adding screen.
     */
    fun clickNext() {
        val city = xmlModel.cityText.get().toString()
        val name = xmlModel.nameText.get().toString()
        val room = xmlModel.roomText.get().toString()
        // Fields are tested in the order city, name, room, and the first empty one picks the
        // message: with city filled and name empty, the toast shows weiju_projectname_enter even
        // if room is empty too.
        val err = when {
            city.isEmpty() -> R.string.weiju_projectcity_enter
            name.isEmpty() -> R.string.weiju_projectname_enter
            room.isEmpty() -> R.string.weiju_projectroom_enter
            else -> {
                WirelessWeijuAddingActivity.start(this, city, name, room)
                // Finishing here takes this screen off the back stack, so backing out of the
                // adding screen does not return to it; the return skips the toast below.
                finish()
                return
            }
        }
        ToastUtils.showToast(this, getString(err), R.drawable.ic_dlg_failure, Gravity.CENTER)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_enter_apartment
    }

    override fun initIntentData() { }

    override fun initXmlModel() {
        xmlModel.nextClick = View.OnClickListener {
            clickNext()
        }
        binding?.xmlmodel = xmlModel
    }

}
