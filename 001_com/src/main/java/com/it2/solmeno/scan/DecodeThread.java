/*
 * Runs barcode decoding on a background looper thread. The constructor merges the caller's hints
 * with the formats and character set, configures one MultiFormatReader, starts the thread and
 * creates the handler that receives DECODE messages. Each message is decoded through a luminance
 * source built by CameraManager. Exactly one reply is sent to the result handler for each frame.
 */
package com.it2.solmeno.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes preview frames on its own thread. A DECODE message (the frame's bytes, width and
 * height) is read inside the framing rect; a barcode goes back to the result handler under the
 * success code, with a picture of the rect (BARCODE_BITMAP) and how much it was shrunk
 * (BARCODE_SCALED_FACTOR); otherwise DECODE_FAILED goes back.
 */
public final class DecodeThread extends HandlerThread {
    public static final int DECODE = 1;
    public static final int DECODE_FAILED = 2;
    /**
     * AUTO_FOCUS is not handled here. The capture handlers use it as their own focus message code.
     */
    public static final int AUTO_FOCUS = 3;
    public static final String BARCODE_BITMAP = "barcode_bitmap";
    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final CameraManager cameraManager;
    private final Handler resultHandler;
    private final int successMessage;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Handler handler;

    public DecodeThread(CameraManager cameraManager, Collection<BarcodeFormat> formats, Map<DecodeHintType, ?> baseHints,
                        String characterSet, Handler resultHandler, int successMessage) {
        super("DecodeThread");
        this.cameraManager = cameraManager;
        this.resultHandler = resultHandler;
        this.successMessage = successMessage;
        // Base hints go in first, so a non-empty format list or a character set overrides their
        // entries. An empty format list adds no POSSIBLE_FORMATS, which leaves the reader
        // unrestricted.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (formats != null && !formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        start();
        // HandlerThread.getLooper waits until the started thread has prepared its looper, so this
        // handler always runs on the decode thread.
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
    }

    public Handler getHandler() {
        return handler;
    }

    private void decode(byte[] data, int width, int height) {
        // A null source, where CameraManager could not build one, is reported as DECODE_FAILED
        // just like a frame with no barcode.
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        Result result = null;
        if (source != null) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no barcode in this frame
            } finally {
                // The reader is reset after every attempt, success or failure, so no state carries
                // over into the next frame.
                reader.reset();
            }
        }
        if (result == null) {
            Message.obtain(resultHandler, DECODE_FAILED).sendToTarget();
            return;
        }
        Message message = Message.obtain(resultHandler, successMessage, result);
        int[] pixels = source.renderThumbnail();
        Bundle bundle = new Bundle();
        // The thumbnail's pixels are one row after another, so its width doubles as the stride.
        bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(pixels, 0, source.getThumbnailWidth(),
                source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        // The ratio of thumbnail width to source width. Example: a 200-wide thumbnail of a
        // 400-wide source gives 0.5.
        bundle.putFloat(BARCODE_SCALED_FACTOR, (float) source.getThumbnailWidth() / source.getWidth());
        message.setData(bundle);
        message.sendToTarget();
    }
}
