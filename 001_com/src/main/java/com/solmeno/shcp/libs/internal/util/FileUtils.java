/*
 * Static java.io.File helpers for deleting, moving by rename and reading text into one string; the
 * array overload of readFileContent finds an entry by name and reuses the single-file reader. Most
 * failures show up as false or an empty string.
 */
package com.solmeno.shcp.libs.internal.util;

import com.noveogroup.android.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class FileUtils {

    /**
     * 刪除目錄或文件
     */
    public static boolean delete(File resource) {

        if (resource == null) {
            return false;
        }

        // Entries go first because File.delete fails on a non-empty directory; their results are
        // ignored and the return is that of deleting resource.
        if (resource.isDirectory()) {

            File[] listFiles = resource.listFiles();

            for (File file : listFiles) {

                file.delete();
            }
        }

        return resource.delete();
    }

    /**
     * move file or directory from src to dst
     * 
     * @param src
     *            src file based on the result of {@link File#listFiles()}
     * 
     * @param dst
     *            dst file based on the result of {@link File#listFiles()}
     * @return always false
     */

    public static boolean move(File src, File dst) {

        // Refuses null arguments and a dst that is an existing regular file; a missing dst is
        // created with its parents.
        if (src == null || dst == null || (dst.exists() && !dst.isDirectory())) {

            return false;
        }

        if (!dst.exists()) {
            dst.mkdirs();
        }

        if (src.isFile()) {

            // Example: src /a/x.txt and dst /b give /b/x.txt; a file already there is deleted
            // before renameTo.
            File dstFile = new File(dst.getAbsolutePath() + File.separator + src.getName());

            if (dstFile.exists()) {
                dstFile.delete();
            }

            src.renameTo(dstFile);

        } else {

            // A directory's entries move into dst, not the directory itself, which stays behind.
            File[] files = src.listFiles();

            for (File file : files) {

                File dstFile = new File(dst.getAbsolutePath() + File.separator + file.getName());

                if (dstFile.exists()) {

                    dstFile.delete();
                }

                file.renameTo(dstFile);
            }
        }

        return false;
    }
    
    /**
     * Line breaks are dropped, so a file with lines a and b returns ab; a null file or any read
     * error returns an empty string.
     */
    public static String  readFileContent(File file ){
        if (file == null){
            return "";
        }
        BufferedReader reader = null;
        try {  
            StringBuffer buffer = new StringBuffer();  
            reader = new BufferedReader(new FileReader(file));  
            String oneLine = null;  
            while ((oneLine = reader.readLine()) != null) {  
                buffer.append(oneLine);  
            }  
            reader.close();  
            return buffer.toString();  
        } catch (Exception e) {  
            Log.e("readFileContent error : %s", e.getMessage());  
            return "";  
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }  
    }
    
    /**
     * Null entries are skipped; a null array or name, or no match, returns an empty string, as an
     * empty file would.
     */
    public static String readFileContent(File[] files, String fileName) {
        if (files == null || fileName == null){
            return "";
        }
        File file = null; 
        // the last file with a matching name wins
        for (int i=0;i<files.length;i++){
            if (files[i] == null){
                continue;
            }
            if (fileName.equals(files[i].getName())){
                file = files[i];
            }
        }
        if (file == null) {
            return "";
        }
        return readFileContent(file);
    }
}
