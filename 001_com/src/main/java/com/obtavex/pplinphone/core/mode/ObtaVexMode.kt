/*
 * A mode that starts and destroys PPUserManager with its flag false. Its change switches the
 * manager to SipMode.
 */
package com.obtavex.pplinphone.core.mode

import android.content.Context
import com.obtavex.libppuser.PPUserManager

class ObtaVexMode (val modeManager: ModeManager) : Mode {



    override fun getName(): Mode.Name {
        return Mode.Name.OBTAVEX
    }

    override fun run(context: Context) {
        PPUserManager.getInstance().init(context, false)
    }

    override fun unregister() {

    }

    override fun change(context: Context) {

        // Shuts down PPUserManager first; sipMode becomes current before its run, so it stays
        // current if that run throws.
        this.destroy(context)

        modeManager.currentMode = modeManager.sipMode
        modeManager.currentMode!!.run(context)
    }

    override fun destroy(context : Context)
    {
        PPUserManager.getInstance().destroy(context)
    }
}
