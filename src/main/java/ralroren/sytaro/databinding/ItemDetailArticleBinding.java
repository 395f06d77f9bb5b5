/*
 * Wraps one inflated article-detail view, rooted in a LinearLayout, and exposes twelve of its
 * child views as typed public fields: a scroll view, two RecyclerViews, a guideline, a WebView,
 * images and text views. Both inflate overloads inflate the layout and pass the new view to bind.
 * bind resolves each child ID in sequence and constructs the binding only when all twelve are
 * present. Otherwise it throws, naming the first missing ID. Fields are final, so a binding always
 * refers to the same views it was built with.
 */
package ralroren.sytaro.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ralroren.sytaro.R;

/**
 * A view binding class for the layout resource {@code item_detail_article.xml}.
 *
 * <p>See <a href="https://developer.android.com/topic/libraries/view-binding">View Binding Guide</a>
 * for more details on building and using view binding.
 */
public final class ItemDetailArticleBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout there. getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView articleScrollView;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is still
   * required: bind fails if its ID is absent.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView modifiedDate;

  /**
   * This is a second RecyclerView, separate from galleryDetailRecyclerview. Each is found by its
   * own ID, so swapping the IDs in the layout would silently swap which list each field points to.
   */
  @NonNull
  public final RecyclerView newsDetailContentTags;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final WebView newsDetailWebview;

  /**
   * ShapeableImageView comes from the Material components library, so the layout must use that
   * class for this ID. A plain ImageView at this ID would fail the assignment inside
   * findChildViewById's generic return.
   */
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

  /**
   * Private so that instances exist only through bind, which guarantees no argument is null.
   */
  private ItemDetailArticleBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView articleScrollView,
      @NonNull RecyclerView galleryDetailRecyclerview, @NonNull Guideline guideline3,
      @NonNull TextView modifiedDate, @NonNull RecyclerView newsDetailContentTags,
      @NonNull ImageView newsDetailImage, @NonNull WebView newsDetailWebview,
      @NonNull ShapeableImageView newsDetailWriterImage,
      @NonNull ConstraintLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.articleScrollView = articleScrollView;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.guideline3 = guideline3;
    this.modifiedDate = modifiedDate;
    this.newsDetailContentTags = newsDetailContentTags;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWebview = newsDetailWebview;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach. That combination never
    // reaches addView, so the null parent is harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. Attaching happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.item_detail_article, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it names exactly
    // the lookup that failed. Lookups run in alphabetical field order, starting with
    // article_scrollView. If, say, guideline3 and news_title are both missing, only guideline3 is
    // reported.
    missingId: {
      id = R.id.article_scrollView;
      NestedScrollView articleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (articleScrollView == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_contentTags;
      RecyclerView newsDetailContentTags = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentTags == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_webview;
      WebView newsDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWebview == null) {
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

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException before any binding exists.
      return new ItemDetailArticleBinding((LinearLayout) rootView, articleScrollView,
          galleryDetailRecyclerview, guideline3, modifiedDate, newsDetailContentTags, newsDetailImage,
          newsDetailWebview, newsDetailWriterImage, newsDetailWriterLayout, newsDetailWriterSubtitle,
          newsDetailWriterTitle, newsTitle);
    }
    // For a missing webview the message reads "Missing required view with ID:
    // ralroren.sytaro:id/news_detail_webview".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and nothing here catches it, so a layout missing any of the
    // twelve IDs fails at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
