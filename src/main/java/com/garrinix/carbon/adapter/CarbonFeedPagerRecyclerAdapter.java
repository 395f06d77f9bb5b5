/*
 * RecyclerView adapter whose rows are either a plain feed row or a horizontal ViewPager, chosen
 * per position by whether getPagerItems returns a non-empty list. Subclasses supply the feed row
 * ids through createFeedView, the pager contents through getPagerItems and a heading through
 * getPagerTitle. Binding a pager row builds a new CarbonFeedPagerAdapter for that row, restores
 * the page last chosen in that row from pagerNumbersMap, and only then attaches a listener that
 * records later page changes and updates the page indicator text. That listener also posts an
 * EnableDisableRefreshEvent that is true when the pager is idle and false while it scrolls.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.event.EnableDisableRefreshEvent;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import eventbus.EventBus;

import java.util.ArrayList;

public abstract class CarbonFeedPagerRecyclerAdapter<F extends CarbonFeedInterface, VH extends CarbonFeedPagerRecyclerAdapter.CarbonFeedViewHolder>
        extends CarbonBaseTypeRecyclerAdapter<F> {

    /**
     * View type for a plain feed row; any type other than VIEW_TYPE_VIEW_PAGER is built through
     * createFeedViewHolder.
     */
    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_VIEW_PAGER = 1;

    /**
     * Overwritten by each pager row bind, so it holds the most recently bound row's adapter;
     * setPager reads it right after bindViewPagerView assigns it.
     */
    private CarbonFeedPagerAdapter adapter;
    private final FeedView feedView;
    private final int viewPagerMargin;

    /**
     * Maps a row position to its selected page; SparseIntArray.get returns 0 for a missing key, so
     * a row that was never swiped opens on the first page. Keys are adapter positions and are not
     * shifted when rows are inserted or removed.
     */
    private SparseIntArray pagerNumbersMap = new SparseIntArray();

    public static class CarbonFeedViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView image;
        public TextView title, spot;

        public CarbonFeedViewHolder(View rootView, FeedView feedView) {
            super(rootView);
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
     * Looks up its views by fixed ids in fragment_carbon_feed_view_pager and does not use
     * FeedView.
     */
    public static final class CarbonFeedViewPagerHolder extends RecyclerView.ViewHolder {
        public ViewPager viewPager;
        public TextView pageNumber, pagerTitle;

        public CarbonFeedViewPagerHolder(View rootView) {
            super(rootView);
            pageNumber = (TextView) rootView.findViewById(R.id.carbon_feed_view_pager_page_number);
            pagerTitle = (TextView) rootView.findViewById(R.id.carbon_feed_view_pager_title);
            viewPager = (ViewPager) rootView.findViewById(R.id.carbon_feed_view_pager);
        }
    }

    /**
     * The same ids as the list adapter's FeedView but exposed through getters, because
     * CarbonFeedPagerAdapter reads them from outside this class.
     */
    public static final class FeedView {
        private final int layoutResId, imageId, titleId, spotId;

        public FeedView(Builder builder) {
            this.layoutResId = builder.layoutResId;
            this.imageId = builder.imageId;
            this.titleId = builder.titleId;
            this.spotId = builder.spotId;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public int getImageId() {
            return imageId;
        }

        public int getTitleId() {
            return titleId;
        }

        public int getSpotId() {
            return spotId;
        }

        public static final class Builder {
            private int layoutResId;
            private int imageId;
            private int titleId;
            private int spotId;

            public Builder() {
            }

            public Builder layout(int layoutResId) {
                this.layoutResId = layoutResId;
                return this;
            }

            public Builder image(int imageId) {
                this.imageId = imageId;
                return this;
            }

            public Builder title(int titleId) {
                this.titleId = titleId;
                return this;
            }

            public Builder spot(int spotId) {
                this.spotId = spotId;
                return this;
            }

            public FeedView build() {
                return new FeedView(this);
            }
        }
    }

    public CarbonFeedPagerRecyclerAdapter(Context context, ArrayList<F> items, boolean isPagerItem) {
        super(context, items);
        // createFeedView runs inside the constructor, before any subclass fields are set.
        feedView = createFeedView();
        // Negative margin lets neighbouring pages show at the edges
        viewPagerMargin = -context.getResources().getDimensionPixelSize(R.dimen.carbon_big_margin);
    }

    public abstract FeedView createFeedView();

    public abstract ArrayList<F> getPagerItems(int row);
    public abstract String getPagerTitle(F feedItem);

    private void onFeedItemClicked(int position) {
        EventBus.getDefault().post(new FeedItemClickEvent<>(items, position));
    }

    /**
     * The item is read from items at bind time, and the click listener captures that same
     * position.
     */
    public void bindFeedView(VH viewHolder, int position) {
        final F feedItem = items.get(position);
        final int fPosition = position;

        TextViewUtils.checkAndSetTextGone(viewHolder.title, feedItem.getTitle());
        TextViewUtils.checkAndSetTextGone(viewHolder.spot, feedItem.getSpot());

        loadImage(viewHolder.image, feedItem.getImageUrl(), getPlaceholderResId());

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFeedItemClicked(fPosition);
            }
        });
    }

    public void bindViewPagerView(CarbonFeedViewPagerHolder viewHolder, int position) {
        // Old listeners are cleared because a recycled holder keeps its ViewPager; otherwise a
        // listener from an earlier row would keep writing that row's position into pagerNumbersMap
        // and updating this row's indicator.
        viewHolder.viewPager.clearOnPageChangeListeners();
        // The row position is passed twice: once to fetch the pager items and once as the row
        // index used in click events.
        adapter = createPagerAdapter(position, feedView, position);
        viewHolder.viewPager.setAdapter(adapter);
        viewHolder.viewPager.setClipChildren(false);
        viewHolder.viewPager.setPageMargin(viewPagerMargin);
        // The item id has to parse as an int or parseInt throws NumberFormatException; for
        // example, id "42" gives the pager view id 42.
        viewHolder.viewPager.setId(Integer.parseInt(items.get(position).getId()));

        // The saved page is restored before the new listener is added, so setCurrentItem does not
        // write back to the map or post refresh events.
        setPager(viewHolder, position);
        setPageChangeListener(viewHolder, adapter.getCount(), position);
    }

    private void setPager(final CarbonFeedViewPagerHolder viewHolder, int position) {
        // Example: if row 3 was left on its third page, the map holds 2, so the pager shows page 2
        // and the indicator is formatted with 3 and the page count.
        final int page = pagerNumbersMap.get(position);
        viewHolder.viewPager.setCurrentItem(page);
        String text = viewHolder.pageNumber.getContext().getString(R.string.carbon_gallery_page_indicator, page + 1, adapter.getCount());
        TextViewUtils.checkAndSetTextGone(viewHolder.pageNumber, text);
        TextViewUtils.checkAndSetTextGone(viewHolder.pagerTitle, getPagerTitle(items.get(position)));
    }

    /**
     * pagerCount is captured at bind time, so the indicator keeps that count until the row is
     * bound again.
     */
    private void setPageChangeListener(final CarbonFeedViewPagerHolder viewHolder, final int pagerCount, final int rowPosition) {
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page is stored under the row index so that a later rebind of this row can
                // restore it.
                pagerNumbersMap.put(rowPosition, position);
                String text = viewHolder.pageNumber.getContext().getString(R.string.carbon_gallery_page_indicator, pagerNumbersMap.get(rowPosition) + 1, pagerCount);
                TextViewUtils.checkAndSetTextGone(viewHolder.pageNumber, text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only SCROLL_STATE_IDLE gives true; the dragging and settling states both post
                // false.
                EventBus.getDefault().post(new EnableDisableRefreshEvent(state == ViewPager.SCROLL_STATE_IDLE));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // getPagerItems is called for every type query, and its answer has to agree with the list
        // that createPagerAdapter fetches later for the same row. This local variable shadows the
        // items field.
        ArrayList<F> items = getPagerItems(position);
        return items != null && items.size() > 0 ? VIEW_TYPE_VIEW_PAGER : VIEW_TYPE_DEFAULT;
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

    /**
     * The cast to VH is unchecked, so a subclass with its own VH type has to override this to
     * build that type.
     */
    public VH createFeedViewHolder(ViewGroup container) {
        return (VH) new CarbonFeedViewHolder(layoutInflater.inflate(feedView.getLayoutResId(), container, false), feedView);
    }

    public CarbonFeedPagerAdapter createPagerAdapter(int position, FeedView feedView, int rowPosition) {
        // The pager gets this row's pager items, while setItems passes the outer list for use in
        // its click events.
        CarbonFeedPagerAdapter adapter = new CarbonFeedPagerAdapter(getPagerItems(position), feedView, rowPosition);
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The bind path is chosen by the holder's class, not by the view type, so a subclass
        // holder must extend CarbonFeedViewHolder to be bound.
        if (viewHolder instanceof CarbonFeedViewPagerHolder) {
            bindViewPagerView((CarbonFeedViewPagerHolder) viewHolder, position);
        } else if (viewHolder instanceof CarbonFeedViewHolder) {
            bindFeedView((VH) viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        if (viewType == VIEW_TYPE_VIEW_PAGER) {
            return new CarbonFeedViewPagerHolder(layoutInflater.inflate(R.layout.fragment_carbon_feed_view_pager, container, false));
        } else {
            return createFeedViewHolder(container);
        }
    }

    /**
     * Lets code outside the adapter test a view type without access to the private constants.
     */
    public static boolean isPagerViewType(int type) {
        return type == VIEW_TYPE_VIEW_PAGER;
    }
}
