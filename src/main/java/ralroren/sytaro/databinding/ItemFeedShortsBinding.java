/*
 * Binds the item_feed_shorts layout to a typed object holding its ConstraintLayout root and one
 * ImageView. inflate builds the view tree and hands its root to bind, which looks the ImageView up
 * by ID. If the ImageView is present, bind returns a binding; if not, it throws a
 * NullPointerException that names the resource.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemFeedShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shortsImageView;

  private ItemFeedShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shortsImageView) {
    this.rootView = rootView;
    this.shortsImageView = shortsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so the root takes layout params from parent
    // without being added to it. The addView below does the attaching, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_shorts, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedShortsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // The block ends either by returning a binding or by a break, so the code after it runs only
    // when a lookup found nothing.
    missingId: {
      id = R.id.shortsImageView;
      ImageView shortsImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortsImageView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new ItemFeedShortsBinding((ConstraintLayout) rootView, shortsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
