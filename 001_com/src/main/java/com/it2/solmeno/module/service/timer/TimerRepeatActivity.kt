/*
 * Lets the user switch each of seven days on or off and hands the result back to the calling
 * activity as a seven-entry boolean array. start launches the screen with request code 2 and puts
 * the array under "extra". initIntentData reads it into loop, initCustomView copies loop into the
 * model's observable day flags, and each day listener flips a flag and its loop entry together and
 * sets edited. Both the toolbar's right text and the save branch of the back-press dialog go
 * through returnResult, which sends loop back under "object".
 */
package com.it2.solmeno.module.service.timer

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeekSelectBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.service.timer.xmlmodel.TimerRepeatXmlModel
import com.it2.solmeno.views.SolmenoTabTextView
import java.io.Serializable

class TimerRepeatActivity : BaseActivity<ActivityWeekSelectBinding>() {

    /**
     * One entry per day flag in the model: index 0 goes with mon and index 6 with sun. This same
     * array is sent back as the result.
     */
    private var loop = BooleanArray(7)

    /**
     * Any day toggle sets this and nothing clears it. onBackPressed uses it to decide whether to
     * ask before leaving.
     */
    private var edited = false

    /**
     * Created on first use and shared by the click listeners, initCustomView and the binding.
     */
    val xmlmodel by lazy { TimerRepeatXmlModel() }

    companion object {
        /**
         * A null repeat matches no branch, so no extra is added and initIntentData falls back to
         * seven false days. A non-null BooleanArray takes the Serializable branch, since JVM
         * arrays are serializable.
         */
        fun start(activity: Activity, repeat: BooleanArray?) {
            val pairs = arrayOf<Pair<String, Any?>>("extra" to repeat)
            val intent = Intent(activity, TimerRepeatActivity::class.java)
            // Copy each pair into the intent according to its value type; null values are skipped
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            activity.startActivityForResult(intent, 2)
        }
    }

    override fun initIntentData() {
        // A missing extra yields all seven days off.
        loop = intent.getBooleanArrayExtra("extra") ?: BooleanArray(7)
    }

    override fun getLayoutID(): Int = R.layout.activity_week_select

    override fun initXmlModel() {
        with(xmlmodel) {
            // Every day listener writes the same new value to both its flag and its loop entry, so
            // they stay equal. For example, if monVis is false, both monVis and loop[0] become
            // true.
            monClick = View.OnClickListener {
                val status = monVis.get()
                monVis.set(!status)
                loop[0] = !status
                edited = true
            }
            tueClick = View.OnClickListener {
                val status = tueVis.get()
                tueVis.set(!status)
                loop[1] = !status
                edited = true
            }
            wedClick = View.OnClickListener {
                val status = wedVis.get()
                wedVis.set(!status)
                loop[2] = !status
                edited = true
            }
            thuClick = View.OnClickListener {
                val status = thuVis.get()
                thuVis.set(!status)
                loop[3] = !status
                edited = true
            }
            friClick = View.OnClickListener {
                val status = friVis.get()
                friVis.set(!status)
                loop[4] = !status
                edited = true
            }
            satClick = View.OnClickListener {
                val status = satVis.get()
                satVis.set(!status)
                loop[5] = !status
                edited = true
            }
            sunClick = View.OnClickListener {
                val status = sunVis.get()
                sunVis.set(!status)
                loop[6] = !status
                edited = true
            }
        }
        // The safe call skips binding when binding is null, leaving the listeners set but
        // unattached.
        binding?.xmlmodel = xmlmodel
    }

    override fun initToolBar() {
        super.initToolBar()
        val titleRightText = findViewById<SolmenoTabTextView>(R.id.titleRightText)
        titleRightText.text = this@TimerRepeatActivity.getText(com.zf.iosdialog.R.string.complete)
        // Returns the current days without a confirmation step.
        titleRightText.setOnClickListener { returnResult() }
    }

    override fun initCustomView() {
        super.initCustomView()
        with(xmlmodel) {
            // The flags match the passed-in days only if initIntentData has already filled loop.
            monVis.set(loop[0])//0
            tueVis.set(loop[1])//1
            wedVis.set(loop[2])//2
            thuVis.set(loop[3])//3
            friVis.set(loop[4])//4
            satVis.set(loop[5])//5
            sunVis.set(loop[6])//6
        }
    }

    override fun onBackPressed() {
        if (edited)
            // The first callback closes the screen without setting a result, and the second
            // returns the edited days.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, {
                returnResult()
            })
        else
            finish()
    }

    /**
     * Always reports RESULT_OK, even if no day changed, then closes the screen.
     */
    fun returnResult() {
        val intent = Intent()
        intent.putExtra("object", loop)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
