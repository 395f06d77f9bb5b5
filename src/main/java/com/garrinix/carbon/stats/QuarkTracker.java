/*
 * Sends standalone named analytics events as HTTPS GET hits. Callers configure the shared instance
 * once with initQuarkTracker, build a parameter map with EventBuilder and pass it to send. send
 * reads the content id, title, event name and value from the map, adds platform, device id and
 * version fields, encodes the query and hands the request to a background AsyncTask whose response
 * is only logged. Context, URL and host must be set before send, since the query builder reads the
 * context.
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
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class QuarkTracker {

    private static final String TAG = "QuarkTracker";

    private static final String EXCEPTION_TAG = "Exception";
    private static final String EVENT_TAG = "Event";
    private static final String RESPONSE_TAG = "Response";
    private static final String RESPONSE_CODE_TAG = "ResponseCode";
    /**
     * Uri.encode keeps these characters, so the query's ?, & and = survive encoding while spaces
     * and other characters in values are percent-encoded.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.^,:!?()/~'%";
    private static final String APP_VER = "appVer";
    private static final String OS_VER = "osVer";
    /**
     * Query keys; EventBuilder.build uses the same constants, so its map lines up with the keys
     * send reads.
     */
    private static final String T = "t";
    private static final String A = "a";
    private static final String S = "s";
    private static final String G = "g";
    private static final String CONTENT_ID = "itemId";
    private static final String EVENT_NAME = "e";
    private static final String EVENT_VALUE = "v";
    private static final int LOG_TYPE_VERBOSE = 1;
    private static final int LOG_TYPE_ERROR = 0;

    private Context context;
    private boolean logEnable;
    private String platform;
    private String applicationUUID;
    private String eventUrl;
    private String eventHost;
    private static QuarkTracker mInstance;

    /**
     * Lazily creates the one shared tracker; synchronized so concurrent first calls still get the
     * same object.
     */
    public static synchronized QuarkTracker getInstance() {
        if (mInstance == null)
            mInstance = new QuarkTracker();
        return mInstance;
    }

    /**
     * Stores the event target and identity fields; calling it again replaces all of them.
     */
    public void initQuarkTracker(Context context, String platform, String applicationUUID,
                                 String eventUrl, String eventHost) {
        this.context = context;
        this.platform = platform;
        this.applicationUUID = applicationUUID;
        this.eventUrl = eventUrl;
        this.eventHost = eventHost;
    }

    /**
     * Reads four keys from the map; an absent key yields null, which ends up in the query as the
     * text "null". Maps from EventBuilder.build always contain all four.
     */
    public void send(Map<String, String> params) {
        sendQuarkEvent(params.get(CONTENT_ID), params.get(T), params.get(EVENT_NAME),
                params.get(EVENT_VALUE));
    }

    private void sendQuarkEvent(String contentId, String contentTitle, String eventName,
                                String eventValue) {
        String androidId = getAndroidId();
        // Parameter order is fixed; values are appended unescaped and encoded only as a whole
        // below.
        String queryParams = "?" + A + "=" + platform +
                "&" + T + "=" + contentTitle +
                "&" + G + "=" + androidId +
                "&" + S + "=" + applicationUUID +
                "&" + APP_VER + "=" + getApplicationVersion() +
                "&" + OS_VER + "=" + getAndroidVersion() +
                "&" + CONTENT_ID + "=" + contentId +
                "&" + EVENT_NAME + "=" + eventName +
                "&" + EVENT_VALUE + "=" + eventValue;

        String encoded = Uri.encode(queryParams, ALLOWED_URI_CHARS);

        // Returns immediately; the request itself runs on a background thread.
        new QuarkAsyncEventConnection().execute(eventUrl + encoded, eventHost);

        createLog(TAG, "Event was executed with params\n->\n" + queryParams, LOG_TYPE_VERBOSE);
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
     * Per-request task: the private constructor limits creation to QuarkTracker, and as an inner
     * class it can call the outer createLog.
     */
    public class QuarkAsyncEventConnection extends AsyncTask<String, Void, String> {

        private String url;
        private String host;

        private QuarkAsyncEventConnection() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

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
         * Blocking GET that returns the body lines joined without newlines; failures are caught
         * and it returns what was read so far.
         */
        private String getData(String dataUrl, String host) throws ProtocolException {

            StringBuilder data = new StringBuilder();
            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(dataUrl);

                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestProperty("Host", host);
                httpsURLConnection.setRequestMethod("GET");

                InputStream inputStream = null;
                // A 2xx code reads the normal body, any other code the error body.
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

                // A "null" prefix means eventUrl was null at concatenation time, i.e.
                // initQuarkTracker did not set it.
                if (dataUrl.startsWith("null") || host == null) {
                    createLog(TAG, "Exception one of URL or Host did not set at init()", LOG_TYPE_ERROR);
                } else {
                    e.printStackTrace();
                    createLog(TAG, "Exception " + e.getLocalizedMessage(), LOG_TYPE_ERROR);
                }
            } finally {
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

    /**
     * Empty string when ANDROID_ID is null or the lookup throws, including when context was never
     * set.
     */
    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        String androidId = "";
        try {
            String aID = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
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
     * Starts as an empty string, which is kept if the package is not found.
     */
    private String getApplicationVersion() {
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Static, so it can be created without a tracker instance. Every field starts as an empty
     * string, so unset fields are sent as empty values rather than "null". Typical use: new
     * EventBuilder().setEventName(...).setEventValue(...).build(), passed to send.
     */
    public static class EventBuilder {
        private String contentId = "";
        private String contentTitle = "";
        private String eventName = "";
        private String eventValue = "";

        /**
         * Setters return the builder for chaining; passing null stores null, which send then
         * writes into the query as "null".
         */
        public EventBuilder setContentId(String contentId) {
            this.contentId = contentId;
            return EventBuilder.this;
        }

        public EventBuilder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return EventBuilder.this;
        }

        public EventBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return EventBuilder.this;
        }

        public EventBuilder setEventValue(String eventValue) {
            this.eventValue = eventValue;
            return EventBuilder.this;
        }

        private String getContentId() {
            return contentId;
        }

        private String getContentTitle() {
            return contentTitle;
        }

        private String getEventName() {
            return eventName;
        }

        private String getEventValue() {
            return eventValue;
        }

        /**
         * Creates a new map on each call, so a builder can be reused and later setter calls do not
         * change maps already built.
         */
        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put(T, getContentTitle());
            params.put(CONTENT_ID, getContentId());
            params.put(EVENT_NAME, getEventName());
            params.put(EVENT_VALUE, getEventValue());
            return params;
        }
    }
}
