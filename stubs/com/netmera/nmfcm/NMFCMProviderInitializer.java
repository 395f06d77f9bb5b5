// Stand-in for Netmera's Firebase-messaging provider initializer (com.netmera.nmfcm), an androidx.startup
// Initializer; it sets up nothing.
package com.netmera.nmfcm;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class NMFCMProviderInitializer implements Initializer<Object> {
    @Override
    public Object create(Context context) {
        return new Object();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
