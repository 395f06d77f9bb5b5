/*
 * Binds the breaking-news layout, exposing its six child views and its ConstraintLayout root as
 * typed final fields. Inflation through either inflate overload leads to bind, which resolves each
 * view by ID in a fixed order. Construction happens only once all six are found; otherwise bind
 * throws, naming the first absent ID.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentBreakingNewsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final RecyclerView brakingNewsRecyclerView;

  @NonNull
  public final LinearLayout breakingNewsActionbar;

  @NonNull
  public final TextView breakingNewsTitle;

  /**
   * Uses the ID home_progressBar, which the author-list binding also looks up; each bind searches
   * only under its own root, so the shared name does not clash.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind constructs instances, and only with non-null views.
   */
  private FragmentBreakingNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLayout, @NonNull RecyclerView brakingNewsRecyclerView,
      @NonNull LinearLayout breakingNewsActionbar, @NonNull TextView breakingNewsTitle,
      @NonNull LottieAnimationView homeProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.brakingNewsRecyclerView = brakingNewsRecyclerView;
    this.breakingNewsActionbar = breakingNewsActionbar;
    this.breakingNewsTitle = breakingNewsTitle;
    this.homeProgressBar = homeProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root a parent for layout params nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_breaking_news, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakingNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Breaking out of this block skips the return, leaving id set to the first ID whose lookup
    // returned null.
    missingId: {
      id = R.id.ad_view_layout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.braking_news_recycler_view;
      RecyclerView brakingNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brakingNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.breaking_news_actionbar;
      LinearLayout breakingNewsActionbar = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsActionbar == null) {
        break missingId;
      }

      id = R.id.breaking_news_title;
      TextView breakingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsTitle == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBreakingNewsBinding((ConstraintLayout) rootView, adViewLayout,
          brakingNewsRecyclerView, breakingNewsActionbar, breakingNewsTitle, homeProgressBar,
          swipeRefreshLayout);
    }
    // Reports the missing view by resource name rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
