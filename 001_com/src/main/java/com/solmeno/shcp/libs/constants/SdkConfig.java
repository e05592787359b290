/*
 * Keeps the SDK's process-wide settings as mutable static fields that every caller reads and
 * writes directly: manifest values, push identifiers, the current host and its device flags,
 * network and login state, encryption keys and cloud credentials. Cloud requests build their base
 * URL from cloudScheme, cloudDomain and an optional override in cloudHosts. cloudHosts is a
 * ConcurrentHashMap, so it accepts null neither as a key nor as a value.
 */
package com.solmeno.shcp.libs.constants;

import android.content.Context;

import com.solmeno.shcp.libs.bean.CloudHostInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK 的运行参数：应用清单中的配置、当前主机、登录方式、加密与云端的密钥
 */
public class SdkConfig {

    /**
     * 云端的默认域名；当前云端域名由 init 设置（主机上报或配置中保存的域名）
     */
    public static final String CLOUD_HOST_PELLEZA = "cloud.pelleza.example";

    /**
     * 当前云端域名，云端 HTTP 接口都发往此域名
     */
    public static String cloudDomain = CLOUD_HOST_PELLEZA;

    /**
     * 云端域名的地址（域名 -> 主机:端口），没有的域名直接使用；协议为 cloudScheme（没有 TLS 时为 http）
     */
    public static final Map<String, String> cloudHosts = new ConcurrentHashMap<>();
    public static String cloudScheme = "https";

    // 应用清单中的配置
    public static String appId;
    public static String pellezaAppKey;
    public static String pellezaAppSecret;
    public static String appOwnerCode;
    public static String appProductCode;
    public static String UI_APPID = "";
    public static boolean DATA_CLASSIFY_BY_FOLDER = false;

    // 推送
    public static String clientId;
    public static String bandAlias;

    // 当前主机
    public static String hostmac;
    public static String solmenoPackName = "";
    public static boolean isHostForSolmeno = false;
    public static boolean isProtocalForSolmeno = false;
    public static boolean isUiForIs = false;
    public static boolean hasBoshengDevice = false;
    public static boolean hasPellezaMusicDevice = false;
    public static boolean hasYodarDevice = false;
    public static boolean hasHopeMusicDevice = false;
    public static boolean hasStarNetDevice = false;
    public static boolean hasVidonDevice = false;

    // 网络
    public static String ssid = "";
    public static boolean isWifiChange = false;
    public static boolean isLocalLogin = true;
    public static boolean isAllowedCloudLogin = false;

    // 加密：主机连接密钥由主机厂商提供，本工程没有；没有它时只能与声明不加密（加密类型 0）的主机通讯
    public static boolean isEncrypt = false;
    public static byte[] hostConnectEncriptKey;
    public static byte[] fixedKey;
    public static byte[] randomKey;

    // 云端
    public static ArrayList<CloudHostInfo> cloudHostList;
    /**
     * SdkHttpApiUtils.getCloudMessage fills cloudID, cloudK1 and cloudK2 by decoding the hex
     * strings that the cloud returns.
     */
    public static byte[] cloudID;
    public static byte[] isCloudHostID;
    public static byte[] cloudK1;
    public static byte[] cloudK2;
    public static byte[] cloudK3;

    /**
     * 设置当前云端域名，空的域名不改变
     */
    public static void init(String domain) {
        // Blank or whitespace-only input leaves cloudDomain unchanged. Any other value is stored
        // trimmed, so " api.x " becomes "api.x".
        if (domain != null && !domain.trim().isEmpty()) {
            cloudDomain = domain.trim();
        }
    }

    /**
     * 日志目录
     */
    public static String getLogFile(Context context) {
        File dir = new File(context.getFilesDir(), "logger");
        // The result of mkdirs is ignored, so the path is returned whether or not the directory
        // could be created. An existing directory is reused as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
