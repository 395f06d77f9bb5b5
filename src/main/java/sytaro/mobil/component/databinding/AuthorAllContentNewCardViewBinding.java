/*
 * Binds the author_all_content_new_card_view layout: an author name and an image inside a
 * MaterialCardView, under a ConstraintLayout root that is also exposed as authorConstraint.
 * inflate builds the tree and hands it to bind; bind can also wrap a root that already exists.
 * bind returns a binding only when all three children are found, and otherwise throws with the
 * first missing id.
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

public final class AuthorAllContentNewCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageCard;

  @NonNull
  public final TextView authorName;

  private AuthorAllContentNewCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorConstraint, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageCard, @NonNull TextView authorName) {
    this.rootView = rootView;
    this.authorConstraint = authorConstraint;
    this.authorImage = authorImage;
    this.authorImageCard = authorImageCard;
    this.authorName = authorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only shapes layout parameters; addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.author_all_content_new_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout authorConstraint = (ConstraintLayout) rootView;

      // id is assigned just before each search, so every break leaves it naming the child that was
      // not found.
      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_image_card;
      MaterialCardView authorImageCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCard == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      return new AuthorAllContentNewCardViewBinding((ConstraintLayout) rootView, authorConstraint,
          authorImage, authorImageCard, authorName);
    }
    // Reached only after a break; for a missing name the message ends in the
    // "package:id/author_name" form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
