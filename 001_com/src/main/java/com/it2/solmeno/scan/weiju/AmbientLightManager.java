/*
 * Switches the torch from the ambient light sensor, between start and stop. start records the
 * CameraManager and registers for light readings only when the front light mode preference is AUTO
 * and the device has a light sensor. Each reading may turn the torch on or off through the shared
 * CameraManager. stop unregisters and forgets the manager.
 */
package com.it2.solmeno.scan.weiju;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.it2.solmeno.scan.CameraManager;

/**
 * In the "AUTO" front light mode (the "preferences_front_light_mode" setting) the light sensor
 * turns the torch on when it is too dark to scan and off again when it is bright.
 */
public final class AmbientLightManager implements SensorEventListener {
    /**
     * The two thresholds leave a gap. A reading between 45 and 450 lux changes nothing, so the
     * torch does not flicker at a single boundary.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;
    private final Context context;
    private CameraManager cameraManager;
    private Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // The preference is read on every start, so a mode change takes effect on the next start.
        // An unset mode counts as OFF.
        if ("AUTO".equals(PreferenceManager.getDefaultSharedPreferences(context).getString("preferences_front_light_mode", "OFF"))) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        if (lightSensor != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            lightSensor = null;
        }
        // Readings delivered after stop find no manager and are ignored.
        cameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_LIGHT, values[0] is the illuminance in lux.
        float lux = event.values[0];
        // The torch is switched only while the camera is open.
        if (cameraManager != null && cameraManager.camera != null) {
            if (lux <= TOO_DARK_LUX) {
                cameraManager.setLightOnOff(true);
            } else if (lux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setLightOnOff(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
