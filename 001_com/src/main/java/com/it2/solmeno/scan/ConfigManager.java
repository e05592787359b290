/*
 * Sizes and configures the camera for scanning, in two calls made in order.
 * initFromCameraParameters reads the screen size and picks the supported preview size closest to
 * it. setDesiredCameraParameters then applies that size, the focus mode, the torch state and a
 * portrait display orientation. It relies on cameraResolution being set by the first call. The two
 * resolutions kept here are read back through the getters.
 */
package com.it2.solmeno.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import java.util.List;

/**
 * Picks the camera's preview size (the one nearest to the screen's size) and sets the camera up
 * for scanning: portrait preview, continuous or auto focus, and the torch as the
 * "preferences_front_light" setting says.
 */
@SuppressWarnings("deprecation")
public final class ConfigManager {
    /**
     * This key is public so other code can read or write the same torch preference.
     */
    public static final String KEY_FRONT_LIGHT = "preferences_front_light";
    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    public ConfigManager(Context context) {
        this.context = context;
    }

    public void initFromCameraParameters(Camera camera) {
        screenResolution = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenResolution);
        // The camera delivers landscape frames: compare against the screen turned sideways.
        int wantedWidth = Math.max(screenResolution.x, screenResolution.y);
        int wantedHeight = Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Distance is the sum of the width gap and the height gap. Example: with a
                // 1080x1920 screen the target is 1920x1080, so a 1920x1080 size scores 0 and
                // 1280x720 scores 640+360=1000. Because the comparison is strict, the first of two
                // equal scores is kept.
                if (best == null || Math.abs(size.width - wantedWidth) + Math.abs(size.height - wantedHeight)
                        < Math.abs(best.width - wantedWidth) + Math.abs(best.height - wantedHeight)) {
                    best = size;
                }
            }
        }
        Camera.Size current = camera.getParameters().getPreviewSize();
        // If the camera lists no sizes, the current preview size is used instead, and failing that
        // the screen size turned sideways.
        cameraResolution = best != null ? new Point(best.width, best.height)
                : current != null ? new Point(current.width, current.height) : new Point(wantedWidth, wantedHeight);
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        // A null cameraResolution here means initFromCameraParameters was not called first.
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // The torch is changed only on cameras that list FLASH_MODE_TORCH. With the preference
        // unset it is false, so the flash mode is set to off.
        boolean light = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_FRONT_LIGHT, false);
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(light ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        camera.setParameters(parameters);
        // Rotates the displayed preview 90 degrees for a portrait screen. The frame bytes handed
        // to decoding keep the camera's own orientation.
        camera.setDisplayOrientation(90);
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
