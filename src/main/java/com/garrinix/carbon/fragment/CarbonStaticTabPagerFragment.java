package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.e1_2;

import com.garrinix.carbon.R;

/**
 * {@link CarbonBaseTabPagerFragment} with a static tab layout and a view pager.
 */
public abstract class CarbonStaticTabPagerFragment<A extends e1_2>
        extends CarbonBaseTabPagerFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_static_tab_pager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets a new adapter from
        // createViewPagerAdapter.
        setViewPagerAdapter(createViewPagerAdapter());
    }

    /**
     * Creates the adapter that is set to the view pager.
     *
     * @return Created adapter
     */
    public abstract A createViewPagerAdapter();
}
