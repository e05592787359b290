/*
 * Shows a bottom dialog for picking a range with a two-thumb UISeekBar and hands the chosen pair
 * to caller callbacks. Builder-style setters store the bounds, the starting thumbs, a unit suffix
 * and a status format in fields. onCreateView inflates the layout and reads those fields, so they
 * must be set before the view is built. Both thumb listeners write back into leftValue and
 * rightValue and refresh the status text. completed and dismiss later pass that same pair to the
 * caller's function.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.UISeekBar

class RangeDialog(private val context: Context) : BottomDialogNew(context) {
    private var min = 0
    private var max = 0
    /**
     * Current thumb positions. onCreateView seeds the seek bar from them, and the two listeners
     * keep them in step with it.
     */
    private var leftValue = 0
    private var rightValue = 0
    /**
     * Receives leftValue and rightValue as its two format arguments. When it is null, the status
     * text is never set.
     */
    private var format: String? = null
    private var unit: String? = null

    fun unit(unit: String): RangeDialog {
        this.unit = unit
        return this
    }

    fun statusFormat(format: String): RangeDialog {
        this.format = format
        return this
    }

    /**
     * min and max overwrite this value, so call this after them for it to take effect.
     */
    fun setProgressLeft(left: Int): RangeDialog {
        leftValue = left
        return this
    }

    fun setProgressRight(right: Int): RangeDialog {
        rightValue = right
        return this
    }

    /**
     * Also moves the left thumb to the new lower bound. For example, min(10) leaves leftValue at
     * 10 until a later setProgressLeft call.
     */
    fun min(min: Int): RangeDialog {
        this.min = min
        leftValue = min
        return this
    }

    fun max(max: Int): RangeDialog {
        this.max = max
        rightValue = max
        return this
    }

    override fun onCreateView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_range, null)
        // The unit is appended straight after the number, so min 10 with unit "%" gives "10%".
        contentView.findViewById<Solmeno2TextView>(R.id.leftText).text = "$min$unit"
        contentView.findViewById<Solmeno2TextView>(R.id.rightText).text = "$max$unit"
        format?.let {
            // Both values at 0 is treated as no start position given, so the bounds are shown
            // instead. With min 0 and max 100, the format is filled with 0 and 100.
            if (leftValue == 0 && rightValue == 0) {
                contentView.findViewById<Solmeno2TextView>(R.id.status).text = java.lang.String.format(
                    it, min, max
                )
            } else {
                contentView.findViewById<Solmeno2TextView>(R.id.status).text =
                    java.lang.String.format(it, leftValue, rightValue)
            }
        }

        // Each line looks the seek bar up again by id. The bounds are applied before both thumb
        // positions.
        contentView.findViewById<UISeekBar>(R.id.seekbar).min = min
        contentView.findViewById<UISeekBar>(R.id.seekbar).max = max
        contentView.findViewById<UISeekBar>(R.id.seekbar).progress = leftValue
        contentView.findViewById<UISeekBar>(R.id.seekbar).setProgressRight(rightValue)
        contentView.findViewById<UISeekBar>(R.id.seekbar)
            .onProgressChangedListener = object : UISeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: UISeekBar) {
                    // Only the left value is read here; the right one is kept by the second
                    // listener.
                    leftValue = seekBar.progress
                    format?.let {
                        contentView.findViewById<Solmeno2TextView>(R.id.status).text =
                            java.lang.String.format(format!!, leftValue, rightValue)
                    }

                }

                override fun onStartTrackingTouch(seekBar: UISeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: UISeekBar) {
                    leftValue = seekBar.progress
                    format?.let {
                        contentView.findViewById<Solmeno2TextView>(R.id.status).text =
                            java.lang.String.format(format!!, leftValue, rightValue)
                    }
                }
            }

        contentView.findViewById<UISeekBar>(R.id.seekbar)
            .onProgressRightChangedListener = object : UISeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: UISeekBar) {
                    // getProgressRight gives the second thumb, so this listener only updates
                    // rightValue.
                    rightValue = seekBar.getProgressRight()
                    format?.let {
                        contentView.findViewById<Solmeno2TextView>(R.id.status).text =
                            java.lang.String.format(format!!, leftValue, rightValue)
                    }
                }

                override fun onStartTrackingTouch(seekBar: UISeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: UISeekBar) {
                    rightValue = seekBar.getProgressRight()
                    format?.let {
                        contentView.findViewById<Solmeno2TextView>(R.id.status).text =
                            java.lang.String.format(format!!, leftValue, rightValue)
                    }
                }
            }

        return contentView
    }

    /**
     * A click passes the current pair through JavaUtils.callback together with mDialog. It then
     * closes the dialog via the no-argument dismiss.
     */
    fun completed(func: (Int, Int) -> Unit): RangeDialog {
        setCompleteListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                JavaUtils.callback(func, mDialog) { func(leftValue, rightValue) }
                dismiss()
            }

        })

        return this
    }

    /**
     * Works like completed but is bound to the dismiss listener. The caller still receives the
     * latest pair when the dialog is closed that way.
     */
    fun dismiss(func: (Int, Int) -> Unit): RangeDialog {
        setDismissListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                JavaUtils.callback(func, mDialog) { func(leftValue, rightValue) }
                dismiss()
            }

        })

        return this
    }


}
