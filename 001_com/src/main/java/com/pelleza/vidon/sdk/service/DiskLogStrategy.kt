/*
 * Writes log messages to a file on a dedicated background thread, so log only posts a message and
 * returns. The handler on that thread handles messages one at a time in posting order. For each
 * message it opens the file, appends or rewrites, and closes it.
 */
package com.pelleza.vidon.sdk.service

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.orhanobut.logger.LogStrategy
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskLogStrategy(logFile: String) : LogStrategy {



    companion object {
        /**
         * Read in each constructor, so a change affects only strategies created later; the default
         * is 1,024,000 bytes.
         */
        var MAX_BYTES = 1024 * 1000
    }

    private val handler: Handler

    init {
        val handlerThread = HandlerThread("AndroidFileLogger.$logFile")
        handlerThread.start()
        handler = WriteHandler(handlerThread.looper, logFile, MAX_BYTES)
    }

    override fun log(level: Int, tag: String?, message: String) {
        // The level travels as the message's what field; the tag is not written.
        handler.sendMessage(handler.obtainMessage(level, message))
    }

    internal class WriteHandler(looper: Looper, private val logFile: String, private val maxFileSize: Int) :
        Handler(looper) {

        /**
         * Probes name_0.log, name_1.log and so on until a name is missing. It returns the last
         * existing file if that file is under maxFileSize, otherwise the missing name; with _0 and
         * _1 present and _1 at 500 bytes, it returns _1.
         */
        private fun getLogFile(folderName: String, fileName: String): File {
            val folder = File(folderName)
            if (!folder.exists()) {
                //TODO: What if folder is not created, what happens then?
                folder.mkdirs()
            }
            var newFile: File?
            var existingFile: File? = null
            var i = 0
            newFile = File(folder, String.format("%s_%s.log", fileName, i))
            while (newFile!!.exists()) {
                i++
                existingFile = newFile
                newFile = File(folder, String.format("%s_%s.log", fileName, i))
            }
            return if (existingFile != null) {
                if (existingFile.length() < maxFileSize) {
                    existingFile
                } else newFile
            } else newFile
        }

        @Throws(IOException::class)
        private fun writeLog(fileWriter: FileWriter, content: String) {
            fileWriter.append(content)
        }

        override fun handleMessage(msg: Message) {
            val content = msg.obj as String
            var fileWriter: FileWriter? = null
            try {
                // Appends while the file is below maxFileSize, and at that size it opens with
                // append false, truncating the file to this message.
                fileWriter = FileWriter(logFile, File(logFile).length() < maxFileSize)
                writeLog(fileWriter, content)
                fileWriter.flush()
                fileWriter.close()
            } catch (e: IOException) {
                if (fileWriter != null) {
                    try {
                        fileWriter.flush()
                        fileWriter.close()
                    } catch (e1: IOException) {
                        /* fail silently */
                    }

                }
            }
        }
    }
}
