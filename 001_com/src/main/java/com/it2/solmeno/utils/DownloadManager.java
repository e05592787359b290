/*
 * Downloads a URL to updata.apk in the external storage root and reports progress to a Handler. It
 * returns the file, or null when external storage is not mounted.
 */
package com.it2.solmeno.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
	
	//由传入的url下载apk，再把该文件返回
		public static File getFileFromServer(String path,Handler handle) throws IOException{
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				URL url = new URL(path);
				HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
				InputStream is = null;
				FileOutputStream fos = null;
				BufferedInputStream bis = null;
				try {
				conn.setConnectTimeout(5000);
				//获取到文件的大小
				float pd = conn.getContentLength();
				is = conn.getInputStream();
				File file = new File(Environment.getExternalStorageDirectory(),"updata.apk");
				fos = new FileOutputStream(file);
				bis = new BufferedInputStream(is);
				byte[] buffer = new byte[1024];
				int len ;
				int total=0;
				//做循环读取，更新进度
				while((len =bis.read(buffer))!=-1){
					fos.write(buffer, 0, len);
					total+= len;

					// For example, 512000 of 2048000 bytes gives 25, which is sent as message 1
					// with the text "25%".
					int x =  (int) (total/pd*100);

					if (pd > 0) {
					Message message = handle.obtainMessage();
					message.what =1;
					message.obj = String.valueOf(x)+"%";
					handle.sendMessage(message);
					}
				}
				return file;
				} finally {
					conn.disconnect();
					if (bis != null) bis.close();
					if (is != null) is.close();
					if (fos != null) fos.close();
				}
			}else{
				return null;
			}
		}
}
