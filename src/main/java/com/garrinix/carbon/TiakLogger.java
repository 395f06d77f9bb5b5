/*
 * Tracks playback of one video at a time through a single shared StreamTracker. init must run
 * first because it stores the tracker that startContent reads. startContent builds an attribute
 * map from the video name, content id and a fixed site name. It then creates a StreamSession,
 * registers it in the tracker's sessions map and keeps it in springStream. stopContent stops that
 * session and clears the per-video fields so the next video starts fresh. Duration and position
 * are plain values that callers set and read back.
 */
package com.garrinix.carbon;

import android.content.Context;
import android.os.SystemClock;

import pair.NameValuePair;

import collection.MapUtils;

import tracking.ContentMeta;
import tracking.MetaData;
import tracking.StreamSession;
import tracking.StreamTracker;

import trackingstate.TrackerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import text.Strings;

/**
 * ContentMeta starts with a null playerName, which startContent later sets; getMeta and
 * getMetaData both return this same object.
 */
public final class TiakLogger {
    private String contentId;
    private int _duration;
    private int _position;
    private StreamSession springStream;
    public StreamTracker springStreams;
    private ContentMeta meta;
    private String videoName;

    public TiakLogger() {
        ContentMeta contentMeta = new ContentMeta();
        contentMeta.playerName = null;
        this.meta = contentMeta;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public int getDuration() {
        return this._duration;
    }

    public final ContentMeta getMeta() {
        return this.meta;
    }

    public int getPosition() {
        return this._position;
    }

    public final StreamSession getSpringStream() {
        return this.springStream;
    }

    public final StreamTracker getSpringStreams() {
        return this.springStreams;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    public final int get_duration() {
        return this._duration;
    }

    public final int get_position() {
        return this._position;
    }

    /**
     * Sets the tracker's static connection settings and creates the singleton on the first call. A
     * later call succeeds only if the existing instance still has the fixed site and app names;
     * otherwise it throws RuntimeException. The tracking flag is then derived from the opt-out
     * state, and device identifiers are logged only while tracking is on.
     */
    public final void init(Context context) {
        StreamTracker.domain = "2cnt.net";
        StreamTracker.accountName = "demo";
        StreamTracker.aidProviderClass = "demo.droid.AIDProvider";
        StreamTracker streamTracker = StreamTracker.instance;
        if (streamTracker == null) {
            StreamTracker.instance = new StreamTracker(context);
        } else if (!streamTracker.siteName.equals("ExampleNews-tr") || !StreamTracker.instance.appName.equals("ExampleNews-Android")) {
            throw new RuntimeException("It is not allowed to change the site or the application name!");
        }
        setSpringStreams(StreamTracker.instance);
        StreamTracker streams = getSpringStreams();
        TrackerConfig trackerConfig = streams.trackerConfig;
        // The shared tracking flag follows the tracker's state even when logging fails
        try {
            // An opted-out tracker gets trackingEnabled false and logs no identifiers.
            if (!streams.optedOut) {
                streams.trackingEnabled = true;
                if (streams.deviceId != null) {
                    streams.log("deviceId: " + streams.deviceId);
                }
                String str = streams.androidId;
                if (str != null) {
                    streams.log("androidId: " + str);
                }
                if (streams.googleAdvertisingId != null) {
                    streams.log("googleadvertisingID: " + streams.googleAdvertisingId);
                }
            } else {
                streams.trackingEnabled = false;
            }
        } finally {
            // The static TrackerConfig flag is copied only when the tracker has a config object;
            // without one the static value keeps whatever it held before.
            if (trackerConfig != null) {
                TrackerConfig.trackingEnabled = streams.trackingEnabled;
            }
        }
        // Marked initialized only after the flag copy, so a failure while logging identifiers
        // leaves initialized unset.
        getSpringStreams().initialized = true;
        getSpringStreams().getClass();
    }

    public final void setContentId(String str) {
        this.contentId = str;
    }

    public final void setMeta(ContentMeta contentMeta) {
        this.meta = contentMeta;
    }

    public final void setSpringStream(StreamSession streamSession) {
        this.springStream = streamSession;
    }

    public final void setSpringStreams(StreamTracker streamTracker) {
        this.springStreams = streamTracker;
    }

    public final void setVideoName(String str) {
        this.videoName = str;
    }

    public final void set_duration(int i) {
        this._duration = i;
    }

    public final void set_position(int i) {
        this._position = i;
    }

    /**
     * Does nothing while a session is already held in springStream, so a second call before
     * stopContent keeps the running session. Set videoName, and normally contentId, before
     * calling.
     */
    public final void startContent() {
        // The map always has exactly these three keys, in this order; the site name is fixed, not
        // taken from the tracker.
        NameValuePair[] values = {new NameValuePair("stream", this.videoName), new NameValuePair("cq", this.contentId), new NameValuePair("sitename", "ExampleNews-tr")};
        LinkedHashMap hashMap = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(hashMap, values);
        this.meta.playerName = "ImaPlayer";
        if (this.springStream == null) {
            getSpringStreams().getClass();
            StreamTracker streamTracker = StreamTracker.instance;
            streamTracker.getClass();
            // The map always has a "stream" key, so a null videoName falls back to "name", which
            // is never present, and ends in the missing-property IllegalArgumentException.
            String str = (String) hashMap.get("stream");
            if (str == null) {
                str = (String) hashMap.get("name");
            }
            if (str == null) {
                throw new IllegalArgumentException("missing mandatory 'stream' property in atts");
            }
            // A name made only of whitespace, such as "  ", passes the null check but is rejected
            // here.
            if (str.trim().isEmpty()) {
                throw new IllegalArgumentException("mandatory 'stream' property in atts is empty");
            }
            StreamSession streamSession = new StreamSession();
            streamSession.event = null;
            streamSession.active = true;
            streamSession.paused = false;
            streamSession.eventCount = 0;
            streamSession.tracker = streamTracker;
            streamSession.logger = this;
            streamSession.id = "";
            // Session id: current time plus a random part, both in base 36
            String num = Long.toString(Math.round(Math.random() * 1.0E10d), 36);
            streamSession.id = Strings.join(Long.toString(System.currentTimeMillis(), 36), num);
            // The start is recorded twice in seconds: once as elapsed time since boot, which is
            // unaffected by clock changes, and once as wall-clock time.
            streamSession.startElapsed = SystemClock.elapsedRealtime() / 1000;
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            streamSession.startTime = currentTimeMillis;
            // The first event holds two zero counters and the start time in base-36 seconds; it is
            // also the first entry of the events list.
            streamSession.event = new Object[]{new Integer(0), new Integer(0), "" + Long.toString(currentTimeMillis, 36)};
            streamSession.params = new HashMap<>(hashMap);
            streamSession.events = new ArrayList<>();
            streamSession.events.add(streamSession.event);
            streamSession.eventCount = 0;
            // Heartbeat settings are copied from the tracker at start, so later changes on the
            // tracker do not reach this session.
            streamSession.heartbeatInterval = streamTracker.heartbeatInterval;
            streamSession.maxHeartbeats = streamTracker.maxHeartbeats;
            streamSession.start();
            // The map built above holds only stream, cq and sitename, so neither duration key is
            // found and this block leaves streamSession.duration unchanged. If a key were present,
            // a Number would be truncated with intValue, and a text value such as "90s" would fail
            // to parse and throw IllegalArgumentException.
            Object obj = hashMap.get("dur");
            if (obj == null) {
                obj = hashMap.get("duration");
            }
            if (obj != null) {
                if (obj instanceof Number) {
                    streamSession.duration = ((Number) obj).intValue();
                } else {
                    try {
                        streamSession.duration = Integer.parseInt(obj.toString());
                    } catch (Exception e) {
                        throw new IllegalArgumentException("could not parse duration: " + obj.toString());
                    }
                }
            }
            // A previous session under the same id is stopped and replaced
            synchronized (streamTracker.sessions) {
                StreamSession streamSession2 = (StreamSession) streamTracker.sessions.get(new String(streamSession.id));
                streamTracker.currentStream = streamSession;
                if (streamSession2 != null) {
                    streamSession2.stop();
                }
                streamTracker.sessions.put(new String(streamSession.id), streamSession);
            }
            // Stored last, so an exception above leaves springStream null and a later startContent
            // tries again.
            this.springStream = streamSession;
        }
    }

    /**
     * Does nothing when no session is held. Otherwise it also clears the name and content id, so
     * they must be set again before the next startContent.
     */
    public final void stopContent() {
        if (this.springStream != null) {
            StreamSession streamSession = this.springStream;
            if (streamSession != null) {
                streamSession.stop();
            }
            this.springStream = null;
            this._duration = 0;
            this._position = 0;
            this.videoName = null;
            this.contentId = null;
        }
    }

    public MetaData getMetaData() {
        return this.meta;
    }

    /**
     * Height and width are always reported as 0 and casting as true.
     */
    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public boolean isCasting() {
        return true;
    }
}
