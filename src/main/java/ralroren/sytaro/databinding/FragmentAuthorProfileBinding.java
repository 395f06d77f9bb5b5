/*
 * Gives typed access to the ten child views of the author-profile layout and to its
 * ConstraintLayout root. A caller either inflates the layout through an inflate overload or passes
 * an existing root to bind, and both paths finish in bind. bind looks up every view by ID in
 * declaration order and either builds an instance with all of them or throws naming the first ID
 * it could not find, so a returned instance never holds a null field.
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

public final class FragmentAuthorProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to pass to a container or return from a fragment's view
   * creation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  /**
   * A ConstraintLayout nested under the root, which is itself a ConstraintLayout; it is a separate
   * view found by its own ID.
   */
  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final LottieAnimationView profileProgressBar;

  @NonNull
  public final RecyclerView recyclerAuthorProfileArticle;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * Reachable only from bind, after all ten lookups have succeeded.
   */
  private FragmentAuthorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull LottieAnimationView profileProgressBar,
      @NonNull RecyclerView recyclerAuthorProfileArticle, @NonNull ImageView shareImage,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.profileProgressBar = profileProgressBar;
    this.recyclerAuthorProfileArticle = recyclerAuthorProfileArticle;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller attaches getRoot() later.
   */
  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's root rather than
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_author_profile, parent, false);
    // A true flag with a null parent fails on this addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // A failed lookup breaks to the lines after this block with id set to the ID that was missing;
    // for example, if ll_share_button is absent, the six earlier lookups succeed and the exception
    // names ll_share_button.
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

      id = R.id.profile_progressBar;
      LottieAnimationView profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_author_profile_article;
      RecyclerView recyclerAuthorProfileArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthorProfileArticle == null) {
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

      // ClassCastException is thrown here if the root passed to bind is not a ConstraintLayout.
      return new FragmentAuthorProfileBinding((ConstraintLayout) rootView, appBarLayout,
          backArrowImage, backText, clBottomMenuLayout, llBackButton, llShareButton,
          profileProgressBar, recyclerAuthorProfileArticle, shareImage, shareText);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
