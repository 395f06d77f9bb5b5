/*
 * Plays a video described by the "video_config" extra, building the ad setup from overridable
 * hooks. On create, it either hands URL loading to fetchVideoUrl or passes a non-empty configured
 * URL straight to onResponse. onResponse builds the ad container from getAdConfig(), rewrites each
 * ad's publisher tag with the share URL, and loads the video item into the layout's fragment. The
 * e_2.b() calls in onStart and onStop bracket the visible period in which the onEvent handlers are
 * used.
 */
package com.garrinix.carbon.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.devbrackets.android.exomedia.listener.ExoPlayerListener;
import com.garrinix.carbon.R;
import com.garrinix.carbon.config.CarbonVideoConfig;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseActivity;
import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.event.AdTappedEvent;
import com.garrinix.carbon.event.ShowVideoFallbackInterstitialEvent;
import com.garrinix.carbon.player.CarbonVideoFragment;
import com.garrinix.carbon.player.CarbonVideoPlayer;
import com.garrinix.carbon.player.VideoItem;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.network.model.VideoAd;
import com.garrinix.carbon.seamless.network.model.VideoAdContainer;
import com.garrinix.carbon.seamless.utils.AdUtils;
import com.garrinix.carbon.seamless.utils.CustomKeyword;
import com.garrinix.carbon.seamless.utils.VideoAdUtils;
import com.garrinix.carbon.utils.AnalyticsUtils;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.CarbonTextUtils;

import f9.e_2;

import java.util.HashMap;
import java.util.List;

public abstract class CarbonVideoActivity extends CarbonBaseActivity {

    private AdConfig adConfig;
    private CarbonVideoFragment videoFragment;
    private CarbonVideoConfig videoConfig;

    /**
     * Returns without attaching a listener when ComScore is disabled, when
     * getStreamingTagMetaData() returns null (the default), or when the fragment has no player.
     */
    private void configureStreamingTag() {
        if (!CarbonApp.getInstance().isComScoreEnabled()) {
            return;
        }

        HashMap<String, String> metaData = getStreamingTagMetaData();

        if (metaData == null) {
            return;
        }

        CarbonVideoPlayer carbonVideoPlayer = videoFragment.getCarbonVideoPlayerController()
                .getCarbonVideoPlayerWithAdPlayback().getCarbonVideoPlayer();

        if (carbonVideoPlayer == null) {
            return;
        }

        carbonVideoPlayer.addExoPlayerListener(new ExoPlayerListener() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }
        });
    }

    private void sendScreenView() {
        AnalyticsUtils.sendScreenView(getScreenName());
    }

    public void fetchVideoUrl() {
    }

    /**
     * Live streams get a freshly built config with the entity "livestream" on every call. Other
     * content builds the config once and then reuses the cached instance. The fallback
     * interstitial is enabled only when video ads are enabled too.
     */
    public AdConfig getAdConfig() {
        if (videoConfig.liveStream()) {
            adConfig = AdConfig.builder("livestream")
                    .contentId(getContentId())
                    .contentUrl(getContentUrl())
                    .customKeywords(getCustomKeywords())
                    .showVideoAds(getVideoAdsEnabled())
                    .showDisplayAds(getDisplayAdsEnabled())
                    .showAdColonyAds(getAdColonyAdsEnabled())
                    .showVideoFallbackInterstitialAd(getVideoAdsEnabled() && getVideoFallbackInterstitialEnabled() ? true : false)
                    .build();

        } else {
            if (adConfig == null) {
                adConfig = AdConfig.builder(getSeamlessEntity())
                        .contentId(getContentId())
                        .contentUrl(getContentUrl())
                        .customKeywords(getCustomKeywords())
                        .showVideoAds(getVideoAdsEnabled())
                        .showDisplayAds(getDisplayAdsEnabled())
                        .showAdColonyAds(getAdColonyAdsEnabled())
                        .showVideoFallbackInterstitialAd(getVideoAdsEnabled() && getVideoFallbackInterstitialEnabled() ? true : false)
                        .build();
            }
        }

        return adConfig;
    }

    public boolean getAdColonyAdsEnabled() {
        return true;
    }

    public String getContentId() {
        return null;
    }

    public String getContentUrl() {
        return null;
    }

    public List<CustomKeyword> getCustomKeywords() {
        return null;
    }

    @Override
    public int getDefaultScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public boolean getDisplayAdsEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carbon_video;
    }

    public String getScreenName() {
        if (videoConfig.liveStream()) {
            return getString(R.string.carbon_seamless_live_stream);
        }

        return videoConfig.getScreenName();
    }

    public String getSeamlessEntity() {
        String entity;

        if (videoConfig.liveStream()) {
            entity = getString(R.string.carbon_seamless_live_stream);

        } else {
            // Joins the category hierarchy text and the video-detail string with
            // CarbonTextUtils.joinWithDash.
            entity = CarbonTextUtils.joinWithDash(CarbonApp.getInstance().getCategoryHierarchy().toString(), getString(R.string.carbon_seamless_video_detail));
        }

        return entity;
    }

    public HashMap<String, String> getStreamingTagMetaData() {
        return null;
    }

    public final CarbonVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public CarbonVideoFragment getVideoFragment() {
        return videoFragment;
    }

    public boolean getVideoAdsEnabled() {
        return true;
    }

    public boolean getVideoFallbackInterstitialEnabled() {
        return false;
    }

    public boolean isFetchVideoUrlEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an ad plays; before onResponse has run, videoFragment is null and
        // back behaves normally.
        if (videoFragment != null && videoFragment.isAdPlaying()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle config = getIntent().getExtras();

        videoConfig = (CarbonVideoConfig) BundleUtils.getParcelableFromBundle(config, "video_config");

        // The default fetchVideoUrl does nothing, so with fetching enabled the video loads only if
        // an override eventually calls onResponse.
        if (isFetchVideoUrlEnabled()) {
            fetchVideoUrl();

        } else {
            // An empty or missing configured URL means nothing is loaded into the fragment.
            if (!TextUtils.isEmpty(videoConfig.getVideoUrl())) {
                onResponse(videoConfig.getVideoUrl());
            }
        }

        sendScreenView();
    }

    public void onEvent(AdTappedEvent event) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.getClickThroughUrl()));

        startActivity(intent);
    }

    public void onResponse(String videoUrl) {
        // getAdConfig() must run before loadVideo below, because it fills the adConfig field that
        // loadVideo receives.
        VideoAdContainer container = VideoAdUtils.getVideoAdContainer(getAdConfig());

        // Replace the description url in each ad's publisher tag with the video's share url.
        if (container != null) {
            for (VideoAd videoAd : container.getAds()) {
                if (videoAd != null) {
                    videoAd.setPublisherTag(VideoAdUtils.replaceDescriptionUrl(videoAd.getPublisherTag(), videoConfig.getVideoShareUrl()));
                }
            }
        }

        VideoItem videoItem = new VideoItem(videoUrl, container);

        CLog.d(TAG, "PreRoll Publisher tag: " + videoItem.getPreRollPublisherTag());
        CLog.d(TAG, "MidRoll Publisher tag: " + videoItem.getMidRollPublisherTag());
        CLog.d(TAG, "PostRoll Publisher tag: " + videoItem.getPostRollPublisherTag());

        // The fragment reference is taken here, so it stays null until the first response.
        videoFragment = (CarbonVideoFragment) getSupportFragmentManager().findFragmentById(R.id.carbon_video_fragment);
        videoFragment.loadVideo(videoItem, adConfig);

        configureStreamingTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the status bar is hidden again after the activity returns to
        // the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        e_2.b().k(this, false);
    }

    @Override
    public void onStop() {
        e_2.b().n(this);
        super.onStop();
    }

    public void onEvent(ShowVideoFallbackInterstitialEvent event) {
        // Uses getAdConfig(), so the fallback interstitial shares the cached config for non-live
        // content.
        AdUtils.loadFallbackInterstitialAd(this, getAdConfig());
    }
}
