/*
 * Gives typed access to the image and title views of the item_featured_news layout: an inflate
 * overload inflates the layout and passes its root to bind, which looks up both views and builds
 * an instance only if both exist, otherwise throwing with the missing ID. getRoot returns the
 * ConstraintLayout that bind was given.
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

@SuppressWarnings("all")
public final class ItemFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind gets the layout's own root, not the parent; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuredNewsItem_image;
      ImageView featuredNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemImage == null) {
        break missingId;
      }

      // Reached only if the image was found; if the title is missing, id now holds the title's ID
      // and that name is reported.
      id = R.id.featuredNewsItem_title;
      TextView featuredNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ItemFeaturedNewsBinding((ConstraintLayout) rootView, featuredNewsItemImage,
          featuredNewsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
