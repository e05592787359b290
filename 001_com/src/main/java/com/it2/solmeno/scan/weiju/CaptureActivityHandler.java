/*
 * Runs one scanning session for WeijuCaptureActivity on the main thread's loop. The constructor
 * starts a DecodeThread, passing base hints through to it, starts the preview and asks for the
 * first frame and focus. A failed decode requests another frame, and a success ends the focus loop
 * and hands over the result. restart_preview restarts the cycle, the running flag connects these
 * branches, and quitSynchronously ends the session.
 */
package com.it2.solmeno.scan.weiju;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.it2.solmeno.module.wireless.WeijuCaptureActivity;
import com.it2.solmeno.scan.CameraManager;
import com.it2.solmeno.scan.DecodeThread;
import com.solmeno.moogen.ui.R;

import java.util.Collection;
import java.util.Map;

/**
 * Runs the scan of WeijuCaptureActivity: starts the preview, asks for frames until one decodes,
 * keeps the camera focusing, and hands the result, its picture and scale to the activity.
 */
public final class CaptureActivityHandler extends Handler {
    private final WeijuCaptureActivity activity;
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;
    private boolean running;

    public CaptureActivityHandler(WeijuCaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        // base hints, formats and character set are merged inside the decode thread. Replies come
        // back here as decode_succeeded or DECODE_FAILED.
        decodeThread = new DecodeThread(cameraManager, decodeFormats, baseHints, characterSet, this, R.id.decode_succeeded);
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // With running false, a pending AUTO_FOCUS message is ignored, so focusing stops until
            // restart_preview.
            running = false;
            Bundle bundle = message.getData();
            Bitmap barcode = bundle.getParcelable(DecodeThread.BARCODE_BITMAP);
            // The whole Result is passed on, along with the thumbnail's scale. If the bundle has
            // no scale, 1 is used, meaning the picture is unscaled.
            activity.handleDecode((Result) message.obj, barcode, bundle.getFloat(DecodeThread.BARCODE_SCALED_FACTOR, 1f));
        } else if (message.what == DecodeThread.DECODE_FAILED) {
            // Only one frame is requested per failure, so frames are never queued faster than they
            // are decoded.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        } else if (message.what == DecodeThread.AUTO_FOCUS && running) {
            cameraManager.requestAutoFocus(this, DecodeThread.AUTO_FOCUS);
        }
    }

    /** Stops the preview and the decoding thread; no message is handled after it. */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end. An interrupt is restored for the
            // caller.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Clears messages still queued for this handler, such as a delayed AUTO_FOCUS, so none is
        // handled after quitting.
        removeCallbacksAndMessages(null);
    }

    private void restartPreviewAndDecode() {
        running = true;
        // The frame goes to the decode thread and the focus reply comes here, which sets up the
        // two loops handled in handleMessage.
        cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        cameraManager.requestAutoFocus(this, DecodeThread.AUTO_FOCUS);
        activity.drawViewfinder();
    }
}
