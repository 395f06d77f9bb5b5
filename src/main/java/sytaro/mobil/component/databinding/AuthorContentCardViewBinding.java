/*
 * Binds the author_content_card_view layout: author name and title, an image inside a
 * MaterialCardView (mcvAuthorImage), and bookmark, notification and share icons on a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind can also wrap an
 * existing root, for example a reused list item. bind resolves the children one at a time in a
 * fixed order and constructs the binding only after all seven are found; otherwise it throws with
 * the first missing id. authorLayout and getRoot both return the root.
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

public final class AuthorContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorBookmark;

  @NonNull
  public final ImageView authorImage;

  /**
   * The root view itself, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorNotification;

  @NonNull
  public final ImageView authorShare;

  @NonNull
  public final TextView authorTitle;

  /**
   * The card around the author image; it is found separately from authorImage, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final MaterialCardView mcvAuthorImage;

  private AuthorContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorBookmark, @NonNull ImageView authorImage,
      @NonNull ConstraintLayout authorLayout, @NonNull TextView authorName,
      @NonNull ImageView authorNotification, @NonNull ImageView authorShare,
      @NonNull TextView authorTitle, @NonNull MaterialCardView mcvAuthorImage) {
    this.rootView = rootView;
    this.authorBookmark = authorBookmark;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.authorNotification = authorNotification;
    this.authorShare = authorShare;
    this.authorTitle = authorTitle;
    this.mcvAuthorImage = mcvAuthorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new root is detached and has no layout parameters from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; when attachToParent is true, addView runs below
    // and parent must not be null.
    View root = inflater.inflate(R.layout.author_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorContentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the child's id, so a break leaves it naming the first view
    // that is absent.
    missingId: {
      id = R.id.author_bookmark;
      ImageView authorBookmark = ViewBindings.findChildViewById(rootView, id);
      if (authorBookmark == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      // This cast follows a successful author_image lookup; a root of another type throws
      // ClassCastException before author_name is checked.
      ConstraintLayout authorLayout = (ConstraintLayout) rootView;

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
      ImageView authorShare = ViewBindings.findChildViewById(rootView, id);
      if (authorShare == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all earlier children were found.
      id = R.id.mcv_author_image;
      MaterialCardView mcvAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvAuthorImage == null) {
        break missingId;
      }

      return new AuthorContentCardViewBinding((ConstraintLayout) rootView, authorBookmark,
          authorImage, authorLayout, authorName, authorNotification, authorShare, authorTitle,
          mcvAuthorImage);
    }
    // Reached only by a break; if mcv_author_image is missing, the message ends in
    // "id/mcv_author_image" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
