/*
 * Binds the item_detail_news_photo_gallery layout, whose root is a LinearLayout, to typed
 * references for thirteen child views. These include two RecyclerViews, six TextViews, two image
 * views, a Guideline, a nested ConstraintLayout and a NestedScrollView. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every child by id in a fixed order and
 * constructs the binding only once all of them are found, so every instance holds non-null
 * references. The references are final, and callers fill the views through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ralroren.sytaro.R;

public final class ItemDetailNewsPhotoGalleryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its LinearLayout type, so callers get the concrete
   * root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView articleDetail;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final ShapeableImageView newsDetailWriterImage;

  @NonNull
  public final ConstraintLayout newsDetailWriterLayout;

  @NonNull
  public final TextView newsDetailWriterSubtitle;

  @NonNull
  public final TextView newsDetailWriterTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemDetailNewsPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull Guideline guideline4, @NonNull TextView modifiedDate,
      @NonNull ImageView newsDetailImage, @NonNull ShapeableImageView newsDetailWriterImage,
      @NonNull ConstraintLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull TextView txtDescription, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.guideline4 = guideline4;
    this.modifiedDate = modifiedDate;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
    this.tagRecycler = tagRecycler;
    this.txtDescription = txtDescription;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the attach
    // decision stays with the check below.
    View root = inflater.inflate(R.layout.item_detail_news_photo_gallery, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss, so only the first absent view is
    // reported. For example, if modified_date and tag_recycler are both absent, id still holds
    // R.id.modified_date at the break, and the message names only modified_date.
    missingId: {
      id = R.id.article_detail;
      NestedScrollView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_image;
      ShapeableImageView newsDetailWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_layout;
      ConstraintLayout newsDetailWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_subtitle;
      TextView newsDetailWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_title;
      TextView newsDetailWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterTitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root of the wrong type
      // therefore shows up as a ClassCastException, not as a missing-view error.
      return new ItemDetailNewsPhotoGalleryBinding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, guideline4, modifiedDate, newsDetailImage,
          newsDetailWriterImage, newsDetailWriterLayout, newsDetailWriterSubtitle,
          newsDetailWriterTitle, newsTitle, tagRecycler, txtDescription, txtText);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
