/*
 * Holds the ad settings for one screen or content item, built through the nested Builder and read
 * by the ad-loading code through getters. The builder starts from an entity string, which also
 * serves as the source of ad categories: getCategories splits it on hyphens and caches the result.
 * Each builder captures the app-wide custom keywords from CarbonApp when it is created, and
 * getCustomKeywords appends them after the per-config keywords. Two shared instances, for the home
 * page and the live stream, are built during class initialization.
 */
package com.garrinix.carbon.seamless.config;

import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.seamless.utils.CustomKeyword;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdConfig {
    // Predefined categories
    public static final String AD_CATEGORY_DEFAULT = "default";
    public static final String AD_CATEGORY_HOME_PAGE = "homepage";
    public static final String AD_CATEGORY_LIVE_STREAM = "livestream";

    // Predefined configs
    public final static AdConfig HOME_PAGE = builder(AD_CATEGORY_HOME_PAGE).build();
    public final static AdConfig LIVE_STREAM = builder(AD_CATEGORY_LIVE_STREAM).build();

    /**
     * Filled lazily by getCategories from entity, not by the constructor, so toString shows null
     * here until a category getter has been called.
     */
    private List<String> categories;

    private String contentId;
    private String contentUrl;
    private List<CustomKeyword> customKeywords;
    private List<CustomKeyword> appWideCustomKeywords;

    private String keyword;

    /**
     * Final, and the only input to category parsing; a null entity makes both category getters
     * return null.
     */
    private final String entity;

    private boolean isAdColonyAdsEnabled;
    private boolean isDisplayAdsEnabled;
    private boolean isVideoAdsEnabled;
    private boolean isVideoFallbackInterstitialEnabled;

    public static Builder builder(String entity) {
        return new Builder(entity);
    }

    private AdConfig(Builder builder) {
        this.contentId = builder.contentId;
        this.contentUrl = builder.contentUrl;
        this.customKeywords = builder.customKeywords;
        this.appWideCustomKeywords = builder.appWideCustomKeywords;
        this.entity = builder.entity;
        this.keyword = builder.keyword;
        this.isVideoAdsEnabled = builder.isVideoAdsEnabled;
        this.isDisplayAdsEnabled = builder.isDisplayAdsEnabled;
        this.isAdColonyAdsEnabled = builder.isAdColonyAdsEnabled;
        this.isVideoFallbackInterstitialEnabled = builder.isVideoFallbackInterstitialEnabled;
    }

    public boolean getAdColonyAdsEnabled() {
        return isAdColonyAdsEnabled;
    }

    public List<String> getCategories() {
        if (entity == null) {
            return null;
        }

        // Computed once and then cached, which is safe because entity is final. Example: an entity
        // of "homepage - sports" splits into "homepage " and " sports", which are trimmed to
        // [homepage, sports].
        if (categories == null) {
            String[] categoriesArray = entity.split("-");
            for (int i = 0; i < categoriesArray.length; ++i) {
                categoriesArray[i] = categoriesArray[i].trim();
            }
            // Arrays.asList returns a fixed-size list backed by the array, so a caller that adds
            // or removes entries gets UnsupportedOperationException.
            categories = Arrays.asList(categoriesArray);
        }

        return categories;
    }

    public String[] getCategoriesArray() {
        // The call is also needed for its side effect: it fills the categories field that the next
        // line reads.
        if (getCategories() == null) {
            return null;
        }

        return categories.toArray(new String[0]);
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Builds a new list on each call and never returns null. Per-config keywords come first and
     * app-wide ones follow, with duplicates kept; for example, two custom keywords and one
     * app-wide keyword give three entries in that order.
     */
    public List<CustomKeyword> getCustomKeywords() {
        List<CustomKeyword> keywords = new ArrayList<>();

        if (customKeywords != null && !customKeywords.isEmpty()) {
            keywords.addAll(customKeywords);
        }

        if (appWideCustomKeywords != null && !appWideCustomKeywords.isEmpty()) {
            keywords.addAll(appWideCustomKeywords);
        }

        return keywords;
    }

    public boolean getDisplayAdsEnabled() {
        return isDisplayAdsEnabled;
    }

    public String getEntity() {
        return entity;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean getVideoAdsEnabled() {
        return isVideoAdsEnabled;
    }

    public boolean getVideoFallbackInterstitialEnabled() {
        return isVideoFallbackInterstitialEnabled;
    }

    @Override
    public String toString() {
        return "AdConfig{" +
                "categories=" + categories +
                ", contentId='" + contentId + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", customKeywords=" + customKeywords +
                ", appWideCustomKeywords=" + appWideCustomKeywords +
                ", entity='" + entity + '\'' +
                '}';
    }

    // Builder pattern
    public static final class Builder {
        private String contentId;
        private String contentUrl;
        private List<CustomKeyword> customKeywords;
        private List<CustomKeyword> appWideCustomKeywords;
        private final String entity;
        private String keyword;
        private boolean isAdColonyAdsEnabled;
        private boolean isDisplayAdsEnabled;
        private boolean isVideoAdsEnabled;
        private boolean isVideoFallbackInterstitialEnabled;

        /**
         * Stores the app-wide keyword list reference at construction, so a builder reflects the
         * keywords as of the builder() call, not the build() call. All boolean flags stay false
         * unless their setters are called.
         */
        public Builder(String entity) {
            this.entity = entity;
            appWideCustomKeywords = CarbonApp.getInstance().getCustomKeywords();
        }

        public AdConfig build() {
            return new AdConfig(this);
        }

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder contentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder customKeywords(List<CustomKeyword> customKeywords) {
            this.customKeywords = customKeywords;
            return this;
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder showAdColonyAds(boolean isAdColonyAdsEnabled) {
            this.isAdColonyAdsEnabled = isAdColonyAdsEnabled;
            return this;
        }

        public Builder showDisplayAds(boolean showDisplayAds) {
            this.isDisplayAdsEnabled = showDisplayAds;
            return this;
        }

        public Builder showVideoAds(boolean showVideoAds) {
            this.isVideoAdsEnabled = showVideoAds;
            return this;
        }

        public Builder showVideoFallbackInterstitialAd(boolean showVideoFallbackInterstitialAd) {
            this.isVideoFallbackInterstitialEnabled = showVideoFallbackInterstitialAd;
            return this;
        }
    }
}
