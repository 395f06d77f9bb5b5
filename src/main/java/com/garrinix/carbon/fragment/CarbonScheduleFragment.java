/*
 * Tab fragment that shows a fixed list of schedule items, with refresh and paging switched off.
 * After the superclass sets up the view, it reads the items from the "schedule_items" argument and
 * attaches an adapter built by the subclass's createListAdapter to the list view.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;

import com.garrinix.carbon.adapter.CarbonScheduleAdapter;
import com.garrinix.carbon.network.model.CarbonScheduleInterface;
import com.garrinix.carbon.utils.BundleUtils;

import java.util.ArrayList;

public abstract class CarbonScheduleFragment<A extends CarbonScheduleAdapter, S extends CarbonScheduleInterface> extends CarbonListFragment<A, S> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No fetch happens here, so the list holds only what the arguments carried.
        ArrayList<S> scheduleInterfaces = BundleUtils.getParcelableArrayListFromBundle(getArguments(),
                "schedule_items");

        getListView().setAdapter(createListAdapter(scheduleInterfaces));
    }

    @Override
    public boolean isTabFragment() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

}
