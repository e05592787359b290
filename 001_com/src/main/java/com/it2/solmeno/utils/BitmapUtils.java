/*
 * Loads Android bitmaps from uris, files, paths and byte arrays, mirrors bitmaps, and resolves a
 * content uri to a file path. The sized loaders decode in two passes. The first pass uses
 * inJustDecodeBounds, so it fills only outWidth and outHeight in an Options object. A sample size
 * is worked out from those bounds, and the same Options object is then reused with bounds mode off
 * for the real decode in RGB_565. decodeUri pairs decodeBoundsFromUri with decodeBitmapFromUri
 * this way, while getBitmapByteData and getBitmapFile use calculateSampleSize. Failures are mostly
 * logged or printed and come back as a null bitmap.
 */
package com.it2.solmeno.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build.VERSION;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    // Decodes the content or file uri into the given options (only the bounds when inJustDecodeBounds is set).
    public static void decodeBoundsFromUri(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri != null) {
            String scheme = uri.getScheme();
            if ("content".equals(scheme) || "file".equals(scheme)) {
                InputStream inputStream = null;
                try {
                    // Content and file uris both open through the content resolver. The stream is
                    // closed in finally, so it is released even when decoding throws.
                    inputStream = context.getContentResolver().openInputStream(uri);
                    BitmapFactory.decodeStream(inputStream, null, options);
                } catch (Exception e) {
                    Log.w("resolveUri", new StringBuilder().append("Unable to open content: ").append(uri).toString(), e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ex) {
                            Log.w("resolveUri", new StringBuilder().append("Unable to close content: ").append(uri).toString(), ex);
                        }
                    }
                }
            } else if ("android.resource".equals(scheme)) {
                // Other schemes are not opened and the options are left untouched, so a caller
                // reading the bounds sees no new size.
                Log.w("resolveUri", new StringBuilder().append("Unable to close content: ").append(uri).toString());
            } else {
                Log.w("resolveUri", new StringBuilder().append("Unable to close content: ").append(uri).toString());
            }
        }
    }

    // Decodes a bitmap from a content or file uri; returns null for other schemes or on failure.
    public static Bitmap decodeBitmapFromUri(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri == null) {
            return null;
        }
        Bitmap bitmap = null;
        String scheme = uri.getScheme();
        if ("content".equals(scheme) || "file".equals(scheme)) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } catch (Exception e) {
                // Any exception while opening or decoding leaves bitmap null and is only logged.
                Log.w("resolveUriForBitmap", new StringBuilder().append("Unable to open content: ").append(uri).toString(), e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                        Log.w("resolveUriForBitmap", new StringBuilder().append("Unable to close content: ").append(uri).toString(), ex);
                    }
                }
            }
            return bitmap;
        } else if ("android.resource".equals(scheme)) {
            Log.w("resolveUriForBitmap", new StringBuilder().append("Unable to close content: ").append(uri).toString());
            return null;
        } else {
            Log.w("resolveUriForBitmap", new StringBuilder().append("Unable to close content: ").append(uri).toString());
            return null;
        }
    }

    /**
     * Halves both sides together while each half still meets its requested size, doubling the
     * sample size at each step. The result is a power of two that keeps both sides at or above the
     * request. For 4000x3000 with a request of 1000x700: 2000x1500 gives 2, 1000x750 gives 4, then
     * 500 is below 1000, so 4 is returned.
     */
    public static int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (width / 2 >= reqWidth && height / 2 >= reqHeight) {
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Decodes the drawable resource at full size and returns its mirrored copy.
     */
    public static Bitmap convert(Context context, int resId) {
        return convert(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    // Returns a horizontally mirrored copy of the bitmap.
    public static Bitmap convert(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        Matrix m = new Matrix();
        m.postScale(-1.0f, 1.0f);
        // The negative x scale flips pixels left to right. The flipped bitmap is then drawn over
        // the whole new ARGB_8888 bitmap, so the result keeps the source size.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, w, h, m, true);
        cv.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, w, h), null);
        return newb;
    }

    /**
     * Decodes a uri at reduced size, raising the sample size by one until neither side exceeds its
     * target by more than 40 percent. For a width of 4000 and a target of 1000, 4000 and 2000 are
     * above 1400 but 4000/3 = 1333 is not, so scale ends at 3.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        decodeBoundsFromUri(context, uri, options);
        int scale = 1;
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if ((options.outWidth / scale > width && ((double) (options.outWidth / scale)) > ((double) width) * 1.4d)
                    || (options.outHeight / scale > height && ((double) (options.outHeight / scale)) > ((double) height) * 1.4d)) {
                scale++;
            } else {
                break;
            }
        }
        options.inSampleSize = scale;
        // The same options now carry the sample size, and bounds mode must be off or the second
        // decode would again return no pixels.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Config.RGB_565;
        Bitmap bitmap = null;
        try {
            bitmap = decodeBitmapFromUri(context, uri, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes the whole file in RGB_565, which uses two bytes per pixel instead of four, with
     * inPurgeable and inInputShareable also set.
     */
    public static Bitmap getBitmapByFile(File file) {
        Options option = new Options();
        option.inPreferredConfig = Config.RGB_565;
        option.inPurgeable = true;
        option.inInputShareable = true;
        return getBitmapByFile(file, option);
    }

    /**
     * Decodes at whatever size option gives. A missing file or an OutOfMemoryError returns null,
     * and any error from closing the stream is ignored.
     */
    public static Bitmap getBitmapByFile(File file, Options option) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis, null, option);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    public static Bitmap getBitmapByPath(String path) {
        Options option = new Options();
        option.inPreferredConfig = Config.RGB_565;
        option.inPurgeable = true;
        option.inInputShareable = true;
        return getBitmapByPath(path, option);
    }

    public static Bitmap getBitmapByPath(String path, Options option) {
        return getBitmapByFile(new File(path), option);
    }

    /**
     * Two-pass decode of an encoded byte array. The bounds pass returns no bitmap but fills
     * outWidth and outHeight, and calculateSampleSize turns these into a power-of-two sample size
     * for the second pass.
     */
    public static Bitmap getBitmapByteData(byte[] data, int reqWidth, int reqHeight) {
        Options opt = new Options();
        opt.inJustDecodeBounds = true;
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        Log.i("BitmapUtils", "图片内容-->" + b);
        int outWidth = opt.outWidth;
        int outHeight = opt.outHeight;
        Log.i("BitmapUtils", "图片原始宽度-->" + outWidth);
        Log.i("BitmapUtils", "图片原始高度-->" + outHeight);
        opt.inSampleSize = calculateSampleSize(outWidth, outHeight, reqWidth, reqHeight);
        opt.inJustDecodeBounds = false;
        opt.inPreferredConfig = Config.RGB_565;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opt);
    }

    /**
     * Same two-pass decode as getBitmapByteData, reading the file at path twice.
     */
    public static Bitmap getBitmapFile(String path, int reqWidth, int reqHeight) {
        Options opt = new Options();
        opt.inJustDecodeBounds = true;
        Bitmap b = BitmapFactory.decodeFile(path, opt);
        Log.i("BitmapUtils", "图片内容-->" + b);
        int outWidth = opt.outWidth;
        int outHeight = opt.outHeight;
        Log.i("BitmapUtils", "图片原始宽度-->" + outWidth);
        Log.i("BitmapUtils", "图片原始高度-->" + outHeight);
        opt.inSampleSize = calculateSampleSize(outWidth, outHeight, reqWidth, reqHeight);
        opt.inJustDecodeBounds = false;
        opt.inPreferredConfig = Config.RGB_565;
        return BitmapFactory.decodeFile(path, opt);
    }

    /**
     * Looks up the _data column for the uri through the content resolver. The uri's own path is
     * returned when the query throws or finds no row, but a null cursor yields null.
     */
    public static String getFilePathFromContentUri(Activity mActivity, Uri selectedVideoUri) {
        if (selectedVideoUri == null) {
            return null;
        }
        String filePath = selectedVideoUri.getPath();
        try {
            Cursor cursor = mActivity.getContentResolver().query(selectedVideoUri, new String[]{"_data"}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } finally {
                // The cursor is closed even when getColumnIndexOrThrow throws because the column
                // is missing.
                cursor.close();
            }
            return filePath;
        } catch (Exception e) {
            return filePath;
        }
    }
}
