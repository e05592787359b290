package com.solmeno.shcp.libs.internal.util;

import android.text.TextUtils;
import android.util.Base64;

import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.util.security.AES;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import org.json.JSONObject;

public class SdkUtils {

    public static Logger logger = LoggerManager.getLogger(SdkUtils.class);

    /**
     * 主机 配置文件， 生成二维码时使用本方法
     * 根据信息组建JSON并进行AES加密，传出用于生成二维码的字符串
     * 用于记录二维码内容 的JSON中会包含设备ID、用户ID、配置文件名称。
     * @param deviceId 设备ID
     * @param userId 用户id
     * @param filename 文件名
     * @return  用于生成二维码的字符串
     */
    public static String getUserConfigFileQRCodeValueString(String deviceId, String userId, String filename) {

        // Any null or empty argument returns null rather than a partial payload.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (TextUtils.isEmpty(filename)) {
            return null;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("deviceId", deviceId);
            object.put("userId", userId);
            object.put("fileName", filename);
            // deviceId is both a JSON field and the AES key, so decoding needs the same deviceId.
            // Base64.DEFAULT inserts line breaks into longer output.
            return Base64.encodeToString(AES.encrypt(object.toString(), deviceId), Base64.DEFAULT);
        } catch (Exception e) {
            logger.w(e);
        }
        return null;
    }

    /**
     * Decode user config file q r code value string.
     * 主机配置文件，用于解析二维码时， 使用本方法
     * 根据扫描的二维码内容与设备Id，进行AES解密，传出解密后的JSON字符串
     * @param deviceId 设备ID
     * @param qrCodeValue 二维码内容
     * @return 解密后的字符串
     */
    public static String decodeUserConfigFileQRCodeValueString(String deviceId, String qrCodeValue) {

        // Null or empty input returns null. A null decrypt result or any exception also returns
        // null.
        if (TextUtils.isEmpty(qrCodeValue)) {
            return null;
        }

        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        try {
            // Decoding with Base64.DEFAULT accepts the line breaks that the encoder adds.
            byte[] data = Base64.decode(qrCodeValue, Base64.DEFAULT);
            byte[] result = AES.decrypt(data, deviceId);
            if (result != null) {
                return new String(result, "UTF-8");
            }
        } catch (Exception e) {
            logger.w(e);
        }
        return null;
    }

    /**
     * Convert int to Language .
     * 把 int类型 转换为 CmdTools.Language
     * @param language language
     * @return Language Language
     */
    public static CmdTools.Language matchHostSystemLanguage(int language) {
        // Every value other than 1 and 2, including 0 and negatives, falls back to simplified
        // Chinese.
        switch (language) {
            case 1:
                return CmdTools.Language.CHINESE_TRADITIONAL;
            case 2:
                return CmdTools.Language.ENGLISH;
            default:
                return CmdTools.Language.CHINESE_SIMPLE;
        }

    }
}
