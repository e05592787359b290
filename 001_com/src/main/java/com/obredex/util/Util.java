/*
 * Helpers for the background-music module: a 64-bit string hash for DLNA queue names, device
 * (MusicBean) and host (MusicHost) lookups, dotted version comparison, JSON builders that mimic
 * host search replies, and saving and restoring objects in the app cache directory with Java
 * serialization. Most lookups delegate to BackgroundMusic.Misc. UDNs are treated as a host key
 * followed by two hex channel digits: getChannelFromUdn reads those digits and the map overload of
 * getHostFromUdn strips them. versionCompare is shared with VersionUtil, which uses it to gate
 * features on firmware versions.
 */
package com.obredex.util;

import android.content.Context;
import android.text.TextUtils;

import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.main.BackgroundMusic;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Util {
    public static final Logger Log = LoggerManager.getLogger(Util.class);

    /**
     * 计算出dlna播放列表唯一id(64位hash).
     *
     * @param urlStr 用于计算的字符串
     * @return hashkey，出错时返回-1
     */
    public static long dlnaQueueNameHash(String urlStr) {
        // Null or empty input throws instead of returning -1; only failures inside the try block,
        // such as an encoding error, give -1.
        if (urlStr == null || urlStr.length() == 0) throw new IllegalArgumentException("queneName is empty");
        // Two lanes, h1 and h2, are mixed with this multiplier and seed. Every step is masked with
        // 0xFFFFFFFF so each lane stays an unsigned 32-bit value inside a long; the low 32 bits of
        // a product stay correct even when the long multiply overflows.
        long m = 0x5bd1e995L;
        long seed = 0xee6b27ebL;
        int r = 24;
        long h1;
        long h2;
        try {
            byte[] data = urlStr.getBytes("utf-8");
            int length = data.length;
            int index = 0;
            h1 = seed ^ length;
            h2 = 0;
            // Each pass reads 8 bytes as two little-endian 32-bit words, mixing the first into h1
            // and the second into h2. Example for a 13-byte string: one pass leaves length 5, the
            // block below takes 4 more bytes into h1, and the switch folds the last byte into h2.
            while (length >= 8) {
                long k = data[index++] & 0xFF;
                k |= (data[index++] & 0xFF) << 8;
                k |= (data[index++] & 0xFF) << 16;
                k |= (data[index++] & 0xFF) << 24;
                // The << 24 is an int shift that can go negative and sign-extend when ORed into
                // the long; this mask restores the unsigned 32-bit word.
                k &= 0xFFFFFFFFl;
                k *= m;
                k &= 0xFFFFFFFFl;
                k ^= k >> r;
                k &= 0xFFFFFFFFl;
                k *= m;
                k &= 0xFFFFFFFFl;
                h1 *= m;
                h1 &= 0xFFFFFFFFl;
                h1 ^= k;
                h1 &= 0xFFFFFFFFl;
                k = data[index++] & 0xFF;
                k |= (data[index++] & 0xFF) << 8;
                k |= (data[index++] & 0xFF) << 16;
                k |= (data[index++] & 0xFF) << 24;
                h2 *= m;
                h2 &= 0xFFFFFFFFl;
                k *= m;
                k &= 0xFFFFFFFFl;
                k ^= k >> r;
                k &= 0xFFFFFFFFl;
                k *= m;
                k &= 0xFFFFFFFFl;
                h2 ^= k;
                h2 &= 0xFFFFFFFFl;
                length -= 8;
            }
            // A leftover whole 4-byte word is mixed into h1 only.
            if (length >= 4) {
                long k = data[index++] & 0xFF;
                k |= (data[index++] & 0xFF) << 8;
                k |= (data[index++] & 0xFF) << 16;
                k |= (data[index++] & 0xFF) << 24;
                k *= m;
                k &= 0xFFFFFFFFl;
                k ^= k >> r;
                k &= 0xFFFFFFFFl;
                k *= m;
                k &= 0xFFFFFFFFl;
                h1 *= m;
                h1 &= 0xFFFFFFFFl;
                h1 ^= k;
                h1 &= 0xFFFFFFFFl;
                length -= 4;
            }
            // Cases fall through, so 3 remaining bytes are XORed in at shifts 16, 8 and 0. The
            // multiply by m runs once, in case 1, and is skipped when no bytes remain.
            switch (length) {
                case 3:
                    h2 ^= (data[index + 2] & 0xFF) << 16;
                    h2 &= 0xFFFFFFFFl;
                case 2:
                    h2 ^= (data[index + 1] & 0xFF) << 8;
                    h2 &= 0xFFFFFFFFl;
                case 1:
                    h2 ^= data[index] & 0xFF;
                    h2 &= 0xFFFFFFFFl;
                    h2 *= m;
                    h2 &= 0xFFFFFFFFl;
            }
        } catch (Exception e) {
            Log.e("dlnaQueueNameHash:%s", e.toString());
            return -1l;
        }
        // Final mixing crosses the lanes, shifting each into the other and multiplying, so bits of
        // h2 reach h1 and bits of h1 reach h2.
        h1 ^= h2 >> 18;
        h1 &= 0xFFFFFFFFl;
        h1 *= m;
        h1 &= 0xFFFFFFFFl;
        h2 ^= h1 >> 22;
        h2 &= 0xFFFFFFFFl;
        h2 *= m;
        h2 &= 0xFFFFFFFFl;
        h1 ^= h2 >> 17;
        h1 &= 0xFFFFFFFFl;
        h1 *= m;
        h1 &= 0xFFFFFFFFl;
        h2 ^= h1 >> 19;
        h2 &= 0xFFFFFFFFl;
        h2 *= m;
        h2 &= 0xFFFFFFFFl;
        // h1 becomes the high 32 bits and h2 the low 32. The result is negative whenever h1's top
        // bit is set.
        return h1 << 32 | h2;
    }

    /**
     * 跟据UDN来获取某一指定设备所在主机的所有设备信息
     *
     * @param udn       设备的UDN
     * @param musicType 产品类型
     * @return 主机设备信息列表
     */
    public static ArrayList<MusicBean> getDeviceListInSameHost(String udn, BackgroundMusic.MusicType musicType) {
        // Always returns a list, which is empty when the device, its host id or the host cannot be
        // found.
        ArrayList<MusicBean> dlList = new ArrayList<>();
        MusicHost musicHost = getHostFromDeviceUnd(udn, musicType);
        if (musicHost != null) {
            ArrayList<MusicBean> mbeansList = getMusicBeanList(musicType);
            for (MusicBean mb : mbeansList) {
                // Membership is decided by an equal host id, and beans without a host id are
                // skipped.
                if (!TextUtils.isEmpty(mb.getHostId()) && mb.getHostId().equals(musicHost.getId())) {
                    dlList.add(mb);
                }
            }
        }
        return dlList;
    }

    /**
     * 获取设备的通道(UDN末两位十六进制)，解析失败返回-1
     */
    public static int getChannelFromUdn(String udn) {
        if (udn == null) return -1;
        // udn needs at least two characters here. Example: a UDN ending in "0a" gives channel 10,
        // and a non-hex ending such as "zz" leaves -1.
        String channel = udn.substring(udn.length() - 2);
        int cnum = -1;
        try {
            cnum = Integer.valueOf(channel, 16);
        } catch (Exception e) {
        }
        return cnum;
    }

    public static MusicBean getDevice(String udn, BackgroundMusic.MusicType musicType) {
        return BackgroundMusic.Misc.getDevice(udn, musicType);
    }

    public static MusicBean getDevice(String udn, int channel, BackgroundMusic.MusicType musicType) {
        return BackgroundMusic.Misc.getDevice(udn, channel, musicType);
    }

    public static ArrayList<MusicBean> getMusicBeanList(BackgroundMusic.MusicType musicType) {
        return BackgroundMusic.Misc.getMusicBeanList(musicType);
    }

    public static MusicHost getHostFromDeviceUnd(String udn, BackgroundMusic.MusicType musicType) {
        if (udn == null || udn.length() < 1) return null;
        Log.v("test", "bosheng-搜到主机命令1 deviceid" + udn);
        MusicBean mb = getDevice(udn, musicType);
        // Resolves in two steps: first the device bean by its own UDN, then the host by the bean's
        // host id. The result is null if either step finds nothing.
        if (mb == null || TextUtils.isEmpty(mb.getHostId())) return null;
        Log.v("test", "bosheng-搜到主机命令2 hostid" + mb.getHostId());
        return getHostFromUdn(mb.getHostId(), musicType);
    }

    public static ArrayList<MusicBean> getDevices(String udn, BackgroundMusic.MusicType musicType) {
        return BackgroundMusic.Misc.getDevices(udn, musicType);
    }

    public static MusicHost getHostFromUdn(String udn, BackgroundMusic.MusicType musicType) {
        return BackgroundMusic.Misc.getHostFromUdn(udn, musicType);
    }

    public static MusicHost getHostFromUdn(String udn, ConcurrentHashMap<String, MusicHost> mHostsList) {
        if (udn == null || mHostsList == null || udn.length() < 1) return null;
        // Map keys are the UDN without its last two characters, which are the channel digits read
        // by getChannelFromUdn; e.g. "abc01" looks up "abc".
        return mHostsList.get(udn.substring(0, udn.length() - 2));
    }

    /**
     * 检测设备所在的博声主机是否为不支持EQ功能的E7主机
     */
    public static boolean isForbidEqFunction(MusicBean mb) {
        if (mb == null) return false;
        if (mb.getHostIp() != null) {
            // The host is found by the device's host IP among BOSHENG hosts, and only a host named
            // exactly "E7" forbids EQ.
            MusicHost mh = getHost(mb.getHostIp(), BackgroundMusic.MusicType.BOSHENG);
            if (mh != null && mh.getName() != null && mh.getName().equals("E7")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测当前设备是否在线
     */
    public static boolean isMusicOnline(String udn, BackgroundMusic.MusicType musicType) {
        boolean isMusicOnline = false;
        if (udn == null) return false;
        MusicBean mb = getDevice(udn, musicType);
        MusicHost mh = getHostFromUdn(udn, musicType);//这里如果MusicType为博声或HOPE则应先获取本通道的设备，在使用本通道设备所在主机的在线状态作为返回值。
        //其他类型只要主机或设备存在即视为在线。
        if (musicType == BackgroundMusic.MusicType.BOSHENG || musicType == BackgroundMusic.MusicType.HOPE) {
            // When the device exists, the UDN-based host is replaced by the host at the device's
            // host IP, even if that lookup gives null. A device with no host then counts as
            // online, and with neither a device nor a host the result is false.
            if (mb != null)
                mh = getHost(mb.getHostIp(), musicType);
            if (mh != null) {
                isMusicOnline = mh.isOnline();
            } else if (mb != null) {
                isMusicOnline = true;
            } else {
                isMusicOnline = false;
            }
        } else {
            isMusicOnline = (mh != null) || (mb != null);
        }
        return isMusicOnline;
    }

    /**
     * 获取当前的MusicHost。
     *
     * @param ip   查询的主机ip
     * @param type 查询主机的类型
     */
    public static MusicHost getHost(String ip, BackgroundMusic.MusicType type) {
        return BackgroundMusic.Misc.getHost(ip, type);
    }

    /**
     * 获取当前的MusicHost。
     */
    public static MusicHost getHost(String ip) {
        return BackgroundMusic.Misc.getHost(ip);
    }

    /**
     * 判断版本号, major.minor.micro
     *
     * @param currentVersion 当前版本号
     * @param newVersion     比较版本号
     * @return true 大于或者等于新版本号
     */
    public static boolean versionCompare(String currentVersion, String newVersion) {
        // Null or empty on either side returns false, so an unknown version never passes a
        // minimum-version check.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) return false;
        String str1[] = currentVersion.split("\\.");
        String str2[] = newVersion.split("\\.");

        int i = 0, j = 0;
        while (i < str1.length && j < str2.length) {
            if (!TextUtils.isDigitsOnly(str1[i])) str1[i] = getDigits(str1[i]);
            if (!TextUtils.isDigitsOnly(str2[j])) str2[j] = getDigits(str2[j]);
            int value1 = TextUtils.isEmpty(str1[i]) ? 0 : Integer.parseInt(str1[i]);
            int value2 = TextUtils.isEmpty(str2[j]) ? 0 : Integer.parseInt(str2[j]);
            if (value1 != value2) {
                return value1 > value2;
            }
            i++;
            j++;
        }
        for (; j < str2.length; j++) {
            String rest = getDigits(str2[j]);
            if (!TextUtils.isEmpty(rest) && Integer.parseInt(rest) > 0) return false;
        }
        return true;
    }

    /**
     * Keeps only digit characters, e.g. "24b" becomes "24" and "rc" becomes "". Null or empty
     * input is returned as is.
     */
    public static String getDigits(String version) {
        if (TextUtils.isEmpty(version)) return version;
        StringBuilder sb = new StringBuilder(version.length());
        for (int i = 0, len = version.length(); i < len; i++) {
            char c = version.charAt(i);
            if (Character.isDigit(c)) sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Builds a JSONObject shaped like a BOSHENG host search reply from the host's fields. putOpt
     * skips null values, so missing fields are left out rather than written as null, and any
     * exception yields null.
     */
    public static JSONObject mockBoshengMusicHostSearcchResponse(MusicHost mhost) {
        if (mhost == null) return null;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("deviceId", mhost.getId());
            jsonObj.putOpt("deviceName", mhost.getName());
            jsonObj.putOpt("deviceVersion", mhost.getVersion());
            jsonObj.putOpt("deviceType", mhost.getType());
            jsonObj.putOpt("cascadeType", mhost.getCascadeType());
            jsonObj.putOpt("isCascadeMode", mhost.isCascadeMode());
            jsonObj.putOpt("cascadeHostIP", mhost.getCascadeHostIP());
            String[] cascadaClients = mhost.getCascadaClients();
            if (cascadaClients != null) {
                // cascadaClients is written only when the host has such an array.
                JSONArray mJsonArray = new JSONArray(Arrays.asList(cascadaClients));
                jsonObj.putOpt("cascadaClients", mJsonArray);
            }
        } catch (Exception e) {
            jsonObj = null;
        }
        return jsonObj;
    }

    /**
     * HOPE variant: returns the reply as a JSON string with cmd "hopediscover" and the host id,
     * port, ip and name nested under params. It returns null for a null host or on any exception.
     */
    public static String mockHopeMusicHostSearcchResponse(MusicHost mhost) {
        if (mhost == null) return null;
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            JSONObject params = new JSONObject();
            jsonObj.putOpt("cmd", "hopediscover");
            jsonObj.putOpt("params", params);
            // params is filled after it is put into jsonObj. This works because jsonObj holds that
            // same instance, so these fields appear in the final toString.
            params.putOpt("hopeid", mhost.getId());
            params.putOpt("hopeport", mhost.getTerminal());
            params.putOpt("hopeip", mhost.getIp());
            params.putOpt("versionname", mhost.getName());
        } catch (Exception e) {
            jsonObj = null;
        }
        return jsonObj != null ? jsonObj.toString() : null;
    }

    /**
     * Packs shorts little-endian: each short becomes two bytes, low byte first, so the array is
     * twice as long. Example: 0x1234 gives 0x34 then 0x12. data must not be null, and an empty
     * array gives an empty result.
     */
    public static byte[] toByteArray(short[] data) {
        byte[] buf = new byte[data.length << 1];
        for (int i = 0; i < data.length; i++) {
            int n = i << 1;
            buf[n + 1] = (byte) (data[i] >> 8);
            buf[n] = (byte) (data[i] >> 0);
        }
        return buf;
    }

    /**
     * 检测主机和设备是否是合設產品
     */
    public static boolean isUnisetHost(String hostUdn, String hostName, BackgroundMusic.MusicType musicType) {
        // Both strings must be non-empty. The result then depends only on the type being BOSHENG
        // and on a case-insensitive UDN prefix of "ba4" or "ba5", the same prefixes VersionUtil
        // treats as merged products.
        if (TextUtils.isEmpty(hostUdn) || TextUtils.isEmpty(hostName))
            return false;
        String udn = hostUdn.toLowerCase();
        if ((musicType == BackgroundMusic.MusicType.BOSHENG)
                && (udn.startsWith("ba4")
                || udn.startsWith("ba5"))) {
            return true;
        }
        return false;
    }

    /**
     * 强制修改主机的在线状态
     *
     * @param ip            主机的ip
     * @param musicType     主机类型
     * @param isMusicOnline 离线还是在线
     */
    public static void markMusicHostOnline(String ip, BackgroundMusic.MusicType musicType, boolean isMusicOnline) {
        MusicHost mh = getHost(ip, musicType);
        if (mh != null) {
            boolean preIsOnline = mh.isOnline();
            mh.setOnline(isMusicOnline);
            // Listeners are notified only on an actual change, so setting the same state again is
            // silent; an unknown host is ignored.
            if (preIsOnline != isMusicOnline) {
                BackgroundMusic.Misc.notifyOnlineState(musicType);
            }
        }
    }

    /**
     * Serializes data into a file of that name in the app cache directory, replacing any earlier
     * content. It returns false on bad arguments or any exception, e.g. when data is not
     * Serializable.
     */
    public static boolean persistentObject(Context context, String fileName, Object data) {
        if (context == null || TextUtils.isEmpty(fileName) || data == null) return false;
        boolean result = false;
        try {
            File dir = context.getCacheDir();
            if (dir != null) {
                File f = new File(dir.getAbsolutePath() + "/" + fileName);
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    ObjectOutputStream out = new ObjectOutputStream(fos);
                    out.writeObject(data);
                    out.flush();
                    out.close();
                } finally {
                    fos.close();
                }
                result = true;
            }
        } catch (Exception e) {
            result = false;
            Log.w("persistentObject", e);
        }
        return result;
    }

    /**
     * Reads back what persistentObject wrote. It returns null for bad arguments, a missing file or
     * any read failure, so callers must handle null and cast the result.
     */
    public static Object restoreObject(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) return null;
        try {
            File dir = context.getCacheDir();
            if (dir != null) {
                File f = new File(dir.getAbsolutePath() + "/" + fileName);
                if (!f.exists()) {
                    return null;
                }
                FileInputStream fis = new FileInputStream(f);
                try {
                    ObjectInputStream out = new ObjectInputStream(fis);
                    Object object = out.readObject();
                    out.close();
                    return object;
                } finally {
                    fis.close();
                }
            }
        } catch (Exception e) {
            Log.w("persistentObject", e);
        }
        return null;
    }
}
