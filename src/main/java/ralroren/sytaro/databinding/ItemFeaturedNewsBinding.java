/*
 * Binds the item_featured_news layout, a ConstraintLayout holding one image view and one title
 * text view. Both inflate overloads build the views and call bind. bind resolves the image and
 * then the title by ID, and either constructs the binding or throws a NullPointerException naming
 * the ID that was not found.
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

public final class ItemFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from a successful lookup of R.id.featuredNewsItem_image, so it is non-null for every
   * instance.
   */
  @NonNull
  public final ImageView featuredNewsItemImage;

  @NonNull
  public final TextView featuredNewsItemTitle;

  private ItemFeaturedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featuredNewsItemImage, @NonNull TextView featuredNewsItemTitle) {
    this.rootView = rootView;
    this.featuredNewsItemImage = featuredNewsItemImage;
    this.featuredNewsItemTitle = featuredNewsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The image is checked first: if both children are absent, featuredNewsItem_image is the ID
      // named in the exception.
      id = R.id.featuredNewsItem_image;
      ImageView featuredNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemImage == null) {
        break missingId;
      }

      id = R.id.featuredNewsItem_title;
      TextView featuredNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemFeaturedNewsBinding((ConstraintLayout) rootView, featuredNewsItemImage,
          featuredNewsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
