/*
 * Looks up ads for one category in a Manifest; AdUtils and VideoAdUtils call these lookups once
 * per category. getAdObservable passes a container list to g_2.c together with a containsCategory
 * predicate and a function that turns each container into g_2.c of its ads. Each public method
 * adds its own step and takes its result through f9.h_2(...).n(null). The feed and standalone
 * lookups return null up front when the manifest or their list is null.
 */
package com.garrinix.carbon.seamless.utils;

import com.garrinix.carbon.seamless.network.model.Ad;
import com.garrinix.carbon.seamless.network.model.AdContainer;
import com.garrinix.carbon.seamless.network.model.AdType;
import com.garrinix.carbon.seamless.network.model.FeedAd;
import com.garrinix.carbon.seamless.network.model.Manifest;
import com.garrinix.carbon.seamless.network.model.VideoAdContainer;

import java.util.List;

import rx.internal.operators.h_2;

import vb.g_2;

import zb.c_2;

final class RxAdUtils {

    private RxAdUtils() {
        //No instances
    }

    private static <T extends Ad> g_2<T> getAdObservable(List<AdContainer<T>> adContainers,
                                                         final String category) {
        return g_2
                .c(adContainers)
                .a(new c_2() {
                    @Override
                    public Object call(Object o) {
                        return call((AdContainer) o);
                    }

                    // Predicate on containers: true only when a container's categories include the
                    // requested one.
                    public Boolean call(AdContainer<T> tAdContainer) {
                        return tAdContainer.containsCategory(category);
                    }
                })
                .b(new c_2() {
                    @Override
                    public Object call(Object o) {
                        return call((AdContainer) o);
                    }

                    // Turns a container into a g_2 built from its own ad list, so the later steps
                    // see individual ads rather than containers.
                    public g_2<T> call(AdContainer<T> tAdContainer) {
                        return g_2.c(tAdContainer.getAds());
                    }
                });
    }

    public static List<FeedAd> getFeedAds(Manifest manifest, String category) {
        if (manifest == null || manifest.getFeedAds() == null) {
            return null;
        }
        g_2 observable = getAdObservable(manifest.getFeedAds(), category)
                .d(h_2.d);
        List<FeedAd> feedAdList = (List<FeedAd>) new f9.h_2(observable, 12).n(null);

        return feedAdList;
    }

    public static Ad getStandaloneAd(Manifest manifest, final AdType adType, String category) {
        if (manifest == null || manifest.getStandaloneAds() == null) {
            return null;
        }
        g_2 observable = getAdObservable(manifest.getStandaloneAds(), category)
                .a(new c_2() {
                    @Override
                    public Object call(Object o) {
                        return call((Ad) o);
                    }

                    // Compares each ad's type with the requested AdType using ==.
                    public Boolean call(Ad ad) {
                        return ad.getAdType() == adType;
                    }
                });
        return (Ad) new f9.h_2(observable, 12).n(null);
    }

    public static VideoAdContainer getVideoAds(Manifest manifest, final String category) {
        // Only the video container list is checked for null here, so a null manifest must not be
        // passed in.
        if (manifest.getVideoAdContainers() == null) {
            return null;
        }
        // Tests video containers by category directly, without the getAdObservable step that
        // expands containers into ads.
        g_2 observable = g_2
                .c(manifest.getVideoAdContainers())
                .a(new c_2() {
                    @Override
                    public Object call(Object o) {
                        return call((VideoAdContainer) o);
                    }

                    public Boolean call(VideoAdContainer videoAdContainer) {
                        return videoAdContainer.containsCategory(category);
                    }
                });
        return (VideoAdContainer) new f9.h_2(observable, 12).n(null);
    }
}
