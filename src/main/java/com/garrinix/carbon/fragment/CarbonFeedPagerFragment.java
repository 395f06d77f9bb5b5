/*
 * Extends the recycler feed fragment with pager-style item spacing, reads its menu item from the
 * fragment arguments in onCreate, and forwards feed item clicks to the app's navigation provider.
 * Load-more is switched on and off through the load-more wrapper adapter's flag rather than
 * through a footer view, and swipe refresh can be toggled by events.
 */
package com.garrinix.carbon.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.carbon.adapter.CarbonFeedPagerRecyclerAdapter;
import com.garrinix.carbon.adapter.CarbonPagerSpacingItemDecoration;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.event.EnableDisableRefreshEvent;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.BundleUtils;

public abstract class CarbonFeedPagerFragment<A extends CarbonFeedPagerRecyclerAdapter, F extends
        CarbonFeedInterface> extends CarbonRecyclerFragment<A, F> {

    /**
     * Set in onCreate from the "menu_item" argument, so getMenuItem returns null before onCreate
     * has run.
     */
    private CarbonMenuInterface menuItem;

    public final CarbonMenuInterface getMenuItem() {
        return menuItem;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
        // The spacing is the dimension named by getItemPaddingResId, converted to whole pixels by
        // getDimensionPixelOffset.
        return new CarbonPagerSpacingItemDecoration(getResources().getDimensionPixelOffset
                (getItemPaddingResId()));
    }

    /**
     * Left empty, so a tablet configuration change causes no change here.
     */
    @Override
    public void handleTabletConfigurationChange(Configuration newConfig) {

    }

    @Override
    public void hideLoadMoreFooter() {
        // The wrapper adapter can be null before an adapter is set, so both load-more toggles
        // check it first.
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
        // There is no getUserVisibleHint check here, so every click event this fragment receives
        // is forwarded.
        CarbonApp.getInstance().getNavigationProvider().onFeedItemClicked(getActivity(), event);
    }

    public void onEvent(EnableDisableRefreshEvent event) {
        // The event only reaches the swipe layout when this fragment allows refresh at all, so it
        // cannot switch on a refresh the fragment has turned off.
        if (isRefreshEnabled()) {
            getSwipeRefreshLayout().setEnabled(event.isEnabled());
        }
    }

    @Override
    public void showLoadMoreFooter() {
        if (getLoadMoreWrapperAdapter() != null) {
            getLoadMoreWrapperAdapter().setLoadMoreEnabled(true);
        }
    }

}
