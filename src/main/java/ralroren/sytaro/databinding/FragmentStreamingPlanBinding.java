/*
 * Binds R.layout.fragment_streaming_plan, whose root is a FrameLayout, and exposes fifteen
 * required descendant views as typed final fields. These include two RecyclerViews, a
 * NestedScrollView, two AppBarLayouts and a LottieAnimationView. Both inflate overloads end in
 * bind, which checks every ID in a fixed order. bind then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not resolve.
 * The object holds no other state, and its references do not change once built.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

@SuppressWarnings("unused")
public final class FragmentStreamingPlanBinding implements ViewBinding {
  /**
   * Typed FrameLayout so getRoot needs no cast. bind casts its argument, so a root of another type
   * fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * appbar and appbarLayout come from different IDs (R.id.appbar and R.id.appbar_layout) and are
   * looked up separately, so the layout must contain both.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final FrameLayout flAdview;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBroadcastingPlan;

  @NonNull
  public final RecyclerView rvDatePicker;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional: bind passes the views in this exact order. The AppBarLayouts, the
   * RecyclerViews and the TextViews share types, so swapping arguments would compile but bind the
   * wrong views.
   */
  private FragmentStreamingPlanBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull FrameLayout flAdview, @NonNull LottieAnimationView lavLoading,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvBroadcastingPlan,
      @NonNull RecyclerView rvDatePicker, @NonNull ImageView shareImage,
      @NonNull TextView shareText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.flAdview = flAdview;
    this.lavLoading = lavLoading;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.nestedScrollView = nestedScrollView;
    this.rvBroadcastingPlan = rvBroadcastingPlan;
    this.rvDatePicker = rvDatePicker;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the inflated root that bind needs, not
    // parent. The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_streaming_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamingPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw at its end. id is overwritten before
    // every lookup, so it always identifies the one that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant has the ID. A match of another class
      // fails with ClassCastException at this assignment instead of being reported as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.fl_adview;
      FrameLayout flAdview = ViewBindings.findChildViewById(rootView, id);
      if (flAdview == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // rvBroadcastingPlan and rvDatePicker are both RecyclerViews, but each needs its own ID
      // present. If both are missing, only rvBroadcastingPlan, checked first, is named.
      id = R.id.rvBroadcastingPlan;
      RecyclerView rvBroadcastingPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcastingPlan == null) {
        break missingId;
      }

      id = R.id.rvDatePicker;
      RecyclerView rvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvDatePicker == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every @NonNull field is
      // filled.
      return new FragmentStreamingPlanBinding((FrameLayout) rootView, appbar, appbarLayout,
          backArrowImage, backText, clBottomMenuLayout, flAdview, lavLoading, llBackButton,
          llShareButton, nestedScrollView, rvBroadcastingPlan, rvDatePicker, shareImage, shareText,
          tvTitle);
    }
    // Turns the numeric ID into its package:id/entry name so the message names the missing view,
    // for example <package>:id/tvTitle when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
