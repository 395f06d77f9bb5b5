/*
 * Abstract full-screen image gallery built on a ViewPager. Items come from saved state, from
 * intent extras, or from the subclass's fetchGallery, whose results galleryItemListSubscriber
 * hands to onResponse. onResponse builds the adapter, selects the start page and fills the "page
 * of total" indicator in the toolbar. Image taps arrive as EventBus events while the activity is
 * started and toggle the toolbar. finish returns the last viewed page to the caller.
 */
package com.garrinix.carbon.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonGalleryFragmentPagerAdapter;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseDetailActivity;
import com.garrinix.carbon.event.ImageTapEvent;
import com.garrinix.carbon.network.model.CarbonGalleryInterface;
import com.garrinix.carbon.utils.AnalyticsUtils;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.CarbonErrorHandler;
import com.garrinix.carbon.utils.CarbonTextUtils;
import com.garrinix.carbon.widget.CarbonViewPager;

import eventbus.EventBus;

import java.util.ArrayList;

import reactive.Subscriber;

public abstract class CarbonGalleryActivity<A extends CarbonGalleryFragmentPagerAdapter, G extends CarbonGalleryInterface> extends CarbonBaseDetailActivity implements ViewPager.OnPageChangeListener {
    private static final String KEY_GALLERY_ITEMS = "gallery_items";
    private static final String KEY_IS_TOOLBAR_SHOWN = "is_toolbar_shown";
    public static final String KEY_LAST_POSITION = "last_position";
    private ArrayList<G> galleryItems;
    private String galleryId;
    private TextView pageIndicator;
    private ProgressBar progressBar;
    /**
     * -1 marks "no start position chosen", which makes onResponse fall back to getStartPosition.
     */
    private int startPosition = -1;
    private String title;
    private CarbonViewPager viewPager;

    /**
     * The new state is the opposite of what the toolbar currently shows; hiding uses GONE, so the
     * toolbar takes no space.
     */
    private void changeToolbarVisibility() {
        setToolbarVisibility(!getToolbar().isShown());
    }

    private void setToolbarVisibility(boolean visible) {
        if (visible) {
            getToolbar().setVisibility(View.VISIBLE);
        } else {
            getToolbar().setVisibility(View.GONE);
        }
    }

    /**
     * A result with the current page is set only when the pager has an adapter with at least one
     * page; otherwise the caller gets no result from here.
     */
    @Override
    public void finish() {
        if (viewPager != null
                && viewPager.getAdapter() != null
                && viewPager.getAdapter().getCount() != 0) {
            int currentItem = viewPager.getCurrentItem();
            Intent intent = new Intent();
            intent.putExtra(KEY_LAST_POSITION, currentItem);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Each list arriving through onNext is cast to ArrayList and shown with onResponse. Errors go
     * to CarbonErrorHandler with the dialog theme, and completion is ignored.
     */
    public Subscriber galleryItemListSubscriber() {
        return new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
                CarbonErrorHandler.onError(CarbonGalleryActivity.this, th, getDialogThemeResId());
            }

            @Override
            public void onNext(Object obj) {
                onNext((ArrayList) obj);
            }

            public void onNext(ArrayList<G> arrayList) {
                onResponse(arrayList);
            }
        };
    }

    public int getDialogThemeResId() {
        return CarbonApp.getInstance().getThemeProvider().getDialogThemeResId();
    }

    public final String getId() {
        return this.galleryId;
    }

    @Override
    public int getDefaultScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carbon_gallery;
    }

    @Override
    public int getStatusBarColorResId() {
        return android.R.color.black;
    }

    /**
     * Start page used when startPosition is -1.
     */
    public int getStartPosition() {
        return 0;
    }

    /**
     * Used for analytics on every resume and every page change; it joins the current category
     * hierarchy and the gallery title.
     */
    public String getScreenName() {
        return CarbonTextUtils.joinWithDash(CarbonApp.getInstance().getCategoryHierarchy().toString(), this.title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        this.galleryId = BundleUtils.getStringFromBundle(extras, "gallery_id");
        this.title = BundleUtils.getStringFromBundle(extras, "gallery_title");
        this.galleryItems = BundleUtils.getParcelableArrayListFromBundle(extras, KEY_GALLERY_ITEMS);
        this.startPosition = BundleUtils.getIntFromBundle(extras, "gallery_start_position");
        this.pageIndicator = (TextView) getToolbar().findViewById(R.id.carbon_gallery_indicator);
        this.viewPager = (CarbonViewPager) findViewById(R.id.carbon_view_pager);
        this.progressBar = (ProgressBar) findViewById(R.id.carbon_progress_bar);
        this.viewPager.addOnPageChangeListener(this);
        // The saved state is used only when it holds both a non-null item list and the toolbar
        // flag. Otherwise the extras' list is shown if present. Failing both, the progress bar
        // appears and fetchGallery runs.
        if (bundle == null || !bundle.containsKey(KEY_GALLERY_ITEMS) || bundle.getParcelableArrayList("gallery_items") == null || !bundle.containsKey(KEY_IS_TOOLBAR_SHOWN)) {
            ArrayList<G> arrayList = this.galleryItems;
            if (arrayList != null) {
                onResponse(arrayList);
                return;
            }
            this.progressBar.setVisibility(View.VISIBLE);
            fetchGallery();
            return;
        }
        onResponse(bundle.getParcelableArrayList(KEY_GALLERY_ITEMS));
        // Applied after onResponse so the restored toolbar state is kept.
        setToolbarVisibility(bundle.getBoolean(KEY_IS_TOOLBAR_SHOWN));
    }

    public abstract void fetchGallery();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.carbon_menu_gallery, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void onEvent(ImageTapEvent imageTapEvent) {
        changeToolbarVisibility();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // The indicator is 1-based: selecting index 2 of 10 pages passes 3 and 10 to the string
        // resource.
        this.pageIndicator.setText(getString(R.string.carbon_gallery_page_indicator, new Object[]{Integer.valueOf(i + 1), Integer.valueOf(this.viewPager.getAdapter().getCount())}));
        sendScreenView();
    }

    /**
     * Hides the progress bar; this is called both for fetched lists and for lists from extras or
     * saved state.
     */
    public void onResponse(ArrayList<G> arrayList) {
        this.galleryItems = arrayList;
        this.progressBar.setVisibility(View.GONE);
        setViewPagerAdapter(createViewPagerAdapter(arrayList));
        ViewPager viewPager2 = this.viewPager;
        int i = this.startPosition;
        // For example, a start position of 4 from extras selects page 4, while -1 uses
        // getStartPosition, which returns 0 here.
        if (i == -1) {
            i = getStartPosition();
        }
        viewPager2.setCurrentItem(i);
        // The indicator reads the pager's current item back instead of using i, so it shows the
        // page actually selected.
        this.pageIndicator.setText(getString(R.string.carbon_gallery_page_indicator, new Object[]{Integer.valueOf(this.viewPager.getCurrentItem() + 1), Integer.valueOf(this.viewPager.getAdapter().getCount())}));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is sent on every resume as well as on each page selection.
        sendScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The list is saved under the same key that onCreate checks through KEY_GALLERY_ITEMS, and
        // the toolbar flag is saved with it; both must be present for a restore.
        bundle.putParcelableArrayList("gallery_items", this.galleryItems);
        bundle.putBoolean(KEY_IS_TOOLBAR_SHOWN, getToolbar().isShown());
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

    public void sendScreenView() {
        AnalyticsUtils.sendScreenView(getScreenName());
    }

    public void setViewPagerAdapter(A adapter) {
        this.viewPager.setAdapter(adapter);
    }

    public abstract A createViewPagerAdapter(ArrayList<G> arrayList);
}
