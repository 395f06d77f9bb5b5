/*
 * Binds the item_egazete_pagethumb layout: a ConstraintLayout root with a thumbnail ImageView and
 * a page-count TextView. inflate creates the tree and passes it to bind. bind finds both children
 * by id, image first, and builds the binding only if both exist. Callers set the thumbnail image
 * and the count text through the public fields.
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

import ralroren.sytaro.R;

public final class ItemEgazetePagethumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageThumbImage;

  /**
   * Non-null in every instance, because bind throws before construction when this view is absent.
   */
  @NonNull
  public final TextView pageThumbPageCount;

  private ItemEgazetePagethumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageThumbImage, @NonNull TextView pageThumbPageCount) {
    this.rootView = rootView;
    this.pageThumbImage = pageThumbImage;
    this.pageThumbPageCount = pageThumbPageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetePagethumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetePagethumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. The check below adds the view,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_egazete_pagethumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetePagethumbBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image is checked before the page count, so when both are missing the error names
      // pageThumb_image.
      id = R.id.pageThumb_image;
      ImageView pageThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (pageThumbImage == null) {
        break missingId;
      }

      id = R.id.pageThumb_pageCount;
      // Runs only after the image was found, so a failure here reports pageThumb_pageCount alone.
      TextView pageThumbPageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageThumbPageCount == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of the wrong type surfaces as a
      // ClassCastException.
      return new ItemEgazetePagethumbBinding((ConstraintLayout) rootView, pageThumbImage,
          pageThumbPageCount);
    }
    // The id left by the failing lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
