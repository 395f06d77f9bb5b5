/*
 * Puts navigation arguments into an Intent's extras under fixed string keys, one helper per value,
 * so senders and receiving screens agree on key names in one place. The keys "article_item" and
 * "feed_item" match BundleUtils' keys, so those extras can be read back with its getters from the
 * Intent's extras Bundle.
 */
package com.garrinix.carbon.utils;

import android.content.Intent;

import com.garrinix.carbon.config.CarbonVideoConfig;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonGalleryInterface;
import com.garrinix.carbon.network.model.CarbonPushInterface;

import java.util.ArrayList;

public final class IntentUtils {

    private IntentUtils() {
    }

    public static void putArticleItemToIntent(Intent i, CarbonArticleInterface article) {
        i.putExtra("article_item", article);
    }

    public static void putFeedIdToIntent(Intent i, String feedId) {
        i.putExtra("feed_id", feedId);
    }

    public static void putFeedItemToIntent(Intent i, CarbonFeedInterface feed) {
        i.putExtra("feed_item", feed);
    }

    /**
     * Lists go in through putParcelableArrayListExtra, so a receiver must read them as a
     * Parcelable ArrayList, for instance with BundleUtils.getParcelableArrayListFromBundle and
     * "feed_items".
     */
    public static void putFeedItemsToIntent(Intent i, ArrayList<? extends CarbonFeedInterface> feed) {
        i.putParcelableArrayListExtra("feed_items", feed);
    }

    public static void putFeedTypeToIntent(Intent i, String feedType) {
        i.putExtra("feed_type", feedType);
    }

    public static void putGalleryIdToIntent(Intent i, String galleryId) {
        i.putExtra("gallery_id", galleryId);
    }

    public static void putGalleryItemsToIntent(Intent i, ArrayList<? extends CarbonGalleryInterface> galleryItems) {
        i.putParcelableArrayListExtra("gallery_items", galleryItems);
    }

    /**
     * The start position is stored as an int; BundleUtils.getIntFromBundle returns 0 when it is
     * absent, which is also the first position.
     */
    public static void putGalleryStartPositionToIntent(Intent i, int startPosition) {
        i.putExtra("gallery_start_position", startPosition);
    }

    public static void putGalleryTitleToIntent(Intent i, String galleryTitle) {
        i.putExtra("gallery_title", galleryTitle);
    }

    public static void putPositionToIntent(Intent i, int position) {
        i.putExtra("position", position);
    }

    /**
     * "push_item" differs from the "article_item" key that BundleUtils.putPushItemToBundle uses.
     */
    public static void putPushItemToIntent(Intent i, CarbonPushInterface pushItem) {
        i.putExtra("push_item", pushItem);
    }

    public static void putScreenNameToIntent(Intent i, String screenName) {
        i.putExtra("screen_name", screenName);
    }

    public static void putVideoConfigToIntent(Intent i, CarbonVideoConfig videoConfig) {
        i.putExtra("video_config", videoConfig);
    }
}
