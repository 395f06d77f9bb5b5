/*
 * Reports video playback analytics as HTTPS GET hits: one-off play-log milestones, periodic
 * heartbeats and named events. Each hit is a query string of device, app and content fields
 * appended to a configured URL. A single shared instance is configured by init, which must run
 * before any send because the builders read the context, URLs and hosts it stores. The listener
 * must also be set, since every send calls it. A player calls sendAllHitsToQuarkStats on each
 * tick, and milestone flags make each play-log level fire once per play until resetAllLogLevels or
 * init clears them.
 */
package com.garrinix.carbon.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

public class QuarkStats {

    private static final String TAG = "QuarkStats";

    private static final String EXCEPTION_TAG = "Exception";
    private static final String EVENT_TAG = "Event";
    private static final String HEARTBEAT_TAG = "Heartbeat";
    private static final String PLAY_LOG_TAG = "PlayLog";
    private static final String RESPONSE_TAG = "Response";
    private static final String RESPONSE_CODE_TAG = "ResponseCode";

    /**
     * Characters Uri.encode leaves as they are, so the separators ?, & and = keep their query
     * meaning and existing %-escapes are not encoded again, while spaces and other characters
     * inside values are percent-encoded.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.^,:!?()/~'%";
    private static final String SUB_DUB_EVENT_NAME = "dub_sub";
    private static final String BUFFER_WAIT_TIME_EVENT_NAME = "buffer_wait_time";

    private static final int LOG_TYPE_VERBOSE = 1;
    private static final int LOG_TYPE_ERROR = 0;

    private Context context;
    private boolean logEnable;
    private String platform;
    private String playerName;
    private String applicationUUID;
    /**
     * Random UUID sent as playSessionId in every hit; it is replaced by init and
     * setRandomPlaySessionId, so a caller can start a new session per play without reconfiguring.
     */
    private String playSessionId;
    private String playLogUrl;
    private String heartbeatUrl;
    private String eventUrl;
    private String playLogHost;
    private String heartbeatHost;
    private String eventHost;
    /**
     * Once-only flags for the play-log levels sent by sendHitPlayLogToQuarkStats: logLevelIn0 and
     * logLevelIn3 guard playTime thresholds (0 and 180), the others guard percentages; each stays
     * true until resetAllLogLevels or init clears it.
     */
    private boolean logLevelIn0;
    private boolean logLevelIn3;
    private boolean logLevelIn25;
    private boolean logLevelIn50;
    private boolean logLevelIn75;
    private boolean logLevelIn100;
    private QuarkStatsSenderListener listener;
    private static QuarkStats mInstance;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls still get one
     * object, which cannot send anything useful until init has stored its configuration.
     */
    public static synchronized QuarkStats getInstance() {
        if (mInstance == null)
            mInstance = new QuarkStats();
        return mInstance;
    }

    /**
     * Stores the configuration, clears every milestone flag and starts a new play session id, so
     * calling it again fully reconfigures the shared instance.
     */
    public void init(Context context, String platform, String playerName, String applicationUUID, String playLogUrl, String heartbeatUrl, String eventUrl, String playLogHost, String heartbeatHost, String eventHost) {
        this.context = context;
        this.platform = platform;
        this.playerName = playerName;
        this.applicationUUID = applicationUUID;
        this.playLogUrl = playLogUrl;
        this.heartbeatUrl = heartbeatUrl;
        this.eventUrl = eventUrl;
        this.playLogHost = playLogHost;
        this.heartbeatHost = heartbeatHost;
        this.eventHost = eventHost;
        this.logLevelIn0 = false;
        this.logLevelIn3 = false;
        this.logLevelIn25 = false;
        this.logLevelIn50 = false;
        this.logLevelIn75 = false;
        this.logLevelIn100 = false;
        this.playSessionId = UUID.randomUUID().toString();
    }

    public QuarkStatsSenderListener getListener() {
        return listener;
    }

    public void setRandomPlaySessionId() {
        this.playSessionId = UUID.randomUUID().toString();
    }

    /**
     * Call between plays so every milestone level can be sent again for the next item; the play
     * session id is left unchanged here.
     */
    public void resetAllLogLevels() {
        this.logLevelIn0 = false;
        this.logLevelIn3 = false;
        this.logLevelIn25 = false;
        this.logLevelIn50 = false;
        this.logLevelIn75 = false;
        this.logLevelIn100 = false;
    }

    public void setListener(QuarkStatsSenderListener listener) {
        this.listener = listener;
    }

    /**
     * Meant to run once per player tick: a heartbeat goes out only when heartbeatLoopTick is a
     * multiple of heartbeatInterval, e.g. interval 10 sends on ticks 0, 10 and 20. The play-log
     * check runs on every tick but sends only newly reached levels. heartbeatInterval must be
     * non-zero, or the modulo throws ArithmeticException.
     */
    public void sendAllHitsToQuarkStats(String contentId, String contentTitle, String userName,
                                        String sessionId, String mediaPath, long currentBitrate,
                                        long currentTime, int playTime, long totalTime,
                                        int heartbeatInterval, int heartbeatLoopTick,
                                        boolean isLive) {
        if (heartbeatLoopTick % heartbeatInterval == 0)
            sendHitHeartbeatToQuarkStats(contentId, contentTitle, userName, sessionId, mediaPath,
                    currentBitrate, currentTime, playTime, totalTime, heartbeatInterval, isLive);

        sendHitPlayLogToQuarkStats(contentId, contentTitle, userName, sessionId, mediaPath,
                currentBitrate, currentTime, playTime, totalTime, isLive);
    }

    /**
     * Shared by the named event senders: builds the common fields plus e and v, encodes them and
     * starts the request.
     */
    private void sendQuarkStatsEvent(String contentId, String userName, String sessionId,
                                     String contentTitle, String eventName, String eventValue,
                                     boolean isLive) {
        String androidId = getAndroidId();
        String queryParams = "?a=" + platform +
                "&t=" + contentTitle +
                "&g=" + androidId +
                "&s=" + applicationUUID +
                "&appVer=" + getApplicationVersion() +
                "&osVer=" + getAndroidVersion() +
                "&itemId=" + contentId +
                "&userName=" + userName +
                "&sessionId=" + sessionId +
                "&isLive=" + isLive +
                "&mediaController=" + playerName +
                "&playSessionId=" + playSessionId +
                "&e=" + eventName +
                "&v=" + eventValue;

        // Only the query part is encoded; eventUrl is prepended exactly as configured.
        String encoded = Uri.encode(queryParams, ALLOWED_URI_CHARS);

        // execute returns at once and the request runs on a background thread, so the hit may not
        // have reached the server when the next lines run.
        new QuarkAsyncHitConnection().execute(eventUrl + encoded, eventHost);

        createLog(TAG, "Event was executed with params\n->\n" + queryParams, LOG_TYPE_VERBOSE);

        // Fires on the calling thread right after scheduling, not after a response; the listener
        // must have been set, since it is dereferenced here.
        listener.eventSent();
    }

    /**
     * Builds and sends one play-log hit; playPct here is the level being reported, not always the
     * computed percent, and the same value is passed to playLogSent.
     */
    private void hitPlayLogSender(String contentId, String contentTitle, String userName,
                                  String sessionId, String mediaPath, String currentBitrate,
                                  long currentTime, int playTime, long totalTime, int playPct,
                                  boolean isLive) {
        String androidId = getAndroidId();
        String queryParams = "?a=" + platform +
                "&t=" + contentTitle +
                "&g=" + androidId +
                "&s=" + applicationUUID +
                "&appVer=" + getApplicationVersion() +
                "&osVer=" + getAndroidVersion() +
                "&itemId=" + contentId +
                "&userName=" + userName +
                "&sessionId=" + sessionId +
                "&mediaPath=" + mediaPath +
                "&currentBitrate=" + currentBitrate +
                "&currentTime=" + currentTime +
                "&playTime=" + playTime +
                "&totalTime=" + totalTime +
                "&playPct=" + playPct +
                "&isLive=" + isLive +
                "&mediaController=" + playerName +
                "&playSessionId=" + playSessionId;

        String encoded = Uri.encode(queryParams, ALLOWED_URI_CHARS);

        new QuarkAsyncHitConnection().execute(playLogUrl + encoded, playLogHost);

        createLog(TAG, "PlayLog was executed with params\n->\n" + queryParams, LOG_TYPE_VERBOSE);

        listener.playLogSent(playPct);
    }

    /**
     * Checks each milestone in order and sends a hit for every one newly crossed, so one call can
     * send several. Example: a first call with playTime 200 and totalTime 400 gives playPct 50 and
     * sends levels 0, 103, 50 (for the 25 mark) and 50, setting four flags.
     */
    public void sendHitPlayLogToQuarkStats(String contentId, String contentTitle, String userName,
                                           String sessionId, String mediaPath, long currentBitrate,
                                           long currentTime, int playTime, long totalTime,
                                           boolean isLive) {

        String currBitrate = String.valueOf(currentBitrate);
        // Truncated integer percent, compared against 25, 50, 75 and 96 below.
        int playPct = getWatchedVideoPercent(playTime, totalTime);

        // Any non-negative playTime triggers the start hit on the first call after a reset.
        if (0 <= playTime && !logLevelIn0) {
            logLevelIn0 = true;

            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, 0, isLive);
        }
        // Based on raw playTime rather than the percent, and reported as level 103 instead of a
        // percentage.
        if (180 <= playTime && !logLevelIn3) {
            logLevelIn3 = true;

            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, 103, isLive);
        }
        if (25 <= playPct && !logLevelIn25) {
            logLevelIn25 = true;

            // The actual percent is sent, so if the 25 mark is first seen when playPct is already
            // 31, the hit reports 31.
            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, playPct, isLive);
        }
        if (50 <= playPct && !logLevelIn50) {
            logLevelIn50 = true;

            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, playPct, isLive);
        }
        if (75 <= playPct && !logLevelIn75) {
            logLevelIn75 = true;

            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, playPct, isLive);
        }
        // Reached at 96 percent but reported as 100, so the final level is fixed whatever the
        // exact percent was.
        if (96 <= playPct && !logLevelIn100) {
            logLevelIn100 = true;

            hitPlayLogSender(contentId, contentTitle, userName, sessionId, mediaPath, currBitrate,
                    currentTime, playTime, totalTime, 100, isLive);
        }
    }

    /**
     * Sends a heartbeat on every call, with no flag guarding it; unlike play logs it carries a
     * two-decimal percent and the interval.
     */
    public void sendHitHeartbeatToQuarkStats(String contentId, String contentTitle, String userName,
                                             String sessionId, String mediaPath, long currentBitrate,
                                             long currentTime, int playTime, long totalTime,
                                             int interval, boolean isLive) {

        String currBitrate = String.valueOf(currentBitrate);
        // Example: playTime 100 and totalTime 300 give 33.333..., which is rounded to 33.33.
        double playPct = getDoubleWatchedVideoPercent(playTime, totalTime);
        playPct = round(playPct, 2);
        String androidId = getAndroidId();
        String queryParams = "?a=" + platform +
                "&t=" + contentTitle +
                "&g=" + androidId +
                "&s=" + applicationUUID +
                "&appVer=" + getApplicationVersion() +
                "&osVer=" + getAndroidVersion() +
                "&itemId=" + contentId +
                "&userName=" + userName +
                "&sessionId=" + sessionId +
                "&mediaPath=" + mediaPath +
                "&currentBitrate=" + currBitrate +
                "&currentTime=" + currentTime +
                "&playTime=" + playTime +
                "&totalTime=" + totalTime +
                "&playPct=" + playPct +
                "&heartbeatInterval=" + interval +
                "&isLive=" + isLive +
                "&mediaController=" + playerName +
                "&playSessionId=" + playSessionId;

        String encoded = Uri.encode(queryParams, ALLOWED_URI_CHARS);

        new QuarkAsyncHitConnection().execute(heartbeatUrl + encoded, heartbeatHost);

        createLog(TAG, "Heartbeat was executed with params\n->\n" + queryParams, LOG_TYPE_VERBOSE);

        listener.heartbeatSent();
    }

    /**
     * Wraps sendQuarkStatsEvent with a fixed event name; eventValue is passed through as text.
     */
    public void sendSubDubEvent(String contentId, String userName, String sessionId,
                                String contentTitle, String eventValue, boolean isLive) {
        sendQuarkStatsEvent(contentId, userName, sessionId, contentTitle, SUB_DUB_EVENT_NAME,
                eventValue, isLive);
    }

    public void sendBufferWaitTimeEvent(String contentId, String userName, String sessionId,
                                        String contentTitle, String eventValue, boolean isLive) {
        sendQuarkStatsEvent(contentId, userName, sessionId, contentTitle, BUFFER_WAIT_TIME_EVENT_NAME,
                eventValue, isLive);
    }

    /**
     * Returns the device's Settings.Secure ANDROID_ID, or an empty string when it is null or the
     * lookup throws, e.g. when init never set context.
     */
    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        String androidId = "";
        try {
            String aID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            androidId = (aID != null) ? aID : "";
        } catch (Exception e) {
        }
        return androidId;
    }

    private String getAndroidVersion() {
        String version = Build.VERSION.RELEASE;
        return version == null ? "" : version;
    }

    /**
     * Falls back to an empty string when the package is not found; a null versionName still
     * appears in the query as the text "null".
     */
    private String getApplicationVersion() {
        String appVersion;
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersion = "";
        }
        return appVersion;
    }

    /**
     * Truncating integer percent that returns 0 when totalTime is 0. Example: playTime 90 and
     * totalTime 360 give 9000 / 360 = 25.
     */
    private int getWatchedVideoPercent(int playTime, long totalTime) {
        int watchedVideoPercent = 0;
        if (totalTime != 0) {
            watchedVideoPercent = (int) ((100 * playTime) / totalTime);
        }
        return watchedVideoPercent;
    }

    /**
     * Fractional variant used by heartbeats; returns 0.0 unless totalTime is positive.
     */
    private double getDoubleWatchedVideoPercent(int playTime, long totalTime) {
        double watchedVideoPercent = 0.0;
        if (totalTime > 0) {
            watchedVideoPercent = (100.0 * playTime) / totalTime;
        }
        return watchedVideoPercent;
    }

    /**
     * Rounds half up at the given number of decimals, using a BigDecimal built from the exact
     * binary value of the double, e.g. 66.666... with precision 2 becomes 66.67. A negative
     * precision throws IllegalArgumentException.
     */
    private double round(double value, int precision) {
        if (precision < 0)
            throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    private boolean isLogEnable() {
        return logEnable;
    }

    private void createLog(String tag, String text, int logType) {
        isLogEnable();
    }

    /**
     * Callbacks run synchronously on the sending thread once a hit is scheduled; playLogSent
     * receives the reported level (0, 103, a percent or 100).
     */
    public interface QuarkStatsSenderListener {
        void eventSent();

        void heartbeatSent();

        void playLogSent(int logLevel);
    }

    /**
     * An inner class, so it can call the outer createLog; the private constructor means only
     * QuarkStats starts these tasks, each handling one execute(url, host) call.
     */
    public class QuarkAsyncHitConnection extends AsyncTask<String, Void, String> {

        private String url;
        private String host;

        private QuarkAsyncHitConnection() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

            // params must hold the full URL and then the Host header value; both are kept in
            // fields for onPostExecute.
            url = params[0];
            host = params[1];

            try {
                return getData(url, host);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Performs a blocking GET and returns the body lines joined without separators; on failure
         * it returns whatever was read so far, often an empty string.
         */
        private String getData(String dataUrl, String host) throws ProtocolException {

            StringBuilder data = new StringBuilder();
            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(dataUrl);

                // The cast requires an https URL; any other scheme throws ClassCastException,
                // which the catch below handles.
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                // Sets the Host header to the configured host, which may differ from the host in
                // the URL.
                httpsURLConnection.setRequestProperty("Host", host);
                httpsURLConnection.setRequestMethod("GET");

                InputStream inputStream = null;
                // Any 2xx status reads the normal body; other statuses read the error body so its
                // text still reaches the log.
                if (String.valueOf(httpsURLConnection.getResponseCode()).startsWith("2")) {

                    inputStream = httpsURLConnection.getInputStream();
                } else {
                    inputStream = httpsURLConnection.getErrorStream();

                    createLog(TAG, RESPONSE_CODE_TAG + " " + httpsURLConnection.getResponseCode() + " " + dataUrl, LOG_TYPE_VERBOSE);
                }

                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    data.append(inputLine);
                }
                inputStream.close();
            } catch (Exception e) {

                // A URL starting with "null" means the base URL field was null when it was
                // concatenated, so this branch reports missing init configuration instead of the
                // raw exception.
                if (dataUrl.startsWith("null") || host == null) {
                    createLog(TAG, "Exception one of URL or Host did not set at init()", LOG_TYPE_ERROR);
                } else {
                    e.printStackTrace();
                    createLog(TAG, "Exception " + e.getLocalizedMessage(), LOG_TYPE_ERROR);
                }
            } finally {
                // Disconnects after failures as well as successes, so the connection is released
                // either way.
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
            return data.toString();
        }

        @Override
        public void onPostExecute(String page) {

            if (this.url != null && this.host != null) {
                createLog(TAG, "Response of\n" + this.url + "\n- >\n" + page, LOG_TYPE_VERBOSE);
            } else {
                createLog(TAG, "Exception one of URL or Host did not set at init()", LOG_TYPE_ERROR);
            }
        }
    }
}
