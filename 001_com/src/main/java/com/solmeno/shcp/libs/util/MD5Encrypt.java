/*
 * Computes the MD5 digest of a string and returns the raw 16 bytes, or null if the MD5 algorithm
 * cannot be obtained.
 */
package com.solmeno.shcp.libs.util;

import java.security.MessageDigest;

public class MD5Encrypt {
	static public byte[] encrypt(String string) {
		MessageDigest algorithm = null;
		try {
			algorithm = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		char[] chars = string.toCharArray();
		byte temp[] = new byte[chars.length];
		// Each char is narrowed to its low eight bits before hashing, so only the low byte of each
		// character affects the digest.
		for (int i = 0; i < chars.length; i++)
			temp[i] = (byte) chars[i];

		byte[] digest = algorithm.digest(temp);
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			int n = digest[i] & 0xFF;

			if (n < 0x10) {
				hexString.append("0");
			}
			hexString.append(java.lang.Integer.toHexString(n));
		}

		return digest;
	}
}
