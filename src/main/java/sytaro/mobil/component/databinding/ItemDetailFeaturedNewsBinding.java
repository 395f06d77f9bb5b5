/*
 * Holds direct references to the views of the item_detail_featured_news layout: a divider view,
 * two text views and a RecyclerView under a ConstraintLayout root. Both inflate methods end in
 * bind. bind looks each view up by id and passes them all to the private constructor, so every
 * public field is non-null once an instance exists. A layout lacking any of the four ids makes
 * bind throw a NullPointerException naming the first missing id.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Binding for item_detail_featured_news: the featured-news block under a detail, a line, a title,
 * a show-all link and the horizontal list of featured news.
 */
@SuppressWarnings("all")
public final class ItemDetailFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View articleDetailViewLine;

  @NonNull
  public final TextView articleDetailTextViewFeaturedNewsTitle;

  @NonNull
  public final TextView articleDetailTextViewShowAllFeaturedNews;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewFeaturedNews;

  private ItemDetailFeaturedNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View articleDetailViewLine, @NonNull TextView articleDetailTextViewFeaturedNewsTitle, @NonNull TextView articleDetailTextViewShowAllFeaturedNews, @NonNull RecyclerView articleDetailRecyclerViewFeaturedNews) {
    this.rootView = rootView;
    this.articleDetailViewLine = articleDetailViewLine;
    this.articleDetailTextViewFeaturedNewsTitle = articleDetailTextViewFeaturedNewsTitle;
    this.articleDetailTextViewShowAllFeaturedNews = articleDetailTextViewShowAllFeaturedNews;
    this.articleDetailRecyclerViewFeaturedNews = articleDetailRecyclerViewFeaturedNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it.
    // Attaching is left to addView below, which throws a NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_detail_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. id is set just
    // before each lookup, so after a break it holds the first missing id in the order checked
    // here: with both the line and the title absent, it is the line view's id.
    missingId: {
      id = R.id.articleDetail_view_line;
      View articleDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailViewLine == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_featuredNewsTitle;
      TextView articleDetailTextViewFeaturedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewFeaturedNewsTitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_showAllFeaturedNews;
      TextView articleDetailTextViewShowAllFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewShowAllFeaturedNews == null) {
        break missingId;
      }

      id = R.id.articleDetail_recyclerView_featuredNews;
      RecyclerView articleDetailRecyclerViewFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewFeaturedNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // every child was found.
      return new ItemDetailFeaturedNewsBinding((ConstraintLayout) rootView, articleDetailViewLine, articleDetailTextViewFeaturedNewsTitle, articleDetailTextViewShowAllFeaturedNews, articleDetailRecyclerViewFeaturedNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
