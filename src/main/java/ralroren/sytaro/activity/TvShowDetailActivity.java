/*
 * Shows one TV show's details. It reads a FeedItem from the launching intent, passes it to a
 * TvShowFragment through the fragment's argument bundle, and uses the item's title as the toolbar
 * title.
 */
package ralroren.sytaro.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrinix.carbon.activity.CarbonFragmentActivity;
import com.garrinix.carbon.utils.BundleUtils;

import ralroren.sytaro.network.model.FeedItem;

import fragment.TvShowFragment;

public class TvShowDetailActivity extends CarbonFragmentActivity {

    public static final int defaultValue = 0;

    public FeedItem feedItem;

    @Override
    public final Fragment createFragment() {
        Bundle bundle = new Bundle();
        BundleUtils.putFeedItemToBundle(bundle, feedItem);
        Fragment fragment = new TvShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return feedItem.getTitle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // feedItem must be set before super.onCreate, because createFragment and getToolbarTitle
        // both read it and the base class may call them during its own setup.
        feedItem = (FeedItem) BundleUtils.getParcelableFromBundle(getIntent().getExtras(), "feed_item");

        super.onCreate(savedInstanceState);
    }
}
