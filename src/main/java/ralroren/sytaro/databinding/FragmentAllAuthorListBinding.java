/*
 * Holds typed references to the ten child views of the author list layout, using the same two
 * entry points as the account settings holder. inflate loads the layout resource and hands its
 * root to bind. bind looks up each view by ID in a fixed order, throws on the first one missing,
 * and otherwise wraps them around a root that must be a ConstraintLayout. HDownloadSwitch, a view
 * type from the ralroren package, is found the same way as the platform widgets.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ralroren.HDownloadSwitch;
import ralroren.sytaro.R;

public final class FragmentAllAuthorListBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. Its type is ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout authorResultLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final NestedScrollView listScrollView;

  /**
   * bind assigns the lookup result to HDownloadSwitch, so the view at this ID must be of that type
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final HDownloadSwitch newsDetailSwitchDownload;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final RecyclerView recyclerAuthorResult;

  /**
   * Declared as a RelativeLayout even though its name says ConstraintLayout. The type here is what
   * bind checks against.
   */
  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  private FragmentAllAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLayout,
      @NonNull SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout authorResultLayout,
      @NonNull LottieAnimationView homeProgressBar, @NonNull NestedScrollView listScrollView,
      @NonNull HDownloadSwitch newsDetailSwitchDownload,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull RecyclerView recyclerAuthorResult,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.allAuthorFragmentSwipeRefreshLayout = allAuthorFragmentSwipeRefreshLayout;
    this.appbarLayout = appbarLayout;
    this.authorResultLayout = authorResultLayout;
    this.homeProgressBar = homeProgressBar;
    this.listScrollView = listScrollView;
    this.newsDetailSwitchDownload = newsDetailSwitchDownload;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.recyclerAuthorResult = recyclerAuthorResult;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_all_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAuthorListBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, which is the missing one when control leaves the block by
    // break.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if home_progressBar is absent, four lookups
      // succeed, id becomes R.id.home_progressBar, and the error names that ID without checking
      // the remaining five.
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.allAuthorFragment_swipeRefreshLayout;
      SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorResultLayout;
      LinearLayout authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.listScrollView;
      NestedScrollView listScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listScrollView == null) {
        break missingId;
      }

      id = R.id.newsDetail_switch_download;
      HDownloadSwitch newsDetailSwitchDownload = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSwitchDownload == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.recycler_author_result;
      RecyclerView recyclerAuthorResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthorResult == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAllAuthorListBinding((ConstraintLayout) rootView, adViewLayout,
          allAuthorFragmentSwipeRefreshLayout, appbarLayout, authorResultLayout, homeProgressBar,
          listScrollView, newsDetailSwitchDownload, newsDetailTextViewTopTitle, recyclerAuthorResult,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // Resolves the failed ID to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
