// Stand-in for Google Tag Manager's DataLayer (com.google.android.gms.tagmanager); it keeps what is pushed.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";
    private final List<Map<String, Object>> pushed = new ArrayList<>();

    public void pushEvent(String eventName, Map<String, ?> update) {
        Map<String, Object> entry = new HashMap<>(update);
        entry.put(EVENT_KEY, eventName);
        pushed.add(entry);
    }

    /** What has been pushed so far, oldest first. */
    public List<Map<String, Object>> getPushed() {
        return pushed;
    }
}
