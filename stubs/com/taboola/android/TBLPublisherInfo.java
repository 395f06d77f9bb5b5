// Stand-in for the Taboola Android SDK's TBLPublisherInfo (com.taboola.android): the publisher's name.
package com.taboola.android;

public class TBLPublisherInfo {
    private final String publisherName;

    public TBLPublisherInfo(String publisherName) { this.publisherName = publisherName; }
}
