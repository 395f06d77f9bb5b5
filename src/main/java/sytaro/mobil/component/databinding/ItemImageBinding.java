/*
 * Binds the item_image layout, whose root must be a ConstraintLayout, to its one ImageView; the
 * inflate overloads build the tree, and bind looks up that view before constructing.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls after a non-null lookup.
   */
  @NonNull
  public final ImageView imageItemImage;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageItemImage) {
    this.rootView = rootView;
    this.imageItemImage = imageItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is always the layout root; attaching
   * afterwards via addView requires a non-null parent.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    // Breaking out leads to the throw naming the missing ID; the cast to ConstraintLayout is
    // reached only once the image is found.
    missingId: {
      id = R.id.imageItem_image;
      ImageView imageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemImage == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, imageItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
