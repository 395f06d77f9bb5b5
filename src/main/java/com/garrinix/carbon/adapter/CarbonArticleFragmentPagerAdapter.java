/*
 * Abstract pager adapter over a list of feed items that hands the fragment manager and the article
 * list unchanged to its generic base class.
 */
package com.garrinix.carbon.adapter;

import androidx.fragment.app.FragmentManager;

import com.garrinix.carbon.network.model.CarbonFeedInterface;

import java.util.List;

public abstract class CarbonArticleFragmentPagerAdapter<F extends CarbonFeedInterface> extends CarbonBaseTypeFragmentPagerAdapter<F> {
    //region Constructors
    public CarbonArticleFragmentPagerAdapter(FragmentManager fragmentManager, List<F> articles) {
        super(fragmentManager, articles);
    }
    //endregion
}
