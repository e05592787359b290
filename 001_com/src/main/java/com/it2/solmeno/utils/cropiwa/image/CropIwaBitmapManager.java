/*
 * Singleton loader. Each load call starts a new thread, which decodes the picture twice: first
 * only its bounds, then its pixels at a power-of-two sample size. The bitmap or any caught
 * exception is posted through a Handler on the main looper, so both listener callbacks run on the
 * UI thread.
 */
package com.it2.solmeno.utils.cropiwa.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture from a uri on a worker thread, halving it until it is no more than twice the
 * requested size, and hands it to the listener on the main thread.
 */
public class CropIwaBitmapManager {
    private static final CropIwaBitmapManager INSTANCE = new CropIwaBitmapManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface BitmapLoadListener {
        void onBitmapLoaded(Uri imageUri, Bitmap bitmap);

        void onLoadFailed(Throwable e);
    }

    public static CropIwaBitmapManager get() {
        return INSTANCE;
    }

    public void load(Context context, Uri uri, int width, int height, BitmapLoadListener listener) {
        // The worker thread gets the application context, so it holds no reference to the calling
        // activity.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(appContext, uri, width, height);
                mainHandler.post(() -> listener.onBitmapLoaded(uri, bitmap));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onLoadFailed(e));
            }
        }).start();
    }

    private static Bitmap decode(Context context, Uri uri, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds pass consumes the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Example: a 4000×3000 picture for a 1000×800 request. Sample 2 passes (2000 ≥ 1000, 1500
        // ≥ 800). Sample 4 fails on height (750 < 800). So the picture is decoded at 2000×1500.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // A null bitmap means the data could not be decoded; the exception carries it to
            // onLoadFailed.
            if (bitmap == null) {
                throw new IOException("not a picture: " + uri);
            }
            return bitmap;
        }
    }
}
