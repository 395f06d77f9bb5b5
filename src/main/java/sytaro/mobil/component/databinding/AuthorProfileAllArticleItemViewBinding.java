/*
 * Binds the author_profile_all_article_item_view layout, a RelativeLayout row holding an article
 * date, an article title and a detail arrow image. inflate builds the row and passes it to bind;
 * bind can also wrap a row that already exists. bind finds the three children in order and then
 * casts the root, returning the binding only when every step succeeds.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class AuthorProfileAllArticleItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final ImageView articleDetailArrow;

  @NonNull
  public final TextView articleTitle;

  /**
   * The root RelativeLayout itself, the same object as rootView and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout authorConstraint;

  private AuthorProfileAllArticleItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleDate, @NonNull ImageView articleDetailArrow,
      @NonNull TextView articleTitle, @NonNull RelativeLayout authorConstraint) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleDetailArrow = articleDetailArrow;
    this.articleTitle = articleTitle;
    this.authorConstraint = authorConstraint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no layout parameters from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the row below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.author_profile_all_article_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of each child as it is searched, so after a break it names the first one
    // missing.
    missingId: {
      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_detail_arrow;
      ImageView articleDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailArrow == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout authorConstraint = (RelativeLayout) rootView;

      return new AuthorProfileAllArticleItemViewBinding((RelativeLayout) rootView, articleDate,
          articleDetailArrow, articleTitle, authorConstraint);
    }
    // On a missing view the message carries the full resource name, for example one ending in
    // "id/article_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
