/*
 * Base fragment that shows a paged list in a RecyclerView laid out as a grid. The subclass's
 * adapter is wrapped first by a seamless ad adapter and then by a load-more adapter. onViewCreated
 * finds the view and attaches the scroll listener, the grid layout manager and the spacing
 * decoration. createAndSetListAdapter must run after that, because it hands the layout manager to
 * the ad wrapper and sets the chain on the view. New pages go into the innermost adapter and are
 * announced through the outermost one. The scroll listener reports 25, 50, 75 and 100 percent
 * scroll depth once each and can request the next page, while lifecycle callbacks pause, resume
 * and destroy the ad wrapper.
 */
package com.garrinix.carbon.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.carbon.DmpClient;
import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonBaseTypeRecyclerAdapter;
import com.garrinix.carbon.adapter.CarbonLoadMoreRecyclerWrapperAdapter;
import com.garrinix.carbon.adapter.CarbonSpacingItemDecoration;
import com.garrinix.carbon.seamless.adapter.CarbonSeamlessRecyclerWrapperAdapter;
import com.garrinix.carbon.seamless.config.AdConfig;

import java.util.ArrayList;

/**
 * Base recycler fragment
 * @param <A> Recycler adapter  - must be implemented by the child classes
 * @param <T> Item type        - must be implemented by the child classes
 */
public abstract class CarbonRecyclerFragment<A extends CarbonBaseTypeRecyclerAdapter, T> extends CarbonBaseListFragment<T> {

    private RecyclerView recyclerView;
    /**
     * Middle layer of the chain: it wraps the subclass adapter and is wrapped in turn by
     * loadMoreWrapperAdapter. Both are assigned together in createAndSetListAdapter and stay null
     * until then, which is why the ad and lifecycle methods check for null.
     */
    private CarbonSeamlessRecyclerWrapperAdapter<A> seamlessWrapperAdapter;
    private CarbonLoadMoreRecyclerWrapperAdapter<CarbonSeamlessRecyclerWrapperAdapter<A>> loadMoreWrapperAdapter;
    /**
     * Created in onViewCreated and shared with the ad wrapper; handleTabletConfigurationChange
     * changes its span count in place rather than replacing it.
     */
    private GridLayoutManager layoutManager;


    /**
     * One-shot guards for the scroll-depth reports: each starts true and is cleared once its
     * percentage has been sent, so every milestone is reported at most once per fragment instance.
     */
    boolean _25flag = true;
    boolean _50flag = true;
    boolean _75flag = true;
    boolean _100flag = true;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int scrolledOffset = recyclerView.computeVerticalScrollOffset();
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollRange = recyclerView.computeVerticalScrollRange();

            // content that does not scroll has no scroll percentage
            if (scrollRange - scrollExtent <= 0) {
                return;
            }

            // Offset as a share of the scrollable distance, using integer division; for example,
            // range 3000, extent 1000 and offset 1000 give 100*1000/2000 = 50.
            int percent = (100 * scrolledOffset) / (scrollRange - scrollExtent);

            // Only an exact match sends a report, and the else-if chain sends at most one report
            // per scroll callback.
            if (_25flag && percent == 25) {
                _25flag = false;
                DmpClient.INSTANCE.dmpTrack(25);
            } else if (_50flag && percent == 50) {
                _50flag = false;
                DmpClient.INSTANCE.dmpTrack(50);
            } else if (_75flag && percent == 75) {
                _75flag = false;
                DmpClient.INSTANCE.dmpTrack(75);
            } else if (_100flag && percent == 100) {
                _100flag = false;
                DmpClient.INSTANCE.dmpTrack(100);
            }
        }


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            // This check runs on every scroll state change, not on each scroll step; when it holds
            // and paging is allowed, the next page is requested.
            if (layoutManager.V0() >= layoutManager.F() - 3) {
                if (incrementPageNumber && isPagingEnabled()) {
                    ++pageNumber;
                    onLoadMore(pageNumber);
                    // Clearing the flag stops later state changes from requesting more pages until
                    // it is set true again.
                    incrementPageNumber = false;
                }
            }

        }
    };

    @Override
    public void createAndSetListAdapter(ArrayList<T> list) {
        // A null config is passed when feed ads are disabled.
        AdConfig adConfig = isFeedAdsEnabled() ? getAdConfig() : null;
        // Uses layoutManager, so this must run after onViewCreated has created it.
        seamlessWrapperAdapter = new CarbonSeamlessRecyclerWrapperAdapter<>(getContext(), createListAdapter(list), adConfig, layoutManager);
        loadMoreWrapperAdapter = new CarbonLoadMoreRecyclerWrapperAdapter<>(seamlessWrapperAdapter);
        recyclerView.setAdapter(loadMoreWrapperAdapter);
    }

    public abstract A createListAdapter(ArrayList<T> list);

    @Override
    public void addItemsToAdapter(ArrayList<T> list) {
        // The first page replaces the current items so a reload does not append to old data; later
        // pages are appended.
        if (pageNumber == getFirstPageNumber()) {
            seamlessWrapperAdapter.getAdapter().setItems(list);
        } else {
            seamlessWrapperAdapter.getAdapter().addItems(list);
        }

        // The outermost wrapper is notified, so the whole chain rebinds and not just the inner
        // adapter.
        loadMoreWrapperAdapter.notifyDataSetChanged();
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Override this in your class to modify the recycler view's item padding
     * @return the item padding dimension in resources
     */
    public int getItemPaddingResId() {
        return R.dimen.carbon_small_margin;
    }

    /**
     * Override this in your class to get custom item decoration
     * @return an instance of {@link RecyclerView.ItemDecoration} or its subclass
     */
    public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
        return new CarbonSpacingItemDecoration(getContext(), getItemPaddingResId());
    }

    /**
     * Override this in your own class to get custom span count
     * @return The integer resource which defines the span count
     */
    public int getSpanCountIntegerRes() {
        return R.integer.carbon_grid_span_count;
    }

    /**
     * Override this in your own class to get custom layout manager
     * @return an instance of {@link GridLayoutManager} or its subclass
     */
    public GridLayoutManager getRecyclerViewLayoutManager() {
        getContext();

        // Read from resources on each call, so the value follows the current configuration;
        // handleTabletConfigurationChange reads it again after a change.
        int spanCount = getResources().getInteger(getSpanCountIntegerRes());
        return new GridLayoutManager(spanCount);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_recycler;
    }

    @Override
    public void handleTabletConfigurationChange(Configuration newConfig) {
        super.handleTabletConfigurationChange(newConfig);
        layoutManager.setSpanCount(getResources().getInteger(getSpanCountIntegerRes()));
        // When decorations exist, their cached insets are marked stale and a layout is requested,
        // so spacing is recomputed for the new column count. The assertion throws if this runs
        // during a layout or scroll.
        if (recyclerView.mItemDecorations.size() != 0) {
            RecyclerView.LayoutManager currentLayout = recyclerView.mLayout;
            if (currentLayout != null) {
                currentLayout.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
            }
            recyclerView.markItemDecorInsetsDirty();
            recyclerView.requestLayout();
        }
    }

    @Override
    public void startLoadingFeedAds() {
        // Does nothing until createAndSetListAdapter has built the wrapper; after that, a wrapper
        // whose requests have started is resumed and any other is started.
        if (seamlessWrapperAdapter != null) {
            if (seamlessWrapperAdapter.isAdRequestsStarted()) {
                seamlessWrapperAdapter.resume();
            } else {
                seamlessWrapperAdapter.start();
            }
        }
    }

    @Override
    public void pauseLoadingFeedAds() {
        if (seamlessWrapperAdapter != null) {
            seamlessWrapperAdapter.pause();
        }
    }

    @Override
    public boolean isAdapterNullOrEmpty() {
        // Checks the adapter attached to the view, which is the load-more wrapper once set, so the
        // count is taken from the outermost layer.
        RecyclerView.Adapter recyclerViewAdapter = recyclerView.mAdapter;
        return recyclerViewAdapter == null || recyclerViewAdapter.getItemCount() == 0;
    }

    @Override
    public void jumpToTop() {
        // Reads the manager attached to the view, and this local shadows the field.
        // GridLayoutManager is a LinearLayoutManager, so the default grid takes the first branch.
        RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).l1();
        } else {
            recyclerView.f0(0);
        }
        recyclerView.n0();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so recyclerView is already set during that call;
        // the layout manager is created only afterwards.
        recyclerView = (RecyclerView) view.findViewById(R.id.carbon_recycler_view);

        super.onViewCreated(view, savedInstanceState);

        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.I = true;
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = getRecyclerViewLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(getRecyclerViewItemDecoration());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until the adapter chain has been built.
        if (seamlessWrapperAdapter != null) {
            seamlessWrapperAdapter.resume();
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before the superclass pause runs.
        if (seamlessWrapperAdapter != null) {
            seamlessWrapperAdapter.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both wrappers are released here; each null check covers a fragment destroyed before its
        // adapter chain was built.
        if (seamlessWrapperAdapter != null) {
            seamlessWrapperAdapter.destroy();
        }
        if (loadMoreWrapperAdapter != null) {
            loadMoreWrapperAdapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setListVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void clearAdapter() {
        // The two wrappers are assigned together, so a non-null load-more wrapper means the ad
        // wrapper is set. Items are cleared in the innermost adapter and the change is announced
        // from the outermost.
        if (loadMoreWrapperAdapter != null) {
            seamlessWrapperAdapter.getAdapter().clear();
            loadMoreWrapperAdapter.notifyDataSetChanged();
        }
    }

    public final CarbonLoadMoreRecyclerWrapperAdapter<CarbonSeamlessRecyclerWrapperAdapter<A>> getLoadMoreWrapperAdapter() {
        return loadMoreWrapperAdapter;
    }

    public final A getAdapter() {
        // Unwraps the load-more wrapper and then the seamless wrapper to reach the subclass
        // adapter, returning null if any layer is missing.
        return loadMoreWrapperAdapter != null && loadMoreWrapperAdapter.getAdapter() != null && loadMoreWrapperAdapter.getAdapter().getAdapter() != null
                ? loadMoreWrapperAdapter.getAdapter().getAdapter()
                : null;
    }
}
