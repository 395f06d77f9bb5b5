/*
 * Parcelable contract for a feed entry's id, title, spot, URL, type and image URL.
 */
package com.garrinix.carbon.network.model;

import android.os.Parcelable;

public interface CarbonFeedInterface extends Parcelable {

    String getId();

    String getTitle();

    String getSpot();

    String getUrl();

    String getType();

    String getImageUrl();
}
