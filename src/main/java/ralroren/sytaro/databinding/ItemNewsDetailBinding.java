/*
 * Gives typed access to the thirteen child views of the item_news_detail layout, whose root is a
 * LinearLayout, covering the article scroll area, gallery and tag lists, date labels, images, a
 * WebView and the writer block. inflate creates the tree and passes its root to bind; bind looks
 * each id up in a fixed order and builds the binding only when all thirteen are found. The first
 * missing id stops the sequence and is reported by resource name in a NullPointerException, and
 * any id after it is left unchecked. Every field is final and set once, so a binding always refers
 * to the tree it was built from.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ItemNewsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView articleDetail;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final TextView newsDetailDatetime;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final WebView newsDetailWebview;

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
  public final CardView writerImageCardview;

  /**
   * Parameters run in field order, and bind passes them in that same order; several share a type,
   * two RecyclerViews, two ImageViews and five TextViews, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private ItemNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull TextView modifiedDate, @NonNull TextView newsDetailDatetime,
      @NonNull ImageView newsDetailImage, @NonNull WebView newsDetailWebview,
      @NonNull ImageView newsDetailWriterImage, @NonNull LinearLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull CardView writerImageCardview) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.modifiedDate = modifiedDate;
    this.newsDetailDatetime = newsDetailDatetime;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWebview = newsDetailWebview;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
    this.tagRecycler = tagRecycler;
    this.writerImageCardview = writerImageCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's own root rather than the
    // parent; when attachToParent is true it is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom, and each one sets id before searching, so a break always leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.article_detail;
      // findChildViewById searches each direct child's subtree in child order, so views nested at
      // any depth below the root are found, and if an id occurs more than once, the match under
      // the earliest child wins.
      ScrollView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_datetime;
      TextView newsDetailDatetime = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDatetime == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_webview;
      // The result type is inferred from the declared WebView, so a view with this id of another
      // class throws ClassCastException at this assignment rather than reaching the null check.
      WebView newsDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWebview == null) {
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

      id = R.id.writer_image_cardview;
      CardView writerImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (writerImageCardview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all thirteen lookups have succeeded.
      return new ItemNewsDetailBinding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, modifiedDate, newsDetailDatetime, newsDetailImage,
          newsDetailWebview, newsDetailWriterImage, newsDetailWriterLayout,
          newsDetailWriterSubtitle, newsDetailWriterTitle, newsTitle, tagRecycler,
          writerImageCardview);
    }
    // For example, with both modified_date and tag_recycler missing, the third lookup breaks
    // first, so the message names modified_date and tag_recycler is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
