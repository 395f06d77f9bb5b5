/*
 * Inflates or wraps the fragment_video_list layout and keeps typed references to its
 * ConstraintLayout root and twelve child views, among them a RecyclerView and a
 * LottieAnimationView. Both inflate overloads pass the new root to bind. bind looks the twelve
 * children up by id in declaration order and builds the binding only when every lookup succeeds.
 * The public fields are final and non-null, so callers can use them without checks. Nothing here
 * configures the views; the binding only holds them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; kept private so the root is reached only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final RecyclerView rvVideoCards;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields are
   * declared.
   */
  private FragmentVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull LottieAnimationView lavLoading, @NonNull LinearLayout llActionBar,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull RecyclerView rvVideoCards, @NonNull ImageView shareImage,
      @NonNull TextView shareText, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.lavLoading = lavLoading;
    this.llActionBar = llActionBar;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.rvVideoCards = rvVideoCards;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without layout params from a
    // parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. parent only shapes the root's layout params,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Breaking out of the labeled block skips the constructor and falls through to the exception;
    // the block's only normal exit is the return.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // This layout uses R.id.back_arrow_image, while the user agreement binding looks up
      // R.id.backArrowImage. These are separate ids, so each layout must carry the one its own
      // binding expects.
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

      // Ids here mix camelCase (lavLoading, llActionBar) and snake_case (cl_bottom_menu_layout).
      // Each name must match the layout's android:id exactly, because the R.id names come from it.
      id = R.id.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llShareButton;
      LinearLayout llShareButton = ViewBindings.findChildViewById(rootView, id);
      if (llShareButton == null) {
        break missingId;
      }

      id = R.id.rvVideoCards;
      RecyclerView rvVideoCards = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCards == null) {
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

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentVideoListBinding((ConstraintLayout) rootView, appbarLayout, backArrowImage,
          backText, clBottomMenuLayout, lavLoading, llActionBar, llBackButton, llShareButton,
          rvVideoCards, shareImage, shareText, tvPageTitle);
    }
    // e.g. "ralroren.sytaro:id/tvPageTitle" if only the title is absent. When several are missing,
    // only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
