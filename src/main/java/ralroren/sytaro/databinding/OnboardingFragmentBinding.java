/*
 * Binds the onboarding_fragment layout, with a FrameLayout root, to typed references to six
 * descendant views including a ViewPager and a TabLayout. inflate creates the tree and calls bind,
 * which must find all six ids before the private constructor runs; the first missing id is
 * reported in a NullPointerException.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnGetStarted;

  /**
   * Bound as a TextView, not a Button, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvSkip;

  private OnboardingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnGetStarted, @NonNull TextView btnNext,
      @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, leaving the parent to shape
    // layout params only.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    // If btn_next were absent, bottomLayout and btn_get_started would be found first, and id would
    // then hold btn_next when the block is left.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only after all six lookups; the root cast requires bind's argument to be a
      // FrameLayout.
      return new OnboardingFragmentBinding((FrameLayout) rootView, bottomLayout, btnGetStarted,
          btnNext, screenViewpager, tabIndicator, tvSkip);
    }
    // Runs only after a break, so no half-built binding escapes; the caller receives the exception
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
