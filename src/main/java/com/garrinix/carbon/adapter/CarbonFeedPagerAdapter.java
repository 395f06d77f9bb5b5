/*
 * ViewPager adapter that shows one row's horizontal items, using the layout and view ids of
 * CarbonFeedPagerRecyclerAdapter's FeedView. instantiateItem asks the CarbonRecycleBin for a scrap
 * view of the page's type, getView reuses or inflates it, and the result is added to the
 * container; destroyItem removes the page and returns it to the bin. Each page view is also the
 * key object handed to the pager, which isViewFromObject compares by identity. Clicks post a
 * FeedItemClickEvent with allItems, the row index and the page index, so setItems has to be called
 * before any page is clicked.
 */
package com.garrinix.carbon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import eventbus.EventBus;

import java.util.ArrayList;

public class CarbonFeedPagerAdapter<F extends CarbonFeedInterface> extends CarbonBaseTypePagerAdapter<F> {

    /**
     * Page recycling store; the two-argument constructor lets a caller pass in a bin of its own.
     */
    private final CarbonRecycleBin recycleBin;
    /**
     * The outer list of feed rows, kept apart from the pager's own items; it stays null until
     * setItems is called.
     */
    private ArrayList<F> allItems;
    private int rowPosition;
    /**
     * Only the three-argument constructor sets this; getView needs it whenever it has to inflate a
     * page.
     */
    private CarbonFeedPagerRecyclerAdapter.FeedView feedView;

    public static class CarbonFeedViewHolder {
        public View rootView;
        public ImageView image;
        public TextView title, spot;

        public CarbonFeedViewHolder(View rootView, CarbonFeedPagerRecyclerAdapter.FeedView feedView) {
            this.rootView = rootView;
            if (feedView.getImageId() != 0)
                this.image = (ImageView) rootView.findViewById(feedView.getImageId());
            if (feedView.getTitleId() != 0)
                this.title = (TextView) rootView.findViewById(feedView.getTitleId());
            if (feedView.getSpotId() != 0)
                this.spot = (TextView) rootView.findViewById(feedView.getSpotId());
        }
    }

    /**
     * this(...) runs first, so the base constructor and setViewTypeCount execute before feedView
     * and rowPosition are assigned.
     */
    public CarbonFeedPagerAdapter(ArrayList<F> items, CarbonFeedPagerRecyclerAdapter.FeedView feedView, int rowPosition) {
        this(new CarbonRecycleBin(), items);
        this.feedView = feedView;
        this.rowPosition = rowPosition;
    }
    public CarbonFeedPagerAdapter(CarbonRecycleBin recycleBin, ArrayList<F> items) {
        super(items);
        this.recycleBin = recycleBin;
        // getViewTypeCount is called from the constructor, so an override runs before the
        // subclass's own fields are set.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Every page is type 0 here; an override that returns -1 keeps that page out of the recycle
     * bin.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public void bindFeedView(CarbonFeedViewHolder viewHolder, final F feedItem, final int position) {
        TextViewUtils.checkAndSetTextGone(viewHolder.title, feedItem.getTitle());
        TextViewUtils.checkAndSetTextGone(viewHolder.spot, feedItem.getSpot());

        loadImage(viewHolder.image, feedItem.getImageUrl(), getPlaceholderResId());

        // Each bind overwrites the left and right padding with this dimension and keeps the
        // current top and bottom padding.
        int leftRightMargin = viewHolder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.carbon_default_margin);
        viewHolder.rootView.setPadding(leftRightMargin, viewHolder.rootView.getPaddingTop(),
                leftRightMargin, viewHolder.rootView.getPaddingBottom());
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFeedItemClicked(position);
            }
        });
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int itemViewType = getItemViewType(position);
        View convertView = null;
        // A view type of -1 means the page is never recycled
        if (itemViewType != -1)
            convertView = recycleBin.getScrapView(position, itemViewType);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The type is looked up again by position when the page is destroyed, so getItemViewType
        // has to return the same value for a position as it did when the page was created.
        int itemViewType = getItemViewType(position);
        if (itemViewType != -1)
            recycleBin.addScrapView(view, position, itemViewType);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // Pages are their own key objects, so reference equality is enough.
        return view == o;
    }

    public void loadImage(ImageView imageView, String imageUrl, int placeholderDrawableId) {
        if (imageView != null && ContextUtils.isContextValid(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .placeholder(placeholderDrawableId)
                    .into(imageView);
    }

    public int getPlaceholderResId() {
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // The bin is updated first, before the base class notifies the pager and pages may be
        // rebuilt.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup container) {
        CarbonFeedViewHolder viewHolder;
        // A non-null convertView is assumed to carry a CarbonFeedViewHolder tag, as the views
        // created below do.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(feedView.getLayoutResId(), container, false);
            viewHolder = new CarbonFeedViewHolder(convertView, feedView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CarbonFeedViewHolder) convertView.getTag();
        }

        final F feedItem = (F) getItem(position);

        bindFeedView((CarbonFeedViewHolder) viewHolder, feedItem, position);

        return convertView;
    }

    /**
     * Private, so subclasses cannot change page click handling the way they can in the list
     * adapter.
     */
    private void onFeedItemClicked(int position) {
        EventBus.getDefault().post(new FeedItemClickEvent<>(allItems, rowPosition, position));
    }

    /**
     * This changes only the list sent with click events; pages keep showing the pager's own items.
     */
    public void setItems(ArrayList<F> items) {
        allItems = items;
    }
}
