/*
 * Top-level ad manifest response, stored under a fixed key through the static exists, get and save
 * helpers. Its instance getters walk from data down to the display or video section and return
 * null when any level is missing, so callers don't have to check each level themselves.
 */
package com.garrinix.carbon.seamless.network.model;

import com.orhanobut.hawk.c_2;

import java.util.List;

public final class Manifest extends BaseResponse {
    /**
     * The key shared by get and save; changing it leaves manifests saved under the old value
     * unread.
     */
    private static final String KEY_MANIFEST = "carbon_seamless_manifest";

    private Data data;

    public static boolean exists() {
        return c_2.a.t();
    }

    public static Manifest get() {
        // The stored object is cast to Manifest, so any other type saved under this key would
        // throw ClassCastException here.
        return (Manifest) c_2.a.get(KEY_MANIFEST);
    }

    public static void save(Manifest manifest) {
        c_2.a.a(manifest, KEY_MANIFEST);
    }

    public Data getData() {
        return data;
    }

    /**
     * This and each getter below run the matching presence check first, so the chained calls never
     * dereference a missing data or section object.
     */
    public List<FeedAd> getDefaultFeedAds() {
        if (!isDisplayAdsPresent()) {
            return null;
        }

        return data.getDisplayAds().getDefaultFeedAds();
    }

    public AdContainer<Ad> getDefaultStandaloneAds() {
        if (!isDisplayAdsPresent()) {
            return null;
        }

        return data.getDisplayAds().getDefaultStandaloneAds();
    }

    public VideoAdContainer getDefaultVideoAdContainer() {
        if (!isVideoAdsPresent()) {
            return null;
        }

        return data.getVideoAds().getDefaultVideoAdContainer();
    }

    public List<AdContainer<FeedAd>> getFeedAds() {
        if (!isDisplayAdsPresent()) {
            return null;
        }

        return data.getDisplayAds().getFeedAds();
    }

    public List<AdContainer<Ad>> getStandaloneAds() {
        if (!isDisplayAdsPresent()) {
            return null;
        }

        return data.getDisplayAds().getStandaloneAds();
    }

    public List<VideoAdContainer> getVideoAdContainers() {
        if (!isVideoAdsPresent()) {
            return null;
        }

        return data.getVideoAds().getAds();
    }

    public Ad getVideoFallbackInterstitialAd() {
        if (!isDisplayAdsPresent()) {
            return null;
        }

        return data.getDisplayAds().getVideoFallbackInterstitialAd();
    }

    public boolean isDisplayAdsPresent() {
        return data != null && data.getDisplayAds() != null;
    }

    public boolean isVideoAdsPresent() {
        return data != null && data.getVideoAds() != null;
    }

    @Override
    public String toString() {
        return "Manifest{" +
                "data=" + data +
                '}';
    }

    /**
     * False when there is no video section; otherwise the flag from VideoAds.
     */
    public boolean useDefaultImaPlayer() {
        return isVideoAdsPresent() && data.getVideoAds().useDefaultImaPlayer();
    }
}
