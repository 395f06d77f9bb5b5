/*
 * Parcelable contract for a push message's id, title, body, URL, type and content type.
 */
package com.garrinix.carbon.network.model;

import android.os.Parcelable;

public interface CarbonPushInterface extends Parcelable {

    String getId();

    String getTitle();

    String getBody();

    String getUrl();

    String getType();

    String getContentType();

}
