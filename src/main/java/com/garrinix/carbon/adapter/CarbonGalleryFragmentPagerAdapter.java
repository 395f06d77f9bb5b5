/*
 * Generic base for fragment pager adapters over gallery items, passing the fragment manager and
 * item list straight to the typed base adapter.
 */
package com.garrinix.carbon.adapter;

import androidx.fragment.app.FragmentManager;

import com.garrinix.carbon.network.model.CarbonGalleryInterface;

import java.util.List;

public abstract class CarbonGalleryFragmentPagerAdapter<G extends CarbonGalleryInterface> extends CarbonBaseTypeFragmentPagerAdapter<G> {

    public CarbonGalleryFragmentPagerAdapter(FragmentManager fragmentManager, List<G> items) {
        super(fragmentManager, items);
    }
}
