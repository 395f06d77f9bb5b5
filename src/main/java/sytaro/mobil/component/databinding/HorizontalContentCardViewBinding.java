/*
 * Binds a horizontal card layout: an image, a tag, a title, bookmark and share icons, and a
 * CardView under a ConstraintLayout root. The inflate overloads create the tree and call bind.
 * bind looks up six children in order, casts the root last, and returns the binding, or throws
 * naming the first missing id. The root is reachable both as the private rootView through getRoot
 * and as the public field root.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Only bind constructs this class, so each field is non-null on any instance.
 */
public final class HorizontalContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hContentCardBookmark;

  @NonNull
  public final ImageView hContentCardImage;

  @NonNull
  public final ImageView hContentCardShare;

  @NonNull
  public final TextView hContentCardTag;

  @NonNull
  public final TextView hContentCardTitle;

  /**
   * The CardView is a required child of its own, found by id like the others.
   */
  @NonNull
  public final CardView hContentCardView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  private HorizontalContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hContentCardBookmark, @NonNull ImageView hContentCardImage,
      @NonNull ImageView hContentCardShare, @NonNull TextView hContentCardTag,
      @NonNull TextView hContentCardTitle, @NonNull CardView hContentCardView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.hContentCardBookmark = hContentCardBookmark;
    this.hContentCardImage = hContentCardImage;
    this.hContentCardShare = hContentCardShare;
    this.hContentCardTag = hContentCardTag;
    this.hContentCardTitle = hContentCardTitle;
    this.hContentCardView = hContentCardView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_* attributes have nothing to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated top view; the field named root ends up holding this
    // same object after bind.
    View root = inflater.inflate(R.layout.horizontal_content_card_view, parent, false);
    // A true flag requires a non-null parent; if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalContentCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Failed checks break to the throw with id holding the failing id; the bookmark is checked
    // first and wins when several children are missing.
    missingId: {
      id = R.id.h_content_card_bookmark;
      ImageView hContentCardBookmark = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardBookmark == null) {
        break missingId;
      }

      id = R.id.h_content_card_image;
      ImageView hContentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardImage == null) {
        break missingId;
      }

      id = R.id.h_content_card_share;
      ImageView hContentCardShare = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardShare == null) {
        break missingId;
      }

      id = R.id.h_content_card_tag;
      TextView hContentCardTag = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardTag == null) {
        break missingId;
      }

      id = R.id.h_content_card_title;
      TextView hContentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardTitle == null) {
        break missingId;
      }

      // findChildViewById matches only views below rootView, never rootView itself.
      id = R.id.h_content_cardView;
      CardView hContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardView == null) {
        break missingId;
      }

      // The cast follows all lookups, so a non-ConstraintLayout root throws ClassCastException
      // only after every child was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The first and last arguments are the same object.
      return new HorizontalContentCardViewBinding((ConstraintLayout) rootView, hContentCardBookmark,
          hContentCardImage, hContentCardShare, hContentCardTag, hContentCardTitle, hContentCardView,
          root);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
