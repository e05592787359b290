package com.it2.solmeno

import android.content.Context
import android.view.View
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.utils.DialogHelp
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatSupportable

/**
 * APP需要用到的View监听器
 */

private class PositiveClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    /**
     * Runs the block before dismissing, so if the block throws, the dialog stays open.
     */
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class NegativeClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class NeutralClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class ConfirmClickListener(val block: () -> Unit, val dialog: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        block()
        dialog.dismiss()
    }
}

private class InvokeRunnable(val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}

private class SkinLoaderCallback : SkinCompatManager.SkinLoaderListener {
    override fun onStart() {

    }

    /**
     * Reapplies the skin to every context registered with the skin manager.
     */
    override fun onSuccess() {
        val observers: Iterable<Context>? = SkinCompatManager.getInstance().whoHasObservers()
        if (observers != null) {
            for (ob: Context in observers) {
                // BaseActivity is checked first, so it always gets its own applySkin even if it
                // also matches the branch below.
                if (ob is BaseActivity) {
                    ob.applySkin()
                } else if (ob is SkinCompatSupportable) {
                    ob.applySkin()
                }
            }
        }
        // The flag is cleared on both success and failure, so it never stays set after a load
        // ends.
        PellezaApplication.isApplySkining = false
    }

    override fun onFailed(errMsg: String?) {
        PellezaApplication.isApplySkining = false
    }
}

/**
 * Empty callback; invoking it has no effect.
 */
private object LoginResult : () -> Unit {
    override fun invoke() {
    }

}

private object SystemException : () -> Unit {
    override fun invoke() {
    }

}
