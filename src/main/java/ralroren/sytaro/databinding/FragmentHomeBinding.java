/*
 * Collects typed references to nine required views of the fragment_home layout, one of which is
 * its ConstraintLayout root. Both inflate overloads build that layout and call bind. bind looks up
 * eight children by ID in order and throws a NullPointerException naming the first one missing;
 * homeMainLayout is not looked up but is the root itself. The private constructor stores the views
 * only after every lookup succeeds, so a returned binding never holds a null field.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final SwipeRefreshLayout homeFragmentSwipeRefreshLayout;

  @NonNull
  public final TextView homeFragmentTextViewNoConnection;

  @NonNull
  public final ConstraintLayout homeMainLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  /**
   * This is a second loading indicator, separate from homeProgressBar. It is a platform
   * ProgressBar found under its own ID, home_progressBar_test, and bind requires it like every
   * other view.
   */
  @NonNull
  public final ProgressBar homeProgressBarTest;

  @NonNull
  public final RecyclerView homeRecyclerViewNews;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCategoryPageTitle;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull SwipeRefreshLayout homeFragmentSwipeRefreshLayout,
      @NonNull TextView homeFragmentTextViewNoConnection,
      @NonNull ConstraintLayout homeMainLayout, @NonNull LottieAnimationView homeProgressBar,
      @NonNull ProgressBar homeProgressBarTest, @NonNull RecyclerView homeRecyclerViewNews,
      @NonNull TabLayout tabLayout, @NonNull TextView txtCategoryPageTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.homeFragmentSwipeRefreshLayout = homeFragmentSwipeRefreshLayout;
    this.homeFragmentTextViewNoConnection = homeFragmentTextViewNoConnection;
    // This is the same object as rootView, since bind passes the cast root for both parameters.
    this.homeMainLayout = homeMainLayout;
    this.homeProgressBar = homeProgressBar;
    this.homeProgressBarTest = homeProgressBarTest;
    this.homeRecyclerViewNews = homeRecyclerViewNews;
    this.tabLayout = tabLayout;
    this.txtCategoryPageTitle = txtCategoryPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is also exposed as homeMainLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent.
    // Attaching, when requested, happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed. The
    // error message below is built from that value.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById returns null when no descendant of rootView has this ID. For example, if
      // adLayout and tabLayout are both absent, the first check breaks, and only adLayout's ID is
      // reported.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.homeFragment_swipeRefreshLayout;
      SwipeRefreshLayout homeFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeFragment_textView_noConnection;
      TextView homeFragmentTextViewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentTextViewNoConnection == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. If the layout root is not a ConstraintLayout,
      // this throws ClassCastException before the remaining views are checked.
      ConstraintLayout homeMainLayout = (ConstraintLayout) rootView;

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

      id = R.id.home_recyclerView_news;
      RecyclerView homeRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The found view is cast to the Material TabLayout. A view of another class under this ID
      // throws ClassCastException rather than taking the break.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_category_page_title;
      TextView txtCategoryPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryPageTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView is cast again here and is the same
      // object passed as homeMainLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adLayout,
          homeFragmentSwipeRefreshLayout, homeFragmentTextViewNoConnection, homeMainLayout,
          homeProgressBar, homeProgressBarTest, homeRecyclerViewNews, tabLayout,
          txtCategoryPageTitle);
    }
    // Runs only after a break. getResourceName turns the int ID into a readable name such as
    // ralroren.sytaro:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here ties the error to binding creation, so the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
