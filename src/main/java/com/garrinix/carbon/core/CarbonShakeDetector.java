package com.garrinix.carbon.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garrinix.carbon.event.ShakeEvent;

import f9.e_2;

/**
 * Turns accelerometer readings into a ShakeEvent when the combined force passes a threshold, with
 * at most one event per 500 ms.
 */
final class CarbonShakeDetector implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final int SHAKE_SLOP_TIME_MS = 500;

    private long shakeTimestamp;

    private CarbonShakeDetector() {
    }

    /**
     * Create an instance of the shake detector.
     *
     * @return An instance of the shake detector.
     */
    public static CarbonShakeDetector create() {
        return new CarbonShakeDetector();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Dividing each axis by standard gravity expresses it in g, so a device lying still gives
        // a total near 1.
        float gX = x / SensorManager.GRAVITY_EARTH;
        float gY = y / SensorManager.GRAVITY_EARTH;
        float gZ = z / SensorManager.GRAVITY_EARTH;

        // gForce will be close to 1 when there is no movement.
        float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);

        // 2.7 g is about 2.7 × 9.81 ≈ 26.5 m/s² of combined acceleration.
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            // nanoTime is in nanoseconds, so the 500 ms window below becomes 500 × 1,000,000 =
            // 500,000,000 ns.
            long now = System.nanoTime();
            // ignore shake events too close to each other (500ms)
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS * 1000000L > now) {
                return;
            }

            // The timestamp moves only when an event is sent, so continued shaking still yields
            // one event per 500 ms.
            shakeTimestamp = now;
            e_2.b().f(new ShakeEvent());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }
}
