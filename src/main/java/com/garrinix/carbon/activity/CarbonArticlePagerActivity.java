/*
 * Base activity that pages through articles in a lockable ViewPager, with left and right buttons
 * as well as swiping. onCreate takes the items from intent extras in a fixed priority: a full list
 * with a start position, then a single item, then an id, then a push item. Subclasses supply the
 * adapter and the conversions from an id or a push item. While the activity is started it is
 * registered on the EventBus, which delivers lock requests; back presses are posted as events.
 */
package com.garrinix.carbon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonArticleFragmentPagerAdapter;
import com.garrinix.carbon.core.CarbonBaseArticleDetailActivity;
import com.garrinix.carbon.event.BackPressEvent;
import com.garrinix.carbon.event.LockViewPagerEvent;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.CarbonPushInterface;
import com.garrinix.carbon.widget.CarbonLockableViewPager;

import eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class CarbonArticlePagerActivity<A extends CarbonArticleFragmentPagerAdapter<F>, F extends CarbonFeedInterface> extends CarbonBaseArticleDetailActivity {

    private static final int DEFAULT_POSITION = 0;
    private List<F> feedItems;
    private int position = DEFAULT_POSITION;
    private CarbonLockableViewPager viewPager;

    private ImageView leftButton;
    private ImageView rightButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carbon_article_pager;
    }

    /**
     * super is not called, so a back press here does not finish the activity by itself. Only
     * BackPressEvent subscribers react.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new BackPressEvent());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewPager = (CarbonLockableViewPager) findViewById(R.id.carbon_article_view_pager);
        leftButton = (ImageView) findViewById(R.id.btn_left_news);
        rightButton = (ImageView) findViewById(R.id.btn_right_news);

        Bundle extras = getIntent().getExtras();
        // With no extras, or none of the four keys, onCreate returns before the buttons get
        // listeners or the pager gets an adapter, leaving the pager empty.
        if (extras == null) {
            return;
        }

        if (extras.containsKey("feed_items")) {
            feedItems = extras.getParcelableArrayList("feed_items");
            // Only the list branch reads a position; getInt yields 0 when the key is missing. The
            // single-item branches keep DEFAULT_POSITION 0.
            position = extras.getInt("position");
        } else if (extras.containsKey("feed_item")) {
            feedItems = new ArrayList(1);
            feedItems.add((F) extras.getParcelable("feed_item"));
        } else if (extras.containsKey("feed_id")) {
            feedItems = new ArrayList(1);
            feedItems.add(createFeedItemFromId(extras.getString("feed_id")));
        } else if (extras.containsKey("push_item")) {
            feedItems = new ArrayList(1);
            feedItems.add(createFeedItemFromPushItem((CarbonPushInterface) extras.getParcelable("push_item")));
        } else {
            return;
        }

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current item is read on every click so that swipes since the last click are
                // counted. On page 3 this moves to 2; on page 0 nothing happens.
                position = viewPager.getCurrentItem();
                if (position > 0) {
                    viewPager.setCurrentItem(--position);
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = viewPager.getCurrentItem();
                // The right edge is the last index. With 5 items, it moves forward only while the
                // current page is below 4.
                if (position < feedItems.size() -1 ) {
                    viewPager.setCurrentItem(++position);
                }
            }
        });

        setViewPagerAdapter();
    }

    public abstract A createViewPagerAdapter(List<F> list);
    public abstract F createFeedItemFromId(String str);
    public abstract F createFeedItemFromPushItem(CarbonPushInterface gcmMessageItem);

    /**
     * Called through the EventBus registration made in onStart, so lock events arrive only between
     * onStart and onStop.
     */
    public void onEvent(LockViewPagerEvent lockViewPagerEvent) {
        viewPager.setLocked(lockViewPagerEvent.isLocked());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this, false);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Skipped when feedItems is null. The position is applied after the adapter is set, because
     * the pager needs the adapter's pages to select one.
     */
    private void setViewPagerAdapter() {
        if (feedItems != null) {
            viewPager.setAdapter(createViewPagerAdapter(feedItems));
            viewPager.setCurrentItem(position);
        }
    }
}
