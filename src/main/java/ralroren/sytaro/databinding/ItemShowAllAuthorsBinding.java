/*
 * Binds the show-all-authors item layout and exposes an ImageView, a RelativeLayout and a TextView
 * under a ConstraintLayout root. inflate creates the tree from R.layout.item_show_all_authors and
 * passes it to bind. bind finds the three children by id in order and throws on the first one that
 * is absent. The holder then keeps these references for callers.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemShowAllAuthorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final RelativeLayout showAllAuthors;

  @NonNull
  public final TextView showAllPost;

  /**
   * Only bind calls this, once all three lookups are non-null.
   */
  private ItemShowAllAuthorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorDetailImageViewBackImage,
      @NonNull RelativeLayout showAllAuthors, @NonNull TextView showAllPost) {
    this.rootView = rootView;
    this.authorDetailImageViewBackImage = authorDetailImageViewBackImage;
    this.showAllAuthors = showAllAuthors;
    this.showAllPost = showAllPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAllAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAllAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides LayoutParams; addView attaches the root when
    // asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_all_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAllAuthorsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The id mixes camel case and underscores while the field name is pure camel case. Any error
      // message uses the id form.
      id = R.id.authorDetail_imageView_backImage;
      ImageView authorDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.show_all_authors;
      RelativeLayout showAllAuthors = ViewBindings.findChildViewById(rootView, id);
      if (showAllAuthors == null) {
        break missingId;
      }

      id = R.id.show_all_post;
      TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
      if (showAllPost == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemShowAllAuthorsBinding((ConstraintLayout) rootView,
          authorDetailImageViewBackImage, showAllAuthors, showAllPost);
    }
    // For example, if the first two views exist but show_all_post does not, id ends at
    // R.id.show_all_post, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
