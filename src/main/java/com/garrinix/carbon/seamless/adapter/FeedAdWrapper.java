/*
 * Wraps a RecyclerView adapter so that Ad Manager ad slots are interleaved with its items, and
 * translates wrapped positions to the inner adapter's positions. Feed ad rules from the ad config
 * decide which wrapped positions hold ads. A sparse array keyed by wrapped position records each
 * slot's view type, original position and request state, and it is rebuilt or extended whenever
 * the inner adapter reports a full data change. Ad requests pass through a queue capped at five,
 * and each load or failure re-runs the request pass to fill freed room. Saved ad views are handed
 * to ad holders at bind time and are paused, resumed or destroyed with the wrapper; start must
 * follow build to send the first requests.
 */
package com.garrinix.carbon.seamless.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.network.model.AdType;
import com.garrinix.carbon.seamless.network.model.FeedAd;
import com.garrinix.carbon.seamless.utils.AdUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import util.SparseObjectArray;

/**
 * Exposes adapter-style methods (item count, view type, create and bind) that send content
 * positions on to the inner adapter and serve ad positions itself.
 */
final class FeedAdWrapper {
    private static final String TAG = "FeedAdWrapper";
    /**
     * View types are resource ids, so the four ad-related types differ from each other.
     */
    private static final int VIEW_TYPE_INVALID = R.id.carbon_view_type_invalid;
    private static final int VIEW_TYPE_CUSTOM_NATIVE = R.id.carbon_view_type_custom_native;
    private static final int VIEW_TYPE_MAIA = R.id.carbon_view_type_maia;
    private static final int VIEW_TYPE_BANNER = R.id.carbon_view_type_banner;
    /**
     * Cap on saved ad views; the map drops its oldest inserted entry once a 51st is added.
     */
    private static final int MAX_ENTRY_SIZE = 50;
    /**
     * Capacity of the request queue, which bounds how many ad requests can be in flight while not
     * paused.
     */
    private static final int MAX_AD_REQUEST_SIZE = 5;

    private final Context context;
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.AdapterDataObserver observer;
    private final AdConfig adConfig;

    /**
     * Ad views keyed by wrapped position in insertion order; re-saving an existing position keeps
     * its place in that order.
     */
    private LinkedHashMap<Integer, AdManagerAdView> adViewMap;
    /**
     * Maps each wrapped position to its ItemInfo; its entry count is the wrapped item count.
     */
    private SparseObjectArray itemInfoSparseArray;
    private final List<FeedAd> feedAds;
    /**
     * While true, initAdRequests returns at once, so no new requests are sent.
     */
    private boolean isPaused;
    private boolean isInject;
    private int intNotify;
    private OnAdRequestQueueChangeListener onAdRequestQueueChangeListener;
    private ArrayBlockingQueue<AdManagerAdView> adRequestQueue;

    public static final class ItemInfo<T> {
        private final T item;
        /**
         * For content rows this is the inner adapter position; for ad rows it is the wrapped
         * position itself, which createAdView receives.
         */
        private final int originalPosition;
        private final int viewType;
        /**
         * Set once the slot's request has been sent and never cleared, so a slot is requested at
         * most once while its entry lives.
         */
        private boolean isRequested;

        public ItemInfo(int originalPosition, int viewType, T item) {
            this.originalPosition = originalPosition;
            this.viewType = viewType;
            this.item = item;
        }

        public static boolean isRequested(ItemInfo itemInfo) {
            return itemInfo.isRequested;
        }

        public static Object getItem(ItemInfo itemInfo) {
            return itemInfo.item;
        }

        public static int getOriginalPosition(ItemInfo itemInfo) {
            return itemInfo.originalPosition;
        }

        public static <T> ItemInfo create(int originalPosition, int viewType, T item) {
            return new ItemInfo<>(originalPosition, viewType, item);
        }

        public static int getViewType(ItemInfo itemInfo) {
            return itemInfo.viewType;
        }

        public static void markRequested(ItemInfo itemInfo) {
            itemInfo.isRequested = true;
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        /**
         * The holder's root view must be a FrameLayout, since it is cast and used as the ad
         * container.
         */
        public AdViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns the first ad in list order whose rule matches the wrapped position: frequency 0
     * matches only the start index, otherwise any position whose remainder by the frequency equals
     * the start index. Example: frequency 3 and start 2 match 2, 5 and 8; a null list or no match
     * gives null.
     */
    private FeedAd getFeedAd(int position, List<FeedAd> feedAds) {
        if (feedAds == null) {
            return null;
        }

        for (FeedAd ad : feedAds) {
            if ((ad.getAdFrequency() == 0 && position == ad.getAdStartIndex())
                    || (ad.getAdFrequency() != 0 && position % ad.getAdFrequency() == ad.getAdStartIndex())) {
                return ad;
            }
        }

        return null;
    }

    /**
     * MAIA maps to its own type, five other ad types share the banner type, and any other constant
     * gets the invalid type; a null type throws, as switch on a null enum does.
     */
    private int convertAdTypeToViewType(AdType adType) {
        switch (adType) {
            case MAIA:
                return VIEW_TYPE_MAIA;
            case MMA:
                return VIEW_TYPE_BANNER;
            case MRE:
                return VIEW_TYPE_BANNER;
            case INTERSTITIAL:
                return VIEW_TYPE_BANNER;
            case CUSTOM:
                return VIEW_TYPE_BANNER;
            case LB:
                return VIEW_TYPE_BANNER;
            default:
                return VIEW_TYPE_INVALID;
        }
    }

    /**
     * Builds the wrapped list, where ad slots are interleaved and only content items advance the
     * original position. Example: three items with one ad of frequency 2 and start index 1 gives
     * item 0, ad, item 1, ad, item 2, for five entries. No ad is appended after the last item.
     * Entries are put by key, so calling this again without flush overwrites existing keys, except
     * an ad slot that still holds the same ad, which keeps its entry and requested flag.
     */
    private void createItemInfoSparseArray(int originalItemCount) {
        int position = 0;
        int originalPosition = 0;

        // Ad items are interleaved; only adapter items advance the original position
        while (originalPosition < originalItemCount) {
            // Rules test the wrapped position, so each ad slot shifts the content after it down by
            // one.
            FeedAd feedAd = getFeedAd(position, feedAds);

            if (feedAd != null) {
                ItemInfo existing = (ItemInfo) itemInfoSparseArray.get(position, null);

                // An entry that already holds this same ad object is kept, so its requested flag
                // survives and extending the list does not request it again.
                if (existing == null || ItemInfo.getItem(existing) != feedAd) {
                    itemInfoSparseArray.put(position, ItemInfo.create(position, convertAdTypeToViewType(feedAd.getAdType()), feedAd));
                }
            } else {
                // The content view type is copied from the inner adapter when the mapping is
                // built.
                itemInfoSparseArray.put(position, ItemInfo.create(originalPosition, adapter.getItemViewType(originalPosition), null));
                originalPosition++;
            }

            position++;
        }
    }

    /**
     * Creates a view for each ad slot and sends a request for any unrequested slot while the queue
     * has room; completed requests call back through the listener to run this again.
     */
    private void initAdRequests() {
        if (isPaused) {
            return;
        }

        // Looks up keys 0 to size minus 1, which holds because the mapping is filled densely from
        // position 0.
        for (int position = 0; position < itemInfoSparseArray.size(); position++) {
            ItemInfo itemInfo = (ItemInfo) itemInfoSparseArray.get(position, null);

            if (ItemInfo.getItem(itemInfo) instanceof FeedAd) {
                AdManagerAdView adView = (AdManagerAdView) createAdView(ItemInfo.getOriginalPosition(itemInfo));

                // offer returns false once five views are queued, leaving the slot unrequested for
                // a later pass.
                if (!ItemInfo.isRequested(itemInfo) && adRequestQueue.offer(adView)) {
                    if (!ItemInfo.isRequested(itemInfo)) {
                        performAdRequest(adView);
                        ItemInfo.markRequested(itemInfo);
                    }
                }
            }
        }
    }

    /**
     * Destroys every saved view before flush clears the map, then builds the mapping from scratch,
     * so all ad slots start unrequested.
     */
    private void reCreateItemInfoSparseArray(int originalItemCount) {
        for (AdManagerAdView adView : adViewMap.values()) {
            if (adView != null) {
                adView.destroy();
            }
        }

        flush();
        createItemInfoSparseArray(originalItemCount);
    }

    /**
     * The request is built from the ad config each time; the result arrives through the listener
     * set in createAdView.
     */
    private void performAdRequest(AdManagerAdView adView) {
        AdManagerAdRequest adRequest = AdUtils.getPublisherAdRequest(context, adConfig);
        CLog.d(TAG, "Requested feed ad with ad unit: " +adView.getAdUnitId());
        adView.loadAd(adRequest);
    }

    private void saveAdView(int position, AdManagerAdView adView) {
        adViewMap.put(position, adView);
    }

    private void injectAndSaveAdView(int position, AdManagerAdView adView, boolean adLoaded) {
        // Only the first successful load at wrapped position 0 forces a full refresh, and isInject
        // is never reset. A full refresh on the wrapped adapter also reaches the observer, which
        // refills the mapping; ad slots that keep their ad keep their ItemInfo entries.
        if (adLoaded && !isInject  && position == 0) {
            isInject = true;
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }

        // Saving after the notify keeps this view in the map even when the notify led the observer
        // to flush it.
        saveAdView(position, adView);
    }

    private boolean isFeedAdViewType(int viewType) {
        return viewType == VIEW_TYPE_BANNER
                || viewType == VIEW_TYPE_CUSTOM_NATIVE
                || viewType == VIEW_TYPE_MAIA;
    }

    /**
     * The position is captured by the listener, so load results are saved and announced under the
     * slot's wrapped position; a slot without an ad gives null.
     */
    private View createAdView(final int position) {
        final ItemInfo itemInfo = (ItemInfo) itemInfoSparseArray.get(position, null);
        final FeedAd feedAd = (FeedAd) ItemInfo.getItem(itemInfo);

        if (feedAd == null) {
            return null;
        }

        final AdManagerAdView adView = new AdManagerAdView(context);
        adView.setAdUnitId(feedAd.getAdUnitId());
        adView.setAdSizes(feedAd.getAdSizes());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed ad collapses to zero height, so its slot takes no visible space.
                adView.getLayoutParams().height = 0;
                // Each result removes one queue entry, making room for the request pass the
                // listener triggers next.
                adRequestQueue.poll();
                onAdRequestQueueChangeListener.onAdRequestQueueChanged();
                injectAndSaveAdView(position, adView, false);
                CLog.e(TAG, "Failed to load feed ad with ad unit: " + adView.getAdUnitId());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                adRequestQueue.poll();
                onAdRequestQueueChangeListener.onAdRequestQueueChanged();
                injectAndSaveAdView(position, adView, true);
                CLog.i(TAG, "Loaded feed ad with ad unit: " + adView.getAdUnitId());
            }
        });

        // Starts at zero height so an unloaded slot takes no space until onAdLoaded widens it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                0);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        return adView;
    }

    /**
     * Clears saved views, the mapping and the queue without destroying views; callers destroy them
     * first.
     */
    private void flush() {
        adViewMap.clear();

        // The array is emptied in place by nulling stored values and resetting its size, so the
        // same instance keeps serving lookups.
        SparseObjectArray sparseArray = itemInfoSparseArray;
        int size = sparseArray.size;
        Object[] values = sparseArray.values;

        for (int i = 0; i < size; i++)
            values[i] = null;

        sparseArray.size = 0;

        sparseArray.garbage = false;

        adRequestQueue.clear();
    }

    private FeedAdWrapper(Builder builder) {
        this.context = builder.context;
        this.adapter = builder.adapter;
        this.adConfig = builder.adConfig;

        // Setup observer
        this.observer = new RecyclerView.AdapterDataObserver() {
            // Starts at zero, so the first full change always takes the rebuild path.
            private int prevItemCount;

            @Override
            public void onChanged() {
                // A nonzero count that did not shrink extends the mapping and keeps existing ad
                // entries, e.g. 10 to 12 items; a shrink such as 12 to 8, or a previous count of
                // 0, destroys views and rebuilds.
                if (prevItemCount != 0 && prevItemCount <= adapter.getItemCount()) {
                    createItemInfoSparseArray(adapter.getItemCount());
                } else {
                    reCreateItemInfoSparseArray(adapter.getItemCount());
                }

                prevItemCount = adapter.getItemCount();
            }
        };

        this.adapter.registerAdapterDataObserver(observer);
        // feedAds and the sparse array must exist before createItemInfoSparseArray below reads
        // them.
        this.feedAds = AdUtils.getFeedAds(adConfig);
        // Initial capacity matches the cap; removeEldestEntry evicts only when size goes past 50.
        this.adViewMap = new LinkedHashMap<Integer, AdManagerAdView>(MAX_ENTRY_SIZE) {
            @Override
            public boolean removeEldestEntry(Map.Entry eldest) {
                return size() > MAX_ENTRY_SIZE;
            }
        };
        this.itemInfoSparseArray = new SparseObjectArray();
        this.adRequestQueue = new ArrayBlockingQueue<>(MAX_AD_REQUEST_SIZE);

        createItemInfoSparseArray(adapter.getItemCount());

        // No request is sent during construction; requests begin only through start or resume.
        this.onAdRequestQueueChangeListener = new OnAdRequestQueueChangeListener() {
            @Override
            public void onAdRequestQueueChanged() {
                initAdRequests();
            }
        };
    }

    /**
     * Unregistering stops further data changes from rebuilding the emptied mapping; afterwards
     * getItemCount returns 0.
     */
    public void destroy() {
        for (AdManagerAdView adView : adViewMap.values()) {
            if (adView != null) {
                adView.destroy();
            }
        }

        flush();

        this.adapter.unregisterAdapterDataObserver(observer);
    }

    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Counts content and ad rows together; for the three-item example in createItemInfoSparseArray
     * this is 5.
     */
    public int getItemCount() {
        return itemInfoSparseArray.size();
    }

    /**
     * An empty mapping falls back to the inner adapter's type, and a position with no entry gives
     * -1.
     */
    public int getItemViewType(int position) {
        if (!(itemInfoSparseArray.size() == 0)) {
            ItemInfo itemInfo = (ItemInfo) itemInfoSparseArray.get(position, null);

            if (itemInfo == null) {
                return -1;
            }

            return ItemInfo.getViewType(itemInfo);
        }

        return adapter.getItemViewType(position);
    }

    /**
     * Ad holders get the view saved for this wrapped position; content holders are bound by the
     * inner adapter at the mapped original position.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof AdViewHolder)) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            if (adViewHolder.container.getChildCount() > 0) {
                adViewHolder.container.removeAllViewsInLayout();
            }

            // Nothing is saved until a load result arrives, so the container stays empty until
            // then.
            AdManagerAdView adView = adViewMap.get(position);

            if (adView != null) {
                ViewParent parent = adView.getParent();

                // A view can have only one parent, so it is detached from any earlier container
                // before being added here.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(adView);
                }

                adViewHolder.container.addView(adView);
            }
        } else {
            ItemInfo itemInfo = (ItemInfo) itemInfoSparseArray.get(position, null);
            adapter.onBindViewHolder(holder, ItemInfo.getOriginalPosition(itemInfo));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!isFeedAdViewType(viewType)) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        // Only the banner and MAIA view types get a holder here.
        if (viewType == VIEW_TYPE_BANNER || viewType == VIEW_TYPE_MAIA) {
            return new AdViewHolder(new FrameLayout(parent.getContext()));
        }

        return null;
    }

    /**
     * Clearing the queue forgets pending slots; requests still in flight then poll an empty queue,
     * and their follow-up pass returns early while paused.
     */
    public void pause() {
        for (AdManagerAdView adView : adViewMap.values()) {
            if (adView != null) {
                adView.pause();
            }
        }
        adRequestQueue.clear();
        isPaused = true;
    }

    /**
     * Already requested slots keep their flags, so only unrequested slots are requested again.
     */
    public void resume() {
        for (AdManagerAdView adView : adViewMap.values()) {
            if (adView != null) {
                adView.resume();
            }
        }
        isPaused = false;
        initAdRequests();
    }

    /**
     * Must be called after build, since construction sends no requests.
     */
    public void start() {
        initAdRequests();
    }

    public static final class Builder {
        private final Context context;
        private RecyclerView.Adapter adapter;
        private AdConfig adConfig;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder adapter(RecyclerView.Adapter value) {
            this.adapter = value;
            return this;
        }

        public Builder adConfig(AdConfig value) {
            this.adConfig = value;
            return this;
        }

        /**
         * The adapter must be set before build, because the constructor registers on it and reads
         * its item count.
         */
        public FeedAdWrapper build() {
            return new FeedAdWrapper(this);
        }
    }

    /**
     * Fired by each ad listener after a queue entry is removed; the wrapper's own implementation
     * re-runs the request pass.
     */
    public interface OnAdRequestQueueChangeListener {
        void onAdRequestQueueChanged();
    }
}
