/*
 * Inflates the fragment_news_detail layout, whose root is a ConstraintLayout, and keeps typed
 * references to its identified children, including a ViewPager, a TabLayout and a WebView. inflate
 * leads to bind, which looks up each child under the root. bind calls the private constructor only
 * once every lookup has returned a view; the first missing ID ends binding with an exception.
 * Fields are final, so each instance belongs to one inflated tree, and getRoot returns that tree's
 * root.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a ConstraintLayout cast; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null after construction, because bind constructs only after every
   * view has passed its own null check.
   */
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
  public final AppBarLayout newsDetailConstraintLayoutTopMenuLayout;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup; only absence of the
   * ID makes binding fail.
   */
  @NonNull
  public final View newsDetailViewShareShadow;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final LinearLayout tablayoutLayout;

  @NonNull
  public final WebView wvHidden;

  /**
   * Private; only bind calls it. Several parameters share a type (three LinearLayouts, two
   * ImageViews, two TextViews), so a swapped argument would compile silently. The order must match
   * the constructor call in bind.
   */
  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ConstraintLayout clBottomMenuLayout, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton,
      @NonNull AppBarLayout newsDetailConstraintLayoutTopMenuLayout,
      @NonNull View newsDetailViewShareShadow, @NonNull ViewPager screenViewpager,
      @NonNull ImageView shareImage, @NonNull TextView shareText, @NonNull TabLayout tabIndicator,
      @NonNull LinearLayout tablayoutLayout, @NonNull WebView wvHidden) {
    this.rootView = rootView;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.newsDetailConstraintLayoutTopMenuLayout = newsDetailConstraintLayoutTopMenuLayout;
    this.newsDetailViewShareShadow = newsDetailViewShareShadow;
    this.screenViewpager = screenViewpager;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.tabIndicator = tabIndicator;
    this.tablayoutLayout = tablayoutLayout;
    this.wvHidden = wvHidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent params to fill, and the result
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attachToRoot stays false so the call returns the
    // new root. That root is then added to parent only on request. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. It performs only lookups and a cast and changes nothing in
   * the views.
   */
  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's ID for the message below.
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

      id = R.id.newsDetail_constraintLayout_topMenuLayout;
      // The lookup's generic result is cast to AppBarLayout on assignment. A view of another class
      // under this ID therefore throws ClassCastException instead of being reported as missing.
      AppBarLayout newsDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.newsDetail_view_shareShadow;
      View newsDetailViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailViewShareShadow == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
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

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tablayout_layout;
      LinearLayout tablayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutLayout == null) {
        break missingId;
      }

      id = R.id.wv_hidden;
      WebView wvHidden = ViewBindings.findChildViewById(rootView, id);
      if (wvHidden == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, even if
      // every child was found.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, backArrowImage, backText,
          clBottomMenuLayout, llBackButton, llShareButton, newsDetailConstraintLayoutTopMenuLayout,
          newsDetailViewShareShadow, screenViewpager, shareImage, shareText, tabIndicator,
          tablayoutLayout, wvHidden);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
