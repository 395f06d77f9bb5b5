/*
 * Reads and writes typed values in an Android Bundle under fixed string keys. Each getter returns
 * a fallback (false, 0 or null) instead of failing when the Bundle is null or lacks the key. Each
 * putter writes a model object or list under its own key for the matching getter to read back, and
 * expects a non-null Bundle.
 */
package com.garrinix.carbon.utils;

import android.os.Bundle;
import android.os.Parcelable;

import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonGalleryInterface;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.network.model.CarbonScheduleInterface;

import java.util.ArrayList;

public final class BundleUtils {

    private BundleUtils() {
    }

    public static boolean getBooleanFromBundle(Bundle b, String key) {
        boolean result = false;

        // A null Bundle or an absent key both give false, so callers need no null check of their
        // own.
        if (b != null && b.containsKey(key)) {
            result = b.getBoolean(key);
        }

        return result;
    }

    public static int getIntFromBundle(Bundle b, String key) {
        int result = 0;

        if (b != null && b.containsKey(key)) {
            result = b.getInt(key);
        }

        return result;
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListFromBundle(Bundle b, String key) {
        ArrayList<T> result = null;

        if (b != null && b.containsKey(key)) {
            result = b.getParcelableArrayList(key);
        }

        return result;
    }

    public static <T extends Parcelable> T getParcelableFromBundle(Bundle b, String key) {
        T result = null;

        if (b != null && b.containsKey(key)) {
            // The cast is unchecked: T is whatever type the caller assigns to, and a mismatch
            // shows up as ClassCastException at the caller's assignment, not here.
            result = (T) b.getParcelable(key);
        }

        return result;
    }

    public static String getStringFromBundle(Bundle b, String key) {
        String result = null;

        if (b != null && b.containsKey(key)) {
            result = b.getString(key);
        }

        return result;
    }

    public static void putArticleItemToBundle(Bundle b, CarbonArticleInterface article) {
        // "article_item" is also the key putPushItemToBundle writes, so a later call of either
        // replaces the other's value in the same Bundle.
        b.putParcelable("article_item", article);
    }

    public static void putFeedItemToBundle(Bundle b, CarbonFeedInterface feed) {
        b.putParcelable("feed_item", feed);
    }

    public static void putGalleryItemToBundle(Bundle b, CarbonGalleryInterface gallery) {
        b.putParcelable("gallery_item", gallery);
    }

    public static void putMenuItemToBundle(Bundle b, CarbonMenuInterface menu) {
        b.putParcelable("menu_item", menu);
    }

    public static void putMenuItemsToBundle(Bundle b, ArrayList<? extends CarbonMenuInterface> menuItems) {
        b.putParcelableArrayList("menu_items", menuItems);
    }

    public static void putPushItemToBundle(Bundle b, CarbonArticleInterface pushNotification) {
        // The push item goes under "article_item", the same key as putArticleItemToBundle, so
        // readers fetch it as an article item.
        b.putParcelable("article_item", pushNotification);
    }

    public static void putScheduleItemToBundle(Bundle b, ArrayList<? extends CarbonScheduleInterface> schedule) {
        b.putParcelableArrayList("schedule_items", schedule);
    }

}
