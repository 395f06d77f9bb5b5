/*
 * Binds the item_iframe_special_band layout, a LinearLayout root holding a plain view, a WebView
 * and an inner ConstraintLayout, to final typed fields. inflate builds the tree and defers to
 * bind, which looks up the three children in order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemIframeSpecialBandBinding implements ViewBinding {
  /**
   * The same object passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemIframeView;

  @NonNull
  public final WebView itemIframeWebView;

  @NonNull
  public final ConstraintLayout itemRoot;

  private ItemIframeSpecialBandBinding(@NonNull LinearLayout rootView,
      @NonNull View itemIframeView, @NonNull WebView itemIframeWebView,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.itemIframeView = itemIframeView;
    this.itemIframeWebView = itemIframeWebView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIframeSpecialBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIframeSpecialBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; any attaching
    // happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iframe_special_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIframeSpecialBandBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_iframe_view;
      View itemIframeView = ViewBindings.findChildViewById(rootView, id);
      if (itemIframeView == null) {
        break missingId;
      }

      id = R.id.item_iframe_webView;
      WebView itemIframeWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemIframeWebView == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemIframeSpecialBandBinding((LinearLayout) rootView, itemIframeView,
          itemIframeWebView, itemRoot);
    }
    // id still holds the failing lookup: if item_iframe_webView is missing, item_iframe_view has
    // passed, the message names item_iframe_webView, and item_root is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
