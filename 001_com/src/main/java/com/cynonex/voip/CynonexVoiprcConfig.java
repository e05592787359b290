/*
 * Supplies the two Linphone configuration files as paths under the app's files directory. Each
 * getter builds a fixed path, writes the matching built-in text there only if no file exists yet,
 * and returns the path, so edits made to the file on disk survive later calls.
 */
package com.cynonex.voip;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CynonexVoiprcConfig {

	public static String DEFAULT_CONFIG =
			"[sip]\n" +
			"use_compression=1\n" +
			"chat_use_call_dialogs=0\n" +
			"use_info=0\n" +
			"use_ipv6=0\n" +
			"keepalive_period=60000\n" +
			"\n" +
			"[video]\n" +
			"size=qvga\n" +
			"\n" +
			"[sound]\n" +
			"echocancellation=1\n";
	
	public static String FACTORY_CONFIG =
			"[net]\n" +
			"mtu=1300\n" +
			"\n" +
			"[sip]\n" +
			"inc_timeout=65\n" +
			"sip_random_port=1\n" +
			"guess_hostname=1\n" +
			"\n" +
			"[rtp]\n" +
			"audio_rtp_port=7200-7500\n" +
			"video_rtp_port=9200-9500\n" +
			"audio_jitt_comp=60\n" +
			"video_jitt_comp=60\n" +
			"nortp_timeout=30\n" +
			"disable_upnp=1\n";
	
    /**
     * @param path 路径
     * @param config 配置信息
     * 写入配置文件（已存在则不覆盖）
     */
	public static void writeConfigFile(String path, String config) {
		File f = new File(path);
		// An existing file is never overwritten, even when its content differs from the config
		// string passed in.
		if (f.exists()) {
			return;
		}

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(f);
			// getBytes() encodes with the platform default charset; the built-in texts are plain
			// ASCII.
			outputStream.write(config.getBytes());
		} catch (IOException ioe) {
			// A failed write is logged and the partial file removed; the getters still return the path.
			ioe.printStackTrace();
			f.delete();
		} finally {
			if (outputStream != null) {
				try {
					// Flush and close run whether or not the write failed, and an error while
					// closing is ignored.
					outputStream.flush();
					outputStream.close();
				} catch (IOException fe) {}
			}
		}
	}
	
	/**
     * @param context 上下文信息
     */
	public static String getDefaultConfig(Context context) {
		String localConfigFile = context.getFilesDir().getAbsoluteFile() + "/default.rc";
		writeConfigFile(localConfigFile, DEFAULT_CONFIG);
		return localConfigFile;
	}
	/**
     * @param context 上下文信息
     */
	public static String getFactoryConfig(Context context) {
		String localConfigFile = context.getFilesDir().getAbsoluteFile() + "/factory.rc";
		writeConfigFile(localConfigFile, FACTORY_CONFIG);
		return localConfigFile;
	}
}
