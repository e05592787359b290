/*
 * Static MD5 helpers that hash colon-joined strings and return the lowercase hex of the digest.
 * Any exception, including one from a null argument, is printed, and the method then returns null
 * instead of a hash. Strings become bytes in the platform default charset.
 */
package com.brivaro.icvss.digest;

import java.security.MessageDigest;

public class DigestAuth {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f'};

    /**
     * Hex MD5 of a1:a2; for inputs "x" and "y" the hashed bytes are x:y.
     */
    public static String md5Pair(String a1, String a2) {

        String msg = null;
        try {
            MessageDigest mD = MessageDigest.getInstance("MD5");
            mD.update(a1.getBytes());
            mD.update((byte) ':');
            mD.update(a2.getBytes());
            byte[] digest = mD.digest();
            msg = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;

    }

    /**
     * Hashes a1:nonce: plus qop when it is non-null; the trailing colon stays even without qop.
     * For md5-sess in any letter case, the raw 16 digest bytes, not their hex, are hashed again
     * with :nc:cnonce.
     */
    public static String digestResponse(String algorithm, String a1, String qop, String nonce, String nc, String cnonce) {

        String msg = null;
        try {
            MessageDigest mD = MessageDigest.getInstance("MD5");
            mD.update(a1.getBytes());
            mD.update((byte) ':');
            mD.update(nonce.getBytes());
            mD.update((byte) ':');
            if (qop != null) {
                mD.update(qop.getBytes());
            }
            byte[] digest = mD.digest();
            if ("md5-sess".equalsIgnoreCase(algorithm)) {
                mD = MessageDigest.getInstance("MD5");
                mD.update(digest);
                mD.update((byte) ':');
                mD.update(nc.getBytes());
                mD.update((byte) ':');
                mD.update(cnonce.getBytes());
                digest = mD.digest();
            }
            msg = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;

    }

    /**
     * Converts the bytes to a lowercase hex string.
     */
    public static String toHex(byte[] digest) {
        // Each byte yields two characters, high nibble first, so a 16-byte MD5 gives 32
        // characters. The 0x0f mask drops sign extension, so byte -1 (0xff) maps to "ff".
        StringBuffer tmp = new StringBuffer(digest.length << 1);
        for (int i = 0; i < digest.length; i++) {
            tmp.append(HEX_DIGITS[(digest[i] >> 4) & 0x0f]);
            tmp.append(HEX_DIGITS[digest[i] & 0x0f]);
        }
        return tmp.toString();
    }


    /**
     * MD5 of a1Hash:nonce[:nc:cnonce:qop]:a2Hash, the middle part only when qop is set.
     */
    public static String digestResponseOptional(String a1Hash, String a2Hash, String nonce,
                                                String nc, String cnonce, String qop) {
        String msg = null;
        try {
            MessageDigest mD = MessageDigest.getInstance("MD5");
            mD.update(a1Hash.getBytes());
            mD.update((byte) ':');
            mD.update(nonce.getBytes());
            mD.update((byte) ':');
            // An empty qop counts as absent, giving a1Hash:nonce:a2Hash; nc and cnonce are then
            // unused and may be null.
            if (qop != null && qop.length() > 0) {

                mD.update(nc.getBytes());
                mD.update((byte) ':');
                mD.update(cnonce.getBytes());
                mD.update((byte) ':');
                mD.update(qop.getBytes());
                mD.update((byte) ':');

            }
            mD.update(a2Hash.getBytes());
            byte[] digest = mD.digest();
            msg = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;


    }
}
