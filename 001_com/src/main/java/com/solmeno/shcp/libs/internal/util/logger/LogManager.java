/*
 * Routes Logger library output to logcat and to a per-app, per-version file on external storage,
 * and packs that file into a zip beside it. init must run before the path methods, since they read
 * the stored Context for package name and version. init registers a pretty adapter and a CSV disk
 * adapter that writes through DiskLogStrategy to getLogFile's path. zipLogFile reopens that path
 * and passes it to addFileToZip.
 */
package com.solmeno.shcp.libs.internal.util.logger;

import android.content.Context;
import android.os.Environment;

import com.solmeno.shcp.libs.internal.util.Utils;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogManager {
    /**
     * Created eagerly when the class loads; getInstance returns this one object, whose context
     * stays null until init is called.
     */
    public static LogManager instance = new LogManager();

    public Context context;

    public static LogManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Clearing first keeps a repeated init from stacking duplicate adapters, though each call
        // still builds a new DiskLogStrategy, which starts another writer thread.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new PrettyLogAdapter());
        Logger.addLogAdapter(new DiskLogAdapter(
                CsvFormatStrategy.newBuilder().tag("PellezaSdk").logStrategy(new DiskLogStrategy(getLogFile().getAbsolutePath())).build()));
    }

    public File getLogFile() {
        String strFolderPath =
                new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separatorChar)
                        .append("PellezaSdk").append(File.separatorChar).append(context.getPackageName()).append(File.separatorChar).append("logger")
                        .toString();
        File folder = new File(strFolderPath);
        if (!folder.exists())
            folder.mkdirs();
        // The name joins package name and app version, e.g. package p and version 1.0 give
        // p_1.0.log, so each installed version logs to its own file in the shared logger folder.
        File mFile = new File(folder, String.format("%s_%s.log", context.getPackageName(), Utils.getVersion(context)));
        return mFile;
    }

    public File getZipLogFile() {
        String strFolderPath =
                new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separatorChar)
                        .append("PellezaSdk").append(File.separatorChar).append(context.getPackageName()).append(File.separatorChar).append("logger")
                        .toString();
        File folder = new File(strFolderPath);
        if (!folder.exists())
            folder.mkdirs();
        File mFile = new File(folder, String.format("%s_%s.zip", context.getPackageName(), Utils.getVersion(context)));
        return mFile;
    }

    public void zipLogFile() {
        try {
            File mLogFile = getLogFile();
            if (!mLogFile.exists()) {
                // An empty log file is created when none exists, so the archive still gets an
                // entry even before anything was logged.
                mLogFile.createNewFile();
            }
            File mZipFile = getZipLogFile();

            // 生成的压缩文件
            FileOutputStream fos = new FileOutputStream(mZipFile);
            // Streams nest as buffered over zip over CRC-checked over file; addFileToZip writes
            // bytes through the outer buffered stream while opening entries on the zip stream
            // beneath it.
            CheckedOutputStream cos = new CheckedOutputStream(fos, new CRC32());
            ZipOutputStream zos = new ZipOutputStream(cos);
            BufferedOutputStream bos = new BufferedOutputStream(zos);

            zos.setComment("debug");
            // 压缩方式
            zos.setMethod(ZipOutputStream.DEFLATED);
            // 压缩级别为最强压缩，但时间要花得多一点
            zos.setLevel(Deflater.BEST_COMPRESSION);

            String base;
            // For a file, base becomes its parent folder with a trailing slash, e.g.
            // /a/logger/p_1.0.log gives /a/logger/, so the zip entry is named just p_1.0.log.
            String basePath = mLogFile.getAbsolutePath().replaceAll("////", "/");

            if (mLogFile.isFile()) {
                base = basePath.substring(0, basePath.lastIndexOf("/") + 1);
            } else {
                base = (basePath.replaceAll("/$", "")) + "/";
            }
            try {
                addFileToZip(zos, bos, mLogFile, base);
            } finally {
                try {
                    // Closing the buffered stream closes the zip stream beneath it, which finishes
                    // the archive; fos is closed in its own finally so the file handle is released
                    // even if that close throws.
                    bos.close();
                } finally {
                    fos.close();
                }
            }
        } catch (IOException e) {
            // Errors are only printed; the caller gets no signal, and a partly written zip may
            // remain.
            e.printStackTrace();
        }
    }

    /**
     * 递归调用，添加文件或文件夹到zipOutputStream
     * 如果调用此方法是文件夹，程序会递归向下调用并添加文件到zipOutputStream
     */
    public static void addFileToZip(ZipOutputStream zos,
                                    BufferedOutputStream bufferedOutputStream, File fileSrc,
                                    String remoteFileName) throws IOException {
        String newFileSrc;// 对路径替换
        newFileSrc = fileSrc.getAbsolutePath().replaceAll("////", "/");// 将多个"/"替换为一个"/"
        newFileSrc = newFileSrc.replaceAll("//", "/");
        String newFileDes = "";

        //文件夹
        if (fileSrc.isDirectory()) {
            newFileDes = newFileSrc.replaceAll("/$", "");
            newFileDes = newFileDes + "/";// 加上"/"以创建文件夹
        } else {
            newFileDes = newFileSrc;
        }
        // The entry name is the path with the base text removed, e.g. /a/logger/p.log minus
        // /a/logger/ gives p.log; replace removes every occurrence, not only a leading one.
        String name = newFileDes.replace(remoteFileName, "");
        name = name.replaceAll("/$", "");

        if (fileSrc.isDirectory()) {
            // The root folder strips to an empty name and gets no entry of its own; only its
            // contents are added.
            if (!"".equals(name)) {
                ZipEntry mZipEntry = new ZipEntry(name + "/");

                zos.putNextEntry(mZipEntry);
            }

            // 取出所有文件和文件夹再次调用这方法
            File sourceFile[] = fileSrc.listFiles();
            for (int i = 0; i < sourceFile.length; i++) {
                addFileToZip(zos, bufferedOutputStream, sourceFile[i], remoteFileName);
            }
        } else {
            BufferedInputStream mBufferedInputStream = new BufferedInputStream(new FileInputStream(
                    fileSrc));
            try {
                zos.putNextEntry(new ZipEntry(name));
                byte[] buffer = new byte[1024];
                int iCmd;
                while ((iCmd = mBufferedInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, iCmd);
                }
                // Flushing pushes the buffered tail into the current entry before the next
                // putNextEntry, which would otherwise carry those bytes into the following entry.
                bufferedOutputStream.flush();
            } finally {
                mBufferedInputStream.close();
            }
        }
    }

    public class PrettyLogAdapter implements LogAdapter {

        public final FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().tag("PellezaSdk").build();

        @Override
        public boolean isLoggable(int priority, String tag) {
            // Every priority and tag is accepted, so all log calls reach the pretty formatter
            // under the PellezaSdk tag.
            return true;
        }

        @Override
        public void log(int priority, String tag, String message) {
            formatStrategy.log(priority, tag, message);
        }
    }

}
