// Stand-in for the Taboola Android SDK's entry point (com.taboola.android), which no registry serves;
// only the member the app calls. It loads no recommendations.
package com.taboola.android;

public class Taboola {
    private static TBLPublisherInfo publisherInfo;

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }
}
