/*
 * Binds the views of the fragment_category layout to typed public fields. Inflate builds the view
 * tree from that layout, and bind then looks up each required child by resource id in a fixed
 * order. A binding object exists only when every lookup succeeds, because the private constructor
 * is reached only from the end of bind. A layout that lacks any of these views yields a
 * NullPointerException naming the first absent id, never a partly filled binding. The root itself
 * doubles as homeMainLayout, so getRoot and that field return the same view.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Same object as homeMainLayout: bind passes the root, cast to ConstraintLayout, for both of
   * these constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout categoryActionbar;

  @NonNull
  public final RecyclerView categoryRecyclerViewNews;

  @NonNull
  public final SwipeRefreshLayout categorySwipeRefreshLayout;

  @NonNull
  public final TextView categoryTextViewTopTitle;

  @NonNull
  public final WebView categoryWebView;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout homeMainLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ProgressBar homeProgressBarTest;

  @NonNull
  public final ImageView ivActionBar;

  @NonNull
  public final ImageView ivActionBarBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * parameter.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout categoryActionbar,
      @NonNull RecyclerView categoryRecyclerViewNews,
      @NonNull SwipeRefreshLayout categorySwipeRefreshLayout,
      @NonNull TextView categoryTextViewTopTitle, @NonNull WebView categoryWebView,
      @NonNull ConstraintLayout homeMainLayout, @NonNull LottieAnimationView homeProgressBar,
      @NonNull ProgressBar homeProgressBarTest, @NonNull ImageView ivActionBar,
      @NonNull ImageView ivActionBarBack, @NonNull TabLayout tabLayout, @NonNull View vDivider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.categoryActionbar = categoryActionbar;
    this.categoryRecyclerViewNews = categoryRecyclerViewNews;
    this.categorySwipeRefreshLayout = categorySwipeRefreshLayout;
    this.categoryTextViewTopTitle = categoryTextViewTopTitle;
    this.categoryWebView = categoryWebView;
    this.homeMainLayout = homeMainLayout;
    this.homeProgressBar = homeProgressBar;
    this.homeProgressBarTest = homeProgressBarTest;
    this.ivActionBar = ivActionBar;
    this.ivActionBarBack = ivActionBarBack;
    this.tabLayout = tabLayout;
    this.vDivider = vDivider;
  }

  /**
   * Returns the view the binding was built from, typed as ConstraintLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. The parent, if given, only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: any null lookup breaks out to the throw below with id still set, and falling
    // through to the return means all lookups succeeded. A found view of the wrong class fails
    // earlier, with a ClassCastException at its assignment.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.category_actionbar;
      ConstraintLayout categoryActionbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryActionbar == null) {
        break missingId;
      }

      id = R.id.category_recyclerView_news;
      RecyclerView categoryRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.category_swipeRefreshLayout;
      SwipeRefreshLayout categorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.category_textView_topTitle;
      TextView categoryTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.category_webView;
      WebView categoryWebView = ViewBindings.findChildViewById(rootView, id);
      if (categoryWebView == null) {
        break missingId;
      }

      // Cast, not looked up, so id is not updated. If the root is not a ConstraintLayout this
      // throws ClassCastException, and no missing-view message is produced.
      ConstraintLayout homeMainLayout = (ConstraintLayout) rootView;

      // If appbar_layout was missing, none of the lookups from here on run; only the first absent
      // view is ever reported.
      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_progressBar_test;
      ProgressBar homeProgressBarTest = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBarTest == null) {
        break missingId;
      }

      id = R.id.ivActionBar;
      ImageView ivActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBar == null) {
        break missingId;
      }

      id = R.id.ivActionBarBack;
      ImageView ivActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBarBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as homeMainLayout.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, appbarLayout,
          categoryActionbar, categoryRecyclerViewNews, categorySwipeRefreshLayout,
          categoryTextViewTopTitle, categoryWebView, homeMainLayout, homeProgressBar,
          homeProgressBarTest, ivActionBar, ivActionBarBack, tabLayout, vDivider);
    }
    // id still holds the lookup that failed, in "package:type/entry" form. For example, a missing
    // tab layout is reported as "ralroren.sytaro:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, with the resource name of the first missing
    // view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
