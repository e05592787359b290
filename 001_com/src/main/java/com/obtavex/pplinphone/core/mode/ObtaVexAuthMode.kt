/*
 * A mode that starts PPUserManager with its flag true and destroys it on exit. Its unregister does
 * nothing, and its change always throws UnsupportException, so ModeManager.change fails while this
 * mode is current.
 */
package com.obtavex.pplinphone.core.mode

import android.content.Context
import com.obtavex.libppuser.PPUserManager

class ObtaVexAuthMode : Mode {
    override fun getName(): Mode.Name {
        return Mode.Name.OBTAVEX
    }

    override fun run(context: Context) {
        // The true flag is the only difference from ObtaVexMode.run.
        PPUserManager.getInstance().init(context, true)
    }

    override fun unregister() {

    }

    override fun change(context: Context) {
        throw UnsupportException("Unsupported this method")
    }

    override fun destroy(context: Context) {
        PPUserManager.getInstance().destroy(context)
    }

    class UnsupportException(message: String): Exception(message)
}
