/*
 * Turns the formats named in a scan request, from an Intent's extras or a Uri's query, into a set
 * of BarcodeFormat. Both entry points split comma lists and pass them to parse. parse tries the
 * explicit names first and falls back to the mode only when no list was given or a name is
 * unknown.
 */
package com.it2.solmeno.scan;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The barcode formats that a scan request asks for: a SCAN_FORMATS list (comma separated names)
 * or a SCAN_MODE (PRODUCT_MODE, ONE_D_MODE, QR_CODE_MODE, DATA_MATRIX_MODE). Null means any format.
 */
public final class IntentParser {
    public static final Collection<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    private static final Collection<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    private static final Pattern COMMA = Pattern.compile(",");

    public static Collection<BarcodeFormat> parseIntentFormats(Intent intent) {
        String formats = intent.getStringExtra("SCAN_FORMATS");
        // "QR_CODE,EAN_13" becomes [QR_CODE, EAN_13]. An empty string splits to a single empty
        // name, which is unknown, so the mode decides.
        return parse(formats == null ? null : Arrays.asList(COMMA.split(formats)), intent.getStringExtra("SCAN_MODE"));
    }

    public static Collection<BarcodeFormat> parseUriFormats(Uri inputUri) {
        List<String> formats = inputUri.getQueryParameters("SCAN_FORMATS");
        // One SCAN_FORMATS value is split on commas. Repeated SCAN_FORMATS parameters are taken as
        // one name each.
        if (formats != null && formats.size() == 1 && formats.get(0) != null) {
            formats = Arrays.asList(COMMA.split(formats.get(0)));
        }
        return parse(formats, inputUri.getQueryParameter("SCAN_MODE"));
    }

    private static Collection<BarcodeFormat> parse(Iterable<String> formats, String mode) {
        if (formats != null) {
            Collection<BarcodeFormat> result = EnumSet.noneOf(BarcodeFormat.class);
            try {
                for (String format : formats) {
                    // valueOf matches names exactly, so " EAN_13" with a leading space is unknown,
                    // and one unknown name discards the whole list.
                    result.add(BarcodeFormat.valueOf(format));
                }
                return result;
            } catch (IllegalArgumentException e) {
                // an unknown name: fall back to the mode
            }
        }
        if ("PRODUCT_MODE".equals(mode)) {
            // PRODUCT_MODE and ONE_D_MODE return shared sets, while the QR and Data Matrix modes
            // build a new set on each call.
            return PRODUCT_FORMATS;
        }
        if ("ONE_D_MODE".equals(mode)) {
            return ONE_D_FORMATS;
        }
        if ("QR_CODE_MODE".equals(mode)) {
            return EnumSet.of(BarcodeFormat.QR_CODE);
        }
        if ("DATA_MATRIX_MODE".equals(mode)) {
            return EnumSet.of(BarcodeFormat.DATA_MATRIX);
        }
        return null;
    }
}
