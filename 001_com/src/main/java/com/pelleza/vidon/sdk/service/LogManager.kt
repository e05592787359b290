/*
 * Sets up the orhanobut Logger once per process with two adapters: a pretty-printing console
 * adapter tagged "VidonSdk" and a CSV disk adapter tagged "PellezaSdk" that writes through
 * DiskLogStrategy to a file on external storage. init stores the context and then calls
 * initLogger. The synchronized check of the volatile flag in initLogger stops repeated init calls
 * from registering the adapters a second time. getLogFile dereferences appContext, so it may only
 * be called after init.
 */
package com.pelleza.vidon.sdk.service

import android.content.Context
import android.os.Environment
import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import java.io.File

internal class LogManager {
    @Volatile
    var init: Boolean = false

    internal var appContext: Context? = null

    @Synchronized
    private fun initLogger() {
        if (!this.init) {
            Logger.addLogAdapter(SDKLogAdapter())
            val strategy = CsvFormatStrategy.newBuilder().tag("PellezaSdk").logStrategy(DiskLogStrategy(getLogFile().absolutePath)).build()
            Logger.addLogAdapter(DiskLogAdapter(strategy))
            this.init = true
        }
    }

    fun getLogFile(): File {
        // The folder is the external storage root, then PellezaSdk, then the package name, then
        // logger; mkdirs creates any missing levels.
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + File.separatorChar + "PellezaSdk" + File.separatorChar + appContext!!.getPackageName() + File.separatorChar + "logger")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val log = File(dir, String.format("%s_vidonsdk_%s.log", appContext!!.getPackageName(), "1.0"))
        return log
    }

    fun init(application: Context) {
        this.appContext = application
        this.initLogger()
    }

    companion object {
        val instance = LogManager()
    }

    inner class SDKLogAdapter : LogAdapter {

        /**
         * Every priority and tag is accepted, so this adapter filters nothing before formatting.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return true
        }

        private val formatStrategy: FormatStrategy

        init {
            formatStrategy = PrettyFormatStrategy.newBuilder().tag("VidonSdk").build()
        }

        override fun log(priority: Int, tag: String?, message: String) {
            formatStrategy.log(priority, tag, message)
        }
    }
}
