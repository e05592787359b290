/*
 * Turns the reply to an STS token request into one onStsTokenResult call. The call carries a
 * success flag, a message, then the endpoint, security token, access key id, bucket name and
 * access key secret. Failures pass false with the error text and five nulls.
 */
package com.solmeno.shcp.libs.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Sts相关的回调
 */
public final class StsTokenCallback implements Http.PostResult {
    public final SdkHttpApiUtils.SdkHttpApiCallback callback;

    /**
     * 构造
     *
     * @param callback 返回给外部的回调
     */
    public StsTokenCallback(final SdkHttpApiUtils.SdkHttpApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void failure(final String failure, final int errorCode) {
        Logger.t("HttpApi").w("getSTSToken 失败 ,errorCode = %d, error:%s", errorCode, failure);
        callback.onStsTokenResult(false, failure, null, null, null, null, null);
    }

    @Override
    public void success(final String str) {
        try {
            final JSONObject json = JSON.parseObject(str);
            final String retCode = "retCode";
            final String codeAndroid0000 = "0000";
            // The flag is true only for retCode "0000", but every field is still passed in other
            // cases; fields missing from the reply arrive as null.
            callback.onStsTokenResult(
                    codeAndroid0000.equals(json.getString(retCode)),
                    json.getString("retMsg"),
                    json.getString("endPoint"),
                    json.getString("securityToken"),
                    json.getString("accessKeyId"),
                    json.getString("bucketName"),
                    json.getString("accessKeySecret"));
        } catch (final JSONException e) {
            // Only JSONException is caught, and its message takes the place of retMsg.
            final String localizedMessage = e.getMessage();
            Logger.t("HttpApi").w("getSTSToken, %s  json = %s", localizedMessage, str);
            callback.onStsTokenResult(false, localizedMessage, null, null, null, null, null);
        }

    }
}
