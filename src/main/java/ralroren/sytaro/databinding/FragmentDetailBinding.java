/*
 * Wraps the detail layout, whose root is a ConstraintLayout, and exposes twelve typed views,
 * including a ViewPager2, a ScrollingPagerIndicator, several LinearLayouts and a plain View. Both
 * inflate overloads inflate the layout and finish in bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves eleven children by id in a fixed order and throws on the first
 * one missing. The twelfth field is the root itself under a second name. The instance holds no
 * state beyond these references.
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

import ralroren.sytaro.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  /**
   * This field refers to the same object as rootView. bind assigns it from the root instead of by
   * an id lookup, so it is a second public handle on the root.
   */
  @NonNull
  public final ConstraintLayout detailFragmentConstraintLayoutRootLayout;

  @NonNull
  public final ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout;

  @NonNull
  public final ScrollingPagerIndicator detailFragmentTabLayoutIndicator;

  @NonNull
  public final LinearLayout detailFragmentTabLayoutLayout;

  @NonNull
  public final ViewPager2 detailFragmentViewPager;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * It is typed as a plain View, so any view class carrying the vShadow id satisfies the lookup.
   */
  @NonNull
  public final View vShadow;

  /**
   * bind is the only caller, and it passes the root twice: once as rootView and once as
   * detailFragmentConstraintLayoutRootLayout.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutRootLayout,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout,
      @NonNull ScrollingPagerIndicator detailFragmentTabLayoutIndicator,
      @NonNull LinearLayout detailFragmentTabLayoutLayout,
      @NonNull ViewPager2 detailFragmentViewPager, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton, @NonNull ImageView shareImage,
      @NonNull TextView shareText, @NonNull View vShadow) {
    this.rootView = rootView;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.detailFragmentConstraintLayoutRootLayout = detailFragmentConstraintLayoutRootLayout;
    this.detailFragmentConstraintLayoutTopMenuLayout = detailFragmentConstraintLayoutTopMenuLayout;
    this.detailFragmentTabLayoutIndicator = detailFragmentTabLayoutIndicator;
    this.detailFragmentTabLayoutLayout = detailFragmentTabLayoutLayout;
    this.detailFragmentViewPager = detailFragmentViewPager;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind always sees a
    // detached-or-just-added root.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // If several ids are missing, the order of the lookups below decides which one is reported.
    // back_arrow_image is checked first and vShadow last.
    missingId: {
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

      // This step has no lookup and no null check; the root is cast directly. If the root has
      // another type, this throws ClassCastException before any of the later lookups run, so a
      // missing child after this point is never reported for such a root.
      ConstraintLayout detailFragmentConstraintLayoutRootLayout = (ConstraintLayout) rootView;

      id = R.id.detailFragment_constraintLayout_topMenuLayout;
      ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_tabLayout_indicator;
      ScrollingPagerIndicator detailFragmentTabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // This cast repeats the one done for the root-layout field, so it cannot fail here.
      return new FragmentDetailBinding((ConstraintLayout) rootView, backArrowImage, backText,
          detailFragmentConstraintLayoutRootLayout, detailFragmentConstraintLayoutTopMenuLayout,
          detailFragmentTabLayoutIndicator, detailFragmentTabLayoutLayout, detailFragmentViewPager,
          llBackButton, llShareButton, shareImage, shareText, vShadow);
    }
    // The exception message carries the full resource name of the first missing id, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
