/*
 * Base class for paged list screens. onViewCreated wires the pull-to-refresh layout and the
 * multi-state view, then asks the subclass to fetchItems for the current page. The subclass
 * reports back through itemListSubscriber: lists go to onResponse and then setListAdapter, and
 * errors go to onNetworkError. setListAdapter uses pageNumber and isAdapterNullOrEmpty to choose
 * between creating the adapter, appending to it or showing the empty state. In tab fragments,
 * visibility changes schedule or cancel two one-second delayed tasks on a handler shared by all
 * instances. Toolbar logo and title clicks hand a JumpToTopEvent to e_2.b(), and onEvent answers
 * such an event with jumpToTop.
 */
package com.garrinix.carbon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.event.JumpToTopEvent;
import com.garrinix.carbon.utils.CarbonErrorHandler;
import com.garrinix.carbon.widget.CarbonMultiStateView;

import f9.e_2;

import g4.d_2;
import g4.i;

import java.lang.reflect.Field;
import java.util.ArrayList;

import vb.n_2;

public abstract class CarbonBaseListFragment<I> extends CarbonBaseFragment implements CarbonMultiStateView.RetryListener, i {
    /**
     * Static, so one handler serves every instance; each instance cancels only its own tasks
     * because removeCallbacks matches its own runnable objects.
     */
    private static final Handler DELAY_HANDLER = new Handler();
    /**
     * Wait in milliseconds applied to both delayed tasks.
     */
    private static final long DELAY_MS = 1000L;
    protected static final int PAGING_VISIBLE_THRESHOLD = 3;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Runs after a delay, so it rechecks that the fragment is still attached and marked visible; a
     * task that fires after the user has left the tab does nothing.
     */
    private final Runnable feedAdRunnable = new Runnable() {

        public final void run() {

            if (CarbonBaseListFragment.this.isAdded() && CarbonBaseListFragment.this.getUserVisibleHint()) {

                CarbonBaseListFragment.this.startLoadingFeedAds();
            }
        }
    };
    /**
     * Cleared by onNetworkError and set again by setListAdapter when a non-empty page arrives.
     */
    protected boolean incrementPageNumber = true;

    /**
     * Same guard as feedAdRunnable, but it runs onDelayPassed, which by default loads the view
     * from getMmaView.
     */
    private final Runnable delayRunnable = new Runnable() {

        public final void run() {

            if (CarbonBaseListFragment.this.isAdded() && CarbonBaseListFragment.this.getUserVisibleHint()) {

                CarbonBaseListFragment.this.onDelayPassed();
            }
        }
    };

    private void onTabFragmentBecomeInvisible() {

        // Cancels both pending tasks, so a tab switch within the one-second delay runs neither of
        // them.
        DELAY_HANDLER.removeCallbacks(this.delayRunnable);
        DELAY_HANDLER.removeCallbacks(this.feedAdRunnable);

        if (this.isSeamlessEnabled()) {

            this.pauseLoadingFeedAds();
        }
    }

    /**
     * Starts at getFirstPageNumber (0 by default) and resetPageNumber restores it; setListAdapter
     * compares against that value to tell the first page from later ones.
     */
    protected int pageNumber = this.getFirstPageNumber();

    private void onTabFragmentBecomeVisible() {

        // Both tasks start after the same one-second wait, while loadInterstitial runs at once.
        DELAY_HANDLER.postDelayed(delayRunnable, DELAY_MS);
        DELAY_HANDLER.postDelayed(feedAdRunnable, DELAY_MS);
        loadInterstitial();
    }

    private void setToolbarLogoClickListener() {

        try {

            // The toolbar's logo view is private, so it is read by its field name
            Field field = Toolbar.class.getDeclaredField("e");

            field.setAccessible(true);

            // With no toolbar the field is not read and no listener is attached.
            ImageView imgView = (getToolbar() != null) ? (ImageView) field.get(getToolbar()) : null;

            if (imgView != null) {

                imgView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        e_2 bus = e_2.b();

                        bus.f(new JumpToTopEvent());
                    }
                });
            }

        } catch (NoSuchFieldException e) {
            // A missing field or refused access is printed and ignored, and the logo is left
            // without a click handler.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setToolbarTitleClickListener() {

        try {

            // The toolbar's title view is private, so it is read by its field name
            Field field = Toolbar.class.getDeclaredField("b");

            field.setAccessible(true);

            // Same lookup as for the logo, applied to the title view; a null toolbar or a null
            // view leaves the title without a listener.
            TextView tv = (getToolbar() != null) ? (TextView) field.get(getToolbar()) : null;

            if (tv != null) {

                tv.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        e_2 bus = e_2.b();

                        bus.f(new JumpToTopEvent());
                    }
                });
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void showRefreshingAtFirstLaunch() {

        this.swipeRefreshLayout.post(new Runnable() {

            public final void run() {

                // Passes isAdapterNullOrEmpty to g, the same call setRefreshing makes, so the
                // indicator is shown at first launch only while no items are present.
                swipeRefreshLayout.g(isAdapterNullOrEmpty());
            }
        });
    }

    public final int getPageNumber() {

        return this.pageNumber;
    }

    public int getProgressBarColorResId() {

        return this.getColorProvider().getAccentColorResId();
    }

    public String getSeamlessEntity() {

        return this.getScreenName();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {

        return this.swipeRefreshLayout;
    }

    public int[] getSwipeRefreshLayoutColorResIds() {

        return this.getColorProvider().getSwipeRefreshColorResIds();
    }

    public void initToolbar(View rootView) {

        // Runs the base toolbar setup first, then attaches the logo and title click handlers.
        super.initToolbar(rootView);

        this.setToolbarLogoClickListener();
        this.setToolbarTitleClickListener();
    }

    public abstract void addItemsToAdapter(ArrayList<I> items);

    public abstract void clearAdapter();

    /**
     * Each emitted list goes to onResponse, an error goes to onNetworkError, and completion
     * changes nothing.
     */
    public n_2 itemListSubscriber() {

        return new n_2() {

            @java.lang.Override
            public void onCompleted() {

            }

            @java.lang.Override
            public void onError(Throwable e) {

                onNetworkError(e);
            }

            @java.lang.Override
            public void onNext(Object obj) {

                // The untyped value is cast to ArrayList before the typed overload; any other type
                // throws ClassCastException here.
                this.onNext(((ArrayList) obj));
            }

            public void onNext(ArrayList<I> I) {

                onResponse(I);
            }
        };
    }

    public abstract void createAndSetListAdapter(ArrayList<I> items);

    public abstract void fetchItems(int page);

    public boolean fetchItemsAutomatically() {

        return true;
    }

    /**
     * Override to start numbering at another page; pageNumber, resetPageNumber and the first-page
     * checks in setListAdapter all rely on it.
     */
    public int getFirstPageNumber() {

        return 0;
    }

    public abstract void hideLoadMoreFooter();

    public abstract boolean isAdapterNullOrEmpty();

    public boolean isFeedAdsEnabled() {

        return true;
    }

    public boolean isPagingEnabled() {

        return true;
    }

    public boolean isRefreshEnabled() {

        return true;
    }

    public boolean isSeamlessEnabled() {

        return true;
    }

    public boolean isToolbarCustomized() {

        return true;
    }

    public abstract void jumpToTop();

    public void onDelayPassed() {

        this.loadMma(this.getMmaView());
    }

    public void onDestroy() {

        // A null layout, where the view was never created, is skipped; otherwise refreshing is
        // turned off when the layout's c flag is set, before the base teardown.
        if ((this.swipeRefreshLayout != null) && (this.swipeRefreshLayout.c)) {

            this.setRefreshing(false);
        }

        super.onDestroy();
    }

    public void onEvent(JumpToTopEvent jumpToTopEvent) {

        this.jumpToTop();
    }

    public void onFragmentInvisible() {

        super.onFragmentInvisible();

        // Only tab fragments cancel the delayed tasks, because only they schedule them on
        // visibility changes.
        if (this.isTabFragment()) {

            this.onTabFragmentBecomeInvisible();
        }
    }

    public void onFragmentVisible() {

        super.onFragmentVisible();

        if (this.isTabFragment()) {

            this.onTabFragmentBecomeVisible();
        }
    }

    public void onLoadMore(int page) {

        // Requests the given page and shows the footer; pageNumber is not changed here, so the
        // caller supplies the page.
        this.fetchItems(page);

        this.showLoadMoreFooter();
    }

    public void onNetworkError(Throwable t) {

        // The error screen replaces the list only when there is nothing to keep, meaning no items
        // yet or the layout's c flag set; a failed later page keeps the loaded items visible.
        boolean empty = ((this.isAdapterNullOrEmpty()) || (this.swipeRefreshLayout.c));

        if (empty) {

            CarbonErrorHandler.onError(this, t);
            this.setListVisibility(View.INVISIBLE);
        }

        this.setRefreshing(false);
        this.hideLoadMoreFooter();

        this.incrementPageNumber = false;
    }

    public void onQuerySubmitted() {

        // Clears the list and rewinds to the first page but does not fetch; the fetch for the new
        // query is left to the caller.
        this.clearAdapter();

        this.getMultiStateView().setState(CarbonMultiStateView.State.CONTENT);

        this.setRefreshing(true);

        this.resetPageNumber();
    }

    public void onRefresh() {

        // Rewinds before fetching so a refresh reloads from the top; setListAdapter then treats
        // the answer as the first page and clears the adapter if it is empty.
        this.resetPageNumber();

        this.fetchItems(this.pageNumber);
    }

    public void onResponse(ArrayList<I> result) {

        this.setListAdapter(result);

        // Ads start only while the fragment is visible; a non-tab fragment starts them at once,
        // while a tab fragment queues feedAdRunnable for one second and it rechecks visibility
        // when it fires.
        if (this.getUserVisibleHint()) {

            if (!this.isTabFragment()) {

                this.startLoadingFeedAds();

            } else {

                DELAY_HANDLER.postDelayed(this.feedAdRunnable, DELAY_MS);
            }
        }
    }

    public void onRetry() {

        // Shows the indicator and the content state, then refetches the first page through
        // onRefresh.
        this.setRefreshing(true);

        this.getMultiStateView().setState(CarbonMultiStateView.State.CONTENT);

        this.onRefresh();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Must be found before anything else here, since setRefreshing and
        // showRefreshingAtFirstLaunch post to this layout.
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.carbon_swipe_refresh_layout);

        int[] colorResIds = this.getSwipeRefreshLayoutColorResIds();

        Context context = this.swipeRefreshLayout.getContext();

        // Resolves the resource ids into colours one by one, so the array keeps the length and
        // order of getSwipeRefreshLayoutColorResIds.
        int[] colors = new int[colorResIds.length];

        for (int index = 0; index < colorResIds.length; index++) {

            colors[index] = d0.i.getColor(context, colorResIds[index]);
        }

        // Hands the resolved colours to the refresh spinner drawable
        this.swipeRefreshLayout.b();

        g4.e_2 progressDrawable = this.swipeRefreshLayout.M;

        d_2 ring = progressDrawable.a;

        ring.i = colors;
        ring.a(0);
        ring.a(0);

        progressDrawable.invalidateSelf();

        // Stores this fragment, typed as i, in the layout's b field.
        this.swipeRefreshLayout.b = this;

        this.swipeRefreshLayout.setEnabled(this.isRefreshEnabled());

        this.registerMultiStateView(view, R.id.carbon_multi_state_frame_layout);

        // The fetch starts last, after the multi-state view is registered, because responses and
        // errors use getMultiStateView; nothing is loaded here when fetchItemsAutomatically
        // returns false.
        if (this.fetchItemsAutomatically()) {

            this.showRefreshingAtFirstLaunch();

            this.fetchItems(this.pageNumber);
        }
    }

    public void resetPageNumber() {

        this.pageNumber = this.getFirstPageNumber();
    }

    /**
     * Worked cases with first page 0: an empty result on page 0 clears the adapter and shows the
     * EMPTY state with getEmptyErrorTextResId; an empty result on page 2 with items loaded only
     * hides the footer; a non-empty result creates the adapter when it is null or empty and
     * otherwise appends.
     */
    public void setListAdapter(ArrayList<I> result) {

        // Makes the list visible and stops refreshing before branching, which undoes what
        // onNetworkError or a refresh left behind.
        this.setListVisibility(View.VISIBLE);

        this.setRefreshing(false);

        if ((result == null) || (result.isEmpty())) {

            if (this.pageNumber == this.getFirstPageNumber()) {

                this.clearAdapter();
            }

            this.hideLoadMoreFooter();

            if ((this.isAdapterNullOrEmpty()) || (this.pageNumber == this.getFirstPageNumber())) {

                this.getMultiStateView().setState(CarbonMultiStateView.State.EMPTY);

                this.getMultiStateView().setEmptyText(this.getEmptyErrorTextResId());
            }

        } else {

            if (this.isAdapterNullOrEmpty()) {

                this.createAndSetListAdapter(result);

            } else {

                this.addItemsToAdapter(result);
            }

            this.incrementPageNumber = true;
        }
    }

    public abstract void setListVisibility(int visibility);

    public void setRefreshing(boolean isRefreshing) {

        // View.post lets callers on any thread reach g on the UI thread, and posted runnables run
        // in order, so the last call wins.
        this.swipeRefreshLayout.post(new Runnable() {

            public final void run() {

                swipeRefreshLayout.g(((boolean) isRefreshing));
            }
        });
    }

    public abstract void showLoadMoreFooter();

    public abstract void startLoadingFeedAds();

    public abstract void pauseLoadingFeedAds();
}
