/*
 * Contract for an article feed entry: it adds body content, a date, live-update items and a live
 * end date to the feed fields.
 */
package com.garrinix.carbon.network.model;

import java.util.Date;
import java.util.List;

public interface CarbonArticleInterface extends CarbonFeedInterface {

    String getContent();

    Date getDate();

    @Override
    String getUrl();

    List<LiveContentsItem> getLiveContents();

    String getLiveContentEndDate();
}
