// Stand-in for Google Tag Manager's ContainerHolder (com.google.android.gms.tagmanager).
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    private final String containerId;

    ContainerHolder(String containerId) {
        this.containerId = containerId;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    /**
     * Empty here; Tag Manager's refresh fetches a newer container.
     */
    public void refresh() {
    }
}
