/*
 * Chooses the video ad container for an AdConfig's categories and rewrites the description_url
 * parameter of an ad tag URL. The container search walks the categories from last to first through
 * RxAdUtils. Any pre-, mid- or post-roll slot in the matched container that lacks a publisher tag
 * is filled from the manifest's default video container.
 */
package com.garrinix.carbon.seamless.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.network.model.Manifest;
import com.garrinix.carbon.seamless.network.model.VideoAdContainer;

public final class VideoAdUtils {

    private static final String KEY_DESCRIPTION_URL = "description_url";

    private VideoAdUtils() {
        //No instances
    }

    /**
     * Returns null when AdUtils' checks fail; otherwise searches the current manifest with the
     * config's categories.
     */
    public static VideoAdContainer getVideoAdContainer(AdConfig adConfig) {
        if (AdUtils.adsCannotBeShown(adConfig)) {
            return null;
        }
        return getVideoAdContainer(Manifest.get(), adConfig.getCategoriesArray());
    }


    /**
     * A null iabUrl gives null, and a null pageUrl returns iabUrl unchanged. A URL without
     * description_url comes back as its parsed form. Otherwise every occurrence of the decoded
     * parameter value in the URL text is replaced by the encoded page URL. For example,
     * description_url=abc with pageUrl "x y" becomes description_url=x%20y.
     */
    public static String replaceDescriptionUrl(String iabUrl, String pageUrl) {
        if (iabUrl == null) {
            return null;
        }
        if (pageUrl == null) {
            return iabUrl;
        }
        String modifiedIabUrl;
        Uri iabUri = Uri.parse(iabUrl);
        if (iabUri.getQueryParameter(KEY_DESCRIPTION_URL) != null) {
            String originalDescriptionUrl = iabUri.getQueryParameter(KEY_DESCRIPTION_URL);
            modifiedIabUrl = iabUri.toString().replace(originalDescriptionUrl, Uri.encode(pageUrl));
        } else {
            modifiedIabUrl = iabUri.toString();
        }
        return modifiedIabUrl;
    }

    public static VideoAdContainer getVideoAdContainer(Manifest manifest, String... categories) {
        VideoAdContainer videoAdContainer = null;
        for (int i = categories.length - 1; i >= 0; i--) {
            String category = categories[i];
            videoAdContainer = RxAdUtils.getVideoAds(manifest, category);
            if (videoAdContainer != null) {
                break;
            }
        }
        // When no category matches, the default container is returned as it is, which may be null.
        if (videoAdContainer == null) {
            videoAdContainer = manifest.getDefaultVideoAdContainer();
        } else if (manifest.getDefaultVideoAdContainer() != null) {
            VideoAdContainer defaultVideoAdContainer = manifest.getDefaultVideoAdContainer();
            if (videoAdContainer.getPreRoll() == null || TextUtils.isEmpty(videoAdContainer.getPreRoll().getPublisherTag())) {
                videoAdContainer.setPreRoll(defaultVideoAdContainer.getPreRoll());
            }
            if (videoAdContainer.getMidRoll() == null || TextUtils.isEmpty(videoAdContainer.getMidRoll().getPublisherTag())) {
                videoAdContainer.setMidRoll(defaultVideoAdContainer.getMidRoll());
            }
            if (videoAdContainer.getPostRoll() == null || TextUtils.isEmpty(videoAdContainer.getPostRoll().getPublisherTag())) {
                videoAdContainer.setPostRoll(defaultVideoAdContainer.getPostRoll());
            }
        }
        return videoAdContainer;
    }
}
