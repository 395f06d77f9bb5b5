/*
 * A display ad for feeds that adds two integer settings, adStartIndex and adFrequency, to the base
 * Ad fields; each one stays 0 when the response omits it.
 */
package com.garrinix.carbon.seamless.network.model;

public final class FeedAd extends Ad {
    private int adStartIndex;
    private int adFrequency;

    public int getAdFrequency() {
        return adFrequency;
    }

    public int getAdStartIndex() {
        return adStartIndex;
    }

    @Override
    public String toString() {
        return "FeedAd{" +
                "adStartIndex=" + adStartIndex +
                ", adFrequency=" + adFrequency +
                ", super =" + super.toString() +
                '}';
    }
}
