/*
 * Holds typed references to the thirteen child views of the author-list layout, plus its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, and callers holding an already-inflated root can call bind directly. bind finds
 * each required view by ID in a fixed order and hands them all to the private constructor. If any
 * view is absent it throws instead of returning, so every public field of a returned instance is
 * non-null, and because the fields are final the references stay fixed once built.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import ralroren.HDownloadSwitch;
import ralroren.sytaro.R;

public final class FragmentAuthorListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which returns it typed
   * as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two AppBarLayout references here: this one is found by R.id.appBarLayoutBottom, while
   * appbarLayout below uses R.id.appbar_layout, so they are distinct views.
   */
  @NonNull
  public final AppBarLayout appBarLayoutBottom;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout authorLinearLayout;

  @NonNull
  public final SwipeRefreshLayout authorListFragmentSwipeRefreshLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final HDownloadSwitch newsDetailSwitchDownload;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final RecyclerView recyclerAuthorResult;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutBottom, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout authorLinearLayout,
      @NonNull SwipeRefreshLayout authorListFragmentSwipeRefreshLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull LottieAnimationView homeProgressBar,
      @NonNull HDownloadSwitch newsDetailSwitchDownload,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull RecyclerView recyclerAuthorResult,
      @NonNull LinearLayout tvBack, @NonNull TextView tvShare,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appBarLayoutBottom = appBarLayoutBottom;
    this.appbarLayout = appbarLayout;
    this.authorLinearLayout = authorLinearLayout;
    this.authorListFragmentSwipeRefreshLayout = authorListFragmentSwipeRefreshLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.homeProgressBar = homeProgressBar;
    this.newsDetailSwitchDownload = newsDetailSwitchDownload;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.recyclerAuthorResult = recyclerAuthorResult;
    this.tvBack = tvBack;
    this.tvShare = tvShare;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false so the inflater returns the layout's own root
   * instead of parent, which bind needs; parent is still passed so the root receives layout params
   * suited to it.
   */
  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author_list, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // raised with root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's top view and a ConstraintLayout; each ID is searched among its
   * descendants with ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentAuthorListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the ID being searched. Lookups follow field order, so with several views absent only the
    // first is reported: if both back_text and tvShare are missing, the message names back_text.
    missingId: {
      id = R.id.appBarLayoutBottom;
      AppBarLayout appBarLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutBottom == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorLinearLayout;
      LinearLayout authorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLinearLayout == null) {
        break missingId;
      }

      id = R.id.authorListFragment_swipeRefreshLayout;
      SwipeRefreshLayout authorListFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorListFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.back_arrow_image;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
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

      id = R.id.tvBack;
      LinearLayout tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new FragmentAuthorListBinding((ConstraintLayout) rootView, appBarLayoutBottom,
          appbarLayout, authorLinearLayout, authorListFragmentSwipeRefreshLayout, backArrowImage,
          backText, homeProgressBar, newsDetailSwitchDownload, newsDetailTextViewTopTitle,
          recyclerAuthorResult, tvBack, tvShare, writersDetailConstraintLayoutTopMenuLayout);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable;
    // this String reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
