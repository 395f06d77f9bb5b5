/*
 * Event carrying a list of feed items and the clicked position, plus an optional pager position.
 * The constructors store the passed list itself and do not copy it.
 */
package com.garrinix.carbon.event;

import com.garrinix.carbon.network.model.CarbonFeedInterface;

import java.util.ArrayList;

public final class FeedItemClickEvent<M extends CarbonFeedInterface> {

    private final ArrayList<M> feedItems;
    private final int position;
    /**
     * Stays 0 unless the three-argument constructor sets it.
     */
    private int pagerPosition;

    public FeedItemClickEvent(ArrayList<M> feedItems, int position) {
        this.feedItems = feedItems;
        this.position = position;
    }

    public ArrayList<M> getFeedItems() {
        return feedItems;
    }

    public int getPagerPosition() {
        return pagerPosition;
    }

    public int getPosition() {
        return position;
    }

    public FeedItemClickEvent(ArrayList<M> feedItems, int position, int pagerPosition) {

        this.feedItems = feedItems;
        this.position = position;
        this.pagerPosition = pagerPosition;
    }

    /**
     * Wraps one item in a new single-element list, so position 0 points at it.
     */
    public FeedItemClickEvent(M feedItem) {
        this.feedItems = new ArrayList<>(1);
        this.feedItems.add(feedItem);
        position = 0;
    }
}
