/*
 * Top-level payload of the manifest, splitting ads into a display section and a video section;
 * either section may be absent and read back as null.
 */
package com.garrinix.carbon.seamless.network.model;

public final class Data {
    private DisplayAds displayAds;
    private VideoAds videoAds;

    public DisplayAds getDisplayAds() {
        return displayAds;
    }

    public VideoAds getVideoAds() {
        return videoAds;
    }

    @Override
    public String toString() {
        return "Data{" +
                "displayAds=" + displayAds +
                ", videoAds=" + videoAds +
                '}';
    }
}
