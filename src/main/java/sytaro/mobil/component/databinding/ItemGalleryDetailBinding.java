/*
 * Binds the item_gallery_detail layout to an object holding its HGalleryCardView, description
 * WebView and title TextView. inflate produces the root and passes it to bind, which checks the
 * three IDs in order and only then calls the private constructor; the first absent ID ends the
 * search with a NullPointerException naming it. getRoot returns the LinearLayout root.
 */
package sytaro.mobil.component.databinding;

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

import sytaro.mobil.component.R;

import ralroren.HGalleryCardView;

@SuppressWarnings("all")
public final class ItemGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it is reported under this ID even if the other
   * two views are also missing.
   */
  @NonNull
  public final HGalleryCardView galleryCardview;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final TextView galleryDetailTitle;

  private ItemGalleryDetailBinding(@NonNull LinearLayout rootView,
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
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so, keeping bind's input the layout root,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemGalleryDetailBinding((LinearLayout) rootView, galleryCardview,
          galleryDetailDesc, galleryDetailTitle);
    }
    // getResourceName gives the package:type/entry name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
