/*
 * Converts a bitmap to YUV420 semi-planar bytes: a Y plane followed by interleaved V/U pairs, the
 * NV21 layout. getBitmapYUVBytes reads the pixels into an int array, sizes the output and hands
 * both to argbToYuv420. It then recycles the source bitmap, so the caller must not use that bitmap
 * afterwards.
 */
package com.it2.solmeno.utils;

import android.graphics.Bitmap;

public class Bmp2YUV {
    // Converts ARGB pixels to YUV420 semi-planar (Y plane followed by interleaved V/U).
    public static void argbToYuv420(byte[] yuv420sp, int[] argb, int width, int height) {
        int frameSize = width * height;
        int yIndex = 0;
        int uvIndex = frameSize;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int alpha = argb[index];
                // The masks pick the red, green and blue bytes out of each ARGB int.
                int R = (argb[index] & 16711680) >> 16;
                int G = (argb[index] & 65280) >> 8;
                int B = argb[index] & 255;
                index++;
                // Fixed-point BT.601 coefficients scaled by 256. White (255,255,255) gives Y =
                // ((255*220 + 128) >> 8) + 16 = 235 and U = V = 128, while black gives Y = 16.
                int Y = (((((R * 66) + (G * 129)) + (B * 25)) + 128) >> 8) + 16;
                int U = (((((R * -38) - (G * 74)) + (B * 112)) + 128) >> 8) + 128;
                int V = (((((R * 112) - (G * 94)) - (B * 18)) + 128) >> 8) + 128;
                int yIndex2 = yIndex + 1;
                yuv420sp[yIndex] = (byte) Math.max(0, Math.min(Y, 255));
                // Chroma is written only for the top-left pixel of each 2x2 block, so the whole
                // block shares one V/U pair, with V stored before U.
                if (j % 2 == 0 && i % 2 == 0) {
                    int uvIndex2 = uvIndex + 1;
                    yuv420sp[uvIndex] = (byte) Math.max(0, Math.min(V, 255));
                    uvIndex = uvIndex2 + 1;
                    yuv420sp[uvIndex2] = (byte) Math.max(0, Math.min(U, 255));
                    yIndex = yIndex2;
                } else {
                    yIndex = yIndex2;
                }
            }
        }
    }

    public static byte[] getBitmapYUVBytes(Bitmap orginBitmap) {
        if (orginBitmap != null) {
            int mWidth = orginBitmap.getWidth();
            int mHeight = orginBitmap.getHeight();
            int[] argb = new int[(mWidth * mHeight)];
            orginBitmap.getPixels(argb, 0, mWidth, 0, 0, mWidth, mHeight);
            // One Y byte per pixel plus one V/U pair per 2x2 block, with odd sides rounded up. For
            // example, 4x4 needs 16 + 4*4/2 = 24 bytes.
            byte[] yuv = new byte[mWidth * mHeight + (mWidth % 2 == 0 ? mWidth : mWidth + 1) * (mHeight % 2 == 0 ? mHeight : mHeight + 1) / 2];
            argbToYuv420(yuv, argb, mWidth, mHeight);
            orginBitmap.recycle();
            return yuv;
        }
        return null;
    }
}
