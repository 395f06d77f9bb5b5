/*
 * Finds the container whose categories include a given category by passing the list and a
 * containsCategory predicate to g_2.
 */
package com.garrinix.carbon.seamless.utils;

import cc.h_2;

import com.garrinix.carbon.seamless.network.model.BaseAdContainer;

import java.util.List;

import vb.g_2;

import zb.c_2;

public final class AdContainerUtils {

    private AdContainerUtils() {
        //No instances
    }

    public static <T extends BaseAdContainer> T getAdContainer(List<T> adContainers, String category) {
        // A null or empty list returns null before any g_2 is built.
        if (adContainers == null || adContainers.isEmpty()) {
            return null;
        }
        g_2 observable = g_2
                .h(new h_2(adContainers))
                .a(new c_2() {
                    @Override
                    public Object call(Object o) {
                        // Bridges the untyped callback to the typed overload below through an
                        // unchecked cast.
                        return call((T) o);
                    }

                    // Predicate each container is tested with: true only when its categories
                    // include the requested one.
                    public Boolean call(T adContainer) {
                        return adContainer.containsCategory(category);
                    }
                });
        // First matching container, or null when none matches
        return (T) new f9.h_2(observable, 12).n(null);
    }
}
