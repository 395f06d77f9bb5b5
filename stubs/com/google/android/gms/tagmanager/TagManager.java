// Stand-in for Google Tag Manager's TagManager (com.google.android.gms.tagmanager, play-services-tagmanager),
// which no registry serves; only the members the app calls. The container never leaves the device.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLoggingEnabled;

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verboseLoggingEnabled = enabled;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /** Answers at once with a holder of the default container (the given raw resource). */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        return new ImmediatePendingResult<>(new ContainerHolder(containerId));
    }
}
