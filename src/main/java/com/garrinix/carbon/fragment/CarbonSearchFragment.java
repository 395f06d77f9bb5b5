package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.SearchView;

import com.garrinix.carbon.adapter.CarbonFeedAdapter;
import com.garrinix.carbon.network.model.CarbonFeedInterface;

/**
 * {@link com.garrinix.carbon.core.CarbonBaseFragment} that holds a search menu item, whose {@link SearchView}
 * is added around the current menu item. You do not have to add your own menu item in {@code onCreateOptionsMenu()}.
 * This overrides {@code getScreenName()} and overrides {@code fetchItems()}.
 */
public abstract class CarbonSearchFragment<A extends CarbonFeedAdapter, F extends CarbonFeedInterface>
        extends CarbonFeedFragment<A, F> {

    /**
     * Created lazily through getDelegate(), and holds the activity that was attached when it was
     * first requested.
     */
    private CarbonSearchDelegate carbonSearchDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests an options menu so that onCreateOptionsMenu runs and the search item is
        // inflated.
        getDelegate().onCreate(this);
    }

    private CarbonSearchDelegate getDelegate() {
        if (carbonSearchDelegate == null)
            carbonSearchDelegate = new CarbonSearchDelegate(getActivity());
        return carbonSearchDelegate;
    }

    @Override
    public void fetchItems(int pageNumber) {
        // The query is null until the first submit, so subclasses must accept a null query.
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
        // Super runs first, so the search item is inflated after any items it adds. The listener
        // routes through this.onQuerySubmitted, so subclass overrides are called.
        getDelegate().onCreateOptionsMenu(menu, menuInflater, new CarbonSearchDelegate.OnQueryTextListener() {
            @Override
            public void onQuerySubmitted() {
                CarbonSearchFragment.this.onQuerySubmitted();
            }
        });
    }

    @Override
    public void onQuerySubmitted() {
        // Super runs before getPageNumber() is read, so the fetch uses whatever page number it
        // leaves.
        super.onQuerySubmitted();
        fetchItems(getPageNumber());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume so the delegate can suppress the SearchView's automatic focus.
        getDelegate().onResume();
    }
}
