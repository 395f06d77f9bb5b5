/*
 * Inflates or wraps the fragment_web_view layout and keeps typed references to its
 * ConstraintLayout root and ten child views. One of them is a WebView, and one is typed only as a
 * plain View. Both inflate overloads feed the new root to bind, which finds each child by id and
 * constructs the binding only if all ten are present. The fields are final and set once, in the
 * private constructor.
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

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentWebViewBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * Typed as View, so bind accepts any view class under this id; callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View webViewFragmentViewShareShadow;

  @NonNull
  public final WebView webViewFragmentWebView;

  /**
   * Private; only bind calls it, once all ten lookups have returned non-null views.
   */
  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull ImageView shareImage, @NonNull TextView shareText,
      @NonNull View webViewFragmentViewShareShadow, @NonNull WebView webViewFragmentWebView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.webViewFragmentViewShareShadow = webViewFragmentViewShareShadow;
    this.webViewFragmentWebView = webViewFragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent, if non-null, only supplies layout params, and attaching
    // happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A null lookup breaks out of this block to the exception below; the block's only normal exit
    // is the return at its end.
    missingId: {
      // R.id.appBarLayout is camelCase here, unlike the R.id.appbar_layout used by the video list
      // and user agreement bindings. They are different ids, so the layouts are not
      // interchangeable.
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

      // ll_back_button and ll_share_button are snake_case, whereas the video list binding looks up
      // llBackButton and llShareButton. The same field names therefore map to different ids across
      // these bindings.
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

      id = R.id.webViewFragment_view_shareShadow;
      View webViewFragmentViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentViewShareShadow == null) {
        break missingId;
      }

      id = R.id.webViewFragment_webView;
      WebView webViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentWebView == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, appBarLayout, backArrowImage,
          backText, clBottomMenuLayout, llBackButton, llShareButton, shareImage, shareText,
          webViewFragmentViewShareShadow, webViewFragmentWebView);
    }
    // e.g. "ralroren.sytaro:id/webViewFragment_webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
