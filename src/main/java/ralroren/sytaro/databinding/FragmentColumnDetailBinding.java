/*
 * Binds the views of the fragment_column_detail layout to typed public fields. Inflate builds the
 * tree from that layout and passes its root to bind. Bind finds each child by id in a fixed order
 * and constructs the binding only if all are present; otherwise it throws naming the first missing
 * id. The root must be a RelativeLayout, the type getRoot returns.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class FragmentColumnDetailBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationLinearLayout;

  @NonNull
  public final RecyclerView columnDetailRecyclerViewTextList;

  @NonNull
  public final TextView columnDetailTextViewArticleTitle;

  @NonNull
  public final TextView columnDetailTextViewModifiedDate;

  @NonNull
  public final WebView columnDetailWebViewParsedWebView;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private FragmentColumnDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLinearLayout,
      @NonNull RecyclerView columnDetailRecyclerViewTextList,
      @NonNull TextView columnDetailTextViewArticleTitle,
      @NonNull TextView columnDetailTextViewModifiedDate,
      @NonNull WebView columnDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.animationLinearLayout = animationLinearLayout;
    this.columnDetailRecyclerViewTextList = columnDetailRecyclerViewTextList;
    this.columnDetailTextViewArticleTitle = columnDetailTextViewArticleTitle;
    this.columnDetailTextViewModifiedDate = columnDetailTextViewModifiedDate;
    this.columnDetailWebViewParsedWebView = columnDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for LayoutInflater, so the layout's root comes back for bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_column_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a null lookup breaks to the throw with id still naming it. If
    // animation_linear_layout is missing, none of the later lookups run.
    missingId: {
      id = R.id.animation_linear_layout;
      LinearLayout animationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLinearLayout == null) {
        break missingId;
      }

      id = R.id.columnDetail_recyclerView_textList;
      RecyclerView columnDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailRecyclerViewTextList == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_articleTitle;
      TextView columnDetailTextViewArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewArticleTitle == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_modifiedDate;
      TextView columnDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.columnDetail_webView_parsedWebView;
      WebView columnDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root is a different
      // type.
      return new FragmentColumnDetailBinding((RelativeLayout) rootView, animationLinearLayout,
          columnDetailRecyclerViewTextList, columnDetailTextViewArticleTitle,
          columnDetailTextViewModifiedDate, columnDetailWebViewParsedWebView);
    }
    // The name comes from the id of the failed lookup, for example
    // "ralroren.sytaro:id/columnDetail_webView_parsedWebView".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, carrying the first missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
