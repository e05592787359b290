/*
 * Handles the reply to a log-file upload and reports it to the main side as MSG_UPLOAD_LOG_FILE: 1
 * with no object on success, or 0 with the error text or raw reply otherwise. On success the local
 * zip from LogManager is deleted before the result is sent, and then the sdk is asked for a host
 * log update.
 */
package com.solmeno.shcp.libs.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.util.logger.LogManager;
import com.orhanobut.logger.Logger;

/**
 * 上传云端的回调
 */

public final class LogUploadCallback implements Http.PostResult {

    public final ShService service;
    public final PellezaSdk sdk;

    /**
     * 构造
     * @param service the service
     * @param sdk the sdk
     */
    public LogUploadCallback(final ShService service, final PellezaSdk sdk) {
        this.service = service;
        this.sdk = sdk;
    }

    @Override
    public void failure(final String failure, final int errorCode) {
        Logger.t("HttpApi").w("getSTSToken 失败 ,errorCode = %d, error:%s", errorCode, failure);
        // Reports 0 with the error text; errorCode only goes to the log.
        service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE,0,failure);
    }

    @Override
    public void success(final String str) {
        try {
            final com.alibaba.fastjson.JSONObject json = JSON.parseObject(str);
            final String retCode = "retCode";
            final String codeAndroid0000 = "0000";
            // A body that parses to null counts as a failure instead of throwing when getString is
            // called.
            final boolean retCodeAndroid0000 = json != null && codeAndroid0000.equals(json.getString(retCode));
            if (!retCodeAndroid0000) {
                service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, str);
                return;
            }

            Logger.t("HttpApi").i("upLoadLogFileToPellezaCloud，上传log信息--成功 str:" + str);
            LogManager.getInstance().getZipLogFile().delete();
            service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 1, null);
            sdk.requestHostlogUpdate();
        } catch (final JSONException e) {
            final String localizedMessage = e.getMessage();
            Logger.t("HttpApi").w("getSTSToken, %s  json = %s", localizedMessage, str);
            service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, str);
        }

    }
}
