package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.SearchView;

import com.garrinix.carbon.adapter.CarbonFeedRecyclerAdapter;
import com.garrinix.carbon.network.model.CarbonFeedInterface;

/**
 * {@link com.garrinix.carbon.core.CarbonBaseFragment} that holds a search menu item, whose {@link SearchView}
 * is added around the current menu item. You do not have to add your own menu item in {@code onCreateOptionsMenu()}.
 * This overrides {@code getScreenName()} and overrides {@code fetchItems()}.
 */
public abstract class CarbonSearchRecyclerFragment<A extends CarbonFeedRecyclerAdapter, F extends CarbonFeedInterface>
        extends CarbonFeedRecyclerFragment<A, F> {
    private CarbonSearchDelegate carbonSearchDelegate;

    /**
     * Lazy creation: the delegate keeps the activity from its first call, which is onCreate, where
     * the fragment is attached.
     */
    public CarbonSearchDelegate getDelegate() {
        if (carbonSearchDelegate == null)
            carbonSearchDelegate = new CarbonSearchDelegate(getActivity());
        return carbonSearchDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests an options menu so that onCreateOptionsMenu runs and the search item is
        // inflated.
        getDelegate().onCreate(this);
    }

    @Override
    public void fetchItems(int pageNumber) {
        // The query is null before the first submit, so subclasses must handle a null query.
        fetchItems(getDelegate().getQuery(), pageNumber);
    }

    /**
     * Fetches items of this feed.
     *
     * @param query Query of a {@link SearchView}
     * @param pageNumber Page number that is used for fetching the items.
     */
    public abstract void fetchItems(String query, int pageNumber);

    @Override
    public int getEmptyErrorTextResId() {
        return getDelegate().getEmptyErrorTextId();
    }

    @Override
    public String getScreenName() {
        return getDelegate().getScreenName();
    }

    public SearchView getSearchView() {
        return getDelegate().getSearchView();
    }

    @Override
    public boolean fetchItemsAutomatically() {
        return getDelegate().fetchItemsAutomatically();
    }

    @Override
    public boolean isSeamlessEnabled() {
        return getDelegate().isSeamlessEnabled();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The search item is inflated after super's items. The callback goes through
        // this.onQuerySubmitted, so subclass overrides still apply.
        getDelegate().onCreateOptionsMenu(menu, menuInflater, new CarbonSearchDelegate.OnQueryTextListener() {
            @Override
            public void onQuerySubmitted() {
                CarbonSearchRecyclerFragment.this.onQuerySubmitted();
            }
        });
    }

    @Override
    public void onQuerySubmitted() {
        // Super runs before getPageNumber() is read, so the fetch sees the page number it leaves.
        super.onQuerySubmitted();
        fetchItems(getPageNumber());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arms the delegate's one-shot focus suppression after super.onResume.
        getDelegate().onResume();
    }
}
