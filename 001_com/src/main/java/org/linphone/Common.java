/*
 * Reports whether the device has a non-encoder media codec whose name contains "Exynos.avc", by
 * enumerating the platform codec list. One helper indexes the static per-position API from level
 * 16; the other builds a MediaCodecList object from level 21. The check picks a helper by SDK
 * level, then scans the returned array.
 */
package org.linphone;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;

public class Common {

    @TargetApi(16)
    public static MediaCodecInfo[] getCodecInfo16() {
        // The array length equals this count, and each index from zero to count minus one fills
        // one slot.
        int codecCount = MediaCodecList.getCodecCount();
        MediaCodecInfo[] codecInfos = new MediaCodecInfo[codecCount];
        for (int i = 0; i < codecCount; i++) {
            codecInfos[i] = MediaCodecList.getCodecInfoAt(i);
        }
        Log.d("TAG", "Api Level " + Build.VERSION.SDK_INT + "Number of Codec:" + codecCount);
        return codecInfos;
    }

    @TargetApi(21)
    public static MediaCodecInfo[] getCodecInfo21() {
        // REGULAR_CODECS limits the list to codecs suited to ordinary buffer-to-buffer decoding or
        // encoding.
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        Log.d("TAG", "Api Level " + Build.VERSION.SDK_INT + "Number of Codec:" + codecInfos.length);
        return codecInfos;
    }

    @TargetApi(16)
    public static boolean isHasSamsungH264Decoder() {
        MediaCodecInfo[] codecInfos;
        int i = Build.VERSION.SDK_INT;
        // API levels below 16 do not query the codec list and leave it null,
        // so the method returns false.
        if (i < 16 || i >= 21) {
            if (i < 21) {
                codecInfos = null;
            } else {
                codecInfos = getCodecInfo21();
            }
        } else {
            codecInfos = getCodecInfo16();
        }
        if (codecInfos != null) {
            int length = codecInfos.length;
            for (int i2 = 0; i2 < length; i2++) {
                MediaCodecInfo mediaCodecInfo = codecInfos[i2];
                // Only decoder entries are matched, by substring in the codec name; the first
                // match returns true.
                if (!mediaCodecInfo.isEncoder() && mediaCodecInfo.getName().contains("Exynos.avc")) {
                    Log.d("TAG", "Detected codec: " + mediaCodecInfo.getName());
                    return true;
                }
            }
        }
        // Reached when no decoder name matches or the list is null.
        return false;
    }
}
