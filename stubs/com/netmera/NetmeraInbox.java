// Stand-in for Netmera's NetmeraInbox (com.netmera): the pushes kept for the user and their read status.
// The stand-in's inbox is empty; an update succeeds at once.
package com.netmera;

import java.util.ArrayList;
import java.util.List;

public class NetmeraInbox {
    private final List<NetmeraPushObject> pushObjects = new ArrayList<>();

    public List<NetmeraPushObject> pushObjects() { return pushObjects; }

    /** Sets the status of the given pushes; the callback gets the error, or null on success. */
    public void updateStatus(List<NetmeraPushObject> objects, int status, StatusCallback callback) {
        if (callback != null) callback.onStatusUpdated(null);
    }

    public interface StatusCallback {
        void onStatusUpdated(Throwable error);
    }
}
