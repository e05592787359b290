package com.solmeno.shcp.libs.internal.util;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip files.
 */

public class ZipUtils {

    /**
     * 添加文件到压缩包内
     */
    public static void addFileToZip(File sourceFile, ZipOutputStream zos, String fileName, boolean includeDirs) throws IOException {
        // Recurses into directories. With includeDirs, entry names keep the path below the root
        // joined by "/". Without it, every file lands at the archive root under its bare name, and
        // two files with the same name make putNextEntry throw ZipException.
        final byte[] buf = new byte[2048];
        if(sourceFile.isFile()){
            // 压缩单个文件
            zos.putNextEntry(new ZipEntry(fileName));
            int len;
            FileInputStream in = new FileInputStream(sourceFile);
            while ((len = in.read(buf)) != -1){
                zos.write(buf, 0, len);
            }
            zos.closeEntry();
            in.close();
        } else {
            File[] listFiles = sourceFile.listFiles();
            // listFiles returns null for a path that is not a directory, such as one that does not
            // exist. With includeDirs, that path is written as an empty folder entry.
            if(listFiles == null || listFiles.length == 0){
                // 需要保留原来的文件结构时,需要对空文件夹进行处理
                if(includeDirs){
                    // 空文件夹的处理
                    zos.putNextEntry(new ZipEntry(fileName + "/"));
                    // 没有文件，不需要文件的copy
                    zos.closeEntry();
                }
            }else {
                for (File file : listFiles) {
                    // 判断是否需要保留原来的文件结构
                    if (includeDirs) {
                        // 注意：file.getName()前面需要带上父文件夹的名字加一斜杠,
                        // 不然最后压缩包中就不能保留原来的文件结构,即：所有文件都跑到压缩包根目录下了
                        addFileToZip(file, zos, fileName + "/" + file.getName(), includeDirs);
                    } else {
                        addFileToZip(file, zos, file.getName(), includeDirs);
                    }
                }
            }
        }

    }

    /**
     * 解压方法
     *
     * @param srcFile  源文件路径. 例如 /sdcard/demo.zip
     * @param destDirPath  目标路径  . 例如  /sdcard/demo
     * @return boolean 解压失败返回false
     */
    public static boolean UnZipFolder(String srcFile, String destDirPath) throws IOException {

        ZipInputStream inZip = null;

        try {
            inZip = new ZipInputStream(new FileInputStream(srcFile));
            String destCanonicalPath = new File(destDirPath).getCanonicalPath();
            ZipEntry zipEntry;
            String szName;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                // The trailing separator in the prefix check stops a sibling such as /sdcard/demo2
                // from passing as inside /sdcard/demo. Entries like "../x" are skipped silently.
                szName = zipEntry.getName();
                // 跳过指向目标目录之外的条目
                if (!new File(destDirPath + File.separator + szName).getCanonicalPath()
                        .startsWith(destCanonicalPath + File.separator)) {
                    continue;
                }
                // Directory entry names end in "/", which is cut off before mkdirs.
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(destDirPath + File.separator + szName);
                    folder.mkdirs();
                } else {
                    File file = new File(destDirPath + File.separator + szName);
                    // An existing file is not recreated; the FileOutputStream below truncates and
                    // overwrites it.
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        //建立上一层文件
                        parentFile.mkdirs();
                        file.createNewFile();
                    }

                    //将压缩文件内容写入到这个文件中
                    FileOutputStream fos = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive.
                    while ((len = inZip.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    fos.close();
                }
            }
        } catch (Exception e) {
            Logger.w("UnZipFolder user config file error :%s", e.getMessage());
            // Any failure returns false, but files already extracted remain. An IOException from
            // close in finally still propagates.
            return false;
        } finally {
            if (inZip != null) {
                inZip.close();
            }
        }

        return true;
    }

    /**
     * 将存放在sourcePath目录下的源文件，打包成指定的OutputStream
     * @param sourcePath sourcePath 文件路径
     * @param output     需要转的对象
     * @param includeDirs includeDirs if empty folders are included
     */
    public static void toZip(String sourcePath, OutputStream output, boolean includeDirs) {
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null ;
        try {
            zos = new ZipOutputStream(output);
            File sourceFile = new File(sourcePath);
            // The archive root entry is named after the last component of sourcePath.
            addFileToZip(sourceFile, zos, sourceFile.getName(), includeDirs);
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) +" ms");
        } catch ( Exception e ) {
            // Every exception, checked or unchecked, leaves this method as a RuntimeException.
            throw new RuntimeException("zip error from ZipUtils",e);
        } finally {
            if(zos != null){
                try {
                    // Closing zos also closes output, so callers cannot write to it afterwards.
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void toZip(List<File> source, OutputStream output) {
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null ;
        try {
            zos = new ZipOutputStream(output);
            for (File sourceFile : source) {
                byte[] buf = new byte[2048];
                // Entries use bare file names with no folders. A duplicate name throws, which
                // surfaces as a RuntimeException.
                zos.putNextEntry(new ZipEntry(sourceFile.getName()));
                int len;
                FileInputStream in = new FileInputStream(sourceFile);
                while ((len = in.read(buf)) != -1){
                    zos.write(buf, 0, len);
                }
                zos.closeEntry();
                in.close();
            }
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) +" ms");
        } catch ( Exception e ) {
            throw new RuntimeException("zip error from ZipUtils",e);
        } finally {
            if(zos != null){
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
