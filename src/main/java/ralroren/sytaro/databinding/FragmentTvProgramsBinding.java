/*
 * Binds the views of the R.layout.fragment_tv_programs layout to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each required id beneath
 * the root in a fixed order. bind throws at the first missing id, or else constructs the holder,
 * so every public field is non-null.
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

public final class FragmentTvProgramsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final RecyclerView rvTvPrograms;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * A LinearLayout despite the tv prefix, and bound to the same id name used in the detail layout.
   */
  @NonNull
  public final LinearLayout tvProgramDetailActionbar;

  @NonNull
  public final TextView tvProgramDetailTitle;

  private FragmentTvProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ConstraintLayout clBottomMenuLayout, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton, @NonNull RecyclerView rvTvPrograms,
      @NonNull ImageView shareImage, @NonNull TextView shareText,
      @NonNull LinearLayout tvProgramDetailActionbar, @NonNull TextView tvProgramDetailTitle) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.rvTvPrograms = rvTvPrograms;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.tvProgramDetailActionbar = tvProgramDetailActionbar;
    this.tvProgramDetailTitle = tvProgramDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. When
    // attachToParent is true, the root is added below, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_tv_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvProgramsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // As in the detail binding, id is set before each lookup so that a break leaves the failing
      // id behind for the error message.
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      // The id name mixes underscore and camel case, rv_tvPrograms, so code referring to R.id must
      // use that exact spelling.
      id = R.id.rv_tvPrograms;
      RecyclerView rvTvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvTvPrograms == null) {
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

      id = R.id.tv_program_detail_actionbar;
      LinearLayout tvProgramDetailActionbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailActionbar == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_title;
      TextView tvProgramDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // when all child views were found.
      return new FragmentTvProgramsBinding((ConstraintLayout) rootView, animLoading, appbarLayout,
          backArrowImage, backText, clBottomMenuLayout, llBackButton, llShareButton, rvTvPrograms,
          shareImage, shareText, tvProgramDetailActionbar, tvProgramDetailTitle);
    }
    // For example, a layout lacking the list reports "Missing required view with ID:
    // ralroren.sytaro:id/rv_tvPrograms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
