/*
 * Gives typed access to the views of the fragment_all_author_list_new layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind. A caller that already holds an inflated
 * view can call bind directly. bind looks up 22 child views by id in a fixed order and builds an
 * instance only after every lookup has succeeded, so every public field of a finished binding
 * refers to a real view. An absent view stops binding with a NullPointerException that names the
 * first id that could not be found.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import ralroren.sytaro.R;

/**
 * Implements ViewBinding so that code written for any binding can reach the layout root through
 * getRoot. The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentAllAuthorListNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and read through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout authorResultLayout;

  @NonNull
  public final ConstraintLayout authorSearchLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final AppBarLayout bottomAppBar;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  /**
   * Typed as a Lottie animation view rather than a platform progress widget, so callers drive it
   * through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView imgAuthorCancel;

  @NonNull
  public final ImageView imgAuthorSearch;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final TextView noResultTextView;

  @NonNull
  public final RecyclerView recyclerAuthorResult;

  @NonNull
  public final TextView resultOfSearchTextView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final EditText writerSearchBox;

  /**
   * Must be a RelativeLayout in the layout. A view of another class at this id makes the
   * assignment in bind fail.
   */
  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * Only stores references and runs no checks. bind has already confirmed that every argument is
   * non-null before it gets here.
   */
  private FragmentAllAuthorListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout authorResultLayout,
      @NonNull ConstraintLayout authorSearchLayout, @NonNull ImageView backArrowImage,
      @NonNull ImageView backButton, @NonNull TextView backText,
      @NonNull AppBarLayout bottomAppBar, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull LottieAnimationView homeProgressBar, @NonNull ImageView imgAuthorCancel,
      @NonNull ImageView imgAuthorSearch, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton, @NonNull TextView newsDetailTextViewTopTitle,
      @NonNull TextView noResultTextView, @NonNull RecyclerView recyclerAuthorResult,
      @NonNull TextView resultOfSearchTextView, @NonNull ImageView shareImage,
      @NonNull TextView shareText, @NonNull EditText writerSearchBox,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.allAuthorFragmentSwipeRefreshLayout = allAuthorFragmentSwipeRefreshLayout;
    this.appbarLayout = appbarLayout;
    this.authorResultLayout = authorResultLayout;
    this.authorSearchLayout = authorSearchLayout;
    this.backArrowImage = backArrowImage;
    this.backButton = backButton;
    this.backText = backText;
    this.bottomAppBar = bottomAppBar;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.homeProgressBar = homeProgressBar;
    this.imgAuthorCancel = imgAuthorCancel;
    this.imgAuthorSearch = imgAuthorSearch;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.noResultTextView = noResultTextView;
    this.recyclerAuthorResult = recyclerAuthorResult;
    this.resultOfSearchTextView = resultOfSearchTextView;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.writerSearchBox = writerSearchBox;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so repeated calls yield one view rather
    // than a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentAllAuthorListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout_
    // attributes against, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAuthorListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the inflated layout itself rather
    // than the parent and uses parent only to build layout params. Any attaching is done in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_all_author_list_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is absent, the error is raised after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllAuthorListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path after it. Only
    // reaching the return inside the block yields a binding.
    missingId: {
      id = R.id.allAuthorFragment_swipeRefreshLayout;
      // findChildViewById searches the subtree under rootView and returns null when the id is
      // absent. If the id holds a view of another class, the assignment throws a
      // ClassCastException instead.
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

      id = R.id.author_search_layout;
      ConstraintLayout authorSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorSearchLayout == null) {
        break missingId;
      }

      id = R.id.back_arrow_image;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      AppBarLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu_layout;
      ConstraintLayout clBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      // The order of the lookups only affects which id the error reports. If both home_progressBar
      // and share_text were absent, the break here would leave id at home_progressBar, and that is
      // the name in the message.
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.img_author_cancel;
      ImageView imgAuthorCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorCancel == null) {
        break missingId;
      }

      id = R.id.img_author_search;
      ImageView imgAuthorSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorSearch == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.ll_share_button;
      LinearLayout llShareButton = ViewBindings.findChildViewById(rootView, id);
      if (llShareButton == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.noResultTextView;
      TextView noResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      id = R.id.recycler_author_result;
      RecyclerView recyclerAuthorResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthorResult == null) {
        break missingId;
      }

      id = R.id.resultOfSearchTextView;
      TextView resultOfSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultOfSearchTextView == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.writerSearchBox;
      EditText writerSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (writerSearchBox == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      // This is the last check. Getting past it means all 22 child lookups returned views.
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even after every lookup has passed.
      return new FragmentAllAuthorListNewBinding((ConstraintLayout) rootView,
          allAuthorFragmentSwipeRefreshLayout, appbarLayout, authorResultLayout,
          authorSearchLayout, backArrowImage, backButton, backText, bottomAppBar,
          clBottomMenuLayout, homeProgressBar, imgAuthorCancel, imgAuthorSearch, llBackButton,
          llShareButton, newsDetailTextViewTopTitle, noResultTextView, recyclerAuthorResult,
          resultOfSearchTextView, shareImage, shareText, writerSearchBox,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // getResourceName turns the integer id into its full name. For example, if back_text was the
    // first absent view, the message would carry a name of the form package:id/back_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
