/*
 * List adapter for related news that inserts one ad row at position 4 and shifts later items down
 * by one. It does this only when seamless ads are on, the ad config has a non-empty entity and
 * there are more than four items. getCount, getItemViewType, getViewTypeCount, getItem and click
 * handling each check canShowAds and remap positions through getDefaultPosition. getView builds
 * the ad row in getMreView and leaves all other rows to the base adapter.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garrinix.carbon.R;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.utils.AdUtils;
import com.garrinix.carbon.widget.CarbonAdView;

import f9.e_2;

import java.util.ArrayList;

public abstract class CarbonRelatedNewsAdapter<F extends CarbonFeedInterface, VH extends CarbonFeedAdapter.CarbonFeedViewHolder> extends CarbonFeedAdapter<F, VH> {

    private static final int POSITION_MRE = 4;
    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_MRE = 1;
    private static final int VIEW_TYPE_COUNT = 2;

    private final boolean seamlessEnabled;
    private final AdConfig adConfig;

    public CarbonRelatedNewsAdapter(Context context, ArrayList<F> items, AdConfig adConfig, boolean seamlessEnabled) {
        super(context, items);
        this.adConfig = adConfig;
        this.seamlessEnabled = seamlessEnabled;
    }

    /**
     * seamlessEnabled is checked first, so adConfig is only read when seamless is on. More than
     * four items means at least one item follows the ad row.
     */
    private boolean canShowAds() {
        return seamlessEnabled && !TextUtils.isEmpty(adConfig.getEntity())
            && items.size() > POSITION_MRE;
    }

    private View getMreView(View convertView, ViewGroup parent) {
        final View rootView;
        final CarbonMreViewHolder holder;

        // A recycled view is reused only if its tag is an ad holder; otherwise a fresh ad layout
        // is inflated and tagged so later recycling can find its holder. The ad load is requested
        // on every call, for new and reused views alike.
        if (convertView != null && convertView.getTag() instanceof CarbonMreViewHolder) {
            rootView = convertView;
            holder = (CarbonMreViewHolder) convertView.getTag();
        } else {
            rootView = inflater.inflate(R.layout.carbon_layout_mre, parent, false);
            holder = new CarbonMreViewHolder(rootView);
            rootView.setTag(holder);
        }
        AdUtils.loadMreAd(rootView.getContext(), adConfig, CarbonMreViewHolder.mreViewOf(holder));

        return rootView;
    }

    @Override
    public int getCount() {
        return (!canShowAds()) ? super.getCount() : super.getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (!canShowAds()) ? super.getItemViewType(position) : (position == POSITION_MRE) ?
                VIEW_TYPE_MRE : VIEW_TYPE_DEFAULT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (canShowAds() && getItemViewType(position) == VIEW_TYPE_MRE) {
            return getMreView(convertView, parent);
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return (!canShowAds()) ? super.getViewTypeCount() : VIEW_TYPE_COUNT;
    }

    @Override
    public void onFeedItemClicked(int position) {
        e_2.b().f(new FeedItemClickEvent(items, (!canShowAds()) ? position : getDefaultPosition(position)));
    }

    @Override
    public F getItem(int position) {
        return (!canShowAds()) ? (F) super.getItem(position) : (F) super.getItem(getDefaultPosition(position));
    }

    /**
     * Example with 6 items: positions 0 to 3 map to items 0 to 3, position 5 to item 4 and
     * position 6 to item 5.
     */
    private int getDefaultPosition(int position) {
        return position >= POSITION_MRE ? position - 1 : position;
    }

    public static final class CarbonMreViewHolder {

        private CarbonAdView mreView;

        public CarbonMreViewHolder(View rootView) {
            mreView = (CarbonAdView) rootView.findViewById(R.id.carbon_mre_view);
        }

        public static CarbonAdView mreViewOf(CarbonMreViewHolder holder) {
            return holder.mreView;
        }
    }
}
