/*
 * Gives typed access to the fourteen child views of the item_gallery_detail_header layout, whose
 * root must be a LinearLayout. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up every child by resource ID, calls the private constructor only when all of them
 * are found, and throws otherwise. The resulting object keeps no state beyond these final
 * references, and getRoot returns the root for the caller to place in a hierarchy.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGalleryDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor; bind reaches the
   * constructor only after each lookup returned non-null, so callers can use these fields without
   * null checks.
   */
  @NonNull
  public final ConstraintLayout authorImageLayout;

  @NonNull
  public final ConstraintLayout galleryDetailConstraintLayoutWriterLayout;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final ImageView galleryDetailImageViewDetailImage;

  @NonNull
  public final ShapeableImageView galleryDetailImageViewWriterImage;

  @NonNull
  public final ShapeableImageView galleryDetailImageViewWriterImage2;

  @NonNull
  public final LinearLayout galleryDetailLinearLayoutAdLayout;

  @NonNull
  public final RecyclerView galleryDetailRecyclerViewContentTags;

  @NonNull
  public final TextView galleryDetailTextViewDetailText;

  @NonNull
  public final TextView galleryDetailTextViewModifiedDate;

  @NonNull
  public final TextView galleryDetailTextViewTitle;

  @NonNull
  public final TextView galleryDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView galleryDetailTextViewWriterTitle;

  /**
   * Required like the other children: a layout variant without this guideline makes bind throw
   * with its resource name.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Private, so instances come only from bind. Several parameters share a type (two
   * ConstraintLayout, two ShapeableImageView, five TextView), so the argument order in bind must
   * match this list exactly; a swap would still compile but store the wrong view in a field.
   */
  private ItemGalleryDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout authorImageLayout,
      @NonNull ConstraintLayout galleryDetailConstraintLayoutWriterLayout,
      @NonNull WebView galleryDetailDesc, @NonNull ImageView galleryDetailImageViewDetailImage,
      @NonNull ShapeableImageView galleryDetailImageViewWriterImage,
      @NonNull ShapeableImageView galleryDetailImageViewWriterImage2,
      @NonNull LinearLayout galleryDetailLinearLayoutAdLayout,
      @NonNull RecyclerView galleryDetailRecyclerViewContentTags,
      @NonNull TextView galleryDetailTextViewDetailText,
      @NonNull TextView galleryDetailTextViewModifiedDate,
      @NonNull TextView galleryDetailTextViewTitle,
      @NonNull TextView galleryDetailTextViewWriterSubtitle,
      @NonNull TextView galleryDetailTextViewWriterTitle, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.authorImageLayout = authorImageLayout;
    this.galleryDetailConstraintLayoutWriterLayout = galleryDetailConstraintLayoutWriterLayout;
    this.galleryDetailDesc = galleryDetailDesc;
    this.galleryDetailImageViewDetailImage = galleryDetailImageViewDetailImage;
    this.galleryDetailImageViewWriterImage = galleryDetailImageViewWriterImage;
    this.galleryDetailImageViewWriterImage2 = galleryDetailImageViewWriterImage2;
    this.galleryDetailLinearLayoutAdLayout = galleryDetailLinearLayoutAdLayout;
    this.galleryDetailRecyclerViewContentTags = galleryDetailRecyclerViewContentTags;
    this.galleryDetailTextViewDetailText = galleryDetailTextViewDetailText;
    this.galleryDetailTextViewModifiedDate = galleryDetailTextViewModifiedDate;
    this.galleryDetailTextViewTitle = galleryDetailTextViewTitle;
    this.galleryDetailTextViewWriterSubtitle = galleryDetailTextViewWriterSubtitle;
    this.galleryDetailTextViewWriterTitle = galleryDetailTextViewWriterTitle;
    this.guideline4 = guideline4;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater ignores the layout_ attributes on the XML root; use the
   * three-argument form when those attributes matter.
   */
  @NonNull
  public static ItemGalleryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater turn the root's layout_ attributes into layout
   * params. Attaching is done separately because inflate with attachToRoot true would return the
   * parent instead of the inflated root that bind needs.
   */
  @NonNull
  public static ItemGalleryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_detail_header, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the inflated LinearLayout root with all fourteen IDs beneath it. The
   * method returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemGalleryDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls to the throw below; because id
    // is assigned just before each lookup, it still holds the ID that was not found.
    missingId: {
      id = R.id.author_image_layout;
      // findChildViewById searches the views below rootView and returns null when no match exists,
      // including when rootView is not a ViewGroup.
      ConstraintLayout authorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorImageLayout == null) {
        break missingId;
      }

      id = R.id.galleryDetail_constraintLayout_writerLayout;
      ConstraintLayout galleryDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      // The gallery video layout uses this same ID; each binding searches only its own root, so
      // the two do not clash.
      id = R.id.gallery_detail_desc;
      WebView galleryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDesc == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_detailImage;
      ImageView galleryDetailImageViewDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewDetailImage == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_writerImage;
      ShapeableImageView galleryDetailImageViewWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewWriterImage == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_writerImage2;
      ShapeableImageView galleryDetailImageViewWriterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewWriterImage2 == null) {
        break missingId;
      }

      id = R.id.galleryDetail_linearLayout_adLayout;
      LinearLayout galleryDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.galleryDetail_recyclerView_contentTags;
      RecyclerView galleryDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_detailText;
      TextView galleryDetailTextViewDetailText = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewDetailText == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_modifiedDate;
      TextView galleryDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_title;
      TextView galleryDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_writerSubtitle;
      TextView galleryDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_writerTitle;
      TextView galleryDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewWriterTitle == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemGalleryDetailHeaderBinding((LinearLayout) rootView, authorImageLayout,
          galleryDetailConstraintLayoutWriterLayout, galleryDetailDesc,
          galleryDetailImageViewDetailImage, galleryDetailImageViewWriterImage,
          galleryDetailImageViewWriterImage2, galleryDetailLinearLayoutAdLayout,
          galleryDetailRecyclerViewContentTags, galleryDetailTextViewDetailText,
          galleryDetailTextViewModifiedDate, galleryDetailTextViewTitle,
          galleryDetailTextViewWriterSubtitle, galleryDetailTextViewWriterTitle, guideline4);
    }
    // getResourceName gives the qualified package:type/entry form of the ID, so the message names
    // the view as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends with this unchecked exception, and the inflate overloads, which call bind, pass it
    // on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
