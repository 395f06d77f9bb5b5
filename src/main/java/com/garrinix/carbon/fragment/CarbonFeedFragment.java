package com.garrinix.carbon.fragment;

import android.os.Bundle;

import com.garrinix.carbon.adapter.CarbonFeedAdapter;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.BundleUtils;

/**
 * A list fragment intended to display a list of post items. Normally allow user to click on item
 * to view a detail post
 */
public abstract class CarbonFeedFragment<A extends CarbonFeedAdapter, F extends
        CarbonFeedInterface> extends CarbonListFragment<A, F> {

    private CarbonMenuInterface menuItem;

    public final CarbonMenuInterface getMenuItem() {
        return menuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the arguments carry no "menu_item".
        menuItem = BundleUtils.getParcelableFromBundle(getArguments(), "menu_item");
    }

    public void onEvent(FeedItemClickEvent<F> event) {
        // Only the fragment the user currently sees reacts. Other fragments receiving the same
        // event do not navigate.
        if (getUserVisibleHint()) {
            CarbonApp.getInstance().getNavigationProvider().onFeedItemClicked(getActivity(), event);
        }
    }
}
