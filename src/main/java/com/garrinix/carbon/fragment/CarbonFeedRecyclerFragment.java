/*
 * Shows a feed in a recycler view and keeps the menu item passed in its arguments. When a feed
 * item is clicked while this fragment is visible, it hands the click to the navigation provider
 * and reports a page view for the first clicked item's URL through DmpClient. The load-more
 * toggles flip the wrapper adapter's flag and do nothing while that adapter is null.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;

import com.garrinix.carbon.DmpClient;
import com.garrinix.carbon.adapter.CarbonFeedRecyclerAdapter;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.BundleUtils;

/**
 * A list fragment intended to display a list of post items. Normally allow user to click on item
 * to view a detail post
 */
public abstract class CarbonFeedRecyclerFragment<A extends CarbonFeedRecyclerAdapter, F extends
        CarbonFeedInterface> extends CarbonRecyclerFragment<A, F> {

    /**
     * Set in onCreate from the "menu_item" argument; null before that.
     */
    private CarbonMenuInterface menuItem;

    public final CarbonMenuInterface getMenuItem() { return menuItem; }

    @Override
    public void hideLoadMoreFooter() {
        if (getLoadMoreWrapperAdapter() != null) {
            getLoadMoreWrapperAdapter().setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuItem = BundleUtils.getParcelableFromBundle(getArguments(), "menu_item");
    }

    public void onEvent(FeedItemClickEvent<F> event) {
        // Only a fragment that is visible to the user reacts, so a fragment that is not shown does
        // not navigate or report the click.
        if (getUserVisibleHint()) {
            CarbonApp.getInstance().getNavigationProvider().onFeedItemClicked(getActivity(), event);

            // Reads the first feed item, so the event's list must hold at least one item;
            // requireActivity also throws if the fragment is no longer attached.
            String url = event.getFeedItems().get(0).getUrl();
            DmpClient.INSTANCE.dmpPageView(requireActivity(), url, "ArticleFragment");
        }
    }

    @Override
    public void showLoadMoreFooter() {
        if (getLoadMoreWrapperAdapter() != null) {
            getLoadMoreWrapperAdapter().setLoadMoreEnabled(true);
        }
    }

}
