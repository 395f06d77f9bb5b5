package com.garrinix.carbon.fragment;

import androidx.fragment.app.e1_2;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonSchedulePagerAdapter;
import com.garrinix.carbon.network.model.CarbonScheduleInterface;
import com.garrinix.carbon.utils.DateUtils;

/**
 * Base fragment to support the functionality of the SchedulePagerFragment
 *
 * @param <A> Pager adapter
 * @param <S> Schedule interface , contains the program's date
 */
public abstract class CarbonSchedulePagerFragment<A extends CarbonSchedulePagerAdapter, S extends CarbonScheduleInterface> extends CarbonDynamicTabPagerFragment<A, S> {

    /**
     * Override this method in your own Fragment to fetch items
     * **/
    @Override
    public abstract void fetchItems();
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_dynamic_tab_pager;
    }

    @Override
    public void setViewPagerAdapter(e1_2 adapter) {
        super.setViewPagerAdapter(adapter);
        // Opens on today's page. Page order must match the index DateUtils.getCurrentDayOfWeek
        // returns.
        getViewPager().setCurrentItem(DateUtils.getCurrentDayOfWeek());
    }
}
