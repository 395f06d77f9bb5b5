// Stand-in for Kantar's SpringStreams streaming-measurement SDK (de.spring.mobile), which no registry serves;
// only the members the app calls. It measures nothing: track() hands back a Stream that only stops.
package de.spring.mobile;

import android.content.Context;

import java.util.Map;

public class SpringStreams {
    private static SpringStreams instance;
    private boolean offlineMode;
    private boolean tracking;
    private boolean debug;

    public static synchronized SpringStreams getInstance(String site, String application, Context context) {
        if (instance == null) instance = new SpringStreams();
        return instance;
    }

    public void setOfflineMode(boolean offlineMode) { this.offlineMode = offlineMode; }

    public void setTracking(boolean tracking) { this.tracking = tracking; }

    public void setDebug(boolean debug) { this.debug = debug; }

    public Stream track(StreamAdapter adapter, Map<String, Object> description) {
        return new Stream(adapter);
    }

    public void unload() {
        instance = null;
    }
}
