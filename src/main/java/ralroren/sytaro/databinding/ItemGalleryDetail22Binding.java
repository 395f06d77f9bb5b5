/*
 * Binds the item_gallery_detail22 layout to typed fields for an HGalleryCardView, a WebView and a
 * TextView under a LinearLayout root. inflate creates the tree from the layout resource, adds it
 * to a parent only when asked, then passes the root to bind. bind looks each child up by ID in a
 * fixed order. It returns a binding only when all three children exist; otherwise it throws,
 * naming the first one that is missing.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HGalleryCardView;
import ralroren.sytaro.R;

public final class ItemGalleryDetail22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HGalleryCardView galleryCardview;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final TextView galleryDetailTitle;

  private ItemGalleryDetail22Binding(@NonNull LinearLayout rootView,
      @NonNull HGalleryCardView galleryCardview, @NonNull WebView galleryDetailDesc,
      @NonNull TextView galleryDetailTitle) {
    this.rootView = rootView;
    this.galleryCardview = galleryCardview;
    this.galleryDetailDesc = galleryDetailDesc;
    this.galleryDetailTitle = galleryDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetail22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The manual addView below attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_detail22, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetail22Binding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // Example: if gallery_cardview is found but gallery_detail_desc is not, id still holds
    // gallery_detail_desc at the break. The exception names that view, and gallery_detail_title is
    // never searched.
    missingId: {
      id = R.id.gallery_cardview;
      HGalleryCardView galleryCardview = ViewBindings.findChildViewById(rootView, id);
      if (galleryCardview == null) {
        break missingId;
      }

      id = R.id.gallery_detail_desc;
      WebView galleryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDesc == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title;
      TextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemGalleryDetail22Binding((LinearLayout) rootView, galleryCardview,
          galleryDetailDesc, galleryDetailTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
