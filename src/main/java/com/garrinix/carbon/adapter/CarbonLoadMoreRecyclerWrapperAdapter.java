/*
 * Wraps another RecyclerView adapter and appends one progress row after its items while load-more
 * is enabled, delegating all other positions, view types, holder creation and binding to the
 * wrapped adapter. The constructor registers an observer that turns the wrapped adapter's
 * full-change notices into a full refresh of the wrapper. destroy unregisters it, so call destroy
 * once the wrapper is no longer used.
 */
package com.garrinix.carbon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.carbon.R;

public final class CarbonLoadMoreRecyclerWrapperAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_LOAD_MORE = R.id.carbon_view_type_load_more;

    private final T adapter;

    private boolean loadMoreEnabled;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CarbonLoadMoreRecyclerWrapperAdapter(T adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
    }

    public void destroy() {
        adapter.unregisterAdapterDataObserver(observer);
    }

    public final T getAdapter() {
        return adapter;
    }

    @Override
    public int getItemCount() {
        int itemCount = adapter.getItemCount();
        // An empty wrapped list shows no progress row even when load-more is enabled; with 10
        // items and load-more on, the count is 11.
        if (itemCount == 0) {
            return 0;
        }
        return loadMoreEnabled ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row sits at the index equal to the wrapped count, for example position 10
        // of 11.
        if (loadMoreEnabled && position == adapter.getItemCount()) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarbonLoadMoreViewHolder) {
            // Load more progress view does not require data binding.
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carbon_progress_bar, parent, false);
            return new CarbonLoadMoreViewHolder(rootView);
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreEnabled == enabled) {
            return;
        }
        loadMoreEnabled = enabled;

        final int itemCount = adapter.getItemCount();
        // An empty wrapped list shows no progress row, so nothing was inserted or removed.
        if (itemCount == 0) {
            return;
        }

        // Exactly the progress row at index itemCount is inserted or removed; the early return at
        // the top keeps a repeated call with the same value from sending a second notification.
        if (enabled) {
            notifyItemInserted(itemCount);
        } else {
            notifyItemRemoved(itemCount);
        }
    }

    public static final class CarbonLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public CarbonLoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
