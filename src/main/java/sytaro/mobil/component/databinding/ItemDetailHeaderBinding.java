/*
 * Wraps the item_detail_header layout in an object whose public final fields hold its child views,
 * so callers reach each view without their own ID lookups. Either inflate overload inflates the
 * layout and passes the root to bind, or callers call bind on a root they already hold. bind looks
 * up every child ID in a fixed order and calls the private constructor only once all were found,
 * so a returned instance never has a null field. getRoot hands back the top-level LinearLayout for
 * placing the header in a container.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for one inflated header; every field points into the view tree under the root it was
 * bound to, and since all fields are final, binding another root means calling bind again for a
 * new instance.
 */
@SuppressWarnings("all")
public final class ItemDetailHeaderBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the view given to bind, cast to LinearLayout,
   * so the layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout articleDetailConstraintLayoutWebViewLayout;

  @NonNull
  public final ConstraintLayout articleDetailConstraintLayoutWriterLayout;

  @NonNull
  public final ImageView articleDetailImageViewArticleImage;

  @NonNull
  public final LinearLayout articleDetailLinearLayoutAdLayout;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewContentTags;

  @NonNull
  public final ShapeableImageView articleDetailShapeableImageWriterImage;

  @NonNull
  public final TextView articleDetailTextViewModifiedDate;

  @NonNull
  public final TextView articleDetailTextViewTitle;

  @NonNull
  public final TextView articleDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView articleDetailTextViewWriterTitle;

  @NonNull
  public final WebView articleDetailWebViewEmbedVideo;

  @NonNull
  public final TextView articleTextViewDescription;

  @NonNull
  public final TextView articleTextviewDate;

  @NonNull
  public final ConstraintLayout authorImageLayout;

  @NonNull
  public final Button btnArticleHeaderRefresh;

  @NonNull
  public final ConstraintLayout clMultipleWriterLayout;

  @NonNull
  public final PlayerWebView contentCardDailymotion;

  @NonNull
  public final Guideline guideline3;

  /**
   * Both player views are looked up under separate IDs and bind fails if either is absent, so the
   * layout has to keep both even if a caller uses only one.
   */
  @NonNull
  public final PlayerView pvLiveVideoPlayer;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final TextView tvWriterNames;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView videoVolumeButton;

  /**
   * Private, so instances come only from bind, directly or via inflate; it checks nothing itself
   * and depends on bind having found every view.
   */
  private ItemDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout articleDetailConstraintLayoutWebViewLayout,
      @NonNull ConstraintLayout articleDetailConstraintLayoutWriterLayout,
      @NonNull ImageView articleDetailImageViewArticleImage,
      @NonNull LinearLayout articleDetailLinearLayoutAdLayout,
      @NonNull RecyclerView articleDetailRecyclerViewContentTags,
      @NonNull ShapeableImageView articleDetailShapeableImageWriterImage,
      @NonNull TextView articleDetailTextViewModifiedDate,
      @NonNull TextView articleDetailTextViewTitle,
      @NonNull TextView articleDetailTextViewWriterSubtitle,
      @NonNull TextView articleDetailTextViewWriterTitle,
      @NonNull WebView articleDetailWebViewEmbedVideo, @NonNull TextView articleTextViewDescription,
      @NonNull TextView articleTextviewDate, @NonNull ConstraintLayout authorImageLayout,
      @NonNull Button btnArticleHeaderRefresh,
      @NonNull ConstraintLayout clMultipleWriterLayout,
      @NonNull PlayerWebView contentCardDailymotion, @NonNull Guideline guideline3,
      @NonNull PlayerView pvLiveVideoPlayer, @NonNull PlayerView pvVideoPlayer,
      @NonNull TextView tvWriterNames, @NonNull RelativeLayout videoContainer,
      @NonNull ImageView videoVolumeButton) {
    // Adding a view to the binding takes four matching edits: a field, a parameter here, this
    // assignment, and a lookup plus constructor argument in bind.
    this.rootView = rootView;
    this.articleDetailConstraintLayoutWebViewLayout = articleDetailConstraintLayoutWebViewLayout;
    this.articleDetailConstraintLayoutWriterLayout = articleDetailConstraintLayoutWriterLayout;
    this.articleDetailImageViewArticleImage = articleDetailImageViewArticleImage;
    this.articleDetailLinearLayoutAdLayout = articleDetailLinearLayoutAdLayout;
    this.articleDetailRecyclerViewContentTags = articleDetailRecyclerViewContentTags;
    this.articleDetailShapeableImageWriterImage = articleDetailShapeableImageWriterImage;
    this.articleDetailTextViewModifiedDate = articleDetailTextViewModifiedDate;
    this.articleDetailTextViewTitle = articleDetailTextViewTitle;
    this.articleDetailTextViewWriterSubtitle = articleDetailTextViewWriterSubtitle;
    this.articleDetailTextViewWriterTitle = articleDetailTextViewWriterTitle;
    this.articleDetailWebViewEmbedVideo = articleDetailWebViewEmbedVideo;
    this.articleTextViewDescription = articleTextViewDescription;
    this.articleTextviewDate = articleTextviewDate;
    this.authorImageLayout = authorImageLayout;
    this.btnArticleHeaderRefresh = btnArticleHeaderRefresh;
    this.clMultipleWriterLayout = clMultipleWriterLayout;
    this.contentCardDailymotion = contentCardDailymotion;
    this.guideline3 = guideline3;
    this.pvLiveVideoPlayer = pvLiveVideoPlayer;
    this.pvVideoPlayer = pvVideoPlayer;
    this.tvWriterNames = tvWriterNames;
    this.videoContainer = videoContainer;
    this.videoVolumeButton = videoVolumeButton;
  }

  /**
   * Returns the root that bind received; the LinearLayout return type narrows ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * layout params for the root, so its layout_ attributes take no effect until the caller adds it
   * with params of its own.
   */
  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: attaching there
    // would make inflate return the parent, and bind would then be handed the wrong view. Passing
    // parent still lets the root get layout params from it, and the addView below attaches by
    // hand.
    View root = inflater.inflate(R.layout.item_detail_header, parent, false);
    // When attachToParent is true parent has to be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception; a full pass returns from inside it.
    missingId: {
      id = R.id.articleDetail_constraintLayout_webViewLayout;
      // findChildViewById returns null when no view under rootView has the ID; its generic result
      // is cast on assignment, so a view of another class under this ID throws ClassCastException
      // instead of reaching the break.
      ConstraintLayout articleDetailConstraintLayoutWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailConstraintLayoutWebViewLayout == null) {
        break missingId;
      }

      id = R.id.articleDetail_constraintLayout_writerLayout;
      ConstraintLayout articleDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      // Lookups stop at the first absence: if the two layouts above exist but this image view does
      // not, id holds this ID at the break, only it is reported, and the later views are never
      // checked.
      id = R.id.articleDetail_imageView_articleImage;
      ImageView articleDetailImageViewArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailImageViewArticleImage == null) {
        break missingId;
      }

      id = R.id.articleDetail_linearLayout_adLayout;
      LinearLayout articleDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.articleDetail_recyclerView_contentTags;
      RecyclerView articleDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.articleDetail_shapeableImage_writerImage;
      ShapeableImageView articleDetailShapeableImageWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailShapeableImageWriterImage == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_modifiedDate;
      TextView articleDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_title;
      TextView articleDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_writerSubtitle;
      TextView articleDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_writerTitle;
      TextView articleDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewWriterTitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_webView_embedVideo;
      WebView articleDetailWebViewEmbedVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewEmbedVideo == null) {
        break missingId;
      }

      id = R.id.article_textView_description;
      TextView articleTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleTextViewDescription == null) {
        break missingId;
      }

      id = R.id.article_textview_date;
      TextView articleTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (articleTextviewDate == null) {
        break missingId;
      }

      id = R.id.author_image_layout;
      ConstraintLayout authorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorImageLayout == null) {
        break missingId;
      }

      id = R.id.btnArticleHeaderRefresh;
      Button btnArticleHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnArticleHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.clMultipleWriterLayout;
      ConstraintLayout clMultipleWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMultipleWriterLayout == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion;
      PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.pvLiveVideoPlayer;
      PlayerView pvLiveVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvLiveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.pvVideoPlayer;
      PlayerView pvVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tvWriterNames;
      TextView tvWriterNames = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterNames == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new ItemDetailHeaderBinding((LinearLayout) rootView,
          articleDetailConstraintLayoutWebViewLayout,
          articleDetailConstraintLayoutWriterLayout,
          articleDetailImageViewArticleImage,
          articleDetailLinearLayoutAdLayout,
          articleDetailRecyclerViewContentTags,
          articleDetailShapeableImageWriterImage,
          articleDetailTextViewModifiedDate,
          articleDetailTextViewTitle,
          articleDetailTextViewWriterSubtitle,
          articleDetailTextViewWriterTitle,
          articleDetailWebViewEmbedVideo,
          articleTextViewDescription,
          articleTextviewDate,
          authorImageLayout,
          btnArticleHeaderRefresh,
          clMultipleWriterLayout,
          contentCardDailymotion,
          guideline3,
          pvLiveVideoPlayer,
          pvVideoPlayer,
          tvWriterNames,
          videoContainer,
          videoVolumeButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears, since the search stopped there; once that view is added
    // to the layout, a later absent one is reported on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
