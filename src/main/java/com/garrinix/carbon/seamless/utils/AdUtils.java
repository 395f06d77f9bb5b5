/*
 * Picks ads from the Manifest for an AdConfig and loads them as AdManagerAdView banners or
 * AdManagerInterstitialAd interstitials. The load methods and getFeedAds(AdConfig) first run an
 * adsCannotBeShown overload, which checks for a manifest, seamless mode, a config with an entity
 * and a host view. Ads are then resolved by walking the config's categories from last to first
 * through RxAdUtils, falling back to the manifest's default containers. getPublisherAdRequest
 * turns the config, the stored advertising id and app info into the targeting sent with each load.
 */
package com.garrinix.carbon.seamless.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.listener.CarbonBannerListener;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.network.model.Ad;
import com.garrinix.carbon.seamless.network.model.AdContainer;
import com.garrinix.carbon.seamless.network.model.AdType;
import com.garrinix.carbon.seamless.network.model.FeedAd;
import com.garrinix.carbon.seamless.network.model.Manifest;
import com.garrinix.carbon.utils.AppUtils;
import com.garrinix.carbon.utils.DeviceUtils;
import com.garrinix.carbon.utils.LocationUtils;
import com.garrinix.carbon.widget.CarbonAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.orhanobut.hawk.c_2;

import java.util.List;

public final class AdUtils {

    private static final String TAG = AdUtils.class.getSimpleName();
    private static AdManagerInterstitialAd adManagerInterstitialAd;

    private AdUtils() {
        //No instances
    }

    /**
     * True when no manifest exists yet or seamless ads are disabled in CarbonApp. The overloads
     * below add the config and view checks.
     */
    private static boolean adsCannotBeShown() {
        return !Manifest.exists() || !CarbonApp.getInstance().isSeamlessEnabled();
    }

    /**
     * Returns null when the checks fail; otherwise returns the feed ads resolved for the config's
     * categories by getFeedAds(Manifest, String...).
     */
    public static List<FeedAd> getFeedAds(AdConfig adConfig) {
        if (adsCannotBeShown(adConfig)) {
            return null;
        }
        return getFeedAds(Manifest.get(), adConfig.getCategoriesArray());
    }

    /**
     * Adds each targeting value only when it is present: an empty content id, content URL or
     * keyword is skipped, as is a null or empty category list. appInfo is added on every call.
     */
    public static AdManagerAdRequest getPublisherAdRequest(final Context context, AdConfig adConfig) {
        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();

        // Content ID
        if (!TextUtils.isEmpty(adConfig.getContentId())) {
            adRequestBuilder.addCustomTargeting("contentId", adConfig.getContentId());
        }

        // Content URL
        if (!TextUtils.isEmpty(adConfig.getContentUrl())) {
            adRequestBuilder.setContentUrl(adConfig.getContentUrl());
        }

        // Category
        List<String> categoryList = adConfig.getCategories();
        if (categoryList != null && !categoryList.isEmpty()) {
            adRequestBuilder.addCustomTargeting("category", categoryList);
        }

        // Location
        Location location = LocationUtils.getLastKnownLocation(context);

        //Advertising ID

        if (c_2.a.get("advertising_id") != null) {
            // Sends the advertising id passed on by AdIdUtils.storeAdvertisingId as the
            // publisher-provided id, but only when a value is present under that key.
            adRequestBuilder.setPublisherProvidedId((String) c_2.a.get("advertising_id"));
        }

        CLog.d(TAG, "Requested publisher ad with adConfig: [" + adConfig + "]");
        CLog.d(TAG, "Last known location: " + location);

        // Custom Keywords
        List<CustomKeyword> customKeywordList = adConfig.getCustomKeywords();
        if (customKeywordList != null && !customKeywordList.isEmpty()) {
            for (CustomKeyword customKeyword : customKeywordList) {
                // Each custom keyword becomes one custom-targeting entry whose key maps to its
                // whole value list.
                adRequestBuilder.addCustomTargeting(customKeyword.getKey(), customKeyword.getValues());
            }
        }

        // Keyword
        if (!TextUtils.isEmpty(adConfig.getKeyword())) {
            adRequestBuilder.addKeyword(adConfig.getKeyword());
        }

        // App Info
        adRequestBuilder.addCustomTargeting("appInfo", AppUtils.getAppInfo(context));

        return adRequestBuilder.build();
    }

    private static Ad getStandaloneAd(AdType adType, String... categories) {
        return getStandaloneAd(Manifest.get(), adType, categories);
    }

    /**
     * Expects an ad of this type to resolve for the manifest, because getStandaloneAd returns null
     * when neither a category nor the default container has one.
     */
    public static String getStandaloneAdUnit(Manifest manifest, AdType adType, String... categories) {
        return getStandaloneAd(manifest, adType, categories).getAdUnitId();
    }

    public static void loadFallbackInterstitialAd(final Context context, AdConfig adConfig) {
        if (adsCannotBeShown()) {
            return;
        }
        // Takes the manifest's video fallback interstitial directly. It skips the category lookup,
        // the config and entity checks, and the interstitial-stack check that loadInterstitialAd
        // applies.
        loadInterstitial(context, Manifest.get().getVideoFallbackInterstitialAd(), adConfig);
    }

    /**
     * A null ad does nothing. A loaded interstitial is shown immediately with the context cast to
     * Activity, so callers must pass an Activity; a failed load is only logged.
     */
    private static void loadInterstitial(final Context context, Ad ad, AdConfig adConfig) {
        if (ad == null) {
            return;
        }
        final AdManagerAdRequest adRequest = getPublisherAdRequest(context, adConfig);
        AdManagerInterstitialAd.load(
                context,
                ad.getAdUnitId(),
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        interstitialAd.show((Activity) context);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        CLog.i(TAG, "Loaded interstitial ad with aderror: " + loadAdError);

                    }
                });
    }

    public static void loadInterstitialAd(final Context context, AdConfig adConfig) {
        if (adsCannotBeShown(adConfig)) {
            return;
        }
        // Resolves an INTERSTITIAL ad for the categories, then hands it to the private overload,
        // which checks the interstitial stack before loading.
        loadInterstitialAd(context, getStandaloneAd(AdType.INTERSTITIAL, adConfig.getCategoriesArray()), adConfig);
    }

    public static void loadMmaAd(Context context, AdConfig adConfig, CarbonAdView carbonAdView) {
        // Tablets get the LB type and all other devices get MMA. This overload always passes true
        // for reportAdForCampaign.
        loadStandaloneAd(context, adConfig, carbonAdView, DeviceUtils.isTablet(context) ? AdType.LB : AdType.MMA, true);
    }

    public static void loadMreAd(Context context, AdConfig adConfig, CarbonAdView carbonAdView) {
        loadStandaloneAd(context, adConfig, carbonAdView, AdType.MRE, true);
    }

    private static void loadStandaloneAd(final Context context, final AdConfig adConfig,
                                         final CarbonAdView carbonAdView, AdType adType, boolean reportAdForCampaign) {
        // A failed config check or a null view returns before any AdManagerAdView is created.
        if (adsCannotBeShown(adConfig, carbonAdView)) {
            return;
        }
        final Ad ad = getStandaloneAd(adType, adConfig.getCategoriesArray());
        if (ad == null) {
            return;
        }
        // An ad wider than the screen hides the host view instead of being requested.
        if (ad.isAdBiggerThanScreenWidth()) {
            carbonAdView.setVisibility(View.GONE);
            CLog.e(TAG, "Failed to load leaderboard ad because screen width is smaller than required with to display ad");
            return;
        }
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        adManagerAdView.setAdUnitId(ad.getAdUnitId());
        adManagerAdView.setAdSizes(ad.getAdSizes());
        adManagerAdView.setAdListener(new CarbonBannerListener(carbonAdView, adManagerAdView, reportAdForCampaign));
        // The view, its sizes and its listener are set up on every call, but the request is sent
        // only when the config enables display ads; otherwise nothing is loaded.
        if (adConfig.getDisplayAdsEnabled()) {
            adManagerAdView.loadAd(getPublisherAdRequest(context, adConfig));
            CLog.d(TAG, "Requested standalone ad with ad unit: " + ad.getAdUnitId());
        }
    }

    /**
     * Tries the categories from last to first and stops at the first non-null ad. For
     * {"news","sports"} it asks RxAdUtils for "sports" first. If no category matches, it takes the
     * ad of this type from the manifest's default standalone container. An empty category array
     * goes straight to the default, and a null manifest yields null.
     */
    private static Ad getStandaloneAd(Manifest manifest, AdType adType, String... categories) {
        Ad ad = null;
        for (int i = categories.length - 1; i >= 0; i--) {
            String category = categories[i];
            ad = RxAdUtils.getStandaloneAd(manifest, adType, category);
            if (ad != null) {
                break;
            }
        }
        if (ad == null && manifest != null) {
            AdContainer<Ad> defaultStandaloneAdContainer = manifest.getDefaultStandaloneAds();
            if (defaultStandaloneAdContainer != null) {
                ad = defaultStandaloneAdContainer.getAdForType(adType);
            }
        }
        return ad;
    }

    public static void loadMreAd(Context context, AdConfig adConfig, CarbonAdView carbonAdView, boolean reportAdForCampaign) {
        loadStandaloneAd(context, adConfig, carbonAdView, AdType.MRE, reportAdForCampaign);
    }

    /**
     * True when the base checks fail, the config is null, or the config's entity is empty.
     */
    public static boolean adsCannotBeShown(AdConfig adConfig) {
        return adsCannotBeShown() || adConfig == null || TextUtils.isEmpty(adConfig.getEntity());
    }

    /**
     * Uses the same last-to-first search as getStandaloneAd, except that an empty list also counts
     * as no match. When no category yields ads, the manifest's default feed ads are returned.
     */
    public static List<FeedAd> getFeedAds(Manifest manifest, String... categories) {
        List<FeedAd> feedAds = null;
        for (int i = categories.length - 1; i >= 0; i--) {
            String category = categories[i];
            feedAds = RxAdUtils.getFeedAds(manifest, category);
            if (feedAds != null && !feedAds.isEmpty()) {
                break;
            }
        }
        if (feedAds == null || feedAds.isEmpty()) {
            return manifest.getDefaultFeedAds();
        }
        return feedAds;
    }

    private static void loadInterstitialAd(final Context context, Ad ad, AdConfig adConfig) {
        // Skips the load when CarbonApp reports the interstitial stack as full.
        if (CarbonApp.getInstance().isInterstitialAdStackFull()) {
            return;
        }
        loadInterstitial(context, ad, adConfig);
    }

    private static boolean adsCannotBeShown(AdConfig adConfig, CarbonAdView carbonAdView) {
        return adsCannotBeShown(adConfig) || carbonAdView == null;
    }

    /**
     * Makes the same tablet-or-phone type choice as the three-argument overload, but lets the
     * caller choose reportAdForCampaign.
     */
    public static void loadMmaAd(Context context, AdConfig adConfig, CarbonAdView carbonAdView, boolean reportAdForCampaign) {
        loadStandaloneAd(context, adConfig, carbonAdView, DeviceUtils.isTablet(context) ? AdType.LB : AdType.MMA, reportAdForCampaign);
    }
}
