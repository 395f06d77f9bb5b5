/*
 * Applies the base spacing, then clears the left and right offsets of items whose view type is the
 * pager type, so pager rows get no horizontal spacing.
 */
package com.garrinix.carbon.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarbonPagerSpacingItemDecoration extends CarbonSpacingItemDecoration {

    public CarbonPagerSpacingItemDecoration(int spacing) {
        super(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.ViewHolder viewHolder = RecyclerView.J(view);
        // -1 is used when the view has no holder.
        final int position = (viewHolder != null) ? viewHolder.getAbsoluteAdapterPosition() : -1;
        final int itemViewType = parent.B.getItemViewType(position);

        if (CarbonFeedPagerRecyclerAdapter.isPagerViewType(itemViewType)) {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
