/*
 * Base RecyclerView adapter for feed items where every row uses one layout, described by a
 * FeedView that the subclass's createFeedView builds once in the constructor. onCreateViewHolder
 * inflates that layout and finds the image, title and spot views whose ids are non-zero.
 * onBindViewHolder maps the adapter position through getFeedItemRealPosition and fills those views
 * from the item. Subclasses can add rows through getCustomItemCount, and a row click sends a
 * FeedItemClickEvent holding the whole list and the bound position.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import f9.e_2;

import java.util.ArrayList;

public abstract class CarbonFeedRecyclerAdapter<F extends CarbonFeedInterface, VH extends CarbonFeedRecyclerAdapter.CarbonFeedViewHolder> extends CarbonBaseTypeRecyclerAdapter<F> {

    protected static final int VIEW_TYPE_FEED = R.id.carbon_view_type_feed;

    private final FeedView feedView;

    public CarbonFeedRecyclerAdapter(Context context, ArrayList<F> items) {
        super(context, items);
        // createFeedView is abstract and runs inside this constructor, so a subclass
        // implementation runs before the subclass's own fields are initialised and must not rely
        // on them.
        feedView = createFeedView();
    }

    public static boolean isFeedViewType(int viewType) {
        return viewType == VIEW_TYPE_FEED;
    }

    /**
     * position is already the real index from getFeedItemRealPosition, and the click listener
     * captures it, so a click reports the index the row was bound with.
     */
    public void bindFeedViewHolder(VH holder, final int position) {
        F feedItem = items.get(position);
        // Views missing from the layout (id 0 in FeedView) are null in the holder; loadImage
        // returns early for a null image view.
        TextViewUtils.checkAndSetTextGone(holder.title, feedItem.getTitle());
        TextViewUtils.checkAndSetTextGone(holder.spot, feedItem.getSpot());
        loadImage(holder.image, feedItem.getImageUrl(), getPlaceholderResId());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFeedItemClicked(position);
            }
        });
    }

    public abstract FeedView createFeedView();

    /**
     * viewType is ignored and the holder is always a plain CarbonFeedViewHolder, which
     * onBindViewHolder casts to VH, so a subclass whose VH is a subtype has to override this
     * method.
     */
    public RecyclerView.ViewHolder createFeedViewHolder(ViewGroup parent, FeedView feedView, int viewType) {
        View rootView = layoutInflater.inflate(FeedView.layoutResIdOf(feedView), parent, false);
        return new CarbonFeedViewHolder(rootView, feedView);
    }

    /**
     * Extra rows added to the item count; a subclass returning 2 with 10 items gets 12 positions.
     */
    public int getCustomItemCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getCustomItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_FEED;
    }

    /**
     * Maps an adapter position to an index in items. The default is identity, and subclasses that
     * insert extra rows override it so that items.get stays in range.
     */
    public int getFeedItemRealPosition(int itemPosition) {
        return itemPosition;
    }

    public int getPlaceholderResId() {
        return 0;
    }

    public void loadImage(ImageView imageView, String url, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        if (!ContextUtils.isContextValid(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderResId).into(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose holder is not a CarbonFeedViewHolder, such as a subclass's custom rows, are
        // not bound here.
        if (holder instanceof CarbonFeedViewHolder) {
            bindFeedViewHolder((VH) ((CarbonFeedViewHolder) holder), getFeedItemRealPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFeedViewHolder(parent, feedView, viewType);
    }

    public void onFeedItemClicked(int position) {
        e_2.b().f(new FeedItemClickEvent(items, position));
    }

    public static class CarbonFeedViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView image;
        public TextView title;
        public TextView spot;

        /**
         * An id of 0 means the layout has no such view, and the matching field stays null.
         */
        public CarbonFeedViewHolder(View rootView, FeedView feedView) {
            super(rootView);
            this.rootView = rootView;
            if (FeedView.imageIdOf(feedView) != 0) {
                image = (ImageView) rootView.findViewById(FeedView.imageIdOf(feedView));
            }
            if (FeedView.titleIdOf(feedView) != 0) {
                title = (TextView) rootView.findViewById(FeedView.titleIdOf(feedView));
            }
            if (FeedView.spotIdOf(feedView) != 0) {
                spot = (TextView) rootView.findViewById(FeedView.spotIdOf(feedView));
            }
        }
    }

    /**
     * Immutable row description: a layout resource plus the ids of its image, title and spot
     * views, any of which may be 0.
     */
    public static final class FeedView {

        private final int layoutResId;
        private final int imageId;
        private final int titleId;
        private final int spotId;

        public FeedView(Builder builder) {
            this.layoutResId = Builder.layoutResIdOf(builder);
            this.imageId = Builder.imageIdOf(builder);
            this.titleId = Builder.titleIdOf(builder);
            this.spotId = Builder.spotIdOf(builder);
        }

        public static int layoutResIdOf(FeedView feedView) {
            return feedView.layoutResId;
        }

        public static int imageIdOf(FeedView feedView) {
            return feedView.imageId;
        }

        public static int titleIdOf(FeedView feedView) {
            return feedView.titleId;
        }

        public static int spotIdOf(FeedView feedView) {
            return feedView.spotId;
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

        /**
         * Each setter returns this and unset ids stay 0; for example new
         * Builder().layout(L).title(T).build() gives a FeedView whose image and spot ids are 0, so
         * holders leave image and spot null.
         */
        public static final class Builder {

            private int layoutResId;
            private int imageId;
            private int titleId;
            private int spotId;

            public static int layoutResIdOf(Builder builder) {
                return builder.layoutResId;
            }

            public static int imageIdOf(Builder builder) {
                return builder.imageId;
            }

            public static int titleIdOf(Builder builder) {
                return builder.titleId;
            }

            public static int spotIdOf(Builder builder) {
                return builder.spotId;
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
}
