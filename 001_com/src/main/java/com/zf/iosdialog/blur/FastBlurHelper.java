/*
 * Blurs a bitmap with a stack blur: one horizontal pass over every row, then one vertical pass
 * over every column of the already blurred pixels. Each pass computes a triangle-weighted average
 * of the 2*radius+1 pixels around each position. Pixels are copied into an int array, processed in
 * place and written back, keeping each pixel's alpha byte and replacing only red, green and blue.
 * Each pass keeps running weighted sums and updates them per step by one entry leaving and one
 * entering a circular stack, so the work per pixel does not grow with radius.
 */
package com.zf.iosdialog.blur;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import java.lang.reflect.Array;

/**
 * 本地模糊处理辅助类
 */
public final class FastBlurHelper {
    /**
     * 本地模糊化算法
     *
     * @param sentBitmap       需要处理的图片
     * @param radius           处理值，值越大，模糊效果越重
     * @param canReuseInBitmap true:返回当前处理后的图片，false：生成新的图片返回（RGB_565 格式时仍处理原图）
     * @return null：参数有问题，非null：模糊处理成功
     */
    @SuppressLint("NewApi")
    public static Bitmap doBlur(Bitmap sentBitmap, int radius,
                                boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        // In the RGB_565 case the caller's bitmap is written even when reuse is false; otherwise
        // copy(config, true) gives a mutable copy. setPixels at the end needs the target to be
        // mutable, so a reused input must be mutable too.
        Bitmap bitmap = null;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            if (sentBitmap.getConfig() == Bitmap.Config.RGB_565) {
                bitmap = sentBitmap;
            } else {
                bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
            }
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        // Window width and weights: for radius 2, div is 5 and the weights r1-|i| run 1,2,3,2,1.
        // divsum is radius+1 = 3, so the weights add up to divsumSquare = 9.
        int div = radius + radius + 1;
        int[] vmin = new int[Math.max(w, h)];
        int divsum = (div + 1) >> 1;
        int divsumSquare = divsum * divsum;
        // 预先计算加权和到平均值的映射
        int[] dv = new int[divsumSquare * 256];
        // A weighted channel sum is at most 255*divsumSquare, which is below the table size, so
        // dv[sum] gives the average by lookup instead of division; with radius 2, dv[45] is 45/9 =
        // 5.
        for (int i = 0; i < divsumSquare * 256; ++i) {
            dv[i] = (i / divsumSquare);
        }
        // Circular buffer of div slots holding the red, green and blue of each pixel in the
        // current window; Array.newInstance builds an int[div][3].
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;
        // 水平方向模糊
        for (int y = 0; y < h; ++y) {
            // The sums hold the weighted window total. The outsums hold the plain sum of the left
            // half including the centre, whose weights each fall by one when the window moves on.
            // The insums hold the right half, whose weights each rise by one.
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int i = -radius; i <= radius; ++i) {
                // Positions left of column 0 or right of column wm repeat the edge pixel, so a row
                // narrower than the window still fills every slot.
                int p = pix[(yi + Math.min(wm, Math.max(i, 0)))];
                int[] sir = stack[(i + radius)];
                sir[0] = ((p & 0xFF0000) >> 16);
                sir[1] = ((p & 0xFF00) >> 8);
                sir[2] = (p & 0xFF);
                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; ++x) {
                pix[yi] = ((pix[yi] & 0xFF000000)
                        | (dv[rsum] << 16) | (dv[gsum] << 8) | (dv[bsum]));
                // Moves the window one step. Subtracting outsum lowers every left weight, and the
                // oldest slot leaves outsum. The pixel at x+radius+1, clamped to wm, enters insum,
                // and adding insum raises every right weight. Finally the new centre slot moves
                // from insum to outsum.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(((stackpointer - radius + div) % div))];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                // The entering column depends only on x, so it is computed on the first row and
                // reused for every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p = pix[(yw + vmin[x])];
                sir[0] = ((p & 0xFF0000) >> 16);
                sir[1] = ((p & 0xFF00) >> 8);
                sir[2] = (p & 0xFF);
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = (stack[(stackpointer % div)]);
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                ++yi;
            }
            yw += w;
        }
        // 垂直方向模糊
        for (int x = 0; x < w; ++x) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            int i = -radius;
            // yp walks the rows of the initial window. Rows above the top use row 0, and once i
            // reaches hm yp stops growing, so rows past the bottom repeat the last row.
            int yp = -radius * w;
            for (; i <= radius; ++i) {
                int index = x
                        + Math.max(0, yp);
                int[] sir = stack[(i + radius)];
                int p = pix[index];
                sir[0] = ((p & 0xFF0000) >> 16);
                sir[1] = ((p & 0xFF00) >> 8);
                sir[2] = (p & 0xFF);
                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            int pixelIndex = x;
            int stackpointer = radius;
            // Same sliding update as the horizontal pass, with pixelIndex stepping by w to move
            // down one row.
            for (int y = 0; y < h; ++y) {
                pix[pixelIndex] = ((pix[pixelIndex] & 0xFF000000)
                        | (dv[rsum] << 16) | (dv[gsum] << 8) | (dv[bsum]));
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(stackpointer - radius + div)
                        % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                // Cached on the first column as a row offset, min(y+r1, hm)*w, so the entering row
                // is clamped to the last row.
                if (x == 0) {
                    vmin[y] = (Math.min(y + r1, hm) * w);
                }
                int p = x
                        + vmin[y];
                sir[0] = ((pix[p] & 0xFF0000) >> 16);
                sir[1] = ((pix[p] & 0xFF00) >> 8);
                sir[2] = (pix[p] & 0xFF);
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = (stack[stackpointer]);
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                pixelIndex += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
