/*
 * Base for RecyclerView adapters that gets one LayoutInflater from the given context at
 * construction, so subclasses can inflate rows without looking it up each time.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base RecyclerAdapter.
 *
 * Adds LayoutInflater.
 */
public abstract class CarbonBaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    //region Fields
    protected final LayoutInflater layoutInflater;
    //endregion

    //region Constructors
    public CarbonBaseRecyclerAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
    }
    //endregion
}
