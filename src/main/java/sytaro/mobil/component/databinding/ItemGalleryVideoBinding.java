/*
 * Gives typed access to the eleven child views of the item_gallery_video layout, whose root must
 * be a LinearLayout. The inflate overloads build the tree and pass it to bind. bind resolves each
 * view by resource ID and constructs the binding only when every one is present; otherwise it
 * throws with the missing ID. The object holds just these final references, which callers read
 * through the public fields and getRoot.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.dailymotion.android.player.sdk.PlayerWebView;

public final class ItemGalleryVideoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null once built, since bind constructs only after every
   * lookup succeeds.
   */
  @NonNull
  public final PlayerWebView contentCardDailymotion;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final TextView galleryDetailTitle;

  @NonNull
  public final ConstraintLayout parentOfVideoLayout;

  @NonNull
  public final PlayerView pvLiveVideoPlayer;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView videoVolumeButton;

  @NonNull
  public final AppCompatTextView webViewItemTitle;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View webViewItemTwitterClickView;

  @NonNull
  public final WebView webViewItemWebView;

  /**
   * Private, reached only from bind. Two PlayerView and two WebView parameters share types, so
   * bind's argument order must follow this list, or views land in the wrong fields without a
   * compile error.
   */
  private ItemGalleryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerWebView contentCardDailymotion, @NonNull WebView galleryDetailDesc,
      @NonNull TextView galleryDetailTitle, @NonNull ConstraintLayout parentOfVideoLayout,
      @NonNull PlayerView pvLiveVideoPlayer, @NonNull PlayerView pvVideoPlayer,
      @NonNull RelativeLayout videoContainer, @NonNull ImageView videoVolumeButton,
      @NonNull AppCompatTextView webViewItemTitle, @NonNull View webViewItemTwitterClickView,
      @NonNull WebView webViewItemWebView) {
    this.rootView = rootView;
    this.contentCardDailymotion = contentCardDailymotion;
    this.galleryDetailDesc = galleryDetailDesc;
    this.galleryDetailTitle = galleryDetailTitle;
    this.parentOfVideoLayout = parentOfVideoLayout;
    this.pvLiveVideoPlayer = pvLiveVideoPlayer;
    this.pvVideoPlayer = pvVideoPlayer;
    this.videoContainer = videoContainer;
    this.videoVolumeButton = videoVolumeButton;
    this.webViewItemTitle = webViewItemTitle;
    this.webViewItemTwitterClickView = webViewItemTwitterClickView;
    this.webViewItemWebView = webViewItemWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never attaches there. Attaching is a
   * separate addView so that root stays the inflated view, and a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID; a root that is not a LinearLayout
   * instead fails at the cast after all lookups.
   */
  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block for the throw below, with id still set to the ID just searched
    // for.
    missingId: {
      id = R.id.content_card_dailymotion;
      PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      // The gallery detail header layout shares this ID; lookups stay within this root, so the two
      // bindings do not interfere.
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

      id = R.id.parent_of_video_Layout;
      ConstraintLayout parentOfVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentOfVideoLayout == null) {
        break missingId;
      }

      // Both PlayerView IDs are required, so a layout holding only one of them fails bind.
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

      id = R.id.webViewItem_title;
      AppCompatTextView webViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemTitle == null) {
        break missingId;
      }

      id = R.id.webViewItem_twitterClickView;
      View webViewItemTwitterClickView = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemTwitterClickView == null) {
        break missingId;
      }

      id = R.id.webViewItem_webView;
      WebView webViewItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemWebView == null) {
        break missingId;
      }

      return new ItemGalleryVideoBinding((LinearLayout) rootView, contentCardDailymotion,
          galleryDetailDesc, galleryDetailTitle, parentOfVideoLayout, pvLiveVideoPlayer,
          pvVideoPlayer, videoContainer, videoVolumeButton, webViewItemTitle,
          webViewItemTwitterClickView, webViewItemWebView);
    }
    // Resolves the numeric ID to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
