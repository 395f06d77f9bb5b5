/*
 * Binds the item_tv_programs_viewpager layout, whose top element is a MaterialCardView, to typed
 * references to two image views and two text views. inflate feeds the new tree to bind, which
 * checks all four ids before building the object and throws on the first one that is absent.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ralroren.sytaro.R;

public final class ItemTvProgramsViewpagerBinding implements ViewBinding {
  /**
   * The root type is MaterialCardView, so getRoot returns it and bind's cast requires the passed
   * view to be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final AppCompatTextView tvProgramDesc;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  private ItemTvProgramsViewpagerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull AppCompatImageView ivSlider,
      @NonNull AppCompatTextView tvProgramDesc, @NonNull AppCompatTextView tvProgramTitle) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSlider = ivSlider;
    this.tvProgramDesc = tvProgramDesc;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the false flag keeps inflate from
    // attaching, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.item_tv_programs_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    // With four lookups, if both image views are missing only iv_play_video is reported, since it
    // is checked first.
    missingId: {
      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.tv_program_desc;
      AppCompatTextView tvProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDesc == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      return new ItemTvProgramsViewpagerBinding((MaterialCardView) rootView, ivPlayVideo, ivSlider,
          tvProgramDesc, tvProgramTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
