/*
 * Plays a content video with ads placed around it. It builds an IMA ads loader bound to the
 * player's ad container and companion views, requests pre-, mid- and post-roll ads from tag
 * templates, and switches the player between content and ads as IMA events arrive. When AdColony
 * is enabled and an AdColony ad is ready, that ad is shown before IMA is tried. The nested timer
 * fires mid-roll requests on a period while content plays, and the player state listener starts
 * the post-roll or closes the activity when content ends. Callers build it through Builder, set
 * the ad container, config and content URL, and forward the activity's onResume, onPause and
 * onDestroy.
 */
package com.garrinix.carbon.player;

import a.a_2;

import a2.q;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.i;
import com.adcolony.sdk.j_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.m3_2;
import com.adcolony.sdk.n1_2;
import com.adcolony.sdk.u0_2;
import com.devbrackets.android.exomedia.listener.ExoPlayerListener;
import com.garrinix.carbon.adcolony.AdColonySdk;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.event.InterstitialAdClosedEvent;
import com.garrinix.carbon.event.InterstitialAdFailedEvent;
import com.garrinix.carbon.event.ShowVideoFallbackInterstitialEvent;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.network.model.VideoAdContainer;
import com.garrinix.carbon.seamless.utils.CustomKeyword;
import com.garrinix.carbon.utils.ApiUtils;
import com.garrinix.carbon.utils.AppUtils;
import com.garrinix.carbon.utils.SafeUriBuilder;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;

import f9.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rb.b_2;

/**
 * Registered on the ads loader and on each new ads manager, so errors from both the request and
 * playback reach the same onAdError.
 */
public class CarbonVideoPlayerController implements AdsLoader.AdsLoadedListener, AdErrorEvent.AdErrorListener,
        AdEvent.AdEventListener {

    private static final String TAG = "CarbonVideoPlayerController";
    /**
     * The timer ticks once per second, and the mid-roll period is counted in these ticks.
     */
    private static final long TIMER_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Applied to the rendering settings only on the non-is5x path of onAdsManagerLoaded, limiting
     * which ad media types IMA may pick.
     */
    private static final List<String> MIME_TYPES = Arrays.asList("video/mp4", "video/3gpp",
            "audio/mpeg", "audio/mp4");

    private final Activity context;
    private final CarbonVideoPlayerWithAdPlayback carbonVideoPlayerWithAdPlayback;
    /**
     * Indexed in CarbonCompanion.VALUES order; createCompanionAdSlots pairs entry i with companion
     * i, so both lists must keep the same length and order. An entry is null when its layout id is
     * not found in the view, and onAllAdsCompleted skips such entries.
     */
    private final List<ViewGroup> companionViews;
    /**
     * Replaced in onAdEvent whenever an event carries a different ad, so the start and tap
     * handling use the helper made for the current ad.
     */
    private CarbonAdEventHelper carbonAdEventHelper;

    private ImaSdkFactory imaSdkFactory;
    private AdsLoader adsLoader;
    private AdDisplayContainer adDisplayContainer;
    private AdsManager adsManager;
    private AdsRenderingSettings adsRenderingSettings;

    private AdConfig adConfig;
    private Handler timerHandler = new Handler();
    private TimerRunnable timerRunnable;
    private VideoAdContainer videoAdContainer;
    /**
     * Set by each public requestAndPlayAds call. A pre-roll leaves content untouched in
     * onAdLoaded, and it is the only case in which onAdError may post the fallback interstitial
     * event.
     */
    private boolean isPreRollRequest;
    /**
     * Set after the first pre-roll error, so a later VAST_EMPTY_RESPONSE no longer posts the
     * fallback interstitial event.
     */
    private boolean isAdErrorOccurred;
    /**
     * Content position in milliseconds, captured when an ad request starts; content resumes from
     * it after the ad.
     */
    private int contentVideoPosition;
    /**
     * Set only on end of content and never cleared, so afterwards every ad outcome (error, skip,
     * completion, AdColony close) finishes the activity instead of resuming content.
     */
    private boolean isPostRollRequest;
    /**
     * Set when a post-roll ad loads, so a later end-of-content state finishes directly instead of
     * requesting the post-roll again.
     */
    private boolean hasPostRollRequested;
    /**
     * Last state passed on to onExoPlayerStateChanged. It starts at 0, so the first nonzero state
     * reported is always passed on.
     */
    private int currentPlaybackState;

    /**
     * True from the content pause until the ad ends. It blocks the post-roll request, keeps the
     * mid-roll timer stopped, and makes onVideoSizeChanged show the ad UI.
     */
    private boolean isAdPlaying;

    private AdColonySdk adColonySdk;

    /**
     * Self-reposting one-second tick on timerHandler that counts seconds and calls the listener
     * once every period. It does not post itself; the controller posts it when playback reaches
     * state 4 and removes it on pause or while an ad plays.
     */
    public static final class TimerRunnable implements Runnable {

        public interface Listener {
            void onPeriod();
        }

        private Listener listener;
        private long seconds;
        private final Handler timerHandler;
        private long periodInSeconds;

        /**
         * A period of 5 minutes gives 300 seconds, so the 300th tick calls onPeriod and resets the
         * count to 0. A period of 0 or less leaves periodInSeconds at 0, which disables the timer.
         */
        public TimerRunnable(Handler timerHandler, int periodInMinutes, Listener listener) {
            this(timerHandler, 0, periodInMinutes, listener);
        }

        private TimerRunnable(Handler timerHandler, long startSeconds, int periodInMinutes, Listener listener) {
            this.timerHandler = timerHandler;
            this.seconds = startSeconds;
            this.listener = listener;
            if (periodInMinutes > 0) {
                periodInSeconds = TimeUnit.MINUTES.toSeconds(periodInMinutes);
            }
        }

        private boolean canRun() {
            return periodInSeconds > 0;
        }

        /**
         * Only drops the listener; ticks that are already posted keep counting, but they reach no
         * one.
         */
        public void destroy() {
            listener = null;
        }

        @Override
        public void run() {
            // A disabled timer removes any pending copy of itself and stops reposting.
            if (!canRun()) {
                timerHandler.removeCallbacks(this);
                return;
            }
            seconds += 1;
            // seconds starts at 0 and is reset when it reaches the period, so it climbs from 1 to
            // the period and the equality holds once per period. Removing the callback on pause
            // does not reset the count, so counting resumes where it left off.
            if (seconds == periodInSeconds) {
                if (listener != null) {
                    listener.onPeriod();
                }
                seconds = 0;
            }
            // Reposting after every tick keeps the timer running until removeCallbacks is called.
            timerHandler.postDelayed(this, TIMER_DELAY_MS);
        }
    }

    /**
     * Requires the builder's player to be set, because it is used straight away. The loader is
     * created first because the listeners and the content-complete hook below use it.
     */
    private CarbonVideoPlayerController(Builder builder) {
        this.context = builder.context;
        this.carbonVideoPlayerWithAdPlayback = builder.carbonVideoPlayerWithAdPlayback;
        this.companionViews = builder.companionViews;
        this.isAdPlaying = false;
        this.adColonySdk = AdColonySdk.getInstance();
        createAdsLoader(builder);
        adsLoader.addAdErrorListener(this);
        adsLoader.addAdsLoadedListener(this);
        // Forwards content completion to the loader, so IMA learns the content is over before it
        // plays ads scheduled after the content.
        carbonVideoPlayerWithAdPlayback.setOnContentCompleteListener(new CarbonVideoPlayerWithAdPlayback.OnContentCompleteListener() {
            @Override
            public void onContentComplete() {
                adsLoader.contentComplete();
            }
        });
        carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().addExoPlayerListener(new ExoPlayerListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
                // While an ad plays, a size report is where the ad UI container becomes visible
                // and the progress bar is hidden. The video view is made visible in every case.
                if (isAdPlaying) {
                    carbonVideoPlayerWithAdPlayback.getAdUiContainer().setVisibility(View.VISIBLE);
                    carbonVideoPlayerWithAdPlayback.hideProgressBar();
                }
                carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().setVideoVisibility(true);
            }

            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                // Repeated reports of the same state are dropped, so the post-roll and timer logic
                // run once per transition.
                if (currentPlaybackState != playbackState) {
                    currentPlaybackState = playbackState;
                    onExoPlayerStateChanged(playbackState);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Collects the activity, player and language. Companion views are looked up when the builder
     * is created, so the view passed in must already hold the companion layouts.
     */
    public static final class Builder {

        private final Activity context;
        private CarbonVideoPlayerWithAdPlayback carbonVideoPlayerWithAdPlayback;
        private String language;
        private List<ViewGroup> companionViews;

        public Builder(Activity context, View view) {
            this.context = context;
            // One entry per CarbonCompanion, in VALUES order, matching the index used in
            // createCompanionAdSlots.
            companionViews = new ArrayList<>(CarbonCompanion.VALUES.size());
            for (CarbonCompanion companionConstants : CarbonCompanion.VALUES) {
                companionViews.add((ViewGroup) view.findViewById(companionConstants.getLayoutId()));
            }
        }

        public Builder videoPlayerWithAdPlayback(CarbonVideoPlayerWithAdPlayback carbonVideoPlayerWithAdPlayback) {
            this.carbonVideoPlayerWithAdPlayback = carbonVideoPlayerWithAdPlayback;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public CarbonVideoPlayerController build() {
            return new CarbonVideoPlayerController(this);
        }
    }

    /**
     * Needs a container whose getMidRoll() is non-null, since the timer period comes from it. On
     * each firing the listener rereads the mid-roll publisher tag and uses the adConfig field as
     * it is at that moment, so setAdConfig may be called later. An empty tag makes the firing do
     * nothing.
     */
    public void setVideoAdContainer(final VideoAdContainer videoAdContainer) {
        this.videoAdContainer = videoAdContainer;
        timerRunnable = new TimerRunnable(timerHandler, videoAdContainer.getMidRoll().getPeriod(), new TimerRunnable.Listener() {
            @Override
            public void onPeriod() {
                if (!TextUtils.isEmpty(videoAdContainer.getMidRoll().getPublisherTag())) {
                    requestAndPlayAds(adConfig, videoAdContainer.getMidRoll().getPublisherTag(), false);
                }
            }
        });
    }

    public void setContentVideo(String contentVideoUrl) {
        carbonVideoPlayerWithAdPlayback.setContentVideoUrl(contentVideoUrl);
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void finish() {
        if (context != null) {
            context.finish();
        }
    }

    /**
     * Request and play ads.
     *
     * @param adTagTemplate The adTagTemplate.
     */
    private void requestAndPlayAds(AdConfig config, String adTagTemplate) {
        // The position is captured before any branch, so every path that resumes content, the
        // empty-tag path included, returns to this point.
        contentVideoPosition = (int) carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().getCurrentPosition();
        if (TextUtils.isEmpty(adTagTemplate)) {
            onResumeContentRequested();
            return;
        }
        if (config != null && config.getVideoAdsEnabled()) {
            // AdColony is tried only when it is enabled both app-wide and in the config. A loaded
            // ad in a showable state is shown directly. Otherwise a new AdColony ad is requested
            // for a later break and this break goes to IMA.
            if (CarbonApp.getInstance().isAdColonyEnabled() && config.getAdColonyAdsEnabled()) {
                if (adColonySdk.getAd() != null && checkAdColonyAdState(adColonySdk.getAd().k)) {
                    isAdPlaying = true;
                    j_2 ad = adColonySdk.getAd();
                    // Show the loaded AdColony interstitial
                    if (b_2.g()) {
                        n1_2 adColonyController = b_2.c();
                        u0_2 launchInfo = new u0_2();
                        String zoneId = ad.h;
                        a_2.g(launchInfo, "zone_id", zoneId);
                        a_2.k(0, launchInfo, "type");
                        a_2.g(launchInfo, "id", ad.f);
                        i adState = ad.k;
                        // The skip branch leaves this labelled block with break showAd, jumping
                        // past the remaining checks. Every branch then reaches the same launch
                        // step after the block.
                        showAd:
                        {
                            // When the ad state is SHOWN or EXPIRED, or the controller's y flag is
                            // already set, only a reason code and a message are recorded and the
                            // state is left as it is.
                            if (adState == i.SHOWN) {
                                a_2.k(24, launchInfo, "request_fail_reason");
                                b_2.c().n()
                                        .j("This ad object has already been shown. Please request a new ad via AdColony.requestInterstitial.",
                                        0, 1, false);
                            } else if (adState == i.EXPIRED) {
                                a_2.k(17, launchInfo, "request_fail_reason");
                                b_2.c().n()
                                        .j("This ad object has expired. Please request a new ad via AdColony.requestInterstitial.",
                                        0, 1, false);
                            } else if (adColonyController.y) {
                                a_2.k(23, launchInfo, "request_fail_reason");
                                b_2.c().n()
                                        .j("Can not show ad while an interstitial is already active.", 0, 1,
                                        false);
                            } else {
                                l_2 zone = (l_2) adColonyController.s.get(zoneId);
                                if (zone != null) {
                                    // When l_2.a(zone.d) is above 1, zone.f acts as a countdown.
                                    // If it is nonzero it is decremented and this show is skipped;
                                    // at 0 it is reset to l_2.a(zone.d) - 1 and the show goes on.
                                    // With a value of 3 and f starting at 0, the calls go show,
                                    // skip, skip, show.
                                    if (l_2.a(zone.d) > 1) {
                                        int remainingSkips = zone.f;
                                        if (remainingSkips != 0) {
                                            zone.f = remainingSkips - 1;
                                            a_2.k(11, launchInfo, "request_fail_reason");
                                            break showAd;
                                        }
                                        zone.f = l_2.a(zone.d) - 1;
                                    }
                                    n1_2 currentController = b_2.c();
                                    if (currentController.k == null) {
                                        currentController.k = new q(12);
                                    }
                                    String networkType = q.A();
                                    String networkFilter = ad.m;
                                    // The show is refused only when ad.m is non-empty, differs
                                    // from q.A(), is not "all", is not "online" while q.A() gives
                                    // "wifi" or "cell", and is not "offline" while q.A() gives
                                    // "none". For example, "online" with "wifi" shows, while
                                    // "online" with "none" is refused.
                                    if (networkFilter != null && networkFilter.length() != 0
                                            && !networkFilter.equals(networkType) && !networkFilter.equals("all")
                                            && (!networkFilter.equals("online") || !networkType.equals("wifi") && !networkType.equals("cell"))
                                            && (!networkFilter.equals("offline") || !networkType.equals("none"))) {
                                        a_2.k(9, launchInfo, "request_fail_reason");
                                        b_2.c().n()
                                                .j("Tried to show interstitial ad during unacceptable network conditions.",
                                                0, 1, false);
                                    } else {
                                        // Marking the ad SHOWN makes checkAdColonyAdState reject
                                        // this ad object on later calls, so it goes down the
                                        // request-and-IMA path instead.
                                        ad.k = i.SHOWN;
                                        b_2.c().y = true;
                                        m3_2.e(ad.n, 5000L);
                                    }
                                } else {
                                    a_2.k(11, launchInfo, "request_fail_reason");
                                }
                            }
                        }
                        l_2 zone = (l_2) adColonyController.s.get(zoneId);
                        if (zone != null && zone.g) {
                            s3.a_2.t("Rewarded ad: show() called with no reward listener set.", 0, 1, false);
                        }
                        new com.adcolony.sdk.e_2(1, launchInfo, "AdSession.launch_ad_unit").c();
                    }
                } else {
                    adColonySdk.request();
                    requestImaAds(config, adTagTemplate);
                }
                // Set in both branches. Closing an AdColony ad requests the next one, then
                // finishes a post-roll screen or resumes content.
                adColonySdk.setOnAdClosed(new AdColonySdk.OnAdClosedListener() {
                    @Override
                    public void onAdComplete() {
                        adColonySdk.request();
                        if (isPostRollRequest) {
                            finish();
                        } else {
                            onResumeContentRequested();
                        }
                    }
                });
            } else {
                requestImaAds(config, adTagTemplate);
            }
        } else if (isPostRollRequest) {
            finish();
        } else {
            onResumeContentRequested();
        }
    }

    /**
     * Only EXPIRED, SHOWN and CLOSED are rejected, so any other state, null included, counts as
     * showable.
     */
    private boolean checkAdColonyAdState(i adState) {
        return adState != i.EXPIRED && adState != i.SHOWN && adState != i.CLOSED;
    }

    /**
     * The previous manager is destroyed, but the field keeps it until onAdsManagerLoaded replaces
     * it. Companion slots are rebuilt before every request.
     */
    private void requestImaAds(AdConfig config, String adTagTemplate) {
        if (adsManager != null) {
            adsManager.destroy();
        }
        adsLoader.contentComplete();
        createCompanionAdSlots();
        AdsRequest request = getAdsRequest(config, adTagTemplate);
        adsLoader.requestAds(request);
    }

    /**
     * Public entry for every ad break; mid-roll and post-roll pass false. The flag is stored first
     * because the private overload and later callbacks read it.
     */
    public void requestAndPlayAds(AdConfig config, String adTagTemplate, boolean isPreRollRequest) {
        this.isPreRollRequest = isPreRollRequest;
        requestAndPlayAds(config, adTagTemplate);
    }

    public CarbonVideoPlayerWithAdPlayback getCarbonVideoPlayerWithAdPlayback() {
        return carbonVideoPlayerWithAdPlayback;
    }

    public boolean isAdPlaying() {
        return isAdPlaying;
    }

    /**
     * The mid-roll timer is not restarted here; it starts again on the next change to state 4.
     */
    public void onResume() {
        // Resume video
        carbonVideoPlayerWithAdPlayback.restorePosition();
        if (adsManager != null && carbonVideoPlayerWithAdPlayback.isAdPlaybackStarted()) {
            adsManager.resume();
        } else {
            carbonVideoPlayerWithAdPlayback.resumeContentAfterOnResume();
        }
        // Calls k only when e reports false for this controller. This pairs with onDestroy, which
        // calls n only when e reports true.
        if (!e_2.b().e(this)) {
            e_2.b().k(this, false);
        }
    }

    public void onPause() {
        carbonVideoPlayerWithAdPlayback.savePosition();
        if (adsManager != null && carbonVideoPlayerWithAdPlayback.isAdPlaybackStarted()) {
            adsManager.pause();
        } else {
            carbonVideoPlayerWithAdPlayback.pauseContentBeforeOnPause();
        }
        // Removing the timer keeps its count, so after a pause the mid-roll period continues from
        // the seconds already counted.
        timerHandler.removeCallbacks(timerRunnable);
    }

    public void onDestroy() {
        // Drops the timer's listener, so no mid-roll is requested after this point even if a tick
        // is still posted.
        if (timerRunnable != null) {
            timerRunnable.destroy();
        }
        if (e_2.b().e(this)) {
            e_2.b().n(this);
        }
    }

    // Interface AdsLoadedListener

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // The manager is kept in the field so lifecycle calls and onAllAdsCompleted can reach it.
        // Both listeners are attached before init.
        adsManager = adsManagerLoadedEvent.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);

        if (adsManager.getCurrentAd() != null) {
            CLog.d(TAG, "Video Ad System: " + adsManager.getCurrentAd().getAdSystem());
        }

        // On the is5x path init runs without rendering settings; otherwise the MIME list is
        // applied first.
        if (ApiUtils.is5x()) {
            adsManager.init();
        } else {
            adsRenderingSettings.setMimeTypes(MIME_TYPES);
            adsManager.init(adsRenderingSettings);
        }
    }

    // Interface AdErrorListener

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        AdError error = adErrorEvent.getError();
        error.printStackTrace();
        CLog.e(TAG, "Ad Error: " + error.getMessage());
        // A post-roll error closes the screen. Otherwise the fallback interstitial event is posted
        // only for a pre-roll with the fallback enabled, and only for ADS_REQUEST_NETWORK_ERROR,
        // or for VAST_EMPTY_RESPONSE before any earlier pre-roll error; every other case resumes
        // content. For example, a second empty-response error resumes content, while a second
        // network error still posts the event.
        if (isPostRollRequest) {
            finish();
        } else {
            if (adConfig.getVideoFallbackInterstitialEnabled()) {
                if (isPreRollRequest) {
                    if (!isAdErrorOccurred && error.getErrorCode() == AdError.AdErrorCode.VAST_EMPTY_RESPONSE
                            || error.getErrorCode() == AdError.AdErrorCode.ADS_REQUEST_NETWORK_ERROR) {
                        e_2.b().f(new ShowVideoFallbackInterstitialEvent());
                    } else {
                        onResumeContentRequested();
                    }
                    isAdErrorOccurred = true;
                } else {
                    onResumeContentRequested();
                }
            } else {
                onResumeContentRequested();
            }
        }
    }

    // AdEventListener

    @Override
    public void onAdEvent(AdEvent adEvent) {
        CLog.d(TAG, "Video Ad Event: " + adEvent.getType().name());
        Ad ad = adEvent.getAd();

        // A helper is created on the first event and whenever hasSameAd is false, so per-ad state
        // does not carry over from one ad to the next.
        if (carbonAdEventHelper == null || !carbonAdEventHelper.hasSameAd(ad)) {
            carbonAdEventHelper = CarbonAdEventHelper.create(ad);
        }

        switch (adEvent.getType()) {
            case LOADED:
                onAdLoaded();
                break;
            case STARTED:
                onAdStarted(ad);
                break;
            case CONTENT_PAUSE_REQUESTED:
                // AdEventType.CONTENT_PAUSE_REQUESTED is fired immediately before a video
                // ad is played.
                onPauseContentRequested();
                break;
            case CONTENT_RESUME_REQUESTED:
                // AdEventType.CONTENT_RESUME_REQUESTED is fired when the ad is completed
                // and you should start playing your content.
                onResumeContentRequested();
                break;
            case TAPPED:
                onAdTapped(ad);
                break;
            case SKIPPED:
                onAdSkipped();
                break;
            case ALL_ADS_COMPLETED:
                onAllAdsCompleted();
                break;
            case PAUSED:
                onAdPaused();
                break;
            case RESUMED:
                onAdResumed();
                break;
            default:
                break;
        }
    }

    /**
     * Either interstitial outcome, closed or failed, resumes content at the position saved for the
     * last request.
     */
    public void onEvent(InterstitialAdClosedEvent event) {
        onResumeContentRequested();
    }

    public void onEvent(InterstitialAdFailedEvent event) {
        onResumeContentRequested();
    }

    private void createAdsLoader(Builder builder) {
        // Create an AdsLoader
        ImaSdkSettings imaSdkSettings = new ImaSdkSettings() {
            @Override
            public boolean doesRestrictToCustomPlayer() {
                return false;
            }

            @Override
            public void setRestrictToCustomPlayer(boolean b) {

            }

            @Override
            public void setPlayerType(String s) {

            }

            @Override
            public String getPlayerType() {
                return null;
            }

            @Override
            public boolean isDebugMode() {
                return false;
            }

            @Override
            public void setDebugMode(boolean b) {

            }

            @Override
            public String getPpid() {
                return null;
            }

            @Override
            public void setPpid(String s) {

            }

            @Override
            public String getLanguage() {
                return null;
            }

            @Override
            public void setLanguage(String s) {

            }

            @Override
            public void setAutoPlayAdBreaks(boolean b) {

            }

            @Override
            public boolean getAutoPlayAdBreaks() {
                return false;
            }

            @Override
            public Map<String, String> getFeatureFlags() {
                return null;
            }

            @Override
            public void setFeatureFlags(Map<String, String> map) {

            }

            @Override
            public String toString() {
                return null;
            }

            @Override
            public int getMaxRedirects() {
                return 0;
            }

            @Override
            public void setMaxRedirects(int i) {

            }

            @Override
            public void setPlayerVersion(String s) {

            }

            @Override
            public String getPlayerVersion() {
                return null;
            }

            @Override
            public TestingConfiguration getTestingConfig() {
                return null;
            }

            @Override
            public void setTestingConfig(TestingConfiguration testingConfiguration) {

            }

            @Override
            public String getSessionId() {
                return null;
            }

            @Override
            public void setSessionId(String s) {

            }


        };
        imaSdkSettings.setLanguage(builder.language);
        // The factory must exist before the display container and the loader are made, and the
        // display container must exist before the loader takes it.
        imaSdkFactory = ImaSdkFactory.getInstance();
        createAdDisplayContainer();
        adsLoader = imaSdkFactory.createAdsLoader(builder.context, imaSdkSettings, adDisplayContainer);
        adsRenderingSettings = imaSdkFactory.createAdsRenderingSettings();
    }

    /**
     * Binds IMA to the player's own ad player and ad UI container, so ads render inside the same
     * view as the content.
     */
    private void createAdDisplayContainer() {
        adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        adDisplayContainer.setPlayer(carbonVideoPlayerWithAdPlayback.getVideoAdPlayer());
        adDisplayContainer.setAdContainer(carbonVideoPlayerWithAdPlayback.getAdUiContainer());
    }

    /**
     * For each CarbonCompanion, a slot is built with the companion view at the same index and that
     * companion's width and height.
     */
    private void createCompanionAdSlots() {
        List<CarbonCompanion> carbonCompanions = CarbonCompanion.VALUES;
        List<CompanionAdSlot> companionAdSlots = new ArrayList<>(carbonCompanions.size());
        for (int i = 0; i < carbonCompanions.size(); i++) {
            CarbonCompanion carbonCompanion = carbonCompanions.get(i);
            CompanionAdSlot companionAdSlot = imaSdkFactory.createCompanionAdSlot();
            companionAdSlot.setContainer(companionViews.get(i));
            companionAdSlot.setSize(carbonCompanion.getWidth(), carbonCompanion.getHeight());
            companionAdSlots.add(companionAdSlot);
        }
        adDisplayContainer.setCompanionSlots(companionAdSlots);
    }

    private AdsRequest getAdsRequest(AdConfig config, String adTagTemplate) {
        AdsRequest request = imaSdkFactory.createAdsRequest();
        request.setAdTagUrl(buildVastUrl(config, adTagTemplate));
        // Attaching the content progress provider gives IMA the content time it uses for timed ad
        // breaks.
        request.setContentProgressProvider(carbonVideoPlayerWithAdPlayback.getContentProgressProvider());
        CLog.d(TAG, "Requested Ad: " + request.getAdTagUrl());
        return request;
    }

    private String buildVastUrl(AdConfig config, String adTagTemplate) {
        // A null config returns the template unchanged, so its [timestamp] and [description_url]
        // placeholders stay in the URL.
        if (config == null) {
            return adTagTemplate;
        }

        SafeUriBuilder vastAdTagBuilder = new SafeUriBuilder();

        List<CustomKeyword> customKeywordList = config.getCustomKeywords();
        if (customKeywordList != null && !customKeywordList.isEmpty()) {
            // Each keyword becomes one parameter whose values are joined with commas, so values
            // ["a","b"] give "a,b".
            for (CustomKeyword keyword : customKeywordList) {
                vastAdTagBuilder.appendQueryParameter(keyword.getKey(), TextUtils.join(",", keyword.getValues()));
            }
        }
        // The custom params are built into one string and then added below as the single
        // cust_params value, so Uri.Builder encodes them as one parameter.
        String vastAdTagCustParams = vastAdTagBuilder.appendQueryParameter("contentId", config.getContentId())
                .appendQueryParameter("category", ",", config.getCategoriesArray())
                .appendQueryParameter("appInfo", AppUtils.getAppInfo(context)).toString();

        // Every [timestamp] becomes whole seconds since the epoch; 12,345,678 ms gives 12345.
        String vastAdTagUrl = adTagTemplate.replace("[timestamp]", Long.valueOf((System.currentTimeMillis() / 1000)).toString());

        // [description_url] is replaced only when a content URL exists; otherwise the placeholder
        // stays in the URL.
        Uri vastAdTagUri = Uri.parse(config.getContentUrl() != null ?
                vastAdTagUrl.replace("[description_url]", config.getContentUrl()) : vastAdTagUrl);
        // vid carries the content id again, outside cust_params.
        return vastAdTagUri.buildUpon()
                .appendQueryParameter("cust_params", vastAdTagCustParams)
                .appendQueryParameter("vid", config.getContentId())
                .toString();
    }

    private void onAdLoaded() {
        CLog.d(TAG, "Video Ad Event: onAdLoaded");
        // Only non-pre-roll breaks pause content and hide the content video here. A pre-roll
        // pauses content when CONTENT_PAUSE_REQUESTED arrives.
        if (!isPreRollRequest) {
            onPauseContentRequested();
            carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().setVideoVisibility(false);
        }
        if (isPostRollRequest) {
            hasPostRollRequested = true;
        }
        // start() is called only after the flags above are set.
        adsManager.start();
    }

    private void onAdStarted(Ad ad) {
        CLog.d(TAG, "Video Ad Event: onAdStarted");
        // Default controls stay off during the ad and are turned back on in
        // onResumeContentRequested.
        carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().setDefaultControlsEnabled(false);
        carbonAdEventHelper.onAdStarted(ad, adDisplayContainer.getAdContainer());
    }

    private void onAdSkipped() {
        CLog.d(TAG, "Video Ad Event: onAdSkipped");
        // Only a skipped post-roll acts here, by closing the screen.
        if (isPostRollRequest) {
            finish();
        }
    }

    private void onAdTapped(Ad ad) {
        CLog.d(TAG, "Video Ad Event: onAdTapped");
        carbonAdEventHelper.onAdTapped(ad);
    }

    private void onPauseContentRequested() {
        CLog.d(TAG, "Video Ad Event: onPauseContentRequested");
        carbonVideoPlayerWithAdPlayback.pauseContentForAdPlayback();
        // Marking the ad as playing stops the mid-roll timer at the next state change and blocks
        // the post-roll request.
        isAdPlaying = true;
    }

    private void onResumeContentRequested() {
        CLog.d(TAG, "Video Ad Event: onResumeContentRequested");
        // Undoes the ad setup: controls come back, the ad UI is hidden, and content resumes at
        // contentVideoPosition from the last request. It is reached from IMA events, AdColony
        // close, errors, empty tags and interstitial events, so it can run more than once per
        // break.
        carbonVideoPlayerWithAdPlayback.setVideoVisibility(false);
        carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().setDefaultControlsEnabled(true);
        carbonVideoPlayerWithAdPlayback.getAdUiContainer().setVisibility(View.GONE);
        carbonVideoPlayerWithAdPlayback.resumeContentAfterAdPlayback(contentVideoPosition);
        isAdPlaying = false;
    }

    private void onAdResumed() {
        CLog.d(TAG, "Video Ad Event: onAdResumed");
        // The flag follows IMA's resume and pause events for the current ad.
        isAdPlaying = true;
    }

    private void onAdPaused() {
        CLog.d(TAG, "Video Ad Event: onAdPaused");
        isAdPlaying = false;
    }

    private void onExoPlayerStateChanged(int playbackState) {
        // States 2 and 3 show the progress bar. State 4 hides it and is the only state that allows
        // the mid-roll timer. State 5 handles the end of content.
        boolean canRunTimer = false;
        switch (playbackState) {
            case 2:
            case 3:
                carbonVideoPlayerWithAdPlayback.showProgressBar();
                break;
            case 4:
                carbonVideoPlayerWithAdPlayback.hideProgressBar();
                canRunTimer = true;
                break;
            case 5:
                // Content ended: play the post-roll ad or close the player
                if (!hasPostRollRequested) {
                    if (adConfig == null || adConfig.getVideoAdsEnabled()) {
                        if (!isAdPlaying) {
                            if (videoAdContainer != null && videoAdContainer.getPostRoll() != null
                                    && !TextUtils.isEmpty(videoAdContainer.getPostRoll().getPublisherTag())) {
                                // The flag is set before the request call. It is read by the
                                // request's no-ad path and by the ad callbacks that arrive later,
                                // so a post-roll outcome ends in finish() rather than resuming
                                // content.
                                isPostRollRequest = true;
                                requestAndPlayAds(adConfig, videoAdContainer.getPostRoll().getPublisherTag(), false);
                            } else {
                                finish();
                            }
                        }
                    } else {
                        finish();
                    }
                } else if (hasPostRollRequested) {
                    finish();
                }
                break;
        }
        // The timer is posted only when no ad plays, the player is playing, and the new state is 4
        // with a positive period. Any other state change removes it.
        if (timerRunnable != null) {
            if (!isAdPlaying && carbonVideoPlayerWithAdPlayback.getCarbonVideoPlayer().isPlaying()) {
                if (canRunTimer && timerRunnable.canRun()) {
                    timerHandler.postDelayed(timerRunnable, TIMER_DELAY_MS);
                } else {
                    timerHandler.removeCallbacks(timerRunnable);
                }
            } else {
                timerHandler.removeCallbacks(timerRunnable);
            }
        }
    }

    private void onAllAdsCompleted() {
        CLog.d(TAG, "Video Ad Event: onAllAdsCompleted");
        // Destroying and clearing the manager makes onResume and onPause fall back to content
        // handling. The companion views are hidden because their ads are over.
        if (adsManager != null) {
            adsManager.destroy();
            adsManager = null;
        }
        for (ViewGroup companionView : companionViews) {
            if (companionView != null) {
                companionView.setVisibility(View.GONE);
            }
        }
        if (isPostRollRequest) {
            finish();
        } else {
            onResumeContentRequested();
        }
    }
}
