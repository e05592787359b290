/*
 * Sets up SDK-wide logging and packs the log file into a zip for export. init keeps the Context in
 * the shared instance and registers two Logger adapters. One prints pretty-formatted output tagged
 * PellezaSdk, and the other writes CSV lines through DiskLogStrategy to the path from getLogFile.
 * zipLogFile later reads that same path and writes a zip beside it through writeRecursive. init
 * has to run first, because getLogFile, getZipLogFile and zipLogFile all read appContext.
 */
package com.solmeno.shcp.libs.util.logger;

import android.content.Context;
import android.os.Environment;

import com.solmeno.shcp.libs.util.UtilTools;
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
     * Created eagerly. appContext stays null until init is called.
     */
    private static LogManager  logManager = new LogManager();
    private Context appContext;
    public static LogManager getInstance(){
        return logManager;
    }

    /**
     * 递归压缩文件夹
     * @param zipOutputSteam 压缩文件输出流
     * @param outputStream BufferedOutputStream
     * @param sourceFile 源文件
     * @param base 压缩包内相对路径
     * @throws IOException
     */
    private static void writeRecursive(ZipOutputStream zipOutputSteam, BufferedOutputStream outputStream, File sourceFile, String base) throws IOException {
        String tempPath = sourceFile.getAbsolutePath().replaceAll("////","/").replaceAll("//","/");
        String entityName = sourceFile.isDirectory() ? tempPath.replaceAll("/$","")+"/" : tempPath;
        // Entry names come from stripping base off the absolute path. For example, base
        // /sdcard/PellezaSdk/pkg/logger/ and file /sdcard/PellezaSdk/pkg/logger/pkg_1.0.log give
        // the entry pkg_1.0.log.
        entityName = entityName.replace(base, "").replaceAll("/$","");
        // The folder equal to base maps to an empty name and gets no entry of its own, but its
        // children are still added.
        if (sourceFile.isDirectory()) {
            if (!"".equals(entityName)) {
                ZipEntry entry = new ZipEntry(entityName + "/");
                zipOutputSteam.putNextEntry(entry);
            }
            File[] listFiles = sourceFile.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                writeRecursive(zipOutputSteam, outputStream, listFiles[i], base);
            }
        } else {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
            try {
                ZipEntry entry = new ZipEntry(entityName);
                zipOutputSteam.putNextEntry(entry);
                int len = 0;
                byte[] data = new byte[1024];
                while ((len = inputStream.read(data)) != -1) {
                    // Bytes go through the BufferedOutputStream wrapped around the zip stream. The
                    // flush below is needed to push them into the current entry before the next
                    // putNextEntry starts another one.
                    outputStream.write(data, 0, len);
                }
                outputStream.flush();
            } finally {
                inputStream.close();
            }
        }
    }

    public File getLogFile(){
        File logFile = null;
        String dir = null;
        dir =Environment.getExternalStorageDirectory().getAbsolutePath()+
                File.separatorChar+"PellezaSdk"+File.separatorChar+appContext.getPackageName()+File.separatorChar+"logger";
        File file = new File(dir);
        if(!file.exists()){
            file.mkdirs();
        }
        // The path is external storage/PellezaSdk/package/logger/package_version.log, where
        // version is the value from UtilTools.getVersion. getZipLogFile uses the same folder.
        logFile = new File(file,String.format("%s_%s.log", appContext.getPackageName(), UtilTools.getVersion(appContext)));
        return logFile;
    }

    /**
     *
     * Name: zipLogFile
     * @described add log file into zip file.
     */
    public void zipLogFile() {
        try {
            File sourceFile = getLogFile();
            // An empty file is created when nothing has been logged yet, so the zip still gets one
            // entry.
            if(!sourceFile.exists()){
                sourceFile.createNewFile();
            }
            File target = getZipLogFile();
            FileOutputStream outputStream = new FileOutputStream(target);
            CheckedOutputStream cos = new CheckedOutputStream(outputStream, new CRC32());
            ZipOutputStream zipOutputSteam = new ZipOutputStream(cos);
            // Data flows from the BufferedOutputStream into the ZipOutputStream, then into a
            // CheckedOutputStream that computes a CRC32, then into the file. Closing bos in the
            // finally closes the whole chain, which also finishes the zip.
            BufferedOutputStream bos = new BufferedOutputStream(zipOutputSteam);
            try {
                zipOutputSteam.setComment("debug");
                zipOutputSteam.setMethod(ZipOutputStream.DEFLATED);
                zipOutputSteam.setLevel(Deflater.BEST_COMPRESSION);
                String base = "";
                String tempPath = sourceFile.getAbsolutePath().replaceAll("////","/");
                // For a file, base is its parent folder with a trailing slash, so the archive
                // holds just the file name. For a folder, base is the folder itself, so its
                // contents sit at the archive root.
                if (sourceFile.isFile()) {
                    base = tempPath.substring(0, tempPath.lastIndexOf("/") + 1);
                } else{
                    base =tempPath.replaceAll("/$","")+"/";
                }
                writeRecursive(zipOutputSteam, bos, sourceFile, base);
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getZipLogFile(){
        File zipLogfile= null;
        String dir =Environment.getExternalStorageDirectory().getAbsolutePath()+
                File.separatorChar+"PellezaSdk"+File.separatorChar+appContext.getPackageName()+File.separatorChar+"logger";
        File file = new File(dir);
        if(!file.exists()){
            file.mkdirs();
        }
        zipLogfile = new File(file,String.format("%s_%s.zip", appContext.getPackageName(), UtilTools.getVersion(appContext)));
        return zipLogfile;
    }

    class SDKLogAdapter implements LogAdapter {
        private final FormatStrategy formatStrategy;

        public SDKLogAdapter() {
            formatStrategy = PrettyFormatStrategy.newBuilder()
                    .tag("PellezaSdk")   // 是logger的tag，默认值是PRETTY_LOGGER
                    .build();
        }

        @Override
        public boolean isLoggable(int i, String s) {
            return true;
        }

        @Override
        public void log(int priority, String tag, String message) {
            formatStrategy.log(priority, tag, message);//丢给formatStrategy去处理
        }
    }
    public void init(Context context){
        appContext = context;

        // Each call registers two more adapters and, through DiskLogStrategy, starts another
        // background writer thread.
        Logger.addLogAdapter(new SDKLogAdapter());

        Logger.addLogAdapter(new DiskLogAdapter(CsvFormatStrategy.newBuilder()
                .tag("PellezaSdk")
                .logStrategy(new DiskLogStrategy(getLogFile().getAbsolutePath()))
                .build()));
    }
}
