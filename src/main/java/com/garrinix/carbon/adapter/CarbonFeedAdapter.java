/*
 * Binds feed items to list rows whose layout and child view ids come from createFeedView, which
 * the constructor calls once and keeps. getView reuses a recycled row when it carries a
 * CarbonFeedViewHolder tag and otherwise inflates a new one, then bindFeedView sets title and spot
 * text, starts a Glide image load and sets the row click. A click posts a FeedItemClickEvent with
 * the whole item list and the row position on the default EventBus. Subclasses can override
 * createViewHolder, getPlaceholderResId and bindFeedView to change how rows are built and filled.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import eventbus.EventBus;

import java.util.ArrayList;

public abstract class CarbonFeedAdapter<F extends CarbonFeedInterface, VH extends CarbonFeedAdapter.CarbonFeedViewHolder> extends CarbonBaseTypeAdapter<F> {

    /**
     * Assigned from createFeedView inside the base constructor chain, so a subclass's
     * createFeedView runs before that subclass's own fields are initialised and must not depend on
     * them.
     */
    private final FeedView feedView;

    /**
     * Caches the row's child views; any view whose id is 0 in the FeedView stays null, so binding
     * code has to accept a null image, title or spot.
     */
    public static class CarbonFeedViewHolder {
        public View rootView;
        public ImageView image;
        public TextView title, spot;

        public CarbonFeedViewHolder(View rootView, FeedView feedView) {
            this.rootView = rootView;
            if (feedView.imageId != 0)
                this.image = (ImageView) rootView.findViewById(feedView.imageId);
            if (feedView.titleId != 0)
                this.title = (TextView) rootView.findViewById(feedView.titleId);
            if (feedView.spotId != 0)
                this.spot = (TextView) rootView.findViewById(feedView.spotId);
        }
    }

    /**
     * Immutable set of resource ids; an id the Builder never sets stays 0, which the holder treats
     * as no such view, while layoutResId has no such check and is inflated directly.
     */
    public static final class FeedView {
        private final int layoutResId, imageId, titleId, spotId;

        public FeedView(Builder builder) {
            this.layoutResId = builder.layoutResId;
            this.imageId = builder.imageId;
            this.titleId = builder.titleId;
            this.spotId = builder.spotId;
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

    public CarbonFeedAdapter(Context context, ArrayList<F> items) {
        super(context, items);
        feedView = createFeedView();
    }

    public abstract FeedView createFeedView();

    /**
     * A new click listener replaces the old one on every bind, so a recycled row reports the
     * position it was last bound to.
     */
    public void bindFeedView(VH viewHolder, final F feedItem, final int position) {
        TextViewUtils.checkAndSetTextGone(viewHolder.title, feedItem.getTitle());
        TextViewUtils.checkAndSetTextGone(viewHolder.spot, feedItem.getSpot());

        loadImage(viewHolder.image, feedItem.getImageUrl(), getPlaceholderResId());

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFeedItemClicked(position);
            }
        });
    }

    public void loadImage(ImageView imageView, String imageUrl, int placeholderDrawableId) {
        // The image view is absent when the feed view defines no image id
        if (imageView != null && ContextUtils.isContextValid(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .placeholder(placeholderDrawableId)
                    .into(imageView);
    }

    /**
     * The default 0 is passed unchanged to Glide as the placeholder; subclasses override this to
     * supply a drawable resource.
     */
    public int getPlaceholderResId() {
        return 0;
    }

    /**
     * The cast to VH is unchecked, so a subclass whose VH is a subclass of CarbonFeedViewHolder
     * has to override this to build that type.
     */
    public VH createViewHolder(View view, FeedView feedView) {
        return (VH) new CarbonFeedViewHolder(view, feedView);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CarbonFeedViewHolder viewHolder;
        // The instanceof test also covers a recycled view that is untagged or tagged with some
        // other object, and inflates a fresh row for it.
        if (convertView == null || !(convertView.getTag() instanceof CarbonFeedViewHolder)) {
            convertView = inflater.inflate(feedView.layoutResId, parent, false);
            viewHolder = createViewHolder(convertView, feedView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CarbonFeedViewHolder) convertView.getTag();
        }

        // getItem comes from the base adapter and is cast to F without a check.
        final F feedItem = (F) getItem(position);

        bindFeedView((VH) viewHolder, feedItem, position);

        return convertView;
    }

    /**
     * Sends the full items list together with the position, so receivers look the item up in that
     * list.
     */
    public void onFeedItemClicked(int position) {
        EventBus.getDefault().post(new FeedItemClickEvent<>(items, position));
    }
}
