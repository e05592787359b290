/*
 * Shows a call-quality indicator icon and, when tapped, a dialog of live audio and video
 * statistics for the current call. While the view is attached to a window, a Handler runnable
 * reads the current call's quality every 1000 ms and swaps the indicator image. A click inflates
 * the incall_stats layout and starts a Timer. Each second that Timer posts a refresh back through
 * the same Handler, which fills or hides the audio and video sections. Closing or dismissing the
 * dialog cancels the Timer.
 */
package com.obtavex.pplinphone.core.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import com.obtavex.pplinphone.core.R
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import org.linphone.LinphoneManager
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCallParams
import org.linphone.mg.core.LinphoneCallStats
import org.linphone.mg.core.PayloadType

class QualityView : ImageView, View.OnClickListener {

    /**
     * Set on attach and cleared on detach; qualityUpdater re-posts itself only while this is true.
     */
    private var isInCall: Boolean = false

    /**
     * Integer level currently shown, used to skip redundant image changes; the constructor sets it
     * to -1 so the first quality of 0 or more always sets an image.
     */
    private var mDisplayedQuality: Int = 0
    private lateinit var mDialog: AlertDialog
    private var mTimer: Timer? = null
    private var mTask: TimerTask? = null

    /**
     * Bound to the looper of the thread that builds the view, so posted work runs there rather
     * than on the Timer thread.
     */
    private val refreshHandler = Handler()
    private val qualityUpdater = object : Runnable {
        override fun run() {
            val lc = LinphoneManager.getLc()
            val currentCall = lc.currentCall
            // With no current call the runnable does not re-post, so polling stops until the view
            // is attached again.
            if (currentCall != null) {
                updateQualityIcon(currentCall.currentQuality)
                if (isInCall) {
                    refreshHandler.postDelayed(this, 1000)
                }
            }
        }

    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mDisplayedQuality = -1
    }

    /**
     * Acts only when both the timer and its task exist, so the close button and the dismiss
     * listener can both call it in turn without harm.
     */
    private fun clearTimer() {
        if (mTimer == null || mTask == null) {
            return
        }
        mTimer!!.cancel()
        mTimer = null
        mTask = null
    }

    /**
     * Called from the Timer thread; posting keeps all view changes on the Handler's thread.
     */
    private fun detailViewUpdater(call: LinphoneCall, view: View) {
        refreshHandler.post(object : Runnable {
            override fun run() {
                val lc = LinphoneManager.getLc()
                // Call parameters and stats are read while holding the core object's monitor.
                synchronized(lc) {
                    val params = call.currentParamsCopy
                    // Without current parameters neither section is touched this tick; the next
                    // tick tries again.
                    if (params == null) {
                        return
                    }
                    val audioStatus = call.audioStats
                    val codec = params.usedAudioCodec
                    updateAudioMediaStats(audioStatus, view, codec)
                    val videoStatus = call.videoStats
                    updateVideoMediaStats(videoStatus, view, params)
                }
            }
        })
    }

    /**
     * Makes the section visible and fills each row as a bold label followed by its value. Example:
     * an "opus" payload at rate 48000 shows "opus / 48 kHz", since the rate is divided by 1000 as
     * an integer.
     */
    private fun displayAudioMediaStats(stats: LinphoneCallStats, media: PayloadType?, view: View, title: TextView, codec: TextView, dl: TextView, ul: TextView, ice: TextView, ip: TextView, senderLossRate: TextView, receiverLossRate: TextView, enc: TextView, dec: TextView) {
        view.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        if (media != null) {
            var formatedCodec = media.mime
            // H264 is labelled OpenH264 only when the core has OpenH264 download enabled.
            formatedCodec = if (isEnableOpenH264(formatedCodec)) "OpenH264" else formatedCodec
            codec.text = getFormattedText(R.string.call_stats_codec, "$formatedCodec / ${media.rate / 1000} kHz")
        }
        // Encoder and decoder rows both show the payload mime, or an empty value when there is no
        // payload.
        val mime = media?.mime ?: ""
        enc.text = getFormattedText(R.string.call_stats_encoder_name, mime)
        dec.text = getFormattedText(R.string.call_stats_decoder_name, mime)
        // Bandwidth values are truncated to whole kbits/s, so 31.9 shows as 31.
        dl.text = getFormattedText(R.string.call_stats_download, "${stats.downloadBandwidth.toInt()} kbits/s")
        ul.text = getFormattedText(R.string.call_stats_upload, "${stats.uploadBandwidth.toInt()} kbits/s")
        ice.text = getFormattedText(R.string.call_stats_ice, stats.iceState.toString())
        // Compares the remote address family with the integer codes of the INET_6 and INET enum
        // entries; any other code shows as Unknown.
        ip.text = getFormattedText(R.string.call_stats_ip, if (stats.ipFamilyOfRemote == LinphoneCallStats.LinphoneAddressFamily.INET_6.int) {
            "IpV6"
        } else if (stats.ipFamilyOfRemote == LinphoneCallStats.LinphoneAddressFamily.INET.int) {
            "IpV4"
        } else {
            "Unknown"
        })
        // The "##.##" pattern keeps at most two decimals, so 12.5 shows as "12.5%".
        senderLossRate.text = getFormattedText(R.string.call_stats_sender_loss_rate, "${DecimalFormat("##.##").format(stats.senderLossRate)}%")
        receiverLossRate.text = getFormattedText(R.string.call_stats_receiver_loss_rate, "${DecimalFormat("##.##").format(stats.receiverLossRate)}%")
    }

    /**
     * Fills the shared rows through the audio routine, then adds sent (up arrow) and received
     * (down arrow) resolutions from the call parameters.
     */
    private fun displayVideoMediaStats(params: LinphoneCallParams, stats: LinphoneCallStats, media: PayloadType?, view: View, title: TextView, codec: TextView, dl: TextView, ul: TextView, ice: TextView, ip: TextView, senderLossRate: TextView, receiverLossRate: TextView, enc: TextView, dec: TextView, videoResolutionSent: TextView, videoResolutionReceived: TextView) {
        displayAudioMediaStats(stats, media, view, title, codec, dl, ul, ice, ip, senderLossRate, receiverLossRate, enc, dec)
        videoResolutionSent.text = getFormattedText(R.string.call_stats_video_resolution_sent, "\u2191 ${params.sentVideoSize.toDisplayableString()}")
        videoResolutionReceived.text = getFormattedText(R.string.call_stats_video_resolution_received, "\u2193 ${params.receivedVideoSize.toDisplayableString()}")
    }

    private fun getFormattedText(stringId: Int, value: String): String {
        // Converting the Spanned back with toString yields plain text: the label, a space, then
        // the value.
        return Html.fromHtml("<b>${context.getString(stringId)} </b>$value").toString()
    }

    /**
     * GONE also removes the section from the layout, so it takes no space.
     */
    private fun hiddenMediaStats(view: View, title: TextView) {
        view.visibility = View.GONE
        title.visibility = View.GONE
    }

    private fun initCallStatsRefresher(call: LinphoneCall, view: View) {
        // A running refresher is kept as is, so later clicks do not start a second timer.
        if (mTimer != null && mTask != null) {
            return
        }
        mTask = object : TimerTask() {
            override fun run() {
                detailViewUpdater(call, view)
            }
        }
        mTimer = Timer()
        // No initial delay, then one refresh every 1000 ms.
        mTimer!!.scheduleAtFixedRate(mTask, 0, 1000)
    }

    private fun isEnableOpenH264(mediaMime: String): Boolean {
        return LinphoneManager.getLc().downloadOpenH264Enabled() && mediaMime == "H264"
    }

    private fun startCallQuality() {
        refreshHandler.postDelayed(qualityUpdater, 1000)
    }

    /**
     * A missing codec or missing stats hides the whole audio section instead of showing stale or
     * empty rows.
     */
    private fun updateAudioMediaStats(status: LinphoneCallStats?, view: View, codec: PayloadType?) {
        if (codec == null || status == null) {
            val callStatsAudio = view.findViewById<TableLayout>(R.id.callStatsAudio)
            val call_stats_audio = view.findViewById<TextView>(R.id.call_stats_audio)
            hiddenMediaStats(callStatsAudio, call_stats_audio)
            return
        }
        val callStatsAudio = view.findViewById<TableLayout>(R.id.callStatsAudio)
        val call_stats_audio = view.findViewById<TextView>(R.id.call_stats_audio)
        val codec_audio = view.findViewById<TextView>(R.id.codec_audio)
        val downloadBandwith_audio = view.findViewById<TextView>(R.id.downloadBandwith_audio)
        val uploadBandwith_audio = view.findViewById<TextView>(R.id.uploadBandwith_audio)
        val ice_audio = view.findViewById<TextView>(R.id.ice_audio)
        val ip_audio = view.findViewById<TextView>(R.id.ip_audio)
        val senderLossRateAudio = view.findViewById<TextView>(R.id.senderLossRateAudio)
        val receiverLossRateAudio = view.findViewById<TextView>(R.id.receiverLossRateAudio)
        val encoder_audio = view.findViewById<TextView>(R.id.encoder_audio)
        val decoder_audio = view.findViewById<TextView>(R.id.decoder_audio)
        displayAudioMediaStats(status, codec, callStatsAudio, call_stats_audio, codec_audio, downloadBandwith_audio, uploadBandwith_audio, ice_audio, ip_audio, senderLossRateAudio, receiverLossRateAudio, encoder_audio, decoder_audio)
    }

    /**
     * Same pattern as the audio section, keyed on the video codec in the call parameters.
     */
    private fun updateVideoMediaStats(status: LinphoneCallStats?, view: View, params: LinphoneCallParams) {
        if (params.usedVideoCodec == null || status == null) {
            val callStatsVideo = view.findViewById<TableLayout>(R.id.callStatsVideo)
            val call_stats_video = view.findViewById<TextView>(R.id.call_stats_video)
            hiddenMediaStats(callStatsVideo, call_stats_video)
            return
        }
        val codec = params.usedVideoCodec
        val callStatsVideo = view.findViewById<TableLayout>(R.id.callStatsVideo)
        val call_stats_video = view.findViewById<TextView>(R.id.call_stats_video)
        val codec_video = view.findViewById<TextView>(R.id.codec_video)
        val downloadBandwith_video = view.findViewById<TextView>(R.id.downloadBandwith_video)
        val uploadBandwith_video = view.findViewById<TextView>(R.id.uploadBandwith_video)
        val ice_video = view.findViewById<TextView>(R.id.ice_video)
        val ip_video = view.findViewById<TextView>(R.id.ip_video)
        val senderLossRateVideo = view.findViewById<TextView>(R.id.senderLossRateVideo)
        val receiverLossRateVideo = view.findViewById<TextView>(R.id.receiverLossRateVideo)
        val encoder_video = view.findViewById<TextView>(R.id.encoder_video)
        val decoder_video = view.findViewById<TextView>(R.id.decoder_video)
        val videoResolutionSent = view.findViewById<TextView>(R.id.video_resolution_sent)
        val videoResolutionReceived = view.findViewById<TextView>(R.id.video_resolution_received)
        displayVideoMediaStats(params, status, codec, callStatsVideo, call_stats_video, codec_video, downloadBandwith_video, uploadBandwith_video, ice_video, ip_video, senderLossRateVideo, receiverLossRateVideo, encoder_video, decoder_video, videoResolutionSent, videoResolutionReceived)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is set before the first post so the updater keeps re-posting; the first icon
        // update comes after one second.
        isInCall = true
        startCallQuality()
        setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        isInCall = false
        // Removing the pending runnable stops the quality loop at once.
        refreshHandler.removeCallbacks(qualityUpdater)
        super.onDetachedFromWindow()
    }

    override fun onClick(view: View?) {
        // A fresh stats view is inflated on every click.
        val stateView = View.inflate(context, R.layout.incall_stats, null)
        val lc = LinphoneManager.getLc()
        // With no current call there is nothing to report, so no dialog opens.
        val currentCall = lc.currentCall ?: return

        initCallStatsRefresher(currentCall, stateView)
        mDialog = AlertDialog.Builder(context)
                .setView(stateView)
                .setPositiveButton(R.string.setting_button_close, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        clearTimer()
                    }

                }).create()

        // Dismissal by any route, not only the close button, also stops the refresher.
        mDialog.setOnDismissListener {
            clearTimer()
        }

        // Touches outside the dialog do not close it; the close button or back key must be used.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
    }

    /**
     * Truncates quality to an integer and picks the highest matching threshold. Example: 3.7 gives
     * level 3 and indicator_3; a later 3.2 also gives 3 and leaves the image untouched.
     */
    fun updateQualityIcon(quality: Float) {
        val i = quality.toInt()
        if (i == mDisplayedQuality)
            return

        when {
            quality >= 4 -> setImageResource(R.drawable.call_quality_indicator_4)
            quality >= 3 -> setImageResource(R.drawable.call_quality_indicator_3)
            quality >= 2 -> setImageResource(R.drawable.call_quality_indicator_2)
            quality >= 1 -> setImageResource(R.drawable.call_quality_indicator_1)
            else -> setImageResource(R.drawable.call_quality_indicator_0)
        }
        mDisplayedQuality = i
    }
}
