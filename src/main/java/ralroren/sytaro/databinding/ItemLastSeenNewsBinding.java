/*
 * Binds the item_last_seen_news layout to typed fields for its divider, image, image card, tags
 * and title. inflate builds the tree and passes the root to bind, which resolves five children by
 * id in a fixed order and throws on the first one it cannot find. One field, authorConstraint, is
 * not looked up at all but is the root itself, so it and getRoot return the same object.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ralroren.sytaro.R;

public final class ItemLastSeenNewsBinding implements ViewBinding {
  /**
   * Shares its object with authorConstraint, since bind sets both from the same root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final MaterialCardView newsImageCard;

  @NonNull
  public final TextView newsTags;

  @NonNull
  public final TextView newsTitle;

  private ItemLastSeenNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorConstraint, @NonNull View divider,
      @NonNull ImageView newsImage, @NonNull MaterialCardView newsImageCard,
      @NonNull TextView newsTags, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.authorConstraint = authorConstraint;
    this.divider = divider;
    this.newsImage = newsImage;
    this.newsImageCard = newsImageCard;
    this.newsTags = newsTags;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value the layout root; a parent, if given, only
    // supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_last_seen_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSeenNewsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout authorConstraint = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches only below the root, never the root itself, which is why
      // authorConstraint above is taken from the root directly.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_image_card;
      MaterialCardView newsImageCard = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCard == null) {
        break missingId;
      }

      id = R.id.news_tags;
      TextView newsTags = ViewBindings.findChildViewById(rootView, id);
      if (newsTags == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ItemLastSeenNewsBinding((ConstraintLayout) rootView, authorConstraint, divider,
          newsImage, newsImageCard, newsTags, newsTitle);
    }
    // Reached only by a break with id set to the failed lookup: if news_tags is missing, divider,
    // news_image and news_image_card have passed, the message names news_tags, and news_title is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
