/*
 * Base class for screens with a tab strip above a pager. onViewCreated finds both views and
 * restyles the tabs with the colour and dimension resources the subclass supplies.
 * setViewPagerAdapter installs the adapter, links the tab strip to the pager, jumps to
 * getStartPosition and drops the activity toolbar's elevation to 0. onDestroy restores that
 * elevation from the carbon_toolbar_elevation dimension.
 */
package com.garrinix.carbon.fragment;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.e1_2;
import androidx.viewpager.widget.ViewPager;

import ca.u_2;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.google.android.material.tabs.TabLayout;

import p0.l0_2;

import x6.g_2;

public abstract class CarbonBaseTabPagerFragment extends CarbonBaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private void customizeTabLayout(TabLayout tabLayout) {

        Resources res = this.getResources();

        int normalColor = res.getColor(this.getTabNormalTextColorResId());
        int selectedColor = res.getColor(this.getTabSelectedTextColorResId());

        // TabLayout.d combines the normal and selected text colours into one colour state list.
        ColorStateList colorStateList = TabLayout.d(normalColor, selectedColor);

        // The tab views are refreshed only when the list stored in y differs from the new one.
        if (tabLayout.y != colorStateList) {

            tabLayout.y = colorStateList;

            // Refreshes every tab view with the new text colours
            for (int i = 0; i < tabLayout.b.size(); ++i) {

                g_2 tab = (g_2) tabLayout.b.get(i);

                if (tab.e != null) {

                    tab.e.a();
                }
            }
        }

        // The indicator colour is stored in D and applied to C before l(false) is called.
        int tabIndicatorColor = res.getColor(this.getTabSelectedIndicatorColorResId());

        tabLayout.D = tabIndicatorColor;

        u_2.D(tabLayout.C, tabIndicatorColor);

        tabLayout.l(false);

        // Reads the height in pixels from getTabIndicatorHeightResId, carbon_tab_indicator_height
        // by default, then stores it in S and passes it to d.b.
        int tabIndicatorHeight = res.getDimensionPixelOffset(this.getTabIndicatorHeightResId());

        tabLayout.S = tabIndicatorHeight;

        tabLayout.d.b(tabIndicatorHeight);

        // P is set to 0 and b() is called only when P was non-zero, so a value that is already 0
        // triggers no extra work.
        if (tabLayout.P != 0) {

            tabLayout.P = 0;

            tabLayout.b();
        }
    }

    private void setToolbarElevation(int newElevation) {

        Toolbar toolbar = this.getActivityToolbar();

        // Does nothing when the activity has no toolbar.
        if (toolbar != null) {

            l0_2.s(toolbar, newElevation);
        }
    }

    public int getStartPosition() {

        return 0;
    }

    public int getTabIndicatorHeightResId() {

        return R.dimen.carbon_tab_indicator_height;
    }

    public abstract int getTabNormalTextColorResId();

    public abstract int getTabSelectedIndicatorColorResId();

    public abstract int getTabSelectedTextColorResId();

    public final TabLayout getTabLayout() {

        return this.tabLayout;
    }

    public final ViewPager getViewPager() {

        return this.viewPager;
    }

    public boolean isAnalyticsEnabled() {

        return false;
    }

    public boolean isSeamlessEnabled() {

        return false;
    }

    public void onDestroy() {

        Resources resources = this.getResources();

        // Restores the elevation that setViewPagerAdapter set to 0, before the base teardown.
        this.setToolbarElevation(resources.getDimensionPixelSize(R.dimen.carbon_toolbar_elevation));

        super.onDestroy();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.viewPager = (ViewPager) view.findViewById(R.id.carbon_view_pager);
        this.tabLayout = (TabLayout) view.findViewById(R.id.carbon_tab_layout);

        this.customizeTabLayout(this.tabLayout);
    }

    public void setViewPagerAdapter(e1_2 adapter) {

        // Needs onViewCreated to have run, since viewPager and tabLayout are null before that; the
        // pager is linked to the tabs through k before jumping to getStartPosition.
        this.viewPager.setAdapter(adapter);
        this.tabLayout.k(this.viewPager, false);

        this.viewPager.setCurrentItem(this.getStartPosition());

        this.setToolbarElevation(0);
    }
}
