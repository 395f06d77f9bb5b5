/*
 * Gives typed access to the fragment_article_detail layout, whose root is a LinearLayout holding a
 * RecyclerView and a WebView. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the two children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout articleDetailLinearLayoutRootLayout;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewTextList;

  @NonNull
  public final WebView articleDetailWebViewParsedWebView;

  private FragmentArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleDetailLinearLayoutRootLayout,
      @NonNull RecyclerView articleDetailRecyclerViewTextList,
      @NonNull WebView articleDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.articleDetailLinearLayoutRootLayout = articleDetailLinearLayoutRootLayout;
    this.articleDetailRecyclerViewTextList = articleDetailRecyclerViewTextList;
    this.articleDetailWebViewParsedWebView = articleDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflated root itself is returned. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // This step does no lookup and sets no id, so it can never be the cause of the error path. A
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout articleDetailLinearLayoutRootLayout = (LinearLayout) rootView;

      id = R.id.articleDetail_recyclerView_textList;
      RecyclerView articleDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewTextList == null) {
        break missingId;
      }

      // A view of the wrong class at this id throws a ClassCastException on assignment instead of
      // breaking out.
      id = R.id.articleDetail_webView_parsedWebView;
      WebView articleDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the root-layout field.
      return new FragmentArticleDetailBinding((LinearLayout) rootView,
          articleDetailLinearLayoutRootLayout, articleDetailRecyclerViewTextList,
          articleDetailWebViewParsedWebView);
    }
    // id holds the failed lookup when control reaches here. For example, if only the WebView is
    // absent, the message names articleDetail_webView_parsedWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
