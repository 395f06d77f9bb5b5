/*
 * Binds the slider_view_pager layout: a TabLayout and a ViewPager2 under a ConstraintLayout root.
 * It only finds the two views. Nothing here sets an adapter on the pager or ties the tabs to its
 * pages, so the caller must do both. inflate always ends in bind, which throws naming the first of
 * the two IDs it cannot find.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import sytaro.mobil.component.R;

import com.google.android.material.tabs.TabLayout;

public final class SliderViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout sliderTabLayout;

  @NonNull
  public final ViewPager2 sliderViewPager;

  private SliderViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout sliderTabLayout, @NonNull ViewPager2 sliderViewPager) {
    this.rootView = rootView;
    this.sliderTabLayout = sliderTabLayout;
    this.sliderViewPager = sliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this layout's view, not parent. attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked first. If both views are missing, the message names
    // sliderTabLayout. If only sliderViewPager is missing, it names that. A view of the wrong type
    // at either ID throws ClassCastException instead.
    missingId: {
      id = R.id.sliderTabLayout;
      TabLayout sliderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderTabLayout == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SliderViewPagerBinding((ConstraintLayout) rootView, sliderTabLayout,
          sliderViewPager);
    }
    // The integer ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
