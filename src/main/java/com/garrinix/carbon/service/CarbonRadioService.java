/*
 * Runs a foreground Android service that plays one network stream and takes play, pause, toggle
 * and close as start intents. onStartCommand stores the URL and notification resources from the
 * intent, turns a toggle into play or pause from the player's a() result, and calls playRadio,
 * pauseRadio or closeRadio; audio-focus and connectivity callbacks reach the same player and
 * state. Most paths go through setState, which stores the STATE field, may repost the notification
 * and posts a RadioStateChangeEvent. initMediaPlayer builds the player on demand and
 * releaseMediaPlayer tears it down and drops the wifi lock, so a pause discards the stream and the
 * next play rebuilds it. Notification buttons are PendingIntents back into this service that carry
 * the stored extras, and IntentBuilder assembles the first intent.
 */
package com.garrinix.carbon.service;

import ab.j_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;

import androidx.appcompat.app.f0_2;

import c0.h0_2;
import c0.k0;
import c0.l0_2;
import c0.u_2;
import c0.w_2;

import com.garrinix.carbon.R;
import com.garrinix.carbon.event.RadioStateChangeEvent;
import com.garrinix.carbon.receiver.ConnectionChangeReceiver;
import com.google.common.collect.u0_2;
import com.netmera.t0_2;

import f2.f1_2;
import f2.l_2;
import f2.m_2;
import f2.z0_2;

import f9.e_2;

import i5.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import m2.k_2;

import o1.b0_2;
import o1.d0_2;
import o1.q;
import o1.s0_2;
import o1.s_2;
import o1.t_2;
import o1.v_2;
import o1.x_2;

import r1.a_2;
import r1.r_2;

import v1.a0_2;
import v1.e0_2;
import v1.o_2;
import v1.p0_2;
import v1.p_2;
import v1.r0_2;
import v1.w0_2;
import v1.y_2;

/**
 * Acts as its own audio-focus listener and connectivity listener, so focus changes and network
 * drops arrive as callbacks on this instance and share its fields with onStartCommand.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CarbonRadioService extends Service
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener, ConnectionChangeReceiver.ConnectionChangeListener {
    // Actions accepted by onStartCommand; ACTION_TOGGLE never reaches the dispatch itself, it is
    // first rewritten to play or pause.
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_CLOSE = "action_close";
    public static final String ACTION_TOGGLE = "action_toggle";
    // Extra for the stream URL; init keeps only the first non-null value it sees.
    public static final String KEY_RADIO_URL = "radio_url";

    private static final String TAG = "CarbonRadioService";
    // Extra keys for the notification resources, written by createIntent and IntentBuilder and
    // read by init.
    private static final String KEY_TITLE_RES_ID = "title_res_id";
    private static final String KEY_SMALL_ICON_RES_ID = "small_icon_res_id";
    private static final String KEY_LARGE_ICON_RES_ID = "large_icon_res_id";

    // Shared by startForeground and updateNotification so both replace the same notification
    // instead of adding a second one.
    private static final int NOTIFICATION_ID = 1;

    // Filled by init and reused to rebuild every notification and every button intent.
    private String radioUrl;
    private int titleResId;
    private int smallIconResId;
    private int largeIconResId;
    // Not reference-counted, so one release undoes any number of acquire calls.
    private WifiManager.WifiLock wifiLock;

    // Null whenever no stream is loaded; initMediaPlayer sets it, releaseMediaPlayer clears it,
    // and the other uses check for null first.
    private p_2 mediaPlayer;

    // True while the network is down; it blocks play and pause but not close, and makes
    // updateNotification return early so the error notification stays up.
    private boolean toggleActionLocked;
    private ConnectionChangeReceiver connectionChangeReceiver;

    // Read when building notifications to choose between the play and pause button.
    private STATE state = STATE.CLOSED;

    @Override
    public IBinder onBind(Intent intent) {
        // Return null beacuse onBind is not used, only onStartCommand matters.
        return null;
    }

    // Runs once per service instance, so the wifi lock and the receiver registration exist before
    // any onStartCommand; onDestroy undoes the registration.
    @Override
    public void onCreate() {
        super.onCreate();

        // Wifi lock to stop wifi from sleeping.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "CarbonRadioService");
        wifiLock.setReferenceCounted(false);

        // Listening for connection state.
        connectionChangeReceiver = new ConnectionChangeReceiver(this);
        ConnectionChangeReceiver.registerReceiver(this, connectionChangeReceiver);
    }

    // The player is released first, which also drops the wifi lock, before the receiver and audio
    // focus are given up.
    @Override
    public void onDestroy() {
        releaseMediaPlayer();

        // Remove connection listener.
        ConnectionChangeReceiver.unregisterReceiver(this, connectionChangeReceiver);
        // Abandon audio focus to advice the system that you don't need it any more.
        abandonAudioFocus();
        super.onDestroy();
    }

    // START_STICKY lets the system recreate the service after it is killed, and such a restart
    // delivers a null intent, which is why the null check comes first.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If service is killed and restarted, intent will be null.
        if (intent == null) return START_STICKY;

        // Get data for notification from intent.
        init(intent);

        // Get intent action.
        String action = intent.getAction();

        // Check if action is toggle, then get player state.
        if (ACTION_TOGGLE.equals(action)) {
            // A toggle becomes pause only when a player exists and its a() is true; a null player
            // always maps to play.
            if (mediaPlayer != null && ((t0_2) mediaPlayer).a()) action = ACTION_PAUSE;
            else action = ACTION_PLAY;
        }

        // Start/play radio.
        if (ACTION_PLAY.equals(action) && !toggleActionLocked) playRadio();
        // Pause radio.
        else if (ACTION_PAUSE.equals(action) && !toggleActionLocked) pauseRadio();
            // Close radio.
        else if (ACTION_CLOSE.equals(action)) closeRadio();

        return START_STICKY;
    }

    // Returning true reports the error as handled.
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    public void onAudioFocusChange(int focusState) {
        // Only the four focus values below are handled; any other value changes nothing.
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Without a player the stream is rebuilt. An existing player with a() false is
                // resumed and gets its foreground notification refreshed; the literal 1 equals
                // NOTIFICATION_ID.
                if (mediaPlayer == null) initMediaPlayer();
                else if (!((t0_2) mediaPlayer).a()) {
                    y_2 resumingPlayer = (y_2) mediaPlayer;
                    resumingPlayer.w();
                    int playCommand = resumingPlayer.x.c(resumingPlayer.V.e, true);
                    resumingPlayer.t(playCommand, playCommand == 1 ? 1 : 2, true);
                    startForeground(1, createNotification(state));
                }

                // Acquired whether the player was rebuilt, resumed or already running; with
                // reference counting off, one release later is enough.
                wifiLock.acquire();
                setState(STATE.PLAYING);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent loss discards the player and the wifi lock, so the next play rebuilds
                // the stream from radioUrl.
                releaseMediaPlayer();
                setState(STATE.PAUSED);

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // The player object is kept here, so a later AUDIOFOCUS_GAIN takes the resume
                // branch instead of rebuilding; t gets false where the gain path passes true.
                if (mediaPlayer != null && ((t0_2) mediaPlayer).a()) {
                    y_2 player = (y_2) mediaPlayer;
                    player.w();
                    player.w();
                    int playerState = player.V.e;
                    player.t(player.x.c(playerState, false), 1, false);
                }
                // The lock is released even though the player is kept, and it is taken again on
                // focus gain.
                if (wifiLock.isHeld()) wifiLock.release();
                setState(STATE.PAUSED);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking only calls a(); state, volume and notification are left as they are.
                if (mediaPlayer != null) ((t0_2) mediaPlayer).a();
                break;
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // On disconnect the player is released and the state becomes PAUSED; the error
        // notification is posted before the lock is set, because updateNotification does nothing
        // once toggleActionLocked is true.
        if (!isConnected) {
            releaseMediaPlayer();
            // false skips the plain paused notification, which the error version on the next line
            // would replace anyway.
            setState(STATE.PAUSED, false);
            updateNotification(state, getString(getNetworkErrorTextResId()));
            toggleActionLocked = true;
        } else {
            // Reconnecting only lifts the lock; playback is not restarted, so play has to be sent
            // again.
            toggleActionLocked = false;
        }
    }

    // Public and overridable, so a subclass can supply its own network error string.
    @SuppressWarnings("WeakerAccess")
    public int getNetworkErrorTextResId() {
        return R.string.carbon_error_text_network_radio;
    }

    // Starts the platform player passed in and posts the foreground notification for the current
    // state.
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();

        startForeground(NOTIFICATION_ID, createNotification(state));
    }

    // PAUSED covers user pause, focus loss and network loss alike; CLOSED is both the initial
    // value and the state left by closeRadio.
    public enum STATE {
        PLAYING,
        PAUSED,
        CLOSED
    }

    // A non-zero current value is kept; only while it is 0 is the extra read, with 0 as default.
    // Example: current 0 and extra 42 gives 42; current 42 and extra 7 stays 42.
    private int getIntFromIntent(Intent intent, String key, int value) {
        if (value == 0) {
            value = intent.getIntExtra(key, 0);
        }
        return value;
    }

    // Notification button intents carry the values already known, so fields are filled only
    // while still unset. A URL or resource id, once known, is never replaced by a later intent.
    private void init(Intent intent) {
        if (radioUrl == null) {
            radioUrl = intent.getStringExtra(KEY_RADIO_URL);
        }

        titleResId = getIntFromIntent(intent, KEY_TITLE_RES_ID, titleResId);
        smallIconResId = getIntFromIntent(intent, KEY_SMALL_ICON_RES_ID, smallIconResId);
        largeIconResId = getIntFromIntent(intent, KEY_LARGE_ICON_RES_ID, largeIconResId);
    }

    // Builds a new player, loads radioUrl as its media item, prepares it and requests play, all on
    // the calling thread. It overwrites mediaPlayer without releasing an earlier player, so both
    // callers invoke it only when mediaPlayer is null.
    private void initMediaPlayer() {
        o_2 builder = new o_2(this);
        m_2 sourceFactory = new m_2(new c_2(this), new k_2());
        sourceFactory.c = 5000L;
        // a_2.h is called with !builder.p before each change to the builder, and p is set to true
        // just before the builder is handed to y_2.
        a_2.h(!builder.p);
        builder.d = new l_2(sourceFactory, 1);

        // Build the player
        a_2.h(!builder.p);
        builder.p = true;
        this.mediaPlayer = new y_2(builder);

        // Describe the stream to play.
        q clippingBuilder = new q();
        t_2 drmBuilder = new t_2();
        List streamKeys = Collections.emptyList();
        u0_2 subtitles = u0_2.n();
        o1.y_2 requestMetadata = o1.y_2.c;
        Uri uri = Uri.parse(radioUrl);
        v_2 liveConfiguration = new o1.w_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, 1.02F)
                .a();
        a_2.h(drmBuilder.b == null || drmBuilder.a != null);
        x_2 localConfiguration = uri != null
                ? new x_2(uri, null, drmBuilder.a != null ? new o1.u_2(drmBuilder) : null, null, streamKeys, null, subtitles, null) : null;
        b0_2 mediaItem = new b0_2("", new s_2(clippingBuilder), localConfiguration, liveConfiguration.a(), d0_2.X, requestMetadata);

        // Replace the playlist with the stream.
        t0_2 player = (t0_2) this.mediaPlayer;
        List mediaItems = u0_2.p(mediaItem);
        y_2 exoPlayer = (y_2) player;
        exoPlayer.w();
        // Each media item is turned into a source by exoPlayer.p.a before the playlist in n is
        // touched.
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            b0_2 item = (b0_2) mediaItems.get(i);
            mediaSources.add(exoPlayer.p.a(item));
        }
        exoPlayer.w();
        exoPlayer.l(exoPlayer.V);
        exoPlayer.i();
        exoPlayer.B++;
        // Existing entries in n are removed from the end backward, and the shuffle order in G is
        // rebuilt without them.
        if (!exoPlayer.n.isEmpty()) {
            int size = exoPlayer.n.size();
            for (int i = size - 1; i >= 0; i--) {
                exoPlayer.n.remove(i);
            }
            z0_2 oldShuffleOrder = exoPlayer.G;
            int[] shuffled = oldShuffleOrder.b;
            // Shuffle indices below size belong to removed entries and are dropped; the others
            // move down by size and keep their order, while negative values are copied unchanged.
            // Example: size 2 and [3, 0, 2, 1] gives [1, 0].
            int[] remaining = new int[shuffled.length - size];
            int removedCount = 0;
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index >= 0 && index < size) {
                    removedCount++;
                } else {
                    int target = i - removedCount;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            // The new order gets a Random seeded from the old order's a, so it continues from the
            // previous random sequence.
            exoPlayer.G = new z0_2(remaining, new Random(oldShuffleOrder.a.nextLong()));
        }
        ArrayList holders = new ArrayList<>();
        // Each source is wrapped in a p0_2 and inserted into n at index i, so the new entries take
        // the front of the list in order.
        for (int i = 0; i < mediaSources.size(); i++) {
            p0_2 holder = new p0_2((f2.a_2) mediaSources.get(i), exoPlayer.o);
            holders.add(holder);
            exoPlayer.n.add(i, new v1.x_2(holder.b, holder.a.o));
        }
        exoPlayer.G = exoPlayer.G.a(holders.size());
        w0_2 timeline = new w0_2(exoPlayer.n, exoPlayer.G);
        if (!timeline.p() && -1 >= timeline.d) {
            throw new j_2();
        }
        int firstWindowIndex = timeline.a(false);
        r0_2 oldInfo = exoPlayer.V;
        Pair periodPosition;
        // An empty timeline records the first index and zero in W and X and computes no period
        // position; otherwise the position comes from the first window index, and if that index is
        // -1 or not below d, from timeline.a(false) and the window's B.
        if (timeline.p()) {
            exoPlayer.W = firstWindowIndex;
            exoPlayer.X = 0L;
            periodPosition = null;
        } else {
            int windowIndex;
            long windowPositionMs;
            if (firstWindowIndex != -1 && firstWindowIndex < timeline.d) {
                windowIndex = firstWindowIndex;
                windowPositionMs = -9223372036854775807L;
            } else {
                windowIndex = timeline.a(false);
                s0_2 timelineWindow = (s0_2) exoPlayer.a;
                timeline.m(windowIndex, timelineWindow, 0L);
                windowPositionMs = r1.t_2.P(timelineWindow.B);
            }
            o1.r0_2 period = exoPlayer.m;
            long windowPositionUs = r1.t_2.F(windowPositionMs);
            periodPosition = timeline.i((s0_2) exoPlayer.a, period, windowIndex, windowPositionUs);
        }
        a_2.e(timeline.p() || periodPosition != null);
        o1.t0_2 oldTimeline = oldInfo.a;
        long oldContentPositionMs = exoPlayer.e(oldInfo);
        r0_2 newInfo = oldInfo.g(timeline);
        // The labeled block lets the same-position case break out early and keep newInfo as
        // produced by g(timeline) when the loading period and the new period share the same window
        // index c.
        positionUpdate:
        {
            if (timeline.p()) {
                f2.y_2 placeholderId = r0_2.t;
                long positionUs = r1.t_2.F(exoPlayer.X);
                newInfo = newInfo.c(placeholderId, positionUs, positionUs, positionUs, 0L, f1_2.d, exoPlayer.b, u0_2.n()).b(placeholderId);
                newInfo.p = newInfo.r;
            } else {
                Object oldPeriodUid = newInfo.b.a;
                // h, i and j carry over only when samePeriod is true; otherwise they are reset to
                // f1_2.d, exoPlayer.b and u0_2.n().
                boolean samePeriod = oldPeriodUid.equals(periodPosition.first);
                f2.y_2 newPeriodId = !samePeriod ? new f2.y_2(periodPosition.first) : newInfo.b;
                long newContentPositionUs = (Long) periodPosition.second;
                long oldContentPositionUs = r1.t_2.F(oldContentPositionMs);
                if (!oldTimeline.p()) {
                    // The old position becomes period-relative by subtracting the old period's e,
                    // unless the old timeline was empty.
                    oldContentPositionUs -= oldTimeline.g(oldPeriodUid, exoPlayer.m).e;
                }
                if (samePeriod && newContentPositionUs >= oldContentPositionUs) {
                    if (newContentPositionUs == oldContentPositionUs) {
                        int loadingPeriodIndex = timeline.b(newInfo.k.a);
                        if (loadingPeriodIndex != -1) {
                            o1.r0_2 loadingPeriod = exoPlayer.m;
                            timeline.f(loadingPeriodIndex, loadingPeriod, false);
                            int loadingWindowIndex = loadingPeriod.c;
                            Object newPeriodUid = newPeriodId.a;
                            o1.r0_2 newPeriod = exoPlayer.m;
                            timeline.g(newPeriodUid, newPeriod);
                            if (loadingWindowIndex == newPeriod.c) {
                                break positionUpdate;
                            }
                        }
                        timeline.g(newPeriodId.a, exoPlayer.m);
                        long bufferedPositionUs;
                        if (newPeriodId.a()) {
                            bufferedPositionUs = exoPlayer.m.a(newPeriodId.b, newPeriodId.c);
                        } else {
                            bufferedPositionUs = exoPlayer.m.d;
                        }
                        newInfo = newInfo.c(newPeriodId, newInfo.r, newInfo.r, newInfo.d, bufferedPositionUs - newInfo.r, newInfo.h, newInfo.i, newInfo.j).b(newPeriodId);
                        newInfo.p = bufferedPositionUs;
                    } else {
                        a_2.h(!newPeriodId.a());
                        // Buffered duration shrinks by how far the position moved forward, with 0
                        // as the floor. Example: q 10,000,000, old 2,000,000, new 5,000,000 gives
                        // 10,000,000 minus 3,000,000, so 7,000,000.
                        long bufferedDurationUs = Math.max(0L, newInfo.q - (newContentPositionUs - oldContentPositionUs));
                        long previousBufferedPositionUs = newInfo.p;
                        // The buffered position is recomputed only when k equals b; otherwise the
                        // previous p is kept.
                        long bufferedPositionUs = newInfo.k.equals(newInfo.b) ? newContentPositionUs + bufferedDurationUs : previousBufferedPositionUs;
                        newInfo = newInfo.c(newPeriodId, newContentPositionUs, newContentPositionUs, newContentPositionUs, bufferedDurationUs, newInfo.h, newInfo.i, newInfo.j);
                        newInfo.p = bufferedPositionUs;
                    }
                } else {
                    a_2.h(!newPeriodId.a());
                    newInfo = newInfo.c(newPeriodId, newContentPositionUs, newContentPositionUs, newContentPositionUs, 0L, !samePeriod ? f1_2.d : newInfo.h,
                            !samePeriod ? exoPlayer.b : newInfo.i, !samePeriod ? u0_2.n() : newInfo.j).b(newPeriodId);
                    newInfo.p = newContentPositionUs;
                }
            }
        }
        int playbackState = newInfo.e;
        // State e is overridden only when firstWindowIndex is not -1 and e is not 1: it becomes 2
        // if the index lies inside a non-empty timeline, 4 otherwise.
        if (firstWindowIndex != -1 && playbackState != 1) {
            if (!timeline.p() && firstWindowIndex < timeline.d) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        r0_2 maskedInfo = newInfo.f(playbackState);
        e0_2 internalPlayer = exoPlayer.j;
        long startPositionUs = r1.t_2.F(-9223372036854775807L);
        z0_2 currentShuffleOrder = exoPlayer.G;
        // Message 17 with the holders, shuffle order, first index and start position goes to j.h,
        // then u applies the masked info on this side.
        internalPlayer.h.a(17, new a0_2(holders, currentShuffleOrder, firstWindowIndex, startPositionUs)).b();
        exoPlayer.u(maskedInfo, 0, 1, !exoPlayer.V.b.a.equals(maskedInfo.b.a) && !exoPlayer.V.a.p(), 4, exoPlayer.j(maskedInfo));

        // Prepare the player.
        y_2 preparingPlayer = (y_2) this.mediaPlayer;
        preparingPlayer.w();
        boolean playWhenReady = preparingPlayer.m();
        int focusCommand = preparingPlayer.x.c(2, playWhenReady);
        preparingPlayer.t(focusCommand, playWhenReady && focusCommand != 1 ? 2 : 1, playWhenReady);
        r0_2 currentInfo = preparingPlayer.V;
        // Only when V.e is 1 is the info cleared through e(null), moved to 2 for a non-empty
        // timeline or 4 otherwise, and message 0 sent before u applies it.
        if (currentInfo.e == 1) {
            r0_2 clearedInfo = currentInfo.e(null);
            r0_2 preparedInfo = clearedInfo.f(!clearedInfo.a.p() ? 2 : 4);
            preparingPlayer.B++;
            r_2 handler = preparingPlayer.j.h;
            r1.q message = r_2.b();
            message.a = handler.a.obtainMessage(0);
            message.b();
            preparingPlayer.u(preparedInfo, 1, 1, false, 5, -9223372036854775807L);
        }

        // Start playback.
        t0_2 startingMediaPlayer = (t0_2) this.mediaPlayer;
        y_2 startingPlayer = (y_2) startingMediaPlayer;
        startingPlayer.w();
        startingPlayer.w();
        // Same sequence as the focus-gain resume: x.c with the current V.e and true, then t with 1
        // when the result is 1 and 2 otherwise.
        int currentState = startingPlayer.V.e;
        int playCommand = startingPlayer.x.c(currentState, true);
        startingPlayer.t(playCommand, playCommand == 1 ? 1 : 2, true);
    }

    private Notification createNotification(STATE state) {
        return createNotification(state, null);
    }

    // Actions are added in a fixed order: play or pause first, close second. PLAYING gets pause,
    // while PAUSED and CLOSED get play.
    private Notification createNotification(STATE state, String error) {
        w_2 builder = createNotificationBuilderWithoutActions(error);

        // Play/pause action.
        if (state == STATE.PLAYING) {
            builder.a(R.drawable.carbon_ic_radio_pause, getString(R.string.carbon_radio_pause), createPendingIntent(ACTION_PAUSE));
        } else {
            builder.a(R.drawable.carbon_ic_radio_play, getString(R.string.carbon_radio_play), createPendingIntent(ACTION_PLAY));
        }

        // Close action.
        builder.a(R.drawable.carbon_ic_radio_close, getString(R.string.carbon_radio_close), createPendingIntent(ACTION_CLOSE));

        return builder.b();
    }

    // From API 26 a channel whose id is the package name is created on every call; creating a
    // channel again with an existing id does not add a duplicate.
    private w_2 createNotificationBuilderWithoutActions(String errorText) {
        w_2 builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = this.getApplication().getPackageName();
            NotificationChannel notificationChannel = f0_2.g(channelId);
            f0_2.n(notificationChannel);
            f0_2.A(notificationChannel);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);

            builder = new w_2(this, channelId);
        } else {
            builder = new w_2(this, null);
        }

        // MediaStyle magic.
        builder.k = false;
        // Title, small icon and large icon all come from the ids that init stored.
        builder.d(getApplicationContext().getString(titleResId));
        builder.v.icon = smallIconResId;
        builder.f(BitmapFactory.decodeResource(getResources(), largeIconResId));
        u_2 mediaStyle = new u_2(1);
        mediaStyle.f = new int[]{0, 1};
        builder.h(mediaStyle);

        // Show error if exists.
        if (errorText != null) {
            // Set only when an error is given; createNotification(state) passes null and leaves it
            // unset.
            builder.f = w_2.c(errorText);
        }

        return builder;
    }

    // All three actions share request code 0, but their intents differ by action, so play, pause
    // and close each keep a separate PendingIntent. From API 31 a mutability flag has to be given
    // explicitly.
    private PendingIntent createPendingIntent(String action) {
        Intent intent = createIntent(action);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        return pendingIntent;
    }

    // Sends every stored value back, so a button tap still carries the URL and resources if the
    // service was recreated in between; init fills only fields that are still empty.
    private Intent createIntent(String action) {
        Intent intent = new Intent(this, CarbonRadioService.class);
        intent.setAction(action);
        intent.putExtra(KEY_RADIO_URL, radioUrl);
        intent.putExtra(KEY_TITLE_RES_ID, titleResId);
        intent.putExtra(KEY_SMALL_ICON_RES_ID, smallIconResId);
        intent.putExtra(KEY_LARGE_ICON_RES_ID, largeIconResId);
        return intent;
    }

    // The state is set first, so the notifications built below already show the pause button. A
    // new player or a player whose a() is false gets a foreground notification; a player whose a()
    // is true only gets focus and the lock again.
    private void playRadio() {
        setState(STATE.PLAYING);

        requestAudioFocus();

        wifiLock.acquire();

        // Initialize and prepare mediaPlayer if necessary.
        if (mediaPlayer == null) {
            initMediaPlayer();
            startForeground(NOTIFICATION_ID, createNotification(state));
        } else if (!((t0_2) mediaPlayer).a()) {
            // Was previously paused - start foreground state to get updated notification.
            startForeground(NOTIFICATION_ID, createNotification(state));
        }
    }

    // Pausing releases the whole player, so the next play rebuilds the stream through
    // initMediaPlayer; the notification stays and setState switches it to show play.
    private void pauseRadio() {
        setState(STATE.PAUSED);

        releaseMediaPlayer();
        abandonAudioFocus();
    }

    // The notification update is skipped because stopForeground removes the notification; the
    // player is released in onDestroy once stopSelf ends the service.
    private void closeRadio() {
        setState(STATE.CLOSED, false);

        // Remove notification and stop service.
        stopForeground(true /*removeNotification*/);
        stopSelf();
    }

    // Registers this service as the focus listener, so later focus changes arrive in
    // onAudioFocusChange.
    private void requestAudioFocus() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(this);
    }

    private void releaseMediaPlayer() {
        synchronized (this) {
            // The lock is dropped even when no player exists, so pause and focus-loss paths always
            // leave wifi free to sleep.
            if (wifiLock.isHeld()) wifiLock.release();
        }
        if (mediaPlayer == null) {
            return;
        }

        // Stop playback before releasing.
        if (((t0_2) mediaPlayer).a()) {
            y_2 player = (y_2) mediaPlayer;
            player.w();
            player.x.c(1, player.m());
            player.s(null);
            u0_2 emptyCues = u0_2.n();
            long positionUs = player.V.r;
            new q1.c_2(positionUs, emptyCues);
        }

        ((y_2) mediaPlayer).p();
        // Clearing the field is what makes the next play or focus gain rebuild the stream.
        mediaPlayer = null;
    }

    private void setState(STATE state) {
        setState(state, true);
    }

    // A PLAYING state never triggers updateNotification here, because the callers that enter
    // PLAYING post through startForeground. The event goes to e_2.b().i on every call, even when
    // updateNotification is false.
    private void setState(STATE state, boolean updateNotification) {
        this.state = state;

        STATE notificationState = state;
        if (updateNotification && notificationState != STATE.PLAYING) {
            updateNotification(notificationState);
        }

        e_2.b().i(new RadioStateChangeEvent(state));
    }

    private void updateNotification(STATE state) {
        updateNotification(state, null);
    }

    private void updateNotification(STATE state, String error) {
        // Returns early while the network is down so the error notification is not overwritten.
        if (toggleActionLocked) return;

        l0_2 notificationManager = new l0_2(this);
        Notification notification = createNotification(state, error);
        Bundle extras = notification.extras;
        // When the extras set the side-channel flag, the notification goes to a queue in the
        // static l0_2.g, created on first use under the l0_2.f lock, and any normally posted copy
        // is cancelled; otherwise it is posted under NOTIFICATION_ID.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            h0_2 args = new h0_2(getPackageName(), notification);
            synchronized (l0_2.f) {
                if (l0_2.g == null) {
                    l0_2.g = new k0(getApplicationContext());
                }
                l0_2.g.b.obtainMessage(0, args).sendToTarget();
            }
            notificationManager.b.cancel(null, NOTIFICATION_ID);
        } else {
            notificationManager.b.notify(null, NOTIFICATION_ID, notification);
        }
    }

    // Unset ints stay 0 and an unset url stays null; because init fills only fields that are still
    // empty, these defaults leave values already stored in a running service in place.
    public static class IntentBuilder {
        private final Context context;
        private String action;
        private String url;
        private int titleResId;
        private int smallIconResId;
        private int largeIconResId;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public IntentBuilder title(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public IntentBuilder smallIcon(int iconResId) {
            this.smallIconResId = iconResId;
            return this;
        }

        public IntentBuilder largeIcon(int iconResId) {
            this.largeIconResId = iconResId;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, CarbonRadioService.class);
            intent.putExtra(KEY_RADIO_URL, url);
            intent.putExtra(KEY_TITLE_RES_ID, titleResId);
            intent.putExtra(KEY_SMALL_ICON_RES_ID, smallIconResId);
            intent.putExtra(KEY_LARGE_ICON_RES_ID, largeIconResId);
            intent.setAction(action);
            return intent;
        }

        public IntentBuilder action(String action) {
            this.action = action;
            return this;
        }

        public IntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Sends the built intent straight to onStartCommand; with no action set, onStartCommand
         * only runs init and no play, pause or close happens.
         */
        public void startService() {
            context.startService(build());
        }
    }
}
