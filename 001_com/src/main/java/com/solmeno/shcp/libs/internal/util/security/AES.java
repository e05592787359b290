/*
 * Static AES helpers in ECB mode. The string-key overloads take the first 16 characters of the key
 * and use PKCS5 padding. They return null when input or key is missing, and log a warning and
 * return null when the cipher fails. The byte overload uses no padding and prints its errors, and
 * getAesPsw turns a password into a fixed 16-byte key.
 */
package com.solmeno.shcp.libs.internal.util.security;

import android.text.TextUtils;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    public static Logger logger = LoggerManager.getLogger(AES.class);

    private static final String algorithm = "AES";
    private static final String transformation = "AES/ECB/PKCS5Padding";

    // 解密
    public static byte[] decrypt(byte[] src, String key) {
        byte[] result = null;
        // Keys shorter than 16 characters are rejected, and longer ones are cut to their first 16.
        // Non-ASCII characters make the UTF-8 key longer than 16 bytes; AES accepts only 16, 24 or
        // 32 bytes, so any other length fails in init and returns null.
        if (src != null && !TextUtils.isEmpty(key) && key.length() >= 16) {
            key = key.substring(0, 16);
            try {
                SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), algorithm);
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] byteCipher = cipher.doFinal(src);
                result = byteCipher;
            } catch (Exception e) {
                // A wrong key, bad padding or corrupt input all end here, so a null result means
                // failure.
                logger.w(e);

            }
        }

        return result;
    }

    // 加密
    public static byte[] encrypt(String content, String key) {
        byte[] result = null;
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(key) && key.length() >= 16) {
            key = key.substring(0, 16);
            try {
                SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("utf-8"), algorithm);
                Cipher cipher = Cipher.getInstance(transformation);
                byte[] byteContent = content.getBytes("utf-8");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);// 初始化为加密模式的密码器
                byte[] result1 = cipher.doFinal(byteContent);// 加密
                result = result1;
            } catch (Exception e) {
                logger.w(e);
            }
        }
        return result;
    }

    /**
     * AES加密
     */
    public static byte[] encrypt(byte[] key, byte[] source) {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        try {
            // With NoPadding the source length must be a multiple of 16 bytes, else doFinal throws
            // IllegalBlockSizeException and null is returned; the key must be 16, 24 or 32 bytes.
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(source);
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

    public static byte[] getAesPsw(String password) {
        byte[] temp = password.getBytes();
        byte[] aesPsw = new byte[16];
        // Copies at most 16 bytes of the default-charset encoding and leaves the rest zero, e.g.
        // "abc" yields 3 bytes followed by 13 zeros, while a longer password is cut to its first
        // 16 bytes.
        System.arraycopy(temp, 0, aesPsw, 0, Math.min(temp.length, 16));
        return aesPsw;
    }

}
