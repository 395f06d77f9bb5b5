/*
 * Binds the item_author_profile_header layout: a LinearLayout root holding a container, an author
 * image and an author name text, each looked up by id. inflate creates the tree and passes the
 * root to bind. bind returns a binding only if all three are present and throws otherwise. These
 * ids carry the same names that ItemAuthorDetailBinding resolves, but each binding searches only
 * under the root it is given.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * Bu sınıf, yazar profilinin başlık kısmını temsil eder.
 * XML dosyasına erişmek için ViewBinding kullanır.
 */
public final class ItemAuthorProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the three lookups, so its absence is reported before anything else is checked.
   */
  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  /**
   * Private, so callers get instances only through inflate or bind.
   */
  private ItemAuthorProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewLayout, @NonNull ImageView authorImage,
      @NonNull TextView authorName) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.authorImage = authorImage;
    this.authorName = authorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_author_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorProfileHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Order is adViewLayout, author_image, author_name. With only the last two missing, the
    // exception names author_image.
    missingId: {
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new ItemAuthorProfileHeaderBinding((LinearLayout) rootView, adViewLayout, authorImage,
          authorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
