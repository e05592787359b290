package com.it2.solmeno.utils.cropiwa.util;

import android.content.Context;
import android.net.Uri;

import com.it2.solmeno.utils.cropiwa.image.CropIwaBitmapManager;

/**
 * Holds a bitmap load until a non-zero target size is known, then issues it at most once.
 */
public class LoadBitmapCommand {

    public Uri uri;
    public int width;
    public int height;
    public CropIwaBitmapManager.BitmapLoadListener listener;
    public boolean started;

    public LoadBitmapCommand(Uri uri, int width, int height, CropIwaBitmapManager.BitmapLoadListener listener) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.started = false;
    }

    /**
     * Updates desired Bitmap's dimensions
     * Use it to override what is provided to constructor
     * @param width
     * @param height
     */
    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Attempts to load a Bitmap if wasn't loaded already
     * and there are enough information about it's dimensions
     * @param context context
     */
    public void tryExecute(Context context) {
        // Once started, later calls do nothing, even after setDimensions, so the manager receives
        // this load only once.
        if (started) {
            return;
        }
        // Both sides must be non-zero. Otherwise the command stays pending and can run on a later
        // call after setDimensions.
        if (width != 0 && height != 0) {
            started = true;
            CropIwaBitmapManager.get().load(context, uri, width, height, listener);
        } else {
            CropIwaLog.d("LoadBitmapCommand for %s delayed," +
                    " wrong dimensions {width=%d, height=%d}",
                    uri.toString(), width, height);
        }
    }
}
