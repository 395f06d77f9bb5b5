package com.garrinix.carbon.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.widget.CarbonTextView;

import java.util.List;

/**
 * Adapter za Carbon Menu.
 */
public abstract class CarbonExpandableDrawerAdapter extends CarbonBaseExpandableListAdapter {
    //region Constants
    private static final int FIRST_POSITION = 0;
    //endregion

    //region Fields
    private final List<? extends CarbonMenuInterface> menuItems;
    /**
     * Colours, margins and drawables are resolved once in the constructor. Values returned by the
     * getters after construction are not picked up.
     */
    private final int defaultMarginPixels;
    private final int bigMarginPixels;
    private final int defaultGroupTextColor;
    private final int selectedGroupTextColor;
    private final int defaultChildTextColor;
    private final int selectedChildTextColor;
    private final int defaultGroupBackgroundColor;
    private final int selectedGroupBackgroundColor;
    private final int defaultChildBackgroundColor;
    private final int selectedChildBackgroundColor;
    private final Drawable expandMoreDrawable;
    private final Drawable expandLessDrawable;
    //endregion

    //region Constructors
    public CarbonExpandableDrawerAdapter(Context context, List<? extends CarbonMenuInterface> menuItems) {
        super(context);
        this.menuItems = menuItems;
        // This only touches item flags, so running it before the colours are resolved is harmless.
        // It leaves the first group selected, plus that group's first child if it has one.
        selectFirstItem();

        // The colour and drawable getters below are overridable but run inside the constructor.
        // Overrides must therefore not read subclass fields, which are not yet set.
        Resources resources = context.getResources();
        defaultGroupTextColor = resources.getColor(getDefaultGroupTextColorResId());
        selectedGroupTextColor = resources.getColor(getSelectedGroupTextColorResId());
        defaultChildTextColor = resources.getColor(getDefaultChildTextColorResId());
        selectedChildTextColor = resources.getColor(getSelectedChildTextColorResId());
        defaultGroupBackgroundColor = resources.getColor(getDefaultGroupBackgroundColorResId());
        selectedGroupBackgroundColor = resources.getColor(getSelectedGroupBackgroundColorResId());
        defaultChildBackgroundColor = resources.getColor(getDefaultChildBackgroundColorResId());
        selectedChildBackgroundColor = resources.getColor(getSelectedChildBackgroundColorResId());
        defaultMarginPixels = resources.getDimensionPixelSize(R.dimen.carbon_default_margin);
        bigMarginPixels = resources.getDimensionPixelSize(R.dimen.carbon_big_margin);
        expandMoreDrawable = resources.getDrawable(getExpandMoreDrawableResId());
        expandLessDrawable = resources.getDrawable(getExpandLessDrawableResId());
    }
    //endregion

    //region Private Methods
    private void selectFirstItem() {
        // A null or empty menu selects nothing.
        if (menuItems == null || menuItems.isEmpty()) return;

        CarbonMenuInterface firstCarbonMenuItem = menuItems.get(FIRST_POSITION);
        firstCarbonMenuItem.setSelected(true);

        List submenuList = firstCarbonMenuItem.getSubMenuList();
        if (submenuList == null || submenuList.isEmpty()) return;

        CarbonMenuInterface firstSubItem = (CarbonMenuInterface) submenuList.get(FIRST_POSITION);
        firstSubItem.setSelected(true);
    }

    private void setFont(CarbonTextView carbonTextView, int fontNameResId) {
        // 0 means no custom font. The default getters return 0, which keeps the layout's font.
        if (fontNameResId != 0) carbonTextView.setFont(fontNameResId);
    }
    //endregion

    //region BaseAdapter
    public void bindChildView(ChildViewHolder childViewHolder, int groupPosition, int childPosition, boolean isLastChild) {
        final CarbonMenuInterface child = getChild(groupPosition, childPosition);
        childViewHolder.childTitle.setText(child.getTitle());
        // The title view in the child layout must be a CarbonTextView, or this cast throws.
        setFont((CarbonTextView) childViewHolder.childTitle, getChildTextFontNameResId());
        ChildViewHolder.getChildContainer(childViewHolder).setForeground(ChildViewHolder.getChildContainer(childViewHolder).getResources().getDrawable(getChildBackgroundSelectorResId()));

        // A resource image takes priority over a URL. Either one shows the icon and indents the
        // title by the big margin.
        if (child.getImageResId() != 0) {
            ChildViewHolder.getChildIcon(childViewHolder).setVisibility(View.VISIBLE);
            ChildViewHolder.getChildIcon(childViewHolder).setImageResource(child.getImageResId());
            childViewHolder.childTitle.setPadding(bigMarginPixels, 0, 0, 0);
        } else if (!TextUtils.isEmpty(child.getImageUrl())) {
            ChildViewHolder.getChildIcon(childViewHolder).setVisibility(View.VISIBLE);
            childViewHolder.childTitle.setPadding(bigMarginPixels, 0, 0, 0);
            loadImage(ChildViewHolder.getChildIcon(childViewHolder), child.getImageUrl());
        } else {
            ChildViewHolder.getChildIcon(childViewHolder).setVisibility(View.GONE);
            childViewHolder.childTitle.setPadding(defaultMarginPixels, 0, 0, 0);
        }

        // Both branches set text colour, icon tint and background, so a recycled row always gets
        // this item's selection styling. The icon is tinted with the text colour.
        if (child.isSelected()) {
            childViewHolder.childTitle.setTextColor(selectedChildTextColor);
            ChildViewHolder.getChildIcon(childViewHolder).setColorFilter(selectedChildTextColor);
            ChildViewHolder.getChildContainer(childViewHolder).setBackgroundColor(selectedChildBackgroundColor);
        } else {
            childViewHolder.childTitle.setTextColor(defaultChildTextColor);
            ChildViewHolder.getChildIcon(childViewHolder).clearColorFilter();
            ChildViewHolder.getChildContainer(childViewHolder).setBackgroundColor(defaultChildBackgroundColor);
        }
    }

    public void bindGroupView(GroupViewHolder groupViewHolder, int groupPosition, boolean isExpanded) {
        final CarbonMenuInterface group = getGroup(groupPosition);
        groupViewHolder.groupTitle.setText(group.getTitle());
        // The group title must be a CarbonTextView, or this cast throws.
        setFont((CarbonTextView) groupViewHolder.groupTitle, getGroupTextFontNameResId());
        GroupViewHolder.getGroupContainer(groupViewHolder).setForeground(GroupViewHolder.getGroupContainer(groupViewHolder).getResources().getDrawable(getGroupBackgroundSelectorResId()));

        // Same priority as for children: a resource image first, then a URL, otherwise the icon is
        // hidden.
        if (group.getImageResId() != 0) {
            GroupViewHolder.getGroupIcon(groupViewHolder).setVisibility(View.VISIBLE);
            GroupViewHolder.getGroupIcon(groupViewHolder).setImageResource(group.getImageResId());
        } else if (!TextUtils.isEmpty(group.getImageUrl())) {
            GroupViewHolder.getGroupIcon(groupViewHolder).setVisibility(View.VISIBLE);
            loadImage(GroupViewHolder.getGroupIcon(groupViewHolder), group.getImageUrl());
        } else {
            GroupViewHolder.getGroupIcon(groupViewHolder).setVisibility(View.GONE);
        }

        if (group.isSelected()) {
            groupViewHolder.groupTitle.setTextColor(selectedGroupTextColor);
            GroupViewHolder.getGroupIcon(groupViewHolder).setColorFilter(selectedGroupTextColor);
            GroupViewHolder.getGroupContainer(groupViewHolder).setBackgroundColor(selectedGroupBackgroundColor);
        } else {
            groupViewHolder.groupTitle.setTextColor(defaultGroupTextColor);
            GroupViewHolder.getGroupIcon(groupViewHolder).clearColorFilter();
            GroupViewHolder.getGroupContainer(groupViewHolder).setBackgroundColor(defaultGroupBackgroundColor);
        }

        // Expand indicator: none for a childless group, otherwise chosen by expansion state. The
        // same two Drawable instances are shared by all group rows.
        if (getChildrenCount(groupPosition) == 0) {
            groupViewHolder.groupTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (isExpanded) {
            groupViewHolder.groupTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, expandLessDrawable, null);
        } else {
            groupViewHolder.groupTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, expandMoreDrawable, null);
        }
    }

    @Override
    public CarbonMenuInterface getChild(int groupPosition, int childPosition) {
        // Submenu lists are raw, so elements are cast. An element that is not a
        // CarbonMenuInterface throws ClassCastException here.
        return (CarbonMenuInterface) menuItems.get(groupPosition).getSubMenuList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0 and hasStableIds reports false, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null menu, a null group or a null submenu list. groupPosition must still
        // be within range.
        return menuItems != null && menuItems.get(groupPosition) != null && menuItems.get(groupPosition).getSubMenuList() != null ? menuItems.get(groupPosition).getSubMenuList().size() : 0;
    }

    @Override
    public CarbonMenuInterface getGroup(int groupPosition) {
        return menuItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void loadImage(ImageView imageView, String imageUrl) {
        // Loads only when ContextUtils.isContextValid accepts the view's context. Otherwise the
        // icon keeps whatever image it had.
        if (ContextUtils.isContextValid(imageView.getContext())) Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
    }
    //endregion

    //region Getters & Setters
    public int getExpandLessDrawableResId() {
        return R.drawable.carbon_ic_expand_less;
    }

    public int getExpandMoreDrawableResId() {
        return R.drawable.carbon_ic_expand_more;
    }

    /**
     * Returns the held list itself, so flag changes made through it show after
     * notifyDataSetChanged.
     */
    public List<? extends CarbonMenuInterface> getMenuItems() {
        return menuItems;
    }
    //endregion

    //region Inner Methods

    /**
     * Method that should be overridden if you want to use a custom background selector for the child items.
     *
     * @return Drawable Resource Id
     */
    public int getChildBackgroundSelectorResId() {
        return R.drawable.carbon_drawer_item_background_selector;
    }

    /**
     * Get Child View.
     *
     * @param groupPosition Position of the group for which the child view belongs.
     * @param childPosition Position of the child view from the specified group to get.
     * @param isLastChild True if the children is the last of his group.
     * @param convertView The recycled view.
     * @param parent Parent ViewGroup of the Expandable List View.
     * @return View
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_carbon_expandable_drawer_child, parent, false);

            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        bindChildView(childViewHolder, groupPosition, childPosition, isLastChild);
        return convertView;
    }

    /**
     * Get Group View.
     *
     * @param groupPosition Position of the group.
     * @param isExpanded True if the group is expanded.
     * @param convertView The recycled view.
     * @param parent Parent ViewGroup of the Expandable List View.
     * @return View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_carbon_expandable_drawer_group, parent, false);

            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        bindGroupView(groupViewHolder, groupPosition, isExpanded);
        return convertView;
    }

    /**
     * Method that should be overridden if you want to use a custom FontName for the ChildTextView.
     *
     * @return FontName Resource Id
     */
    public int getChildTextFontNameResId() {
        return 0;
    }

    /**
     * Method that should be overridden if you want to use a custom background Color Resource Id for a non-selected child.
     *
     * @return Color Resource Id
     */
    public int getDefaultChildBackgroundColorResId() {
        return android.R.color.white;
    }

    /**
     * Method that should be overridden if you want to use a custom Color Resource Id for a non-selected ChildTextView.
     *
     * @return Color Resource Id
     */
    public int getDefaultChildTextColorResId() {
        return android.R.color.black;
    }

    /**
     * Method that should be overridden if you want to use a custom background Color Resource Id for a non-selected group.
     *
     * @return Color Resource Id
     */
    public int getDefaultGroupBackgroundColorResId() {
        return android.R.color.white;
    }

    /**
     * Method that should be overridden if you want to use a custom Color Resource Id for a non-selected GroupTextView.
     *
     * @return Color Resource Id
     */
    public int getDefaultGroupTextColorResId() {
        return android.R.color.black;
    }

    /**
     * Method that should be overridden if you want to use a custom background selector for the group items.
     *
     * @return Drawable Resource Id
     */
    public int getGroupBackgroundSelectorResId() {
        return R.drawable.carbon_drawer_item_background_selector;
    }

    /**
     * Method that should be overridden if you want to use a custom FontName for the GroupTextView.
     *
     * @return FontName Resource Id
     */
    public int getGroupTextFontNameResId() {
        return 0;
    }

    /**
     * Method that should be overridden if you want to use a custom background Color Resource Id for a selected child.
     *
     * @return Color Resource Id
     */
    public int getSelectedChildBackgroundColorResId() {
        return android.R.color.darker_gray;
    }

    /**
     * Method that should be overridden if you want to use a custom Color Resource Id for a selected ChildTextView.
     *
     * @return Color Resource Id
     */
    public int getSelectedChildTextColorResId() {
        return android.R.color.black;
    }

    /**
     * Method that should be overridden if you want to use a custom background Color Resource Id for a selected group.
     *
     * @return Color Resource Id
     */
    public int getSelectedGroupBackgroundColorResId() {
        return android.R.color.darker_gray;
    }

    /**
     * Method that should be overridden if you want to use a custom Color Resource Id for a selected GroupTextView.
     *
     * @return Color Resource Id
     */
    public int getSelectedGroupTextColorResId() {
        return android.R.color.black;
    }

    /**
     * Clears the flags at every nesting depth. A null list is ignored.
     */
    public void clearSelectedFlags(List<? extends CarbonMenuInterface> subMenuItems) {
        if (subMenuItems == null) return;

        for (CarbonMenuInterface subMenuItem : subMenuItems) {
            subMenuItem.setSelected(false);

            if (subMenuItem.getSubMenuList() != null && !subMenuItem.getSubMenuList().isEmpty()) {
                clearSelectedFlags(subMenuItem.getSubMenuList());
            }
        }
    }

    /**
     * Clearing everything first leaves this group as the only selected item. The list is then
     * redrawn.
     */
    public void setSelectedItem(int position) {
        clearSelectedFlags(menuItems);
        menuItems.get(position).setSelected(true);

        notifyDataSetChanged();
    }

    /**
     * Marks both the group and its child, so the group stays highlighted while a child is chosen.
     * The group's submenu list must not be null.
     */
    public void setSelectedItem(int groupPosition, int childPosition) {
        clearSelectedFlags(menuItems);
        menuItems.get(groupPosition).setSelected(true);
        ((CarbonMenuInterface) menuItems.get(groupPosition).getSubMenuList().get(childPosition)).setSelected(true);

        notifyDataSetChanged();
    }
    //endregion

    //region Inner Classes

    /**
     * Static ViewHolder class that references individual blocks.
     */
    public static class ChildViewHolder {
        //region Fields
        private FrameLayout childContainer;
        public TextView childTitle;
        private ImageView childIcon;
        //endregion

        //region Constructors
        public ChildViewHolder(View view) {
            // The root of the child layout must be a FrameLayout. It serves as the container whose
            // foreground and background are set on bind.
            childContainer = (FrameLayout) view;
            childTitle = (TextView) view.findViewById(R.id.carbon_drawer_child_title);
            childIcon = (ImageView) view.findViewById(R.id.carbon_drawer_child_icon);
        }
        //endregion

        //region Getters & Setters
        public static FrameLayout getChildContainer(ChildViewHolder childViewHolder) {
            return childViewHolder.childContainer;
        }

        public static ImageView getChildIcon(ChildViewHolder childViewHolder) {
            return childViewHolder.childIcon;
        }
        //endregion
    }

    /**
     * Static ViewHolder class that references individual blocks.
     */
    public static class GroupViewHolder {
        //region Fields
        private FrameLayout groupContainer;
        public TextView groupTitle;
        private ImageView groupIcon;
        //endregion

        //region Constructors
        public GroupViewHolder(View view) {
            // The root of the group layout must be a FrameLayout, for the same reason as the child
            // container.
            groupContainer = (FrameLayout) view;
            groupTitle = (TextView) view.findViewById(R.id.carbon_drawer_group_title);
            groupIcon = (ImageView) view.findViewById(R.id.carbon_drawer_group_icon);
        }
        //endregion

        //region Getters & Setters
        public static FrameLayout getGroupContainer(GroupViewHolder groupViewHolder) {
            return groupViewHolder.groupContainer;
        }

        public static ImageView getGroupIcon(GroupViewHolder groupViewHolder) {
            return groupViewHolder.groupIcon;
        }
        //endregion
    }
    //endregion
}
