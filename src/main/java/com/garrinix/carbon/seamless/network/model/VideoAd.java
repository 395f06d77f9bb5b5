/*
 * One video ad slot with an integer period, a type string and a publisher tag. Only the tag has a
 * setter, so it can be replaced after the response is read; toString leaves out period.
 */
package com.garrinix.carbon.seamless.network.model;

public final class VideoAd {
    private int period;
    private String type;
    private String publisherTag;

    public int getPeriod() {
        return period;
    }

    public String getPublisherTag() {
        return publisherTag;
    }

    public String getType() {
        return type;
    }

    public void setPublisherTag(String publisherTag) {
        this.publisherTag = publisherTag;
    }

    @Override
    public String toString() {
        return "VideoAd{" +
                "publisherTag='" + publisherTag + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
