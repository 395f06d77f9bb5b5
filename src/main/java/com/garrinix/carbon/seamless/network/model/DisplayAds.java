/*
 * Groups display ads from the response into feed containers, standalone containers and one
 * fallback interstitial ad. It also offers shortcuts to the containers tagged with the default
 * category, leaving the category lookup to AdContainerUtils.
 */
package com.garrinix.carbon.seamless.network.model;

import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.utils.AdContainerUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DisplayAds {
    @SerializedName("feed")
    private List<AdContainer<FeedAd>> feedAds;

    @SerializedName("standalone")
    private List<AdContainer<Ad>> standaloneAds;

    @SerializedName("videoFallback")
    private Ad videoFallbackInterstitialAd;

    /**
     * Returns null rather than an empty list when there is no default feed container or that
     * container holds no ads, so callers only need a null check.
     */
    public List<FeedAd> getDefaultFeedAds() {
        final AdContainer<FeedAd> defaultFeedAdContainer =
                AdContainerUtils.getAdContainer(feedAds, AdConfig.AD_CATEGORY_DEFAULT);
        if (defaultFeedAdContainer == null
                || defaultFeedAdContainer.getAds() == null
                || defaultFeedAdContainer.getAds().isEmpty()) {
            return null;
        }

        return defaultFeedAdContainer.getAds();
    }

    /**
     * Unlike getDefaultFeedAds, this returns the container itself, whose ad list is not checked
     * here.
     */
    public AdContainer<Ad> getDefaultStandaloneAds() {
        return AdContainerUtils.getAdContainer(standaloneAds, AdConfig.AD_CATEGORY_DEFAULT);
    }

    public List<AdContainer<FeedAd>> getFeedAds() {
        return feedAds;
    }

    public List<AdContainer<Ad>> getStandaloneAds() {
        return standaloneAds;
    }

    public Ad getVideoFallbackInterstitialAd() {
        return videoFallbackInterstitialAd;
    }

    @Override
    public String toString() {
        return "DisplayAds{" +
                "videoFallbackInterstitialAd=" + videoFallbackInterstitialAd +
                ", feedAds=" + feedAds +
                ", standaloneAds=" + standaloneAds +
                '}';
    }
}
