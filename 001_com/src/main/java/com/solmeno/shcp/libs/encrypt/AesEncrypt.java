/*
 * AES helpers in two styles, with hex text as the outward format. The byte-array encrypt and
 * decrypt use ECB with no padding, and encrypt(String, String) wraps the byte version and
 * hex-encodes its result. The CBC pair uses PKCS5 padding, a key from the first 16 characters of
 * the key string, and a fixed IV from VIPARA. toByte, toHex and appendHex convert between hex text
 * and bytes. Every cipher failure is printed and reported as null.
 */
package com.solmeno.shcp.libs.encrypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncrypt {

    /**
     * Digit table for appendHex, so the hex output is uppercase.
     */
    private static final String HEX = "0123456789ABCDEF";
    /**
     * IV bytes shared by encryptWithAesCbc and decryptWithAesCbc; text encrypted by one decrypts
     * with the other only while both use these same bytes.
     */
    private static final String VIPARA = "0102030405060708";
    private static final String CHARSET_UTF8 = "UTF-8";

    /**
     * 16进制表示的字符串转换为字节数组
     * 
     * @param hexString 16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static byte[] toByte(String hexString) {
        // Reads two characters per byte, so a trailing odd character is ignored. For example,
        // "0AFF" gives {0x0A, (byte)0xFF}: Integer.valueOf("FF", 16) is 255, and byteValue makes
        // it -1.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    /**
     * The mask undoes sign extension for negative bytes. (byte)0xA5 is -91, so b >> 4 is -6, and &
     * 0x0f gives 10, which is 'A'; the low nibble 5 gives '5'.
     */
    private static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * With NoPadding the input length must be a multiple of 16 and the key must be 16, 24 or 32
     * bytes; otherwise the caught exception leads to null.
     */
    public static byte[] decrypt(byte[] encryptkey, byte[] encrypted) {
        SecretKeySpec sKeySpec = null;
        try {
            // 初始化密钥
            sKeySpec = new SecretKeySpec(encryptkey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // 设置工作模式为解密模式，给出密钥
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec);

            // The output is as long as the input, so any padding bytes the sender added stay in
            // the result.
            return cipher.doFinal(encrypted);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encryptWithAesCbc: hex text to bytes, CBC decryption, then UTF-8 decoding. A key
     * shorter than 16 characters makes substring throw, which gives null.
     */
    public static String decryptWithAesCbc(String sSrc, String sKey) {
        try {
            sKey = sKey.substring(0, 16);
            byte[] raw = toByte(sSrc);

            IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
            // getBytes uses the platform charset; 16 ASCII characters give a 16-byte AES-128 key.
            SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 算法/模式/补码方式
            cipher.init(Cipher.DECRYPT_MODE, keySpec, zeroIv);
            byte[] original = cipher.doFinal(raw);

            return new String(original, CHARSET_UTF8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The content is encoded with the platform charset and must come to a multiple of 16 bytes, or
     * the byte encrypt returns null and so does this method.
     */
    public static String encrypt(String content, String password) {
        byte[] original = content.getBytes();
        byte[] encryptkey = password.getBytes();
        byte[] encrypted = encrypt(encryptkey, original);
        return encrypted == null ? null : toHex(encrypted);
    }

    /**
     * Uses the same ECB/NoPadding transformation as decrypt, so the two are inverses for the same
     * key.
     */
    public static byte[] encrypt(byte[] encryptkey, byte[] content) {
        SecretKeySpec sKeySpec = new SecretKeySpec(encryptkey, "AES");

        try {
            // 创建密码器
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // 初始化
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
            byte[] result = cipher.doFinal(content);
            return result;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     * 
     * @param sSrc 明文
     * @param sKey 密钥（取前16位）
     */
    public static String encryptWithAesCbc(String sSrc, String sKey) {
        try {
            sKey = sKey.substring(0, 16);
            IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 算法/模式/补码方式
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, zeroIv);
            // PKCS5 pads up to the next multiple of 16, so 5 UTF-8 bytes become 16 cipher bytes
            // (32 hex characters), and exactly 16 bytes become 32.
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(CHARSET_UTF8));
            String outStr = toHex(encrypted);
            return outStr;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * A null array gives "" instead of null. Each byte becomes two uppercase characters, so the
     * output is twice the input length.
     */
    public static String toHex(byte[] array) {
        if (array == null)
            return "";
        StringBuffer sb = new StringBuffer(array.length * 2);
        String s = "";
        for (int i = 0; i < array.length; ++i) {
            s += (int) array[i] + ",";
            appendHex(sb, array[i]);
        }
        return sb.toString();
    }
}
