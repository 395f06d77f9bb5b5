/*
 * Binds one video card layout, item_tv_programs_latest_videos_video_card, on a ConstraintLayout
 * root with a card, two image views and two text views. The inflate overloads create the card and
 * delegate to bind. bind finds the five children once, fills final fields and throws if any is
 * absent. Callers can then keep the binding and use its fields without further lookups.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTvProgramsLatestVideosVideoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvVideoDesc;

  private ItemTvProgramsLatestVideosVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewVideo, @NonNull AppCompatImageView ivVideo,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvVideoDesc) {
    this.rootView = rootView;
    this.cardViewVideo = cardViewVideo;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.tvDate = tvDate;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsLatestVideosVideoCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsLatestVideosVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand only on request. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_programs_latest_videos_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsLatestVideosVideoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If both tv_date and tv_video_desc are missing, only tv_date is named, because it is
      // checked first and the break leaves the block at once.
      id = R.id.cardView_video;
      // The generic result is cast to CardView. A view with this ID but another class throws
      // ClassCastException rather than taking the missing-ID path.
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      AppCompatTextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemTvProgramsLatestVideosVideoCardBinding((ConstraintLayout) rootView,
          cardViewVideo, ivVideo, ivVideoPlay, tvDate, tvVideoDesc);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
