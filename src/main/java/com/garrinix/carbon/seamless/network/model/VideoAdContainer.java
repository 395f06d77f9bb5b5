/*
 * A category-tagged set of up to three video ad slots, read from the JSON keys preroll, midroll
 * and postroll, which getAds also exposes as a list.
 */
package com.garrinix.carbon.seamless.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public final class VideoAdContainer extends BaseAdContainer {
    @SerializedName("preroll")
    private VideoAd preRoll;

    @SerializedName("midroll")
    private VideoAd midRoll;

    @SerializedName("postroll")
    private VideoAd postRoll;

    /**
     * transient keeps this derived list out of serialization, so only the three slot fields are
     * written and read.
     */
    private transient List<VideoAd> ads;

    /**
     * Built once in the fixed order [preRoll, midRoll, postRoll], with null in any missing slot,
     * so the list always has three entries. Setter calls made after the first getAds do not change
     * the cached list.
     */
    public List<VideoAd> getAds() {
        if (ads == null) {
            // @formatter:off
            // NOTE: ads that are not present will have their values to null
            ads = Arrays.asList(preRoll, midRoll, postRoll);
            // @formatter:on
        }

        return ads;
    }

    public VideoAd getMidRoll() {
        return midRoll;
    }

    public VideoAd getPostRoll() {
        return postRoll;
    }

    public VideoAd getPreRoll() {
        return preRoll;
    }

    public void setMidRoll(VideoAd midRoll) {
        this.midRoll = midRoll;
    }

    public void setPostRoll(VideoAd postRoll) {
        this.postRoll = postRoll;
    }

    public void setPreRoll(VideoAd preRoll) {
        this.preRoll = preRoll;
    }

    @Override
    public String toString() {
        return "VideoAdContainer{" +
                "adCategories=" + getAdCategories() +
                ", preRoll=" + preRoll +
                ", midRoll=" + midRoll +
                ", postRoll=" + postRoll +
                '}';
    }
}
