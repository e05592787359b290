/*
 * Writes log messages to a single file on a background HandlerThread, so callers never block on
 * disk I/O. DiskLogStrategy turns each log call into a Message. WriteHandler runs on that thread's
 * Looper and appends each message's text to the file in the order the messages arrive. Once the
 * file reaches the size limit, the next write truncates it and starts the file over.
 */
package com.solmeno.shcp.libs.util.logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DiskLogStrategy implements LogStrategy {
    private final Handler handler;
    /**
     * 500 * 1024 * 2 = 1,024,000 bytes. This is the size at which WriteHandler overwrites the file
     * instead of appending to it.
     */
    private static final int MAX_BYTES =500 * 1024 * 2;

    public DiskLogStrategy(String logFile) {
        HandlerThread thread = new HandlerThread("AndroidFileLogger." + logFile);
        // The thread must be started before its Looper is read, because getLooper returns null for
        // a thread that has not been started.
        thread.start();
        handler = new WriteHandler(thread.getLooper(), logFile, MAX_BYTES);
    }

    @Override
    public void log(int level, String tag, String message) {
        // The level becomes the Message's what and the text becomes its obj. The tag is not passed
        // on, so only the already formatted message reaches the file.
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    static class WriteHandler extends Handler {
        private final String logFile;
        private final int maxFileSize;

        WriteHandler(Looper looper, String logFile, int maxFileSize) {
            super(looper);
            this.logFile = logFile;
            this.maxFileSize = maxFileSize;
        }

        private File getLogFile(String folderName, String fileName) {
            File folder = new File(folderName);
            if (!folder.exists()) {
                //TODO: What if folder is not created, what happens then?
                folder.mkdirs();
            }
            int newFileCount = 0;
            File newFile = new File(folder, String.format("%s_%s.log", fileName, newFileCount));
            File existingFile = null;
            // Walk to the first unused index, remembering the last existing file
            while(newFile.exists()){
                newFileCount++;
                existingFile = newFile;
                newFile = new File(folder, String.format("%s_%s.log", fileName, newFileCount));
            }

            /**
             * If existing files can be written to.
             */
            if (existingFile != null) {
                if (existingFile.length() >= maxFileSize) {
                    return newFile;
                }
                return existingFile;
            }
            return newFile;
        }

        private void writeLog(FileWriter fileWriter, String content) throws IOException {
            fileWriter.append(content);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are handled one at a time on the single background thread, so writes from
            // many callers never interleave.
            String content = (String) msg.obj;

            FileWriter fileWriter = null;

            try {
                // This FileWriter appends to the file, or starts it afresh once it reaches maxFileSize
                fileWriter = new FileWriter(logFile, new File(logFile).length() < maxFileSize);
                writeLog(fileWriter,content);

                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                // If opening or writing fails, this message is dropped. A writer that was opened
                // is still closed so its file handle is released, and a second failure is ignored.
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
