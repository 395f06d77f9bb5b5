package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.garrinix.carbon.R;
import com.garrinix.carbon.activity.CarbonMainActivity;
import com.garrinix.carbon.adapter.CarbonExpandableDrawerAdapter;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.event.DrawerOpenedEvent;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.BundleUtils;

import java.util.List;

import vb.n_2;

/**
 * A list fragment displaying menu and allowing user to change between sections
 */

public abstract class CarbonExpandableDrawerFragment<A extends CarbonExpandableDrawerAdapter, M
        extends CarbonMenuInterface> extends CarbonBaseFragment implements
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    /**
     * Set only in setListAdapter. The click handlers read it, so it is null until an adapter has
     * been created.
     */
    private A adapter;

    /**
     * Null means nothing has been loaded yet. An empty list is also refetched when the drawer
     * opens. It is replaced with the adapter's items in setListAdapter.
     */
    public List<M> menuItems;

    private ExpandableListView listView;

    /**
     * A null view is skipped. frameLayoutId must name a FrameLayout inside parent.
     */
    private void addViewToFrameLayout(View parent, int frameLayoutId, View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) parent.findViewById(frameLayoutId);
            frameLayout.addView(view);
        }
    }

    private void closeDrawer() {
        ((CarbonMainActivity) getActivity()).closeDrawer();
    }

    /**
     * Lets setListAdapter attach an adapter only while the list shows nothing. After a non-empty
     * adapter is attached, later adapters update the fields but not the displayed list.
     */
    private boolean isListViewEmpty() {
        return listView.getAdapter() == null || listView.getAdapter().getCount() == 0;
    }

    private boolean isMenuItemsEmpty() {
        return menuItems == null || menuItems.isEmpty();
    }

    private <T extends CarbonMenuInterface> void onMenuItemSelected(T item) {
        ((CarbonMainActivity) getActivity()).setSelectedMenuItem(item);
    }

    /**
     * Initialize list adapter with menu items in this fragment
     *
     * @return list adapter for this fragment
     */
    public abstract A createListAdapter(List<M> menuItems);

    /**
     * Fetch menu items in this fragment
     */
    public abstract void fetchMenuItems();

    /**
     * Color resource used as drawer background color
     *
     * @return color resource id of the drawer background
     */
    @ColorRes
    public int getDrawerBackgroundColorResId() {
        return android.R.color.white;
    }

    /**
     * If this method return non {@code null} view, this view will be added to the fixed footer
     * container of this fragment.
     *
     * @param parent root view of this fragment, containing the list view and the
     *               {@link android.widget.FrameLayout} containers of the fixed header and
     *               footer views. Use it as parent when inflating the fixed footer view.
     * @return fixed footer view object or {@code null}
     */
    public View getFixedFooterView(ViewGroup parent) {
        return null;
    }

    /**
     * If this method return non {@code null} view, this view will be added to the fixed header
     * container of this fragment.
     *
     * @param parent root view of this fragment, containing the list view and the
     *               {@link android.widget.FrameLayout} containers of the fixed header and
     *               footer views. Use it as parent when inflating the fixed header view.
     * @return fixed header view object or {@code null}
     */
    public View getFixedHeaderView(ViewGroup parent) {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_expandable_drawer;
    }

    /**
     * Creates the rx subscriber that handles the fetched menu items
     */
    public n_2 menuItemListSubscriber() {

        return new n_2() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so the menu keeps whatever it showed before.
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                // The cast makes overload resolution pick onNext(List<M>). Without it this call
                // would invoke itself without end. A value that is not a List throws
                // ClassCastException.
                onNext((List<M>) o);
            }

            public void onNext(List<M> carbonMenuInterfaces) {
                CarbonExpandableDrawerFragment.this.onResponse(carbonMenuInterfaces);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu items may be passed in already under "menu_items". If they are absent this stays
        // null and onViewCreated fetches them.
        menuItems = BundleUtils.getParcelableArrayListFromBundle(getArguments(), "menu_items");
    }

    /**
     * Fetches only when nothing usable is loaded, so reopening the drawer does not reload a filled
     * menu.
     */
    public void onEvent(DrawerOpenedEvent event) {
        if (isMenuItemsEmpty()) {
            fetchMenuItems();
        }
    }

    public void onResponse(List<M> menuItems) {
        A listAdapter = createListAdapter(menuItems);
        setListAdapter(listAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resolves the color resource to an ARGB int before it is applied as the background.
        @ColorInt int backgroundColor = getResources().getColor(getDrawerBackgroundColorResId());
        view.setBackgroundColor(backgroundColor);

        listView = (ExpandableListView) view.findViewById(R.id.carbon_drawer_list_view);

        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);

        // Only null triggers a fetch. A non-null empty list still builds an adapter, and the next
        // drawer open refetches.
        if (menuItems == null) {
            fetchMenuItems();
        } else {
            A listAdapter = createListAdapter(menuItems);
            setListAdapter(listAdapter);
        }

        // The layout root must be a ViewGroup; it is passed as the inflation parent to the header
        // and footer hooks.
        ViewGroup parent = (ViewGroup) view;
        View headerView = getFixedHeaderView(parent);
        // Status bar padding goes on exactly one view, either the fixed header or the list when
        // there is no header, so the top content clears the status bar.
        if (headerView != null) {
            headerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen
                    .status_bar_height), 0, 0);
            addViewToFrameLayout(view, R.id.carbon_drawer_fixed_header_container, headerView);
        } else {
            listView.setPadding(0, getResources().getDimensionPixelSize(R.dimen
                    .status_bar_height), 0, 0);
        }
        addViewToFrameLayout(view, R.id.carbon_drawer_fixed_footer_container, getFixedFooterView
                (parent));
    }

    /**
     * menuItems comes from the adapter rather than the argument, so onEvent sees what the adapter
     * actually holds.
     */
    public void setListAdapter(A listAdapter) {
        this.menuItems = (List<M>) listAdapter.getMenuItems();
        this.adapter = listAdapter;
        if (isListViewEmpty()) {
            listView.setAdapter(listAdapter);
        }
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
            childPosition, long id) {
        CarbonMenuInterface item = adapter.getChild(groupPosition, childPosition);
        // Selecting an already selected child changes nothing but still closes the drawer.
        // Returning true consumes the click.
        if (!item.isSelected()) {
            CarbonApp.getInstance().setParentCategory(adapter.getGroup(groupPosition).getTitle());
            CarbonApp.getInstance().setChildCategory(item.getTitle());
            adapter.setSelectedItem(groupPosition, childPosition);
            onMenuItemSelected(item);
        }
        closeDrawer();
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Groups with children return false so ExpandableListView expands or collapses them
        // itself.
        CarbonMenuInterface item = adapter.getGroup(groupPosition);
        // A group without children acts as a menu item itself
        if (adapter.getChildrenCount(groupPosition) == 0) {
            if (!item.isSelected()) {
                // A non-selectable item keeps the current selection and categories, but it is
                // still reported to the activity.
                if (item.isSelectable()) {
                    adapter.setSelectedItem(groupPosition);
                    CarbonApp.getInstance().setParentCategory(item.getTitle());
                    // Clears any child category left from an earlier child selection.
                    CarbonApp.getInstance().setChildCategory(null);
                }
                onMenuItemSelected(item);
            }
            closeDrawer();
            return true;
        }
        return false;
    }

}
