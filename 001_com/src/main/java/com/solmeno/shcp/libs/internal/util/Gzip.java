/*
 * Converts byte arrays to and from gzip in memory with java.util.zip streams; gzip and ungzip
 * throw IOException, while uncompressToString catches errors and returns null.
 */
package com.solmeno.shcp.libs.internal.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {

	/**
	 * 用gzip壓縮
	 * 
	 * @param content
	 *            要壓縮的字節
	 * @return 壓縮後字節
	 * @throws IOException
	 */
	public static byte[] gzip(byte[] content) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gos = new GZIPOutputStream(bos);
		gos.write(content);
		// finish writes the last compressed block and the gzip trailer, so toByteArray must follow
		// it or the result is cut short.
		gos.finish();
		gos.close();
		byte[] result = bos.toByteArray();
		bos.close();
		return result;
	}

	// 解压 gzip 数据并按 UTF-8 转为字符串，失败时返回 null
	public static String uncompressToString(byte[] b) {

		// Null or empty input returns null before any stream is opened.
		if (b == null || b.length == 0) {
			return null;
		}
		ByteArrayOutputStream bs = new ByteArrayOutputStream();

		ByteArrayInputStream is = new ByteArrayInputStream(b);

		GZIPInputStream gzipin = null;
		try {
			gzipin = new GZIPInputStream(is);
			byte[] buf = new byte[256];
			int lenIn = 0;

			// Copies 256 bytes at a time until read returns -1.
			while ((lenIn = gzipin.read(buf)) >= 0) {
				bs.write(buf, 0, lenIn);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (gzipin != null) {
				try {
					gzipin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		String strDate = null;
		try {
			// Java always supports UTF-8, so this catch is not expected to run.
			strDate = bs.toString("UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return strDate;
	}

	/**
	 * 使用gzip进行解压缩
	 * 
	 * @param in
	 *            压缩后的字节
	 * @return 解压后的字节
	 * @throws IOException
	 */
	public static byte[] ungzip(byte[] in) throws IOException {
		// Input without a gzip header makes the GZIPInputStream constructor throw ZipException, a
		// kind of IOException.
		ByteArrayInputStream bin = new ByteArrayInputStream(in);
		GZIPInputStream gin = new GZIPInputStream(bin);
		byte[] buffer = new byte[1024];
		int offset = -1;
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		while ((offset = gin.read(buffer, 0, buffer.length)) != -1) {
			bout.write(buffer, 0, offset);
		}
		gin.close();
		bin.close();
		byte[] ret = bout.toByteArray();
		bout.flush();
		bout.close();
		return ret;
	}
}
