/*
 * Article fragment whose scroll drives a parallax effect. Each scroll moves the article image down
 * by half the scroll distance, and moves either the fab up by half or the action icon down by
 * half. The fab's behavior watches ImageView dependencies and uses their translation to decide
 * when the fab has scrolled past the image. onViewCreated binds the scroll view before the
 * callbacks are assigned.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garrinix.carbon.R;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * {@link CarbonArticleFragment} basically shows an article to the user.
 *
 * <li>Implement {@link #getBackgroundColorResId()}
 * <li>Override {@link #isFabEnabled()}.
 * <li>If needed, override {@link #getFab()}.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class CarbonArticleFragment<A extends CarbonArticleInterface> extends CarbonBaseArticleFragment<A> {

    private ObservableScrollView scrollView;

    /**
     * Sets the scroll callbacks of {@link #scrollView}.
     */
    private void setScrollViewCallbacks() {

        // Runs only after scrollView is bound in onViewCreated; calling it earlier would throw a
        // NullPointerException.
        scrollView.c = new ObservableScrollViewCallbacks() {

            /**
             * Moves the parallax image and the fab or action icon along with the scroll.
             */
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Scrolls are ignored while the fragment is not visible to the user.
                if (getUserVisibleHint()) {
                    // Integer division halves the scroll: a scrollY of 401 gives a translation of
                    // 200, so the image moves at half the content speed.
                    getImage().setTranslationY(scrollY / 2);

                    if (isFabEnabled()) {
                        // The negated half moves the fab up while the image moves down.
                        getFab().setTranslationY(-scrollY / 2);
                    } else {
                        getActionIcon().setTranslationY(scrollY / 2);
                    }
                }
            }

            /**
             * Not needed.
             */
            @Override
            public void onDownMotionEvent() {

            }

            /**
             * Not needed.
             */
            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        };
    }

    /**
     * {@link CarbonArticleFragment} implements this method to make {@link #getFab()} behave correctly.
     */
    @Override
    public FloatingActionButton.Behavior getFabBehavior() {
        return new FloatingActionButton.Behavior() {

            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
                // Any ImageView in the coordinator counts as a dependency, not only the article
                // image.
                return dependency instanceof ImageView;
            }

            @Override
            public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {

                // Doubling undoes the halving in onScrollChanged, which recovers the scroll
                // distance when the dependency is the article image.
                final float dependencyTranslationY = dependency.getTranslationY() * 2;

                final int fabTopRelativeToImage = fab.getHeight() / 2 + fab.getPaddingTop();

                final float distanceToScroll = dependencyTranslationY + fabTopRelativeToImage;

                // Example: a translation of 200 doubles to 400, and a 56px fab with no top padding
                // adds 28. The total of 428 exceeds a 400px-tall image, so the first branch runs.
                if (distanceToScroll > dependency.getHeight()) {
                    // Hide
                    fab.h().j(true);
                } else {
                    // Show
                    if (fab.getVisibility() != View.VISIBLE) {
                        // Called only when the fab isn't already VISIBLE, so repeated scroll
                        // events don't call it again.
                        fab.h().y(true);
                    }
                }

                // Returning true reports that the fab may have changed.
                return true;
            }
        };
    }

    /**
     * Return {@link R.layout#fragment_carbon_article}
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_article;
    }

    /**
     * Initialize elements.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = (ObservableScrollView) view.findViewById(R.id.carbon_article_scroll_view);
        // getBackgroundColorResId must return a valid color resource, otherwise getColor throws
        // Resources.NotFoundException.
        scrollView.setBackgroundColor(getResources().getColor(getBackgroundColorResId()));

        setScrollViewCallbacks();
    }

    /**
     * Dividers are disabled for this fragment.
     */
    @Override
    public boolean isDividerEnabled() {
        return false;
    }

}
