/*
 * Renders text as a black-and-white QR bitmap, optionally stamps a logo in its middle, and writes
 * the result to a JPEG file. createQRImage does the encoding and saving, and it calls overlay for
 * the logo step.
 */
package com.it2.solmeno.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
    /**
     * Returns null when the base is missing or has zero size. Returns the base unchanged when the
     * logo is missing or has zero size.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1 == null) {
            return null;
        }
        if (bmp2 == null) {
            return bmp1;
        }
        int bmp1w = bmp1.getWidth();
        int bmp1h = bmp1.getHeight();
        int bmp2w = bmp2.getWidth();
        int bmp2h = bmp2.getHeight();
        if (bmp1w == 0 || bmp1h == 0) {
            return null;
        }
        if (bmp2w == 0 || bmp2h == 0) {
            return bmp1;
        }

        // Scale factor that makes the logo one fifth of the base width. A base 500 wide and a logo
        // 200 wide give 500 / 5 / 200 = 0.5.
        float h = 1 * bmp1w * 1.0f / 5 / bmp2w;

        Bitmap bmOverlay = Bitmap.createBitmap(bmp1w, bmp1h, Bitmap.Config.ARGB_8888);
        try {

            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(bmp1, 0, 0, null);
            // Scaling about the base centre keeps the centred logo centred. With the numbers
            // above, the logo is drawn across 150..350 and maps to 200..300, so it ends up 100
            // pixels wide.
            canvas.scale(h, h, bmp1w / 2, bmp1h / 2);
            canvas.drawBitmap(bmp2, (bmp1w - bmp2w) / 2, (bmp1h - bmp2h) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bmOverlay = null;
            e.getStackTrace();
        }
        return bmOverlay;
    }


    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoPath, String filePath) {
        try {
            if (content == null) {
                return false;
            }
            if ("".equals(content)) {
                return false;
            }

            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H keeps the code readable with a larger share of its modules covered, which
            // matters once a logo sits over the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Quiet zone of 2 modules around the code.
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are indexed row by row: with widthPix 300, pixel (5, 2) lands at
                        // 2 * 300 + 5 = 605. Set modules become opaque black and all others opaque
                        // white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (logoPath != null) {
                bitmap = overlay(bitmap, logoPath);
            }

            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    // Writes a quality-100 JPEG. The result of compress becomes the method's
                    // result, and try-with-resources closes the stream on the way out.
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                return false;
            }

        } catch (WriterException | IOException e) {
            // Encoding and file errors fall through to the false below.
            e.printStackTrace();
        }

        return false;
    }
}
