package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garrinix.carbon.R;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * {@link CarbonArticleFragmentAppBarLayout} basically shows an article to the user.
 *
 * <li>Implement {@link #getCategory()}; if it is empty or null, then category {@link TextView} won't show up.
 * <li>If needed, override {@link #getFabBehavior()}.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CarbonArticleFragmentAppBarLayout<A extends CarbonArticleInterface> extends CarbonBaseArticleFragment<A> {

    private AppBarLayout appBarLayout;

    private TextView category;

    // Remembers the last alpha requested, so each fade starts once per threshold crossing rather
    // than on every offset callback.
    private boolean categoryTransparent;

    /**
     * Returns a category {@link String}.
     */
    public String getCategory() {
        return null;
    }

    /**
     * Sets the {@link AppBarLayout} height to the screen width multiplied by {@link #getImageAspectRatio()}.
     */
    private void setAppBarLayoutHeight() {

        // A ratio of 0 keeps the height given in the layout.
        final float ratio = getImageAspectRatio();

        if (ratio == 0) {
            // If article image is not supported, return.
            return;
        }

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Converting with COMPLEX_UNIT_PX returns the value unchanged, so the height is the screen
        // width times the ratio, truncated: 1080 × 0.5625 gives 607. The params are edited in
        // place without a relayout request. This takes effect because the call comes from
        // onViewCreated, before the first layout pass.
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                (int) (displayMetrics.widthPixels * ratio), getResources()
                        .getDisplayMetrics());

        ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).height = height;
    }

    /**
     * Fades the category {@link TextView} in and out as the {@link AppBarLayout} collapses and expands.
     */
    private void setAppBarLayoutOnOffsetChangedListener() {

        // A layout without the category view gets no listener, and setCategory then does nothing.
        if (category == null) {

            // If article category is not supported, return.
            return;
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // The category stays hidden until setCategory receives non-empty text, so no
                // fading happens before a response.
                if (category.getVisibility() != View.VISIBLE) {
                    return;
                }

                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. Example: category 40 px and bar 300 px give a threshold of 20 - 150 =
                // -130. The category fades out once i reaches -130 or lower.
                if (i > category.getHeight() / 2 - appBarLayout.getHeight() / 2) {
                    if(categoryTransparent){
                        category.animate().alpha(1.0f);
                        categoryTransparent = false;
                    }
                } else {
                    if(!categoryTransparent){
                        category.animate().alpha(.0f);
                        categoryTransparent = true;
                    }
                }
            }
        });

    }

    /**
     * Set category specified on {@link #getCategory()}.
     */
    private void setCategory(String categoryText){

        if(!TextUtils.isEmpty(categoryText) && category != null){

            category.setText(categoryText);
            category.setBackgroundColor(getDividerColorInt());
            category.setVisibility(View.VISIBLE);
            // Starts fully opaque and syncs the flag, so the next collapse fades it out.
            category.animate().alpha(1.0f);
            categoryTransparent = false;
        }
    }

    /**
     * Also applies the visibility to {@link #appBarLayout}.
     */
    @Override
    public void changeContentViewsVisibility(int visibility) {
        super.changeContentViewsVisibility(visibility);
        // appBarLayout is null before onViewCreated, so calling this earlier throws.
        appBarLayout.setVisibility(visibility);
    }

    public final AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Returns the category {@link TextView}.
     */
    public final TextView getCategoryTextView() {
        return category;
    }

    /**
     * Returns the image height used with the app bar layout.
     */
    @Override
    public int getImageHeightResId() {
        return R.dimen.carbon_app_bar_layout_article_image_height;
    }

    @Override
    public int getFabAnchorId() {
        return R.id.carbon_app_bar_layout;
    }

    /**
     * Returns a default {@link FloatingActionButton.Behavior}.
     */
    @Override
    @SuppressWarnings("deprecation")
    public FloatingActionButton.Behavior getFabBehavior() {
        return new FloatingActionButton.Behavior();
    }

    /**
     * Return {@link R.layout#fragment_carbon_article_app_bar_layout}
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_article_app_bar_layout;
    }

    /**
     * {@link CarbonArticleFragmentAppBarLayout} sets category {@link TextView}'s text.
     */
    @Override
    public void onResponse(A response) {
        super.onResponse(response);
        // Runs on every response. An empty or null category leaves the previous text and
        // visibility as they were.
        setCategory(getCategory());
    }

    /**
     * Initialize elements.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout = (AppBarLayout) view.findViewById(R.id.carbon_app_bar_layout);
        category = (TextView) view.findViewById(R.id.carbon_article_collapsing_toolbar_category_title);

        // Both calls need the views found above. The height calculation also needs an attached
        // activity.
        setAppBarLayoutOnOffsetChangedListener();
        setAppBarLayoutHeight();
    }

}
