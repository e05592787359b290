/*
 * Decides whether a product supports a feature, based on music type, lower-cased UDN or model
 * prefix, host type and firmware version. Feature checks take one of the PERMISSION_ codes.
 * Version gates compare the host's version with a fixed minimum through Util.versionCompare, which
 * is true when the first version is at least the second.
 */
package com.obredex.util;

import android.text.TextUtils;

import com.obredex.data.MusicHost;
import com.obredex.main.BackgroundMusic;

public class VersionUtil {
    /**
     * Feature codes passed to checkPermission; a code not listed in a branch falls to that
     * branch's default.
     */
    public static final int PERMISSION_PARTY_MODE = 1;
    public static final int PERMISSION_OPEN_ALL = 2;
    public static final int PERMISSION_CLOSE_ALL = 3;
    public static final int PERMISSION_HIGH_VOLUME = 4;
    public static final int PERMISSION_LOW_VOLUME = 5;
    public static final int PERMISSION_SOURCE_FM = 6;
    public static final int PERMISSION_SOURCE_DVD = 7;
    public static final int PERMISSION_GROUP_TALK = 8;
    public static final int PERMISSION_SOURCE_WEBRADIO = 9;
    public static final int PERMISSION_FOLDER_CREATE = 10;

    /**
     * 检查指定产品是否支持某一功能
     */
    public static boolean checkPermission(int permission, String udn, BackgroundMusic.MusicType musicType) {
        // YODAR: if no host is found for the UDN, every feature is refused. Otherwise party mode
        // is always allowed, and any other code, including unknown ones, is allowed unless the
        // host type is 119.
        if (musicType == BackgroundMusic.MusicType.YODAR) {
            MusicHost mh = Util.getHostFromUdn(udn, musicType);
            if (mh != null) {
                if (PERMISSION_PARTY_MODE == permission) {
                    return true;
                } else {
                    return mh.getType() != 119;//类型119的主机不支持派对以外的功能
                }
            } else {
                return false;
            }
        }
        if (musicType == BackgroundMusic.MusicType.BOSHENG) {
            if (udn == null) return false;
            if (permission == PERMISSION_HIGH_VOLUME || permission == PERMISSION_LOW_VOLUME) return false;//不支持这两个音量权限
            String priUdn = udn.toLowerCase();
            // bam3: of the listed codes only PERMISSION_FOLDER_CREATE passes, along with any code
            // not listed.
            if (priUdn.startsWith("bam3")) {//默认不支持
                switch (permission) {
                    case PERMISSION_PARTY_MODE:
                    case PERMISSION_OPEN_ALL:
                    case PERMISSION_CLOSE_ALL:
                    case PERMISSION_HIGH_VOLUME:
                    case PERMISSION_LOW_VOLUME:
                    case PERMISSION_SOURCE_FM:
                    case PERMISSION_SOURCE_DVD:
                    case PERMISSION_GROUP_TALK:
                    case PERMISSION_SOURCE_WEBRADIO:
                        return false;
                    default:
                        return true;
                }
            } else if (priUdn.startsWith("bam8")) {//不支持网络电台
                switch (permission) {
                    case PERMISSION_SOURCE_WEBRADIO:
                        return false;
                    default:
                        return true;
                }
            } else if (priUdn.startsWith("ba4") || priUdn.startsWith("ba5")) {//合并产品，部分功能不支持
                // ba4/ba5: party mode, folder creation, FM, DVD and group talk are refused, while
                // open all, close all and web radio pass.
                switch (permission) {
                    case PERMISSION_PARTY_MODE:
                    case PERMISSION_FOLDER_CREATE:
                    case PERMISSION_SOURCE_FM:
                    case PERMISSION_SOURCE_DVD:
                    case PERMISSION_GROUP_TALK:
                        return false;
                    default:
                        return true;
                }
            } else {
                // Any other BOSHENG prefix supports every code except the two volume codes
                // rejected above.
                return true;
            }
        } else if (musicType == BackgroundMusic.MusicType.HOPE) {//HOPE不支持音量权限
            return permission != PERMISSION_HIGH_VOLUME
                    && permission != PERMISSION_LOW_VOLUME;
        }
        // Any other music type, including null, allows every code.
        return true;
    }

    /**
     * 判断博声主机是否支持TCP长链接
     */
    public static boolean isBoshengSupportTcpLongLink(
            String mhost_id, String model, String version) {
        // An empty host id or model gives false. The id prefix picks a minimum firmware version,
        // and a null or empty version always fails versionCompare.
        if (TextUtils.isEmpty(mhost_id) || TextUtils.isEmpty(model)) {
            return false;
        }
        boolean isSupportTcpLongLink = false;
        String host_id = mhost_id.toLowerCase();
        String host_desc = model.toLowerCase();
        if (host_id.startsWith("bam3")) {
            isSupportTcpLongLink = Util.versionCompare(version, "1.6.4.24");
        } else if (host_id.startsWith("bam8")) {
            isSupportTcpLongLink = Util.versionCompare(version, "1.6.4.20");
        } else if (host_id.startsWith("ba75")
                || host_id.startsWith("ba76")
                || host_id.startsWith("ba86")
                || host_id.startsWith("ba69")) {
            isSupportTcpLongLink = Util.versionCompare(version, "1.6.4.40");
        } else if (host_id.startsWith("ba4") || host_id.startsWith("ba5")) {
            // "ht-300s" must be excluded here because it also starts with "ht-300"; it gets its
            // own higher minimum below. Example: model "HT-300S" with version "4.1.1.0700" reaches
            // the next branch and passes, since 700 > 625. A ba4/ba5 model that matches no branch
            // stays false.
            if ((host_desc.startsWith("ht-300") && !host_desc.startsWith("ht-300s"))
                    || host_desc.startsWith("vd_eco_ht300_vao")) {
                isSupportTcpLongLink = Util.versionCompare(version, "3.1.1.0523");
            } else if (host_desc.startsWith("ht-300s")) {
                isSupportTcpLongLink = Util.versionCompare(version, "4.1.1.0625");
            } else if (host_desc.startsWith("bmw600207")) {
                isSupportTcpLongLink = Util.versionCompare(version, "1.0.1");
            } else if (host_desc.startsWith("bmw600207")) {
                isSupportTcpLongLink = Util.versionCompare(version, "1.2.1.0419");
            } else if (host_desc.startsWith("bmw600207")) {
                isSupportTcpLongLink = Util.versionCompare(version, "1.1.1.0827");
            }
        } else {
            isSupportTcpLongLink = false;//其他型号不支持tcp长链接
        }
        return isSupportTcpLongLink;
    }

    /**
     * 检测主机是否支持通道派对和舞台功能
     */
    public static boolean isBoShengSupportChannelPartyAndStageFunc(String udn) {
        boolean isBoShengSupportChannelParty = false;
        MusicHost mh = Util.getHost(udn);
        if (mh != null && Util.versionCompare(mh.getVersion(), "1.6.5.2")) {
            isBoShengSupportChannelParty = true;
        }
        return isBoShengSupportChannelParty;
    }

    /**
     * 检查主机版本是否支持版本更新相关功能
     */
    public static boolean isBoshengSupportVersionUpdate(String udn) {
        boolean result = false;
        MusicHost mh = Util.getHost(udn);
        if (mh != null && Util.versionCompare(mh.getVersion(), "1.6.4.37")) {
            result = true;
        }
        return result;
    }
}
