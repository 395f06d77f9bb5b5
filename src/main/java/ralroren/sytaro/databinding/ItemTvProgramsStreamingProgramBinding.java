/*
 * Binds the item_tv_programs_streaming_program layout to typed references to its root and five
 * child views. inflate creates the tree and delegates to bind; bind must find all five ids under
 * the root before the private constructor runs, and otherwise throws and returns nothing.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ralroren.sytaro.R;

public final class ItemTvProgramsStreamingProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller adds to a parent, while the five public fields
   * point to its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardStreamingProgramImg;

  @NonNull
  public final AppCompatImageView ivStreamingProgramImg;

  @NonNull
  public final AppCompatTextView tvLiveBadge;

  @NonNull
  public final AppCompatTextView tvProgramName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemTvProgramsStreamingProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardStreamingProgramImg,
      @NonNull AppCompatImageView ivStreamingProgramImg, @NonNull AppCompatTextView tvLiveBadge,
      @NonNull AppCompatTextView tvProgramName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardStreamingProgramImg = cardStreamingProgramImg;
    this.ivStreamingProgramImg = ivStreamingProgramImg;
    this.tvLiveBadge = tvLiveBadge;
    this.tvProgramName = tvProgramName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsStreamingProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no layout params are built for the root from the XML, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsStreamingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_programs_streaming_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen inside bind, so a layout lacking an expected id fails here, at
    // inflation, rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsStreamingProgramBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    // Five lookups run in order; the first null ends the block, skipping the rest and the
    // constructor.
    missingId: {
      id = R.id.card_streaming_program_img;
      MaterialCardView cardStreamingProgramImg = ViewBindings.findChildViewById(rootView, id);
      if (cardStreamingProgramImg == null) {
        break missingId;
      }

      id = R.id.iv_streaming_program_img;
      AppCompatImageView ivStreamingProgramImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingProgramImg == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      AppCompatTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      AppCompatTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if bind is handed a view of another type.
      return new ItemTvProgramsStreamingProgramBinding((ConstraintLayout) rootView,
          cardStreamingProgramImg, ivStreamingProgramImg, tvLiveBadge, tvProgramName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
