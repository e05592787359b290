/*
 * Builds the app's message dialogs from one inflated binding. Each factory creates a dialog, and
 * message() sets the title and text while hiding the toast views, edit views and negative button.
 * Then positive() runs, then negative() for two-button forms, and then the dialog is shown.
 * negative() makes its button visible again, so it must follow message(). A button click runs its
 * listener first and dismisses the dialog afterwards. The toast form hides the text and buttons
 * instead and schedules its own dismissal.
 */
package com.it2.solmeno.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.LayoutCustomDialogBinding

/**
 * The app's message dialogs, all on layout_custom_dialog: a toast panel (icon and text) that
 * closes itself, and title-and-message dialogs with one button (error, confirm) or two (custom,
 * alert). A button runs its listener, then closes the dialog.
 */
class CustomDialog private constructor(context: Context) : Dialog(context) {

    /**
     * Public so the companion's toast builder can reach the views directly. The root becomes the
     * whole content.
     */
    val binding: LayoutCustomDialogBinding = LayoutCustomDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The no-title feature has to be requested before content is set, or Android throws.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    /**
     * A null or empty title hides the title view. The message view stays visible even for a null
     * message, so the toast form hides it itself.
     */
    private fun message(title: String?, message: String?): CustomDialog {
        binding.title.text = title
        binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.message.text = message
        binding.editLayout.visibility = View.GONE
        binding.editText.visibility = View.GONE
        binding.editTextNumber.visibility = View.GONE
        binding.toastLayout.visibility = View.GONE
        binding.toastImage.visibility = View.GONE
        binding.toastTxt.visibility = View.GONE
        binding.negative.visibility = View.GONE
        return this
    }

    /**
     * A null label falls back to R.string.ok. The dialog closes even when no listener is given.
     */
    private fun positive(text: String?, listener: DialogInterface.OnClickListener?): CustomDialog {
        binding.positive.text = text ?: context.getString(R.string.ok)
        binding.positive.setOnClickListener {
            listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
        return this
    }

    /**
     * A null label falls back to R.string.cancel. This is the only place that shows the negative
     * button.
     */
    private fun negative(text: String?, listener: DialogInterface.OnClickListener?): CustomDialog {
        binding.negative.visibility = View.VISIBLE
        binding.negative.text = text ?: context.getString(R.string.cancel)
        binding.negative.setOnClickListener {
            listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
        return this
    }

    private fun showDialog(): CustomDialog {
        show()
        return this
    }

    companion object {
        /**
         * In milliseconds.
         */
        private const val TOAST_TIME = 1500

        /** Icon and text for the given milliseconds, then the dialog closes itself. */
        @JvmStatic
        @JvmOverloads
        fun showToastDialog(context: Context, text: String?, iconRes: Int, duration: Int = TOAST_TIME): CustomDialog {
            // message(null, null) hides the title, edit, toast and negative views, and the lines
            // below show only the toast parts.
            val dialog = CustomDialog(context).message(null, null)
            dialog.binding.message.visibility = View.GONE
            dialog.binding.buttonLayout.visibility = View.GONE
            dialog.binding.positive.visibility = View.GONE
            dialog.binding.toastLayout.visibility = View.VISIBLE
            dialog.binding.toastImage.visibility = View.VISIBLE
            dialog.binding.toastTxt.visibility = View.VISIBLE
            dialog.binding.toastImage.setImageResource(iconRes)
            dialog.binding.toastTxt.text = text
            dialog.show()
            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one. The isShowing check skips the dismissal if the user already closed the
            // dialog.
            Handler().postDelayed({ if (dialog.isShowing) dialog.dismiss() }, duration.toLong())
            return dialog
        }

        /**
         * The title is always R.string.title_error, and there is a single OK button. The listener
         * is optional for Java callers too.
         */
        @JvmStatic
        @JvmOverloads
        fun showErrorDialog(context: Context, message: String?, listener: DialogInterface.OnClickListener? = null): CustomDialog =
            CustomDialog(context).message(context.getString(R.string.title_error), message).positive(null, listener).showDialog()

        /**
         * Uses the caller's title and one OK button that only closes the dialog.
         */
        @JvmStatic
        fun showErrorDialog(context: Context, title: String?, message: String?): CustomDialog =
            CustomDialog(context).message(title, message).positive(null, null).showDialog()

        /** One button (OK unless given) that closes the dialog, after running onOk if given. */
        @JvmStatic
        @JvmOverloads
        fun showComfirmDialog(context: Context, title: String?, message: String?, okText: String? = null, onOk: (() -> Unit)? = null): CustomDialog =
            CustomDialog(context).message(title, message)
                .positive(okText, onOk?.let { DialogInterface.OnClickListener { _, _ -> it() } }).showDialog()

        /** Cancel and OK; OK runs the listener. */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?, listener: DialogInterface.OnClickListener?): CustomDialog =
            CustomDialog(context).message(title, message).negative(null, null).positive(null, listener).showDialog()

        /**
         * Same as the listener form with a null listener, so both buttons only close the dialog.
         */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?): CustomDialog =
            showCustomDialog(context, title, message, null as DialogInterface.OnClickListener?)

        /**
         * Only the OK label can be changed, and Cancel keeps its default.
         */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?, okText: String?, listener: DialogInterface.OnClickListener?): CustomDialog =
            CustomDialog(context).message(title, message).negative(null, null).positive(okText, listener).showDialog()

        /**
         * Each button runs its own listener, under default labels.
         */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?, okListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnClickListener?): CustomDialog =
            CustomDialog(context).message(title, message).negative(null, cancelListener).positive(null, okListener).showDialog()

        /** The listener belongs to the first button (actionText); the second (closeText) only closes. */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?, actionText: String?, closeText: String?, listener: DialogInterface.OnClickListener?): CustomDialog =
            CustomDialog(context).message(title, message).negative(actionText, listener).positive(closeText, null).showDialog()

        /**
         * cancelText labels the negative button, which has no listener.
         */
        @JvmStatic
        fun showCustomDialog(context: Context, title: String?, message: String?, okText: String?, listener: DialogInterface.OnClickListener?, cancelText: String?): CustomDialog =
            CustomDialog(context).message(title, message).negative(cancelText, null).positive(okText, listener).showDialog()

        /**
         * Each label and listener is given separately. Null labels fall back to OK and Cancel.
         */
        @JvmStatic
        fun showAlertDialog(context: Context, title: String?, message: String?, okText: String?, okListener: DialogInterface.OnClickListener?,
                            cancelText: String?, cancelListener: DialogInterface.OnClickListener?): CustomDialog =
            CustomDialog(context).message(title, message).negative(cancelText, cancelListener).positive(okText, okListener).showDialog()
    }
}
