/*
 * Shared base for ad containers: it holds the category names read from the JSON key adCategory and
 * tests whether a given category is among them.
 */
package com.garrinix.carbon.seamless.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public abstract class BaseAdContainer {
    @SerializedName("adCategory")
    private List<String> adCategories;

    /**
     * Returns true if any entry equals the argument ignoring case; for example, [Default,
     * homepage] contains "default". Returns false for a null list or a null argument, while a null
     * entry in the list throws NullPointerException.
     */
    public boolean containsCategory(final String category) {
        if (adCategories == null) {
            return false;
        }
        // @formatter:off
        return Observable.from(adCategories)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String adCategory) {
                        return adCategory.equalsIgnoreCase(category);
                    }
                })
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String adCategory) {
                        // Each category that passed the filter becomes TRUE, so the first emission
                        // answers the question; firstOrDefault supplies FALSE when nothing passes.
                        return Observable.just(Boolean.TRUE);
                    }
                })
                .toBlocking()
                .firstOrDefault(Boolean.FALSE);
        // @formatter:on
    }

    public List<String> getAdCategories() {
        return adCategories;
    }
}
