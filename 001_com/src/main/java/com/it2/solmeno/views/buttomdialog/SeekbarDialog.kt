/*
 * Shows a bottom dialog with a single AmSeekBar for picking one value and returns it through
 * caller callbacks. Setters keep the unit, bounds and progress in fields. onCreateView inflates
 * the layout, stores the seek bar and value label, and fills them from those fields. Because those
 * views are kept, progress can also move a bar that is already built. The listener copies each
 * change into progress, which completed and dismiss pass to the caller.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.views.Solmeno2TextView

class SeekbarDialog(private val context: Context) : BottomDialogNew(context) {
    private var unit: String? = null
    private var progress = 0
    private var min = 0
    private var max = 0
    /**
     * Null until onCreateView runs, so progress() only touches the views once they exist.
     */
    private var seekBar: AmSeekBar? = null
    private var curText: TextView? = null

    fun unit(unit: String): SeekbarDialog {
        this.unit = unit
        return this
    }

    /**
     * Clamped to 0..100 whatever min and max are, so 150 becomes 100 and -5 becomes 0.
     */
    fun progress(progress: Int): SeekbarDialog {
        this.progress = if (progress > 100) {
            100
        } else if (progress < 0) {
            0
        } else {
            progress
        }
        seekBar?.let {
            it.setProgress(this.progress.toFloat())
            curText?.let {
                // curText is the tv_value view itself, and a view's findViewById matches its own
                // id, so this sets that label.
                it.findViewById<TextView>(R.id.tv_value)?.text = "${this.progress}$unit"
            }
        }


        return this
    }

    /**
     * Used only for the end labels in onCreateView; the bar's own range is not set from it here.
     */
    fun min(min: Int): SeekbarDialog {
        this.min = min
        return this
    }

    fun max(max: Int): SeekbarDialog {
        this.max = max
        return this
    }

    override fun onCreateView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_seekbar, null)
        contentView.findViewById<Solmeno2TextView>(R.id.tv_left).text = "$min$unit"
        contentView.findViewById<Solmeno2TextView>(R.id.tv_right).text = "$max$unit"
        seekBar = contentView.findViewById(R.id.seekbar)
        curText = contentView.findViewById(R.id.tv_value)
        curText?.let {
            it.findViewById<TextView>(R.id.tv_value)?.text = "$progress$unit"
        }

        seekBar?.let {
            it.setProgress(progress.toFloat())
        }

        contentView.findViewById<AmSeekBar>(R.id.seekbar)
            .setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    // A null seek bar yields 0.
                    progress = seekBar?.progress?.toInt() ?: 0
                    contentView.let {
                        it.findViewById<TextView>(R.id.tv_value)?.text = "$progress$unit"
                    }
                }

                override fun onProgressChanged(
                    seekBar: AmSeekBar?,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    // The parameter shadows the field, hence the qualified name. The float is
                    // truncated when stored, so 42.7 becomes 42.
                    this@SeekbarDialog.progress = progress.toInt()
                    contentView?.let {
                        it.findViewById<TextView>(R.id.tv_value)?.text = "${this@SeekbarDialog.progress}$unit"
                    }

                }

            })

        return contentView
    }

    /**
     * A click passes the latest progress through JavaUtils.callback with mDialog, then closes the
     * dialog.
     */
    fun completed(func: (Int) -> Unit): SeekbarDialog {
        setCompleteListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                JavaUtils.callback(func, mDialog) { func(progress) }
                dismiss()
            }

        })

        return this
    }

    /**
     * Gives the caller the same last progress when the dismiss listener fires.
     */
    fun dismiss(func: (Int) -> Unit): SeekbarDialog {
        setDismissListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                JavaUtils.callback(func, mDialog) { func(progress) }
                dismiss()
            }

        })

        return this
    }
}
