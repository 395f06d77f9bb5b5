/*
 * Binds the item_gallery_detail_v2 layout to thirteen typed child views plus its LinearLayout
 * root. inflate turns the layout resource into a view tree and delegates to bind; bind also
 * accepts a tree inflated elsewhere. bind resolves every child by ID in the order the fields are
 * declared, and builds the binding only once all thirteen are found, so a caller never gets a
 * partly filled instance. The first absent ID stops the search, and its resource name is reported
 * in a NullPointerException.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemGalleryDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView articleDetail;

  /**
   * Both RecyclerView fields are bare view references: nothing in this class sets an adapter or a
   * layout manager on them, so the caller must set both.
   */
  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final ImageView newsDetailWriterImage;

  @NonNull
  public final LinearLayout newsDetailWriterLayout;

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

  @NonNull
  public final CardView writerImageCardview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemGalleryDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull TextView modifiedDate, @NonNull ImageView newsDetailImage,
      @NonNull ImageView newsDetailWriterImage, @NonNull LinearLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull TextView txtDescription, @NonNull TextView txtText,
      @NonNull CardView writerImageCardview) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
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
    this.writerImageCardview = writerImageCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root. Attaching happens in the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_detail_v2, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // Thirteen lookups run in field order. A layout lacking only tag_recycler, the tenth, passes
    // nine checks and stops there; the message names tag_recycler, and txtDescription, txtText and
    // writer_image_cardview are never searched.
    missingId: {
      id = R.id.article_detail;
      ScrollView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      // findChildViewById searches below rootView rather than only its direct children, so these
      // views may sit at any depth inside the layout.
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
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
      ImageView newsDetailWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_layout;
      LinearLayout newsDetailWriterLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.writer_image_cardview;
      CardView writerImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (writerImageCardview == null) {
        break missingId;
      }

      // All thirteen locals are non-null here. Several share a type, such as the two RecyclerViews
      // and the two ImageViews, so a swapped argument would still compile but bind the wrong view;
      // the order must match the constructor exactly.
      return new ItemGalleryDetailV2Binding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, modifiedDate, newsDetailImage, newsDetailWriterImage,
          newsDetailWriterLayout, newsDetailWriterSubtitle, newsDetailWriterTitle, newsTitle,
          tagRecycler, txtDescription, txtText, writerImageCardview);
    }
    // Reached only after a break; id names the lookup that failed, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
