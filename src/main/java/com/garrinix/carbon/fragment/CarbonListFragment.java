/*
 * Base for list fragments that show items in an ObservableListView with an adapter built by
 * subclasses. The first page of results replaces the adapter's items and later pages are appended.
 * A new page is requested when scrolling stops within three rows of the end, and a progress-bar
 * footer marks loading. It also reports scroll depth at 25, 50, 75 and 100 percent through
 * DmpClient, clearing a flag in positionBoolean after each mark so that mark is not sent again.
 */
package com.garrinix.carbon.fragment;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.garrinix.carbon.DmpClient;
import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonBaseTypeAdapter;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import java.util.ArrayList;

public abstract class CarbonListFragment<A extends CarbonBaseTypeAdapter, I> extends
        CarbonBaseListFragment<I> implements AbsListView.OnScrollListener {

    private A adapter;
    /**
     * One flag per mark, in the order 25, 50, 75 and 100 percent.
     */
    boolean[] positionBoolean = {true,true,true,true};

    private ObservableListView listView;

    private ProgressBar loadMoreFooter;

    @SuppressLint("InflateParams")
    private void addLoadMoreFooter() {
        // Without paging, no footer is ever added.
        if (!isPagingEnabled()) {
            return;
        }

        // The footer is inflated once and reused, so hiding removes it from the list and adding
        // puts the same view back.
        if (loadMoreFooter == null) {
            loadMoreFooter = (ProgressBar) LayoutInflater.from(getActivity()).inflate(R.layout
                    .layout_carbon_footer_load_more, null, false);
            loadMoreFooter.getIndeterminateDrawable().setColorFilter(getResources().getColor
                    (getProgressBarColorResId()), PorterDuff.Mode.SRC_IN);
        }

        // Invisible rather than gone keeps its space in the list until showLoadMoreFooter makes it
        // visible.
        loadMoreFooter.setVisibility(View.INVISIBLE);

        // Checking the footer count prevents adding the footer twice when onQuerySubmitted or
        // onRetry run again.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadMoreFooter);
        }
    }

    private void dmpScroll(){
        // This listener is assigned to the list view's g field and is a separate object from this
        // fragment's own onScroll.
        this.listView.g = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastPosition = view.getLastVisiblePosition();
                // Each mark is the last item's position scaled by its percent with integer
                // division; for example, 9 items give 2, 4, 6 and 8. With an empty list the 100
                // mark is -1, which equals an unset last visible position, hence the extra check
                // on that branch.
                int eQuarterTimes25 = ((totalItemCount-1) * 25)/100;
                int eHalfTimes50 = ((totalItemCount-1) * 50)/100;
                int eThreeQuartersTime75 = ((totalItemCount-1) * 75)/100;
                int eEndTimes100 = ((totalItemCount-1) * 100)/100;
                // The else-if chain reports at most one mark per callback, and a mark fires only
                // when the last visible position equals it exactly.
                if(positionBoolean[0] &&  eQuarterTimes25 == lastPosition){

                    positionBoolean[0] = false;
                    DmpClient.INSTANCE.dmpTrack(25);
                } else if(positionBoolean[1] &&  eHalfTimes50 == lastPosition){

                    positionBoolean[1] = false;
                    DmpClient.INSTANCE.dmpTrack(50);
                } else if(positionBoolean[2] &&  eThreeQuartersTime75 == lastPosition){

                    positionBoolean[2] = false;
                    DmpClient.INSTANCE.dmpTrack(75);
                } else if(positionBoolean[3] && lastPosition != -1 &&  eEndTimes100 == lastPosition){
                    positionBoolean[3] = false;
                    DmpClient.INSTANCE.dmpTrack(100);
                }
            }
        };
    }

    @Override
    public void addItemsToAdapter(ArrayList<I> items) {
        // The first page replaces the adapter's items; later pages are appended.
        if (pageNumber == getFirstPageNumber()) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    @Override
    public void clearAdapter() {
        // The adapter is null before one has been created, so clearing is skipped then.
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void createAndSetListAdapter(ArrayList<I> listItems) {
        adapter = createListAdapter(listItems);
        listView.setAdapter(adapter);
    }

    /**
     * Create list adapter for the list view
     *
     * @param listItems items to create list adapter
     * @return created list adapter
     */
    public abstract A createListAdapter(ArrayList<I> listItems);

    public final A getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_list;
    }

    public final ObservableListView getListView() {
        return listView;
    }

    @Override
    public void hideLoadMoreFooter() {
        // Removing the footer rather than hiding it means addLoadMoreFooter has to run again, as
        // it does in onQuerySubmitted and onRetry, to bring it back.
        if (loadMoreFooter != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadMoreFooter);
        }
    }

    @Override
    public boolean isAdapterNullOrEmpty() {
        return listView.getAdapter() == null || listView.getAdapter().isEmpty();
    }

    @Override
    public void jumpToTop() {
        if (listView != null) {
            listView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onQuerySubmitted() {
        super.onQuerySubmitted();
        addLoadMoreFooter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        addLoadMoreFooter();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with a list count of 20, which includes the footer, loading starts once
        // scrolling stops with position 17 or later visible.
        if (scrollState == SCROLL_STATE_IDLE
                && listView.getLastVisiblePosition() >= listView.getCount() - 3
                && incrementPageNumber && isPagingEnabled()) {
            onLoadMore(++pageNumber);
            // Cleared so further idle events do not request more pages until the flag is set true
            // again.
            incrementPageNumber = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated so listView is already set if the base class calls
        // any override here that uses it.
        listView = (ObservableListView) view.findViewById(R.id.carbon_list_view);
        super.onViewCreated(view, savedInstanceState);
        dmpScroll();
        addLoadMoreFooter();
    }

    @Override
    public void pauseLoadingFeedAds() {
    }

    @Override
    public void setListVisibility(int listVisibility) {
        listView.setVisibility(listVisibility);
    }

    @Override
    public void showLoadMoreFooter() {
        if (loadMoreFooter != null) {
            loadMoreFooter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startLoadingFeedAds() {
    }
}
