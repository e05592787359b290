package com.obtavex.pplinphone.core.mode

import android.content.Context

interface Mode {

    enum class Name (val value: String) {
        SIP("SIP"), OBTAVEX("OBTAVEX")
    }

    fun getName() : Name
    fun run(context: Context)
    fun destroy(context: Context)
    fun unregister()
    /**
     * May throw when a mode cannot switch, as ObtaVexAuthMode does.
     */
    fun change(context: Context)

}
