/*
 * Holds one instance of each mode and tracks the current one, forwarding lifecycle calls to it.
 * SipMode and ObtaVexMode receive this manager so their change can set currentMode themselves.
 */
package com.obtavex.pplinphone.core.mode

import android.content.Context

object ModeManager {

    val sipMode : SipMode = SipMode(this)
    val obtavexMode : ObtaVexMode = ObtaVexMode(this)
    val obtaVexAuthMode : ObtaVexAuthMode = ObtaVexAuthMode()

    var currentMode : Mode? = null

    fun run (mode:Mode, context: Context)
    {
        // The mode is set as current before it runs, so it stays current even if run throws.
        currentMode = mode
        currentMode!!.run(context)
    }

    fun destroy (context: Context) {
        currentMode?.destroy(context)
        currentMode = null
    }

    fun unregister ()
    {
        currentMode?.unregister()
    }

    fun change(context : Context)
    {
        currentMode?.change(context)
    }
}
