/*
 * Binds a gallery card layout: an image inside a CardView, plus a count layout holding two text
 * views, under a RelativeLayout root. The inflate overloads build the tree and pass its top view
 * to bind. bind casts the root first, then checks five children in order. It either returns a
 * populated binding or throws naming the first missing id. The root is exposed both through
 * getRoot and as the public contentCardViewRoot.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns
 * that type.
 */
public final class GalleryCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentCardViewRoot;

  @NonNull
  public final ImageView galleryImage;

  /**
   * The image's CardView wrapper, looked up as its own required child.
   */
  @NonNull
  public final CardView galleryImageCardView;

  @NonNull
  public final LinearLayout galleryImageCountLayout;

  @NonNull
  public final TextView galleryImageCountTextview;

  @NonNull
  public final TextView galleryImageCurrentTextview;

  private GalleryCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentCardViewRoot, @NonNull ImageView galleryImage,
      @NonNull CardView galleryImageCardView, @NonNull LinearLayout galleryImageCountLayout,
      @NonNull TextView galleryImageCountTextview,
      @NonNull TextView galleryImageCurrentTextview) {
    this.rootView = rootView;
    this.contentCardViewRoot = contentCardViewRoot;
    this.galleryImage = galleryImage;
    this.galleryImageCardView = galleryImageCardView;
    this.galleryImageCountLayout = galleryImageCountLayout;
    this.galleryImageCountTextview = galleryImageCountTextview;
    this.galleryImageCurrentTextview = galleryImageCurrentTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.gallery_card_view, parent, false);
    // A true flag needs a non-null parent; a bind failure afterwards leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Every failed check breaks to the throw with id set to the id that just failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout contentCardViewRoot = (RelativeLayout) rootView;

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_image_cardView;
      CardView galleryImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCardView == null) {
        break missingId;
      }

      id = R.id.gallery_image_countLayout;
      LinearLayout galleryImageCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCountLayout == null) {
        break missingId;
      }

      // Both count texts are required; the count text is checked before the current-position text
      // and is reported first if both are missing.
      id = R.id.gallery_image_count_textview;
      TextView galleryImageCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCountTextview == null) {
        break missingId;
      }

      id = R.id.gallery_image_current_textview;
      TextView galleryImageCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCurrentTextview == null) {
        break missingId;
      }

      // rootView and contentCardViewRoot are passed as the same object.
      return new GalleryCardViewBinding((RelativeLayout) rootView, contentCardViewRoot,
          galleryImage, galleryImageCardView, galleryImageCountLayout, galleryImageCountTextview,
          galleryImageCurrentTextview);
    }
    // Converts the failing id to its resource name and throws NullPointerException instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
