/*
 * Handles the server's reply to a version query. When retCode is "0000" it compares the installed
 * version code with lastVersion and posts MSG_app_has_new_version to the main side with both
 * numbers, a newer-version flag and a bundle holding url and tip. Any other retCode, a failed
 * request, or an exception during parsing or the package lookup only logs, so the main side then
 * gets no message.
 */
package com.solmeno.shcp.libs.internal.util;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.orhanobut.logger.Logger;

/**
 * 检查更新的回调
 */
public final class AppVersionCheckCallback implements Http.PostResult {
    /**
     * Used both to look up this app's own package info and to deliver the result message.
     */
    public final ShService service;

    /**
     * 构造
     *
     * @param service shService
     */
    public AppVersionCheckCallback(final ShService service) {
        this.service = service;
    }

    @Override
    public void failure(final String failure, final int errorCode) {
        // Only logs, so the main side receives nothing for a failed request.
        Logger.t("HttpApi").w("请求云端版本号失败");
    }

    @Override
    public void success(final String str) {
        Logger.t("HttpApi").i("请求云端版本号成功 is str" + str);
        try {
            JSONObject resultJSONObject = JSON.parseObject(str);
            final String retCode = "retCode";
            final String retCode1 = resultJSONObject.getString(retCode);
            final String codeAndroid0000 = "0000";
            final boolean retCodeAndroid0000 = codeAndroid0000.equals(retCode1);
            // A missing retCode reads as null, which also fails the equals test and returns
            // without notifying.
            if (!retCodeAndroid0000) {
                return;
            }

            final String lastVersion = resultJSONObject.getString("lastVersion");
            final String url = resultJSONObject.getString("url");

            String packageName = service.getPackageName();
            // Both are version codes (plain integers); a missing lastVersion throws
            // NumberFormatException, which the catch below swallows.
            Integer localVersion = service.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            Integer cloudVersion = Integer.valueOf(lastVersion);
            // url and tip are copied as read, so either is null in the bundle when it is absent
            // from the reply.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("tip", resultJSONObject.getString("tip"));
            // For example, local 12 and cloud 15 send (12, 15, true) together with the url; local 15
            // and cloud 15 send (15, 15, false): the app is the newest.
            service.sendMassageToMain(ServiceConst.MSG_app_has_new_version, localVersion, cloudVersion,
                    localVersion < cloudVersion, bundle);

            Logger.t("HttpApi").i("dooya本地app版本号：" + localVersion + " dooya云端app版本号：" + cloudVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
