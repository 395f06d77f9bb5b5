/*
 * Gives typed access to the fragment_author_detail layout, whose ConstraintLayout root holds the
 * top app bar with back and share controls, a bottom menu, and a tab row above a ViewPager2. The
 * inflate overloads inflate the layout and feed it to bind. bind checks twelve child ids in a
 * fixed order, takes the root itself for the root-layout field, and builds the binding only when
 * every child exists. The first absent id ends binding with a NullPointerException that carries
 * that id's resource name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * built.
 */
public final class FragmentAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  /**
   * Refers to the same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout detailFragmentConstraintLayoutRootLayout;

  @NonNull
  public final TabLayout detailFragmentTabLayoutIndicator;

  @NonNull
  public final LinearLayout detailFragmentTabLayoutLayout;

  @NonNull
  public final ViewPager2 detailFragmentViewPager;

  /**
   * Typed as a plain View, so any widget class at this id binds without a cast failure.
   */
  @NonNull
  public final View detailFragmentViewShareShadow;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * Only stores references. bind has already checked each argument.
   */
  private FragmentAuthorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutRootLayout,
      @NonNull TabLayout detailFragmentTabLayoutIndicator,
      @NonNull LinearLayout detailFragmentTabLayoutLayout, @NonNull ViewPager2 detailFragmentViewPager,
      @NonNull View detailFragmentViewShareShadow, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton, @NonNull ImageView shareImage,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.detailFragmentConstraintLayoutRootLayout = detailFragmentConstraintLayoutRootLayout;
    this.detailFragmentTabLayoutIndicator = detailFragmentTabLayoutIndicator;
    this.detailFragmentTabLayoutLayout = detailFragmentTabLayoutLayout;
    this.detailFragmentViewPager = detailFragmentViewPager;
    this.detailFragmentViewShareShadow = detailFragmentViewShareShadow;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each lookup records its id before searching, and a null result breaks out to the error path
    // below this block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.cl_bottom_menu_layout;
      ConstraintLayout clBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenuLayout == null) {
        break missingId;
      }

      // Sits between lookups but does no search and sets no id. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException even though the four earlier
      // lookups passed.
      ConstraintLayout detailFragmentConstraintLayoutRootLayout = (ConstraintLayout) rootView;

      // The lookups go on from here. If both the tab indicator and share_text were absent, the
      // break here would make the error name detailFragment_tabLayout_indicator, because it comes
      // first.
      id = R.id.detailFragment_tabLayout_indicator;
      TabLayout detailFragmentTabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.detailFragment_tabLayout_layout;
      LinearLayout detailFragmentTabLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTabLayoutLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_viewPager;
      ViewPager2 detailFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentViewPager == null) {
        break missingId;
      }

      // Any view class passes this step, because the target type is View.
      id = R.id.detailFragment_view_shareShadow;
      View detailFragmentViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentViewShareShadow == null) {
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

      // The root is passed both as rootView and as the root-layout field, so both fields point at
      // one object.
      return new FragmentAuthorDetailBinding((ConstraintLayout) rootView, appBarLayout, backArrowImage,
          backText, clBottomMenuLayout, detailFragmentConstraintLayoutRootLayout,
          detailFragmentTabLayoutIndicator, detailFragmentTabLayoutLayout, detailFragmentViewPager,
          detailFragmentViewShareShadow, llBackButton, llShareButton, shareImage, shareText);
    }
    // getResourceName maps the failed id to a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
