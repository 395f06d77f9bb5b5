/*
 * Ties accelerometer listening to each CarbonBaseActivity's lifecycle. On creation it looks up the
 * sensor service and the default accelerometer and makes a new CarbonShakeDetector. On resume it
 * registers that detector, and on pause it unregisters it, so shake readings are delivered only
 * between those two calls.
 */
package com.garrinix.carbon.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import f9.e_2;

final class CarbonShakeEventHelper extends CarbonActivityLifecycleCallbacks {
    private Sensor accelerometer;
    private SensorManager sensorManager;
    private CarbonShakeDetector shakeDetector;

    public CarbonShakeEventHelper() {
        // do nothing
    }

    @Override
    public void onActivityCreated(CarbonBaseActivity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        // ShakeDetector initialization
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = CarbonShakeDetector.create();
    }

    @Override
    public void onActivityResumed(CarbonBaseActivity activity) {
        super.onActivityResumed(activity);

        // Devices without an accelerometer leave this field null, and resume and pause then skip
        // all their work past the super call, including the e_2 calls.
        if (accelerometer == null) return;
        if (!e_2.b().e(activity)) {
            e_2.b().k(activity, false);
        }
        // The listener is added only after the e_2 check, and onActivityPaused removes the same
        // detector instance, so the two stay paired.
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onActivityPaused(CarbonBaseActivity activity) {
        super.onActivityPaused(activity);

        if (accelerometer == null) return;

        if (e_2.b().e(activity)) {
            e_2.b().n(activity);
        }
        sensorManager.unregisterListener(shakeDetector);
    }
}
