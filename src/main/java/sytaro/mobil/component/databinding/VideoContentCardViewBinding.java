/*
 * Gives typed access to the views of the video content card layout. The inflate methods build the
 * layout from R.layout.video_content_card_view and hand its root to bind. bind looks up each
 * required child by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. Fields are set once in the constructor and never
 * change, so a binding stays tied to one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are created only through bind after every lookup has succeeded, so every public field
 * is non-null once a binding is returned.
 */
public final class VideoContentCardViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView articleDetailWebViewEmbedVideo;

  @NonNull
  public final PlayerWebView contentCardDailymotion;

  @NonNull
  public final LinearLayout contentCardDailymotionLinear;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final ImageView contentCardPlayButton;

  @NonNull
  public final ImageView contentCardShare;

  @NonNull
  public final TextView contentCardTitle;

  /**
   * Same object as rootView, because bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  @NonNull
  public final ImageView videoVolumeButton;

  private VideoContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView articleDetailWebViewEmbedVideo,
      @NonNull PlayerWebView contentCardDailymotion,
      @NonNull LinearLayout contentCardDailymotionLinear,
      @NonNull ShapeableImageView contentCardImage, @NonNull ImageView contentCardPlayButton,
      @NonNull ImageView contentCardShare, @NonNull TextView contentCardTitle,
      @NonNull ConstraintLayout contentCardViewRoot, @NonNull ImageView videoVolumeButton) {
    this.rootView = rootView;
    this.articleDetailWebViewEmbedVideo = articleDetailWebViewEmbedVideo;
    this.contentCardDailymotion = contentCardDailymotion;
    this.contentCardDailymotionLinear = contentCardDailymotionLinear;
    this.contentCardImage = contentCardImage;
    this.contentCardPlayButton = contentCardPlayButton;
    this.contentCardShare = contentCardShare;
    this.contentCardTitle = contentCardTitle;
    this.contentCardViewRoot = contentCardViewRoot;
    this.videoVolumeButton = videoVolumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the new view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would then return the parent rather than the layout root, and bind needs the root; the view
    // is added by hand below instead.
    View root = inflater.inflate(R.layout.video_content_card_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw after it.
    missingId: {
      id = R.id.articleDetail_webView_embedVideo;
      WebView articleDetailWebViewEmbedVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewEmbedVideo == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion;
      PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion_linear;
      LinearLayout contentCardDailymotionLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotionLinear == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_play_button;
      ImageView contentCardPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (contentCardPlayButton == null) {
        break missingId;
      }

      id = R.id.content_card_share;
      ImageView contentCardShare = ViewBindings.findChildViewById(rootView, id);
      if (contentCardShare == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      // The root is not looked up like the children; if rootView is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      return new VideoContentCardViewBinding((ConstraintLayout) rootView,
          articleDetailWebViewEmbedVideo, contentCardDailymotion, contentCardDailymotionLinear,
          contentCardImage, contentCardPlayButton, contentCardShare, contentCardTitle,
          contentCardViewRoot, videoVolumeButton);
    }
    // Turns the last recorded id into its full resource name. For example, if the share icon is
    // absent, the message ends in id/content_card_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
