/*
 * Binds the item_tv_programs_latest_videos layout, whose ConstraintLayout root holds a highlighted
 * top video block, a RecyclerView and a title row. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves nine children by ID in a fixed order and keeps them in final
 * fields, throwing on the first one it cannot find. The binding sets no content, adapter or
 * listener on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTvProgramsLatestVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTopVideo;

  /**
   * Inner ConstraintLayout of the top video block, a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clTopVideo;

  @NonNull
  public final AppCompatImageView ivTopVideo;

  @NonNull
  public final AppCompatImageView ivTopVideoPlay;

  /**
   * Bound as a plain RecyclerView; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvLastVideos;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * tv_title is looked up only under this binding's root, so the same ID used in other layouts
   * does not clash with it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopVideoDesc;

  /**
   * Typed as View, so bind accepts any view class that carries the view_title ID.
   */
  @NonNull
  public final View viewTitle;

  private ItemTvProgramsLatestVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTopVideo, @NonNull ConstraintLayout clTopVideo,
      @NonNull AppCompatImageView ivTopVideo, @NonNull AppCompatImageView ivTopVideoPlay,
      @NonNull RecyclerView rvLastVideos, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTopVideoDesc,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cardViewTopVideo = cardViewTopVideo;
    this.clTopVideo = clTopVideo;
    this.ivTopVideo = ivTopVideo;
    this.ivTopVideoPlay = ivTopVideoPlay;
    this.rvLastVideos = rvLastVideos;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTopVideoDesc = tvTopVideoDesc;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_tv_programs_latest_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsLatestVideosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID the exception names when several are missing: the card
      // is checked first and view_title last.
      id = R.id.cardView_top_video;
      CardView cardViewTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTopVideo == null) {
        break missingId;
      }

      id = R.id.cl_top_video;
      ConstraintLayout clTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (clTopVideo == null) {
        break missingId;
      }

      id = R.id.iv_top_video;
      AppCompatImageView ivTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVideo == null) {
        break missingId;
      }

      id = R.id.iv_top_video_play;
      AppCompatImageView ivTopVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVideoPlay == null) {
        break missingId;
      }

      id = R.id.rv_last_videos;
      RecyclerView rvLastVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvLastVideos == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_video_desc;
      AppCompatTextView tvTopVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVideoDesc == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout, even after all children were found.
      return new ItemTvProgramsLatestVideosBinding((ConstraintLayout) rootView, cardViewTopVideo,
          clTopVideo, ivTopVideo, ivTopVideoPlay, rvLastVideos, tvDate, tvTitle, tvTopVideoDesc,
          viewTitle);
    }
    // For example, if only tv_date is absent, the first five lookups succeed, the break leaves id
    // at tv_date, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
