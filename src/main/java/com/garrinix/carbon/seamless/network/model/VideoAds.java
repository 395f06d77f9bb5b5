/*
 * Video section of the manifest: a list of category-tagged video containers plus the
 * useDefaultImaPlayer flag.
 */
package com.garrinix.carbon.seamless.network.model;

import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.utils.AdContainerUtils;

import java.util.List;

public final class VideoAds {
    /**
     * A primitive field, so it reads as false when the response leaves it out.
     */
    private boolean useDefaultImaPlayer;
    private List<VideoAdContainer> ads;

    /**
     * Looks up a container by category through AdContainerUtils; getDefaultVideoAdContainer passes
     * the default category.
     */
    private VideoAdContainer getVideoAdContainer(String targetCategory) {
        return AdContainerUtils.getAdContainer(ads, targetCategory);
    }

    public List<VideoAdContainer> getAds() {
        return ads;
    }

    public VideoAdContainer getDefaultVideoAdContainer() {
        return getVideoAdContainer(AdConfig.AD_CATEGORY_DEFAULT);
    }

    @Override
    public String toString() {
        return "VideoAds{" +
                "useDefaultImaPlayer=" + useDefaultImaPlayer +
                ", ads=" + ads +
                '}';
    }

    public boolean useDefaultImaPlayer() {
        return useDefaultImaPlayer;
    }
}
