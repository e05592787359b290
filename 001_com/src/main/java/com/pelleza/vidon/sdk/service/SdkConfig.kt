package com.pelleza.vidon.sdk.service

import android.app.Application
import android.os.Environment
import java.io.File

/**
 * 存放端口等常用配置信息
 */
object SdkConfig {

    //连接超时时间(s)
    const val VIDON_CONTROL_CONNECT_TIMEOUT = 10

    //播放器控制服务端口号
    const val VIDON_PLAY_CONTROL_PORT = 41000

    //播放器JsonRpc服务端口号
    const val VIDON_PLAYER_JSON_RPC_PORT = 32080

    /********************************HTTP REQUEST_BODY **********************************/
    //缓存大小10M
    const val VIDON_PLAY_HTTP_CACHE_SIZE: Long = 10 * 1024 * 1024 //10M

    //缓存限制 60s
    const val VIDON_PLAY_HTTP_CACHE_MAX_AGE = 60

    //连接超时30s
    const val VIDON_PLAY_HTTP_CONNECTOUT = 30000//毫秒

    /********************************HTTP REQUEST_BODY **********************************/


    /************************ VIDON FILE***********************/

    /**
     * log file name
     */
    const val VIDON_LOG_FILE_NAME = "pelleza_vidon_sdk"


    /**
     * Returns <external storage>/PellezaSdk/<app package name>/logger, creating the directories if
     * they are absent.
     */
    fun getLogFile(app:Application):String{
        val SDPATH = Environment.getExternalStorageDirectory().absolutePath + File.separatorChar + "PellezaSdk" + File.separatorChar + app.packageName + File.separatorChar + "logger"
        val sdParentFile = File(SDPATH)
        // Only the first call creates the directory; later calls reuse it.
        if (!sdParentFile.exists()) {
            sdParentFile.mkdirs()
        }
        return sdParentFile.absolutePath
    }

    /**
     * log level
     */
    const val VIDON_LOG_LEVEL = 8

}

/************************ VIDON FILE***********************/
