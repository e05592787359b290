/*
 * Each show call builds a new header and content view and a new Dialog, then stores it in mDialog.
 * That means onCreateView runs once per show. Subclasses supply only the content; title and the
 * two listeners must be set before show to take effect. dismiss closes whichever dialog was shown
 * last.
 */
package com.it2.solmeno.views.buttomdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.solmeno.moogen.ui.R

/**
 * Base of the pickers that slide up from the bottom of the screen: a header with Cancel, the
 * title and Confirm, above the view the subclass builds in onCreateView. Confirm runs
 * completeListener and Cancel runs dismissListener; without one, the button just closes the
 * dialog.
 */
abstract class BottomDialogNew(private val mContext: Context) {

    /**
     * Null until the first show. It is replaced on every later show.
     */
    var mDialog: Dialog? = null
    val dialog: Dialog?
        get() = mDialog
    /**
     * Assign before show; the button lambdas read these fields when a button is clicked.
     */
    var completeListener: View.OnClickListener? = null
    var dismissListener: View.OnClickListener? = null
    private var titleText: String? = null

    abstract fun onCreateView(): View

    /**
     * Returns this, so calls can be chained before show.
     */
    fun title(title: String?): BottomDialogNew {
        titleText = title
        return this
    }

    @JvmName("putCompleteListener")
    fun setCompleteListener(listener: View.OnClickListener?) {
        completeListener = listener
    }

    @JvmName("putDismissListener")
    fun setDismissListener(listener: View.OnClickListener?) {
        dismissListener = listener
    }

    open fun show() {
        val density = mContext.resources.displayMetrics.density
        val root = LinearLayout(mContext)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(ResourceUtils.getColor(mContext, R.color.white))
        val header = LinearLayout(mContext)
        header.gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * density).toInt()
        val cancel = headerText(mContext.getString(R.string.cancel), pad)
        // When a listener is set, onClick returns Unit, which is not null, so dismiss is skipped.
        // The listener must then close the dialog itself.
        cancel.setOnClickListener { dismissListener?.onClick(it) ?: dismiss() }
        val title = headerText(titleText ?: "", pad)
        title.gravity = Gravity.CENTER
        title.typeface = Typeface.DEFAULT_BOLD
        val confirm = headerText(mContext.getString(R.string.confirm), pad)
        confirm.setOnClickListener { completeListener?.onClick(it) ?: dismiss() }
        header.addView(cancel)
        // Weight 1 with width 0 gives the title all the space left between Cancel and Confirm.
        header.addView(title, LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f))
        header.addView(confirm)
        root.addView(header)
        root.addView(onCreateView())
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.apply {
            // A transparent window background lets only the white root show. The next two lines
            // then pin the window to the bottom at full width.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Stored before show, so dismiss works from the moment the dialog appears.
        mDialog = dialog
        dialog.show()
    }

    private fun headerText(text: String, pad: Int): TextView {
        val view = TextView(mContext)
        view.text = text
        view.setTextColor(ResourceUtils.getColor(mContext, R.color.color_text))
        view.gravity = Gravity.CENTER_VERTICAL
        view.setPadding(pad, 0, pad, 0)
        return view
    }

    open fun dismiss() {
        // Does nothing if show was never called.
        mDialog?.dismiss()
    }
}
