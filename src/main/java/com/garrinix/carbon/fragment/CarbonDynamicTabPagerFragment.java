/*
 * Tab pager whose tabs come from a fetch. onViewCreated registers the multi-state view, shows
 * LOADING and calls fetchItems, and the subclass reports back through itemListSubscriber. A list
 * reaches onResponse, which shows the tabs and the content and installs the adapter from
 * createViewPagerAdapter. An error goes to CarbonErrorHandler, and onRetry shows LOADING and
 * fetches again.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.e1_2;

import com.garrinix.carbon.R;
import com.garrinix.carbon.utils.CarbonErrorHandler;
import com.garrinix.carbon.widget.CarbonMultiStateView;

import java.util.ArrayList;

import vb.n_2;

public abstract class CarbonDynamicTabPagerFragment<A extends e1_2, T> extends CarbonBaseTabPagerFragment {
    public abstract A createViewPagerAdapter(ArrayList<T> items);

    public abstract void fetchItems();

    public int getLayoutResId() {

        return R.layout.fragment_carbon_dynamic_tab_pager;
    }

    public n_2 itemListSubscriber() {

        return new n_2() {

            @java.lang.Override
            public void onCompleted() {

            }

            @java.lang.Override
            public void onError(Throwable e) {

                CarbonDynamicTabPagerFragment.this.onNetworkError(e);
            }

            @java.lang.Override
            public void onNext(Object obj) {

                // The value is cast to ArrayList before the typed overload; any other type throws
                // ClassCastException.
                this.onNext(((ArrayList) obj));
            }

            public void onNext(ArrayList<T> items) {

                CarbonDynamicTabPagerFragment.this.onResponse(items);
            }
        };
    }

    public void onNetworkError(Throwable t) {

        CarbonErrorHandler.onError(this, t);
    }

    public void onResponse(ArrayList<T> items) {

        // The tab strip and the content state are shown before the adapter is installed;
        // setViewPagerAdapter then links tabs and pager and drops the toolbar elevation.
        this.getTabLayout().setVisibility(View.VISIBLE);
        this.getMultiStateView().setState(CarbonMultiStateView.State.CONTENT);

        A viewPadAdapter = this.createViewPagerAdapter(items);

        this.setViewPagerAdapter(viewPadAdapter);
    }

    public void onRetry() {

        this.getMultiStateView().setState(CarbonMultiStateView.State.LOADING);
        this.fetchItems();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Registered before LOADING is set and before fetchItems, since this state change and
        // later responses both use getMultiStateView.
        this.registerMultiStateView(view, R.id.carbon_multi_state_frame_layout);

        this.getMultiStateView().setState(CarbonMultiStateView.State.LOADING);

        this.fetchItems();
    }
}
