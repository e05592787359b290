package com.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code.
 */
public final class EncodeHandler {

    /**
     * A black on white QR code of the given size, with the logo, if any, in its centre. Null hints
     * mean UTF-8 text, error correction level H (the code stays readable under a logo) and a margin
     * of 2. Null is returned for empty content or content too long for a QR code.
     */
    public static Bitmap createCode(String content, Bitmap logo, int width, int height, Map<EncodeHintType, ?> hints) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        if (hints == null) {
            Map<EncodeHintType, Object> defaults = new EnumMap<>(EncodeHintType.class);
            defaults.put(EncodeHintType.CHARACTER_SET, "utf-8");
            defaults.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            defaults.put(EncodeHintType.MARGIN, 2);
            hints = defaults;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            new Canvas(bitmap).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
