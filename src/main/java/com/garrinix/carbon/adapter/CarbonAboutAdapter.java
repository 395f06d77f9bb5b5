/*
 * Fills a list with rows that each show a title and a description from a list of about items.
 * Recycled rows are reused through a holder kept in the row's tag. getView inflates or reuses a
 * row. bindAboutView then reads the item at that position and pushes its text, the four shared
 * color resource ids and its click listener into the row's two text views. The color ids are plain
 * fields set by the four setters and read on every bind, so a change shows on rows bound after it.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.network.model.CarbonAboutInterface;
import com.garrinix.carbon.utils.ResourceUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import java.util.ArrayList;

public class CarbonAboutAdapter extends CarbonBaseAdapter {
    //region Fields
    private final ArrayList<? extends CarbonAboutInterface> aboutItems;
    /**
     * Color and background resource ids shared by all rows. Each stays 0 until its setter is
     * called and is passed unchanged to the ResourceUtils helpers.
     */
    private int titleTextColorResId;
    private int titleBackgroundColorResId;
    private int descriptionTextColorResId;
    private int descriptionBackgroundColorResId;
    //endregion

    //region Constructors
    public CarbonAboutAdapter(Context context, ArrayList<? extends CarbonAboutInterface> aboutItems) {
        super(context);
        this.aboutItems = aboutItems;
    }
    //endregion

    //region Private Methods
    private void bindAboutView(AboutViewHolder aboutViewHolder, int position) {
        CarbonAboutInterface aboutItem = getItem(position);

        TextViewUtils.checkAndSetTextGone(AboutViewHolder.getTitle(aboutViewHolder), aboutItem.getTitleTextResId());
        ResourceUtils.checkAndSetTextColor(AboutViewHolder.getTitle(aboutViewHolder), titleTextColorResId);
        ResourceUtils.checkAndSetBackgroundResource(AboutViewHolder.getTitle(aboutViewHolder), titleBackgroundColorResId);

        TextViewUtils.checkAndSetTextGone(AboutViewHolder.getDescription(aboutViewHolder), aboutItem.getDescriptionTextResId());
        ResourceUtils.checkAndSetTextColor(AboutViewHolder.getDescription(aboutViewHolder), descriptionTextColorResId);
        ResourceUtils.checkAndSetBackgroundResource(AboutViewHolder.getDescription(aboutViewHolder), descriptionBackgroundColorResId);

        // Rows are recycled, so a row may still hold the listener of the item it showed before.
        // The else branch removes that listener. Setting a null listener leaves the view's
        // clickable flag as it was, so the branch also turns clicking off.
        if (aboutItem.getClickListener() != null) {
            AboutViewHolder.getDescription(aboutViewHolder).setOnClickListener(aboutItem.getClickListener());
        } else {
            AboutViewHolder.getDescription(aboutViewHolder).setOnClickListener(null);
            AboutViewHolder.getDescription(aboutViewHolder).setClickable(false);
        }
    }
    //endregion

    //region BaseAdapter
    @Override
    public int getCount() {
        // A null list counts as empty and reports 0 rows.
        return aboutItems == null ? 0 : aboutItems.size();
    }

    @Override
    public CarbonAboutInterface getItem(int position) {
        return aboutItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so once the list changes an id names a slot, not a particular
        // item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AboutViewHolder aboutViewHolder;

        // A null convertView means there is no recycled row. A new row is inflated using parent
        // for its layout params but not attached, and its holder is stored as the tag. Otherwise
        // the tag set here is read back, which relies on every recycled row having been made by
        // this method.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_carbon_about, parent, false);

            aboutViewHolder = new AboutViewHolder(convertView);
            convertView.setTag(aboutViewHolder);
        } else {
            aboutViewHolder = (AboutViewHolder) convertView.getTag();
        }

        bindAboutView(aboutViewHolder, position);
        return convertView;
    }
    //endregion

    //region Getters & Setters
    public void setDescriptionBackgroundColorResId(int descriptionBackgroundColorResId) {
        this.descriptionBackgroundColorResId = descriptionBackgroundColorResId;
    }

    public void setDescriptionTextColorResId(int descriptionTextColorResId) {
        this.descriptionTextColorResId = descriptionTextColorResId;
    }

    public void setTitleBackgroundColorResId(int titleBackgroundColorResId) {
        this.titleBackgroundColorResId = titleBackgroundColorResId;
    }

    public void setTitleTextColorResId(int titleTextColorResId) {
        this.titleTextColorResId = titleTextColorResId;
    }
    //endregion

    //region Inner Classes
    /**
     * Static ViewHolder class that references individual blocks.
     */
    public static class AboutViewHolder {
        //region Fields
        private TextView title;
        private TextView description;
        //endregion

        //region Constructors
        public AboutViewHolder(View view) {
            // Both lookups run once per inflated row, so later binds reuse these references
            // instead of searching the view tree.
            title = (TextView) view.findViewById(R.id.carbon_about_title);
            description = (TextView) view.findViewById(R.id.carbon_about_description);
        }
        //endregion

        //region Getters & Setters
        public static TextView getDescription(AboutViewHolder aboutViewHolder) {
            return aboutViewHolder.description;
        }

        public static TextView getTitle(AboutViewHolder aboutViewHolder) {
            return aboutViewHolder.title;
        }
        //endregion
    }
    //endregion
}
