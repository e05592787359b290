/*
 * Writes log text to a file on a background thread. The constructor starts a HandlerThread and
 * binds a FileWriterHandler to its looper, and log only posts a message to that handler, so the
 * caller's thread does no disk I/O. The handler then opens, writes and closes the file once per
 * message, in posting order.
 */
package com.solmeno.shcp.libs.internal.util.logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DiskLogStrategy implements LogStrategy {

    public final Handler handler;

    public DiskLogStrategy(String filename) {
        HandlerThread ht = new HandlerThread("AndroidFileLogger." + filename);
        ht.start();
        handler = new FileWriterHandler(ht.getLooper(), filename, 1024000);
    }

    @Override
    public void log(int level, String tag, String message) {

        // The level rides in the message's what field and the text in obj; handleMessage writes
        // only obj.
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    public static class FileWriterHandler extends Handler {
        public final String filePath;
        private final int maxFileSize;

        public FileWriterHandler(Looper looper, String filename, int maxFileSize) {
            super(looper);
            this.filePath = filename;
            this.maxFileSize = maxFileSize;
        }

        @SuppressWarnings("checkstyle:emptyblock")
        @Override
        public void handleMessage(Message msg) {
            String content = (String) msg.obj;

            FileWriter fileWriter = null;

            try {
                // The second argument is the append flag: true while the file is under
                // maxFileSize, false once it reaches it, so that write replaces the whole file and
                // logging restarts from one message.
                fileWriter = new FileWriter(filePath, new File(filePath).length() < maxFileSize);

                fileWriter.append(content);

                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e1) { /* fail silently */ }
                }
            }
        }
    }
}
