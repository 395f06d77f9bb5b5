/*
 * Sends screen-view and event hits through the Tracker that CarbonApp.getInstance() supplies,
 * building each hit with HitBuilders. Both paths fetch the tracker at send time, so the app
 * instance must exist before any call.
 */
package com.garrinix.carbon.utils;

import android.text.TextUtils;

import com.garrinix.carbon.core.CarbonApp;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsUtils {

    private static final String TAG = "AnalyticsUtils";

    private AnalyticsUtils() {
    }

    /**
     * Delegates with a null label, so the event goes out without one.
     */
    public static void sendEvent(String category, String action) {
        sendEvent(category, action, null);
    }

    public static void sendScreenView(String name) {
        // A null or empty screen name sends nothing.
        if (!TextUtils.isEmpty(name)) {
            final Tracker defaultTracker = CarbonApp.getInstance().getTracker();
            defaultTracker.setScreenName(name);
            defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public static void sendEvent(String category, String action, String label) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        builder.setCategory(category);

        builder.setAction(action);

        // Only a non-null label is set; an empty string is still passed to setLabel.
        if (label != null) {
            builder.setLabel(label);
        }

        final Tracker defaultTracker = CarbonApp.getInstance().getTracker();

        defaultTracker.send(builder.build());
    }

}
