/*
 * Calls the cloud HTTP API and reports each outcome as a message to the upper layer. Every JSON
 * call goes through post, which adds appKey to the body and sends it to url(path). Most replies go
 * through JsonResult, which splits them into onOk and onFail handlers that notify
 * ShService.sendMassageToMain, or a Handler in the case of getCloudMessage. Logs are uploaded by
 * one of two paths: a multipart POST to the cloud, or an STS credential request followed by a
 * signed PUT directly to object storage. User-bound calls share userBody, and config file calls
 * share configFileCall.
 */
package com.solmeno.shcp.libs.internal.util;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.util.logger.LogManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 云端 HTTP 接口：发往 SdkConfig 中当前的云端域名（SdkConfig.init 设置），应答为 JSON，
 * retCode 为 "0000" 表示成功；结果经 ShService 的消息交给上层
 */
public class SdkHttpApiUtils {

    /**
     * Receives the temporary storage credentials through StsTokenCallback. When success is false,
     * the caller below reads only message.
     */
    public interface SdkHttpApiCallback {
        void onStsTokenResult(boolean success, String message, String endPoint, String securityToken,
                              String accessKeyId, String bucketName, String accessKeySecret);
    }

    /**
     * 一次 JSON 应答：成功时交给 onOk，否则交给 onFail（应答文本或错误）
     */
    private abstract static class JsonResult implements Http.PostResult {
        abstract void onOk(JSONObject json);

        abstract void onFail(String error);

        @Override
        public void success(String str) {
            // A reply that is not valid JSON is logged, and json stays null, so the raw text is
            // then passed to onFail.
            JSONObject json = null;
            try {
                json = JSON.parseObject(str);
            } catch (Exception e) {
                Logger.t("HttpApi").w("json error: %s", str);
            }
            // Only retCode "0000" counts as success, so a missing retCode also fails. On failure
            // retMsg is preferred over the raw reply; for example {"retCode":"1001","retMsg":"bad
            // key"} calls onFail("bad key").
            if (json != null && "0000".equals(json.getString("retCode"))) {
                onOk(json);
            } else {
                onFail(json != null && json.getString("retMsg") != null ? json.getString("retMsg") : str);
            }
        }

        @Override
        public void failure(String error, int responseCode) {
            // Transport and HTTP errors pass on only the error text; responseCode is dropped.
            onFail(error);
        }
    }

    public static String url(String path) {
        String host = SdkConfig.cloudHosts.get(SdkConfig.cloudDomain);
        return SdkConfig.cloudScheme + "://" + (host != null ? host : SdkConfig.cloudDomain) + path;
    }

    private static void post(String path, JSONObject body, Http.PostResult result) {
        // Writes appKey into the caller's body object itself, so callers never add it and a reused
        // body carries it afterwards.
        body.put("appKey", SdkConfig.pellezaAppKey);
        new Http(url(path)).postJoson(body.toJSONString(), result);
    }

    /**
     * deviceId is always SdkConfig.hostmac. userId is added only when a user is logged in, so
     * requests made without a user carry no userId at all.
     */
    private static JSONObject userBody(ShService service) {
        JSONObject body = new JSONObject();
        body.put("deviceId", SdkConfig.hostmac);
        if (service != null && service.getCurLoginUser() != null) {
            body.put("userId", service.getCurLoginUser().getUserName());
        }
        return body;
    }

    /**
     * 只接受 Pelleza 云端的域名（默认域名或其子域名）
     */
    public static boolean checkPellezaCloudDomainName(String domainName) {
        if (TextUtils.isEmpty(domainName)) {
            return false;
        }
        // base is the default domain with its first label removed. The default itself passes, as
        // does any name ending in "." + base. For a default x.y.z, the names x.y.z and w.y.z pass,
        // while y.z and wy.z do not.
        String base = SdkConfig.CLOUD_HOST_PELLEZA.substring(SdkConfig.CLOUD_HOST_PELLEZA.indexOf('.') + 1);
        return domainName.equals(SdkConfig.CLOUD_HOST_PELLEZA) || domainName.endsWith("." + base);
    }

    /**
     * 向云端验证 SDK（应用的 appKey/appSecret）有效：有效时继续认证，否则登录失败（消息 27）
     */
    public static void checkSdkValid(final ShService service, String appKey) {
        JSONObject body = new JSONObject();
        body.put("appSecret", SdkConfig.pellezaAppSecret);
        body.put("packageName", service.getPackageName());
        body.put("deviceId", SdkConfig.hostmac);
        // The appKey argument is only tested for emptiness; the key actually sent is
        // SdkConfig.pellezaAppKey, added by post. An empty argument reports message 27 at once,
        // with no request.
        if (TextUtils.isEmpty(appKey)) {
            service.sendMassageToMain(27, service.deviceId);
            return;
        }
        post("/api/sdk/check", body, new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // On success, message 26 is sent first and then handleConnectBean continues the
                // login.
                service.sendMassageToMain(26);
                service.handleConnectBean();
            }

            @Override
            void onFail(String error) {
                Logger.t("LOGIN").w("sdk有效性验证失败: %s", error);
                service.sendMassageToMain(27, service.deviceId);
            }
        });
    }

    /**
     * 取当前主机的云端 ID 与密钥 k1、k2，存入配置；成功发消息 1，失败发消息 2
     */
    public static void getCloudMessage(final Handler handler, final ShConfig config) {
        final CloudHostInfo host = config == null ? null : config.getCurrentCloudHost();
        if (host == null) {
            // With no config or no current cloud host, the method fails at once with message 2 and
            // sends no request.
            if (handler != null) handler.sendEmptyMessage(2);
            return;
        }
        JSONObject body = new JSONObject();
        body.put("hostId", host.getCloudHostID());
        post("/api/cloud/info", body, new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // The hex strings are stored on the host record and saved through config before
                // they are decoded into the SdkConfig byte arrays. A failure leaves both the
                // record and SdkConfig untouched.
                host.setCloudAppID(json.getString("cloudId"));
                host.setCloudK1(json.getString("k1"));
                host.setCloudK2(json.getString("k2"));
                config.saveConfig();
                SdkConfig.cloudID = StringToByte16.HexStringtoBytes(host.getCloudAppID());
                SdkConfig.cloudK1 = StringToByte16.HexStringtoBytes(host.getCloudK1());
                SdkConfig.cloudK2 = StringToByte16.HexStringtoBytes(host.getCloudK2());
                if (handler != null) handler.sendEmptyMessage(1);
            }

            @Override
            void onFail(String error) {
                if (handler != null) handler.sendEmptyMessage(2);
            }
        });
    }

    public static void requestApkNewVersion(PellezaSdk sdk, ShService service) {
        if (service == null) return;
        JSONObject body = new JSONObject();
        body.put("packageName", service.getPackageName());
        // AppVersionCheckCallback handles the reply.
        post("/api/app/version", body, new AppVersionCheckCallback(service));
    }

    public static void requestFirmwareLatestVersion(final ShService service, int type, String model, String hostmac) {
        if (service == null) return;
        JSONObject body = new JSONObject();
        body.put("type", type);
        body.put("model", model);
        body.put("deviceId", hostmac);
        post("/api/firmware/version", body, new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // Success sends the version as the message argument and tip, url and md5 in a
                // Bundle. Any failure sends version 0 with no bundle.
                Bundle bundle = new Bundle();
                bundle.putString("tip", json.getString("tip"));
                bundle.putString("url", json.getString("url"));
                bundle.putString("md5", json.getString("md5"));
                service.sendMassageToMain(ServiceConst.MSG_FIRMWARE_has_new_version, json.getIntValue("version"), bundle);
            }

            @Override
            void onFail(String error) {
                service.sendMassageToMain(ServiceConst.MSG_FIRMWARE_has_new_version, 0, null);
            }
        });
    }

    public static void getUserInfoFromHttp(PellezaSdk sdk, final ShService service) {
        if (service == null) return;
        post("/api/user/info/get", userBody(service), new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // data is passed on as a raw string and is not parsed. Failure sends the same
                // message with null.
                service.sendMassageToMain(ServiceConst.MSG_USER_INFO, json.getString("data"));
            }

            @Override
            void onFail(String error) {
                service.sendMassageToMain(ServiceConst.MSG_USER_INFO, null);
            }
        });
    }

    public static void saveUserInfoToHttp(PellezaSdk sdk, final ShService service, final String info) {
        if (service == null) return;
        JSONObject body = userBody(service);
        body.put("data", info);
        post("/api/user/info/save", body, new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // Success reports the info that was sent, not anything taken from the reply.
                service.sendMassageToMain(ServiceConst.MSG_USER_INFO_POST_OK, info);
            }

            @Override
            void onFail(String error) {
                service.sendMassageToMain(ServiceConst.MSG_USER_INFO_POST_FAILURE);
            }
        });
    }

    /**
     * 配置文件的上传、下载、删除；下载的配置内容用于当前用户（BackupUtils），用不了时为失败
     */
    private static void configFileCall(final ShService service, String path, JSONObject body, final int what, final String fileName) {
        post(path, body, new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // A download succeeds only when a user is logged in and BackupUtils accepts the
                // returned content; otherwise argument 0 is sent with the file name. Upload and
                // delete succeed on retCode alone. A request failure sends argument 0 with the
                // error text in place of the file name.
                if (what == ServiceConst.MSG_DOWNLOAD_USER_CONFIG_FILE && (service.getCurLoginUser() == null || !BackupUtils.useUserConfigFileContent(service,
                        SdkConfig.hostmac, service.getCurLoginUser().getUserName(), json.getString("content")))) {
                    service.sendMassageToMain(what, 0, fileName);
                    return;
                }
                service.sendMassageToMain(what, 1, fileName);
            }

            @Override
            void onFail(String error) {
                service.sendMassageToMain(what, 0, error);
            }
        });
    }

    public static void uploadUserConfigFile(PellezaSdk sdk, ShService service, String migrator) {
        if (service == null) return;
        // migrator goes into the body and is also the file name reported in the result message.
        JSONObject body = userBody(service);
        body.put("migrator", migrator);
        // Without a logged-in user no content field is sent, yet the request still goes out.
        if (service.getCurLoginUser() != null) {
            body.put("content", BackupUtils.getUserConfigFileContent(service, SdkConfig.hostmac,
                    service.getCurLoginUser().getUserName()));
        }
        configFileCall(service, "/api/config/upload", body, ServiceConst.MSG_UPLOAD_USER_CONFIG_FILE, migrator);
    }

    public static void downloadUserConfigFile(PellezaSdk sdk, ShService service, String fileType) {
        if (service == null) return;
        JSONObject body = userBody(service);
        body.put("fileName", fileType);
        configFileCall(service, "/api/config/download", body, ServiceConst.MSG_DOWNLOAD_USER_CONFIG_FILE, fileType);
    }

    /**
     * The body is built from the given IDs rather than from userBody. configFileCall still applies
     * the downloaded content to SdkConfig.hostmac and the current login user, not to deviceId and
     * userId.
     */
    public static void downloadUserConfigFile(ShService service, String deviceId, String userId, String fileName) {
        if (service == null) return;
        JSONObject body = new JSONObject();
        body.put("deviceId", deviceId);
        body.put("userId", userId);
        body.put("fileName", fileName);
        configFileCall(service, "/api/config/download", body, ServiceConst.MSG_DOWNLOAD_USER_CONFIG_FILE, fileName);
    }

    public static void deleteUserConfigFile(PellezaSdk sdk, ShService service, String fileType) {
        if (service == null) return;
        JSONObject body = userBody(service);
        body.put("fileName", fileType);
        configFileCall(service, "/api/config/delete", body, ServiceConst.MSG_DELETE_USER_CONFIG_FILE, fileType);
    }

    public static void listUserConfigFile(PellezaSdk sdk, final ShService service) {
        if (service == null) return;
        post("/api/config/list", userBody(service), new JsonResult() {
            @Override
            void onOk(JSONObject json) {
                // A missing files array gives an empty list. Success therefore always sends a
                // list, while failure sends the error string under the same message.
                ArrayList<String> files = new ArrayList<String>();
                JSONArray array = json.getJSONArray("files");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        files.add(array.getString(i));
                    }
                }
                service.sendMassageToMain(ServiceConst.MSG_LIST_USER_CONFIG_FILE, files);
            }

            @Override
            void onFail(String error) {
                service.sendMassageToMain(ServiceConst.MSG_LIST_USER_CONFIG_FILE, error);
            }
        });
    }

    /**
     * 上传压缩后的日志文件
     */
    public static void upLoadLogFile(PellezaSdk sdk, ShService service) {
        if (service == null) return;
        // The logs are zipped afresh on each call before the zip file is read.
        LogManager.getInstance().zipLogFile();
        File zip = LogManager.getInstance().getZipLogFile();
        // appKey is set here as a form field because post, which adds it to JSON bodies, is not
        // used. String.valueOf turns a null key or hostmac into the text "null".
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appKey", String.valueOf(SdkConfig.pellezaAppKey))
                .addFormDataPart("deviceId", String.valueOf(SdkConfig.hostmac))
                .addFormDataPart("file", zip.getName(), RequestBody.create(MediaType.parse("application/zip"), zip))
                .build();
        // LogUploadCallback handles the reply.
        new Http(url("/api/log/upload")).post(body, new LogUploadCallback(service, sdk));
    }

    /**
     * 取对象存储的临时凭证，再把压缩后的日志文件 PUT 到凭证给出的 endPoint 与 bucket（OSS 的 PUT Object：
     * 以 accessKeySecret 签名，带 STS token；endPoint 为 IP 时 bucket 在路径里，否则在域名里）
     */
    public static void upLoadLogFileToAliOSS(final PellezaSdk sdk, final ShService service) {
        if (service == null) return;
        post("/api/log/sts", userBody(service), new StsTokenCallback(new SdkHttpApiCallback() {
            @Override
            public void onStsTokenResult(boolean success, String message, String endPoint, String securityToken,
                                         String accessKeyId, String bucketName, String accessKeySecret) {
                // If the credentials cannot be obtained, argument 0 is reported with the message
                // and no zip is made.
                if (!success) {
                    service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, message);
                    return;
                }
                LogManager.getInstance().zipLogFile();
                final File zip = LogManager.getInstance().getZipLogFile();
                // The object key is hostmac, a slash, then the zip file name, so each host's logs
                // sit under their own prefix.
                String object = SdkConfig.hostmac + "/" + zip.getName();
                // The signature covers the Date value, so the same string is both signed and sent
                // as the Date header. It has to be in GMT with English day and month names, which
                // is why Locale.US and the GMT time zone are set.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                String date = format.format(new Date());
                String sign;
                try {
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
                    // The string to sign is the verb, an empty Content-MD5, the content type, the
                    // date, the security token header, and then /bucket/object. Any change to the
                    // headers of the request below must be matched here, or the storage service
                    // rejects the signature. Any exception reports argument 0 with its text.
                    sign = Base64.encodeToString(mac.doFinal(("PUT\n\napplication/zip\n" + date + "\nx-oss-security-token:"
                            + securityToken + "\n/" + bucketName + "/" + object).getBytes("UTF-8")), Base64.NO_WRAP);
                } catch (Exception e) {
                    service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, e.toString());
                    return;
                }
                // An endPoint with no scheme gets https. An IP host cannot take a bucket
                // subdomain, so there the bucket becomes the first path segment; otherwise it is
                // prefixed to the host, so oss.example.com becomes mybucket.oss.example.com.
                HttpUrl base = HttpUrl.parse(endPoint.contains("://") ? endPoint : "https://" + endPoint);
                HttpUrl.Builder url = base.host().matches("[0-9.]+") ? base.newBuilder().addPathSegment(bucketName)
                        : base.newBuilder().host(bucketName + "." + base.host());
                // addPathSegments splits the object key at the slash, so hostmac and the file name
                // become two path segments.
                Request put = new Request.Builder().url(url.addPathSegments(object).build())
                        .put(RequestBody.create(MediaType.parse("application/zip"), zip))
                        .header("Date", date).header("x-oss-security-token", securityToken)
                        .header("Authorization", "OSS " + accessKeyId + ":" + sign).build();
                // The PUT goes through the shared Http.client directly rather than through post.
                Http.client.newCall(put).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response resp) throws IOException {
                        // On success the response is closed and the zip deleted, then argument 1
                        // is reported and a host log update is requested.
                        if (resp.isSuccessful()) {
                            resp.close();
                            zip.delete();
                            service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 1, null);
                            sdk.requestHostlogUpdate();
                        } else {
                            // string() reads the error body into the message; argument 0 marks the
                            // failure.
                            service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, resp.code() + " " + resp.body().string());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure reports argument 0 with the exception text.
                        service.sendMassageToMain(ServiceConst.MSG_UPLOAD_LOG_FILE, 0, e.toString());
                    }
                });
            }
        }));
    }
}
