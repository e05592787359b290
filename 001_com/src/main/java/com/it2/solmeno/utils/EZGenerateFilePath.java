package com.it2.solmeno.utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File names for camera captures and recordings: dir/prefix_extenName_yyyyMMddHHmmssSSS.jpg (or
 * .mp4 for video), with the directory made if missing.
 */
public class EZGenerateFilePath {

	public static String generateFilePath(String path, String preFix, String extenName, boolean isVideo)
			throws IOException {
		File dir = new File(path);
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + path);
		}
		StringBuilder name = new StringBuilder();
		if (preFix != null && preFix.length() > 0) {
			name.append(preFix).append('_');
		}
		if (extenName != null && extenName.length() > 0) {
			name.append(extenName).append('_');
		}
		name.append(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
		name.append(isVideo ? ".mp4" : ".jpg");
		return new File(dir, name.toString()).getPath();
	}

	/** The thumbnail of a capture sits beside it, with "_thumb" before the extension. */
	public static String generateThumbnailPath(String sdPath) {
		if (sdPath == null) {
			return null;
		}
		int dot = sdPath.lastIndexOf('.');
		return dot > sdPath.lastIndexOf('/') ? sdPath.substring(0, dot) + "_thumb" + sdPath.substring(dot)
				: sdPath + "_thumb";
	}
}
