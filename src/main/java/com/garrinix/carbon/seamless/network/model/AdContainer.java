/*
 * Wraps the ads of one category and picks out the first ad of a requested type.
 */
package com.garrinix.carbon.seamless.network.model;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class AdContainer<T extends Ad> extends BaseAdContainer {
    private List<T> ads;

    /**
     * Runs synchronously on the calling thread and compares enum constants by identity. The first
     * match in list order wins, and the method returns null when the list is null, empty or holds
     * no ad of that type.
     */
    public Ad getAdForType(final AdType adType) {
        if (ads == null || ads.isEmpty()) {
            return null;
        }

        // @formatter:off
        return Observable.from(ads)
                .filter(new Func1<Ad, Boolean>() {
                    @Override
                    public Boolean call(Ad ad) {
                        return ad.getAdType() == adType;
                    }
                })
                .toBlocking()
                .firstOrDefault(null);
        // @formatter:on
    }

    public List<T> getAds() {
        return ads;
    }

    @Override
    public String toString() {
        return "AdContainer{" +
                "adCategories=" + getAdCategories() +
                ", ads=" + ads +
                '}';
    }
}
