/*
 * Lets a scene editor choose either one playback volume or a volume ramp (start level, end level
 * and duration) for a device, and hands the choice back to the calling fragment as activity result
 * extras. The two companion launchers build the same intent and differ only in the IsVolume flag
 * and the request code. initIntentData reads the tag, flag and optional CMD_DATA bytes to size and
 * prefill the seek bars, and doDone turns the bar positions back into percentages and finishes.
 * The tag sets the bar range: 0 and 1 use 0–31, 4 uses 0–15, and 2 and Vidon use 0–100. The ramp
 * duration lives in hm as seconds and is shared by initIntentData, the time dialog and doDone.
 */
package com.it2.solmeno.module.control.music.scene

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySetVolumeBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.NoDoubleClickUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.CalculagraphPickerDialog
import java.io.Serializable

class SetVolumeActivity : BaseActivity<ActivitySetVolumeBinding>() {

    companion object {

        /**
         * Tag value that gets a 0–100 green single-volume bar, the play_volume_edit title and the
         * lowercase "sceneVolume" result key.
         */
        const val Vidon = 6

        /**
         * Opens the single-volume mode; the result is delivered to the fragment with request code
         * 20.
         */
        fun startVolume(activity: Fragment, device: DeviceBean?,
                        cmddata: ByteArray?, tag: Int?) {
            val params = arrayOf<Pair<String, Any?>>(
                "Bean" to device,
                "CMD_DATA" to cmddata,
                "tag" to tag,
                "IsVolume" to true)
            val intent = Intent(activity.context, SetVolumeActivity::class.java)
            // Values that match no branch are never put, and that includes null, so a null device,
            // data or tag is simply absent and initIntentData falls back to its defaults (tag -1).
            // A ByteArray is a Java array and therefore takes the Serializable branch.
            for (param in params) {
                val value = param.second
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
            activity.startActivityForResult(intent, 20)
        }

        /**
         * Opens the ramp mode; the result comes back with request code 21, so the caller can tell
         * the two modes apart.
         */
        fun startVolumeGradient(activity: Fragment, device: DeviceBean?,
                        cmddata: ByteArray?, tag: Int?) {
            val params = arrayOf<Pair<String, Any?>>(
                "Bean" to device,
                "CMD_DATA" to cmddata,
                "tag" to tag,
                "IsVolume" to false)
            val intent = Intent(activity.context, SetVolumeActivity::class.java)
            for (param in params) {
                val value = param.second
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
            activity.startActivityForResult(intent, 21)
        }
    }


    private var isVolume: Boolean = false
    /**
     * Ramp duration in seconds (minutes * 60 + seconds); 0 means no time has been chosen yet, and
     * doDone refuses to finish while it is 0.
     */
    private var hm: Int = 0
    private var isEdited: Boolean = false
    /**
     * Stays -1 until initIntentData reads the "tag" extra; -1 matches no range branch.
     */
    private var sceneTag = -1

    override fun applySkin() {
        super.applySkin()
        // Rerunning initIntentData here resizes and refills the bars from the launch intent, so
        // any unsaved slider changes are reset each time applySkin runs.
        initIntentData()
    }

    /**
     * Converts bar positions back to percentages and returns RESULT_OK. Tags outside 0, 1 and 4
     * send the raw progress, which is already on a 0–100 scale.
     */
    fun doDone() {
        var intent: Intent?
        if (isVolume) {
            var volume: Float? = binding?.seekbarVolume?.progress
            // scale the device range (0-31 or 0-15) to a percentage
            if (sceneTag == 1 || sceneTag == 0) {
                // For example, progress 16 on the 0–31 range gives 16 * 100 / 31 = 51.6, which
                // rounds to 52; progress 8 on the 0–15 range gives 53.3, which rounds to 53.
                volume = Math.round(volume!! * (1f * 100 / 31)).toFloat()
            } else if (sceneTag == 4) {
                volume = Math.round(volume!! * (1f * 100 / 15)).toFloat()
            }

            intent = Intent()
            // The two keys differ only in case, so the caller must read the spelling that matches
            // the tag it sent.
            intent.putExtra(if (sceneTag===Vidon) "sceneVolume" else "SceneVolume", volume)
        } else {
            // With no duration the activity shows an alert and stays open, with no result set.
            if (hm == 0) {
                showAlertDialog(R.string.time_is_not_null)
                return
            }
            var startVolume: Float? = binding?.startVolume?.progress
            var endVolume: Float? = binding?.endVolume?.progress

            if (sceneTag == 1 || sceneTag == 0) {
                startVolume = Math.round(startVolume!! * (1f * 100 / 31)).toFloat()
                endVolume = Math.round(endVolume!! * (1f * 100 / 31)).toFloat()
            } else if (sceneTag == 4) {
                startVolume = Math.round(startVolume!! * (1f * 100 / 15)).toFloat()
                endVolume = Math.round(endVolume!! * (1f * 100 / 15)).toFloat()
            }

            // The result intent replaces the activity's own intent, so the launch extras are no
            // longer readable through this.intent afterwards.
            this.intent = Intent()
            this.intent.putExtra("SceneVolumeStart", startVolume)
            this.intent.putExtra("SceneVolumeEnd", endVolume)
            // Duration is sent in seconds, as an Int, while both levels are Floats.
            this.intent.putExtra("SceneVolumeTime", hm)
            intent = this.intent
        }
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    /**
     * The picker opens at 0 minutes and 0 seconds, and hundredths are ignored in both callbacks. A
     * 0:00 pick leaves hm and the label unchanged.
     */
    fun showTimeDialog() {
        val calDialog = object : CalculagraphPickerDialog(this@SetVolumeActivity, getString(R.string.play_volume_auto_time), 0, 0) {

            override fun onClickOk(minter: Int, second: Int, hundredth: Int) {
                if (minter != 0 || second != 0) {
                    // For example, 2 minutes 5 seconds gives hm = 125.
                    hm = second + minter * 60
                    binding?.tvTime?.text = minter.toString() + getString(R.string.minute) + " " + second.toString() + getString(R.string.second)
                    isEdited = true
                }
            }

            override fun onClickCancel(minter: Int, second: Int, hundredth: Int) {
                if (minter != 0 || second != 0) {
                    // Cancelling a non-zero pick asks for confirmation. The first callback
                    // discards the pick, and the second applies it exactly as onClickOk would.
                    showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                        {}, {
                        hm = second + minter * 60
                        binding?.tvTime?.text = minter.toString() + getString(R.string.minute) + " " + second.toString() + getString(R.string.second)
                        isEdited = true
                    })
                }
            }
        }
        calDialog.setOnDismissListener { }
        calDialog.show()
    }

    override fun getLayoutID(): Int = R.layout.activity_set_volume

    @SuppressLint("SetTextI18n")
    override fun initIntentData() {
        // The spacing is 0 while this screen is open, and onDestroy restores DEFAULT_SPACE_TIME.
        NoDoubleClickUtils.setSpaceTime(0)
        isVolume = intent?.getBooleanExtra("IsVolume", false)!!
        sceneTag = intent?.getIntExtra("tag", -1)!!
        val bean = intent?.getSerializableExtra("Bean") as DeviceBean?
        when (sceneTag) {
            0, 1 -> {
                binding?.seekbarVolume?.setMaxProgress(31f)
                binding?.startVolume?.setMaxProgress(31f)
                binding?.endVolume?.setMaxProgress(31f)
            }
            4 -> {
                binding?.seekbarVolume?.setMaxProgress(15f)
                binding?.startVolume?.setMaxProgress(15f)
                binding?.endVolume?.setMaxProgress(15f)
            }
            2 -> {
                binding?.seekbarVolume?.setMaxProgress(100f)
                binding?.startVolume?.setMaxProgress(100f)
                binding?.endVolume?.setMaxProgress(100f)
            }
            Vidon -> {
                binding?.seekbarVolume?.setMaxProgress(100f)
                binding?.seekbarVolume?.setProgressColor(ResourceUtils.getColor(
                    this, R.color.seekbar_green_color))
            }
        }
        if (isVolume) {
            title = getString(if (sceneTag===Vidon) R.string.play_volume_edit else R.string.volume)
            binding?.layVolume?.visibility = View.VISIBLE
            binding?.layVolumeGradient?.visibility = View.GONE
            val cmdData = intent?.getByteArrayExtra("CMD_DATA")
            if (cmdData == null || cmdData.isEmpty()) {
                // With no stored value the bar starts at half its range, for example 31 / 2 =
                // 15.5.
                binding?.seekbarVolume?.setProgress(binding?.seekbarVolume?.maxProgress?.div(2)!!)
            } else {
                // stored value is a percentage; convert back to the device range
                binding?.seekbarVolume?.setProgress(when (sceneTag) {
                    // The stored percentage goes back to the device range and undoes doDone. For
                    // example, 52 / 100 * 31 = 16.12, which rounds to 16.
                    0, 1 -> Math.round(cmdData[0] / 100f * 31)
                    4 -> Math.round(cmdData[0] / 100f * 15)
                    else -> cmdData[0].toInt()
                }.toFloat())
            }
        } else {
            title = getString(R.string.play_volume_auto)
            binding?.layVolume?.visibility = View.GONE
            binding?.layVolumeGradient?.visibility = View.VISIBLE
            val cmdData = intent?.getByteArrayExtra("CMD_DATA")
            // Ramp data needs at least four bytes: start percent, end percent, then the duration
            // as two bytes. Anything shorter starts both bars at mid-range with a zero duration.
            if (cmdData == null || cmdData.size <= 3) {
                binding?.startVolume?.setProgress(binding?.startVolume?.maxProgress?.div(2)!!)
                binding?.endVolume?.setProgress(binding?.endVolume?.maxProgress?.div(2)!!)
                hm = 0
                binding?.tvTime?.text = "0" + getString(R.string.minute) + " " + "0" + getString(R.string.second)
            } else {
                when (sceneTag) {
                    0, 1 -> {
                        binding?.startVolume?.setProgress(Math.round(cmdData[0] / 100f * 31).toFloat())
                        binding?.endVolume?.setProgress(Math.round(cmdData[1] / 100f * 31).toFloat())
                    }
                    4 -> {
                        binding?.startVolume?.setProgress(Math.round(cmdData[0] / 100f * 15).toFloat())
                        binding?.endVolume?.setProgress(Math.round(cmdData[1] / 100f * 15).toFloat())
                    }
                    else -> {
                        binding?.startVolume?.setProgress(cmdData[0].toFloat())
                        binding?.endVolume?.setProgress(cmdData[1].toFloat())
                    }
                }

                // bytes 2..3 hold the duration in seconds, low byte first
                val byte2 = cmdData[2].toInt() and 0xff
                val byte3 = cmdData[3].toInt() and 0xff
                // For example, byte2 = 44 and byte3 = 1 give 1 * 256 + 44 = 300 seconds, shown as
                // 5 minutes 0 seconds.
                val minter:Int = (byte3 shl 8 and 0xff00 or byte2) / 60
                val second:Int = (byte3 shl 8 and 0xff00 or byte2) % 60
                // Loading the stored duration into hm lets doDone pass its zero check without the
                // user reopening the time dialog.
                hm = (byte3 shl 8 and 0xff00 or byte2)

                binding?.tvTime?.text = minter.toString() + getString(R.string.minute) + " " + second.toString() + getString(R.string.second)
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        // The toolbar done button is the only path to doDone.
        toolbarRightDone?.setOnClickListener { doDone() }
    }

    override fun initXmlModel() {
        binding?.layTime?.setOnClickListener { showTimeDialog() }
        binding?.btReduce?.setOnClickListener {
            // Progress is truncated before stepping, so a mid-range 15.5 minus 1 becomes 14. The
            // step is applied only if the result stays at or above 0.
            val value = binding?.seekbarVolume?.progress?.minus(1)?.toInt()
            if (value != null && value >= 0) {
                binding?.seekbarVolume?.setProgressWithShowBubble(value.toFloat(), true)
            }
        }
        binding?.btAdd?.setOnClickListener {
            val value = binding?.seekbarVolume?.progress?.plus(1)?.toInt()
            if (value != null) {
                val maxProgress = binding?.seekbarVolume?.maxProgress
                // A step up is applied only while the new value is at most the bar's maximum, so
                // 31 is the last reachable step on the 0–31 range.
                if (maxProgress != null && value <= maxProgress) {
                    binding?.seekbarVolume?.setProgressWithShowBubble(value.toFloat(), true)
                }
            }
        }
        // The start and end ramp bars use the same floor and ceiling rules as the single-volume
        // buttons.
        binding?.btEndReduce?.setOnClickListener {
            val value = binding?.endVolume?.progress?.minus(1)?.toInt()
            if (value != null && value >= 0) {
                binding?.endVolume?.setProgressWithShowBubble(value.toFloat(), true)
            }
        }
        binding?.btEndAdd?.setOnClickListener {
            val value = binding?.endVolume?.progress?.plus(1)?.toInt()
            if (value != null) {
                val maxProgress = binding?.endVolume?.maxProgress
                if (maxProgress != null && value <= maxProgress) {
                    binding?.endVolume?.setProgressWithShowBubble(value.toFloat(), true)
                }
            }
        }
        binding?.btStartAdd?.setOnClickListener {
            val value = binding?.startVolume?.progress?.plus(1)?.toInt()
            if (value != null) {
                val maxProgress = binding?.startVolume?.maxProgress
                if (maxProgress != null && value <= maxProgress) {
                    binding?.startVolume?.setProgressWithShowBubble(value.toFloat(), true)
                }
            }
        }
        binding?.btStartReduce?.setOnClickListener {
            val value = binding?.startVolume?.progress?.minus(1)?.toInt()
            if (value != null && value >= 0) {
                binding?.startVolume?.setProgressWithShowBubble(value.toFloat(), true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the default double-click spacing that initIntentData set to 0.
        NoDoubleClickUtils.setSpaceTime(NoDoubleClickUtils.DEFAULT_SPACE_TIME)
    }
}
