/*
 * Binds the author_all_content_card_view layout: an author card with a name, title, last-article
 * date, an image inside a MaterialCardView, and bookmark, notification and share icons. inflate
 * builds the tree and delegates to bind, which can also wrap an existing root. bind checks the
 * required children in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. The root ConstraintLayout is exposed twice: through
 * getRoot and through the authorConstraint field.
 */
package sytaro.mobil.component.databinding;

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

import sytaro.mobil.component.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AuthorAllContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorBookmark;

  /**
   * Holds the root view itself (the same object as rootView); it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final ShapeableImageView authorImage;

  /**
   * The card that frames authorImage; both are found as separate descendants of the root.
   */
  @NonNull
  public final MaterialCardView authorImageCard;

  @NonNull
  public final TextView authorLastArticleDate;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorNotification;

  @NonNull
  public final ImageView authorShare;

  @NonNull
  public final TextView authorTitle;

  private AuthorAllContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorBookmark, @NonNull ConstraintLayout authorConstraint,
      @NonNull ShapeableImageView authorImage, @NonNull MaterialCardView authorImageCard,
      @NonNull TextView authorLastArticleDate, @NonNull TextView authorName,
      @NonNull ImageView authorNotification, @NonNull ImageView authorShare,
      @NonNull TextView authorTitle) {
    this.rootView = rootView;
    this.authorBookmark = authorBookmark;
    this.authorConstraint = authorConstraint;
    this.authorImage = authorImage;
    this.authorImageCard = authorImageCard;
    this.authorLastArticleDate = authorLastArticleDate;
    this.authorName = authorName;
    this.authorNotification = authorNotification;
    this.authorShare = authorShare;
    this.authorTitle = authorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorAllContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root keeps no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorAllContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the addView below does it only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.author_all_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorAllContentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched for, so after a break it identifies the first
    // missing child and the remaining lookups are skipped.
    missingId: {
      id = R.id.author_bookmark;
      ImageView authorBookmark = ViewBindings.findChildViewById(rootView, id);
      if (authorBookmark == null) {
        break missingId;
      }

      // This cast sits between lookups: it runs only after author_bookmark was found, and a root
      // that is not a ConstraintLayout throws ClassCastException before author_image is checked.
      ConstraintLayout authorConstraint = (ConstraintLayout) rootView;

      id = R.id.author_image;
      ShapeableImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_image_card;
      MaterialCardView authorImageCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCard == null) {
        break missingId;
      }

      id = R.id.author_last_article_date;
      TextView authorLastArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (authorLastArticleDate == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_notification;
      ImageView authorNotification = ViewBindings.findChildViewById(rootView, id);
      if (authorNotification == null) {
        break missingId;
      }

      id = R.id.author_share;
      // For example, if author_share is absent, id stays R.id.author_share and author_title is
      // never searched.
      ImageView authorShare = ViewBindings.findChildViewById(rootView, id);
      if (authorShare == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; it is the same object already held as
      // authorConstraint.
      return new AuthorAllContentCardViewBinding((ConstraintLayout) rootView, authorBookmark,
          authorConstraint, authorImage, authorImageCard, authorLastArticleDate, authorName,
          authorNotification, authorShare, authorTitle);
    }
    // Only a break reaches this point; the message joins the fixed prefix to a "package:id/name"
    // string such as one ending in "id/author_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
