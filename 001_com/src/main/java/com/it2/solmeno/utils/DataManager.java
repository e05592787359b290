/*
 * Lazily creates a process-wide instance holding a map from device serial to verify code. It also
 * keeps one shared Glide LruBitmapPool, sized by MemorySizeCalculator from the first context
 * passed in.
 */
package com.it2.solmeno.utils;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.util.HashMap;
import java.util.Map;

public class DataManager {

    public static DataManager instance;
    public static LruBitmapPool bitmapPool;
    public Map<String, String> verifyCodes;

    public DataManager() {
        verifyCodes = new HashMap<String, String>();
    }

    public static DataManager getInstance() {
        if (null == instance) {
            instance = new DataManager();
        }
        return instance;
    }

    public LruBitmapPool getBitmapPool(Context context) {
        // The pool is static and built once, so later contexts do not change its size.
        if (null == bitmapPool) {
            int memory = new MemorySizeCalculator(context).getBitmapPoolSize();
            bitmapPool = new LruBitmapPool(memory);
        }
        return bitmapPool;
    }

    /**
     * Returns null both for an unknown serial and for a serial saved with a null code.
     */
    public synchronized String getDeviceSerialVerifyCode(String serial) {
        if (verifyCodes.containsKey(serial)) {
            return verifyCodes.get(serial);
        } else {
            return null;
        }
    }

    public synchronized void setDeviceSerialVerifyCode(String serial, String verifyCode) {
        verifyCodes.put(serial, verifyCode);
    }
}
