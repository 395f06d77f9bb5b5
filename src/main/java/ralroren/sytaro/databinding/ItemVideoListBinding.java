/*
 * Binds the item_video_list layout, rooted in a CardView, to typed references to nine descendant
 * views, among them a media3 PlayerView and several containers. inflate builds the tree and passes
 * it to bind, which looks up each id in turn and constructs the binding only when all nine are
 * present. A missing id ends in a NullPointerException naming it, and a view of the wrong type
 * ends in a ClassCastException.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Top CardView of the layout, returned by getRoot and used as the handle callers add to a
   * parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnSeeDetail;

  @NonNull
  public final FrameLayout flThumbnailContainer;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final RelativeLayout rlDailyMotionContainer;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views already found by bind; it does no lookups or checks of its own.
   */
  private ItemVideoListBinding(@NonNull CardView rootView, @NonNull LinearLayout btnSeeDetail,
      @NonNull FrameLayout flThumbnailContainer, @NonNull AppCompatImageView ivPlay,
      @NonNull ImageView ivThumbnail, @NonNull PlayerView pvVideoPlayer,
      @NonNull RelativeLayout rlDailyMotionContainer, @NonNull RelativeLayout rlVideoContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.flThumbnailContainer = flThumbnailContainer;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.pvVideoPlayer = pvVideoPlayer;
    this.rlDailyMotionContainer = rlDailyMotionContainer;
    this.rlVideoContainer = rlVideoContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate call as the one-argument overload makes, except that a non-null parent here
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    missingId: {
      id = R.id.btnSeeDetail;
      // findChildViewById is generic, so the returned view is cast on assignment: if the element
      // with this id is not a LinearLayout, a ClassCastException is thrown rather than the
      // missing-id path being taken.
      LinearLayout btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.flThumbnailContainer;
      FrameLayout flThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The PlayerView is as required as every other view; a layout without it cannot be bound at
      // all.
      id = R.id.pvVideoPlayer;
      PlayerView pvVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rlDailyMotionContainer;
      RelativeLayout rlDailyMotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyMotionContainer == null) {
        break missingId;
      }

      id = R.id.rlVideoContainer;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here; the root cast requires bind's argument to be a
      // CardView.
      return new ItemVideoListBinding((CardView) rootView, btnSeeDetail, flThumbnailContainer,
          ivPlay, ivThumbnail, pvVideoPlayer, rlDailyMotionContainer, rlVideoContainer, tvDescription,
          tvTitle);
    }
    // id holds whichever of the nine lookups failed first, which is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
