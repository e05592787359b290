/*
 * Forwards one preview frame to the handler registered through setHandler. The width and height
 * come from ConfigManager's camera resolution, and the bytes are sent as the message object. The
 * registration is consumed by the first frame it sends, so each setHandler yields at most one
 * message.
 */
package com.it2.solmeno.scan;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

/**
 * Hands one preview frame (its bytes, width and height) to the handler that asked for it.
 */
@SuppressWarnings("deprecation")
public final class PreviewCallbackHandler implements Camera.PreviewCallback {
    private final ConfigManager configManager;
    private Handler handler;
    private int message;

    public PreviewCallbackHandler(ConfigManager configManager) {
        this.configManager = configManager;
    }

    public void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point resolution = configManager.getCameraResolution();
        // Before initFromCameraParameters runs, the resolution is null. The frame is then dropped
        // and the registration kept for a later frame.
        if (handler != null && resolution != null) {
            // arg1 and arg2 carry width and height, as DecodeThread.decode reads them.
            handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
            handler = null;
        }
    }
}
