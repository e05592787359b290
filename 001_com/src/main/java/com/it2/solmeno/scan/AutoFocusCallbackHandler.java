package com.it2.solmeno.scan;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Tells the handler that asked for a focus, a little later, so that focusing repeats while the
 * scanner runs.
 */
@SuppressWarnings("deprecation")
public final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
    private Handler handler;
    private int message;

    public void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(message, success), AUTO_FOCUS_INTERVAL_MS);
            handler = null;
        }
    }
}
