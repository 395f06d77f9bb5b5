/*
 * Inflates or wraps the fragment_web_view_dialog layout and keeps typed references to its
 * ConstraintLayout root and eight child views. These include a WebView and a LinearLayout found
 * under parent_webViewFragment_webView. Both inflate overloads hand the root to bind, which looks
 * the eight children up by id and builds the binding only when none is missing. Several ids are
 * shared with the fragment_web_view binding, but this one has no backArrowImage, shareImage or
 * shareText fields.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentWebViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final LinearLayout parentWebViewFragmentWebView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View webViewFragmentViewShareShadow;

  @NonNull
  public final WebView webViewFragmentWebView;

  /**
   * Private; reached only from bind after every child lookup has succeeded.
   */
  private FragmentWebViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView backText,
      @NonNull ConstraintLayout clBottomMenuLayout, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llShareButton, @NonNull LinearLayout parentWebViewFragmentWebView,
      @NonNull View webViewFragmentViewShareShadow, @NonNull WebView webViewFragmentWebView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.parentWebViewFragmentWebView = parentWebViewFragmentWebView;
    this.webViewFragmentViewShareShadow = webViewFragmentViewShareShadow;
    this.webViewFragmentWebView = webViewFragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is built without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent, if given, only provides layout params, and attaching is the
    // separate addView step.
    View root = inflater.inflate(R.layout.fragment_web_view_dialog, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and leads to the exception; success
    // returns from inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // Looked up on its own id under rootView. bind checks only that it and the WebView found
      // next both exist, not that one contains the other.
      id = R.id.parent_webViewFragment_webView;
      LinearLayout parentWebViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (parentWebViewFragmentWebView == null) {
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

      // The cast to ConstraintLayout happens only after all eight lookups succeed; any other root
      // type throws ClassCastException.
      return new FragmentWebViewDialogBinding((ConstraintLayout) rootView, appBarLayout, backText,
          clBottomMenuLayout, llBackButton, llShareButton, parentWebViewFragmentWebView,
          webViewFragmentViewShareShadow, webViewFragmentWebView);
    }
    // e.g. "ralroren.sytaro:id/parent_webViewFragment_webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
