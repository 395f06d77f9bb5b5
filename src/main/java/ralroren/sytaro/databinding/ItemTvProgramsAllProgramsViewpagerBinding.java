/*
 * Binds the item_tv_programs_all_programs_viewpager layout, whose ConstraintLayout root carries
 * two parallel program slots, first and second. Each slot is built from a card, an inner
 * ConstraintLayout, an image and three text views. The inflate overloads create the layout and
 * pass it to bind, which finds all twelve children once and stores them in final fields, or throws
 * naming the first child it could not find. Code that fills a slot uses the First or Second fields
 * as a matched set; the binding itself holds only references and sets no content.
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

public final class ItemTvProgramsAllProgramsViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in First and Second pairs of the same type. Removing the ID for one slot from the
   * layout makes bind fail on that ID, even if the other slot is intact.
   */
  @NonNull
  public final MaterialCardView cardViewAllProgramsFirst;

  @NonNull
  public final MaterialCardView cardViewAllProgramsSecond;

  /**
   * The inner ConstraintLayout of the first slot, a different view from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAllProgramsFirstProgram;

  @NonNull
  public final ConstraintLayout clAllProgramsSecondProgram;

  @NonNull
  public final AppCompatImageView ivAllProgramsFirstImage;

  @NonNull
  public final AppCompatImageView ivAllProgramsSecondImage;

  @NonNull
  public final AppCompatTextView tvFirstProgramSubtitle;

  @NonNull
  public final AppCompatTextView tvFirstProgramTime;

  @NonNull
  public final AppCompatTextView tvFirstProgramTitle;

  @NonNull
  public final AppCompatTextView tvSecondProgramSubtitle;

  @NonNull
  public final AppCompatTextView tvSecondProgramTime;

  @NonNull
  public final AppCompatTextView tvSecondProgramTitle;

  /**
   * Takes the views bind has already found, in the same order as its lookups. Being private, it
   * leaves bind as the only way to get an instance.
   */
  private ItemTvProgramsAllProgramsViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewAllProgramsFirst,
      @NonNull MaterialCardView cardViewAllProgramsSecond,
      @NonNull ConstraintLayout clAllProgramsFirstProgram,
      @NonNull ConstraintLayout clAllProgramsSecondProgram,
      @NonNull AppCompatImageView ivAllProgramsFirstImage,
      @NonNull AppCompatImageView ivAllProgramsSecondImage,
      @NonNull AppCompatTextView tvFirstProgramSubtitle,
      @NonNull AppCompatTextView tvFirstProgramTime, @NonNull AppCompatTextView tvFirstProgramTitle,
      @NonNull AppCompatTextView tvSecondProgramSubtitle,
      @NonNull AppCompatTextView tvSecondProgramTime,
      @NonNull AppCompatTextView tvSecondProgramTitle) {
    this.rootView = rootView;
    this.cardViewAllProgramsFirst = cardViewAllProgramsFirst;
    this.cardViewAllProgramsSecond = cardViewAllProgramsSecond;
    this.clAllProgramsFirstProgram = clAllProgramsFirstProgram;
    this.clAllProgramsSecondProgram = clAllProgramsSecondProgram;
    this.ivAllProgramsFirstImage = ivAllProgramsFirstImage;
    this.ivAllProgramsSecondImage = ivAllProgramsSecondImage;
    this.tvFirstProgramSubtitle = tvFirstProgramSubtitle;
    this.tvFirstProgramTime = tvFirstProgramTime;
    this.tvFirstProgramTitle = tvFirstProgramTitle;
    this.tvSecondProgramSubtitle = tvSecondProgramSubtitle;
    this.tvSecondProgramTime = tvSecondProgramTime;
    this.tvSecondProgramTitle = tvSecondProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsAllProgramsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsAllProgramsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView runs only on request. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_programs_all_programs_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsAllProgramsViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run by kind (cards, then inner layouts, images and text views), not slot by slot.
      // So a missing second card is reported before any missing first-slot text view.
      id = R.id.cardView_all_programs_first;
      // The result is cast to the declared type. A view with this ID but a different class throws
      // ClassCastException instead of reaching the missing-ID path.
      MaterialCardView cardViewAllProgramsFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllProgramsFirst == null) {
        break missingId;
      }

      id = R.id.cardView_all_programs_second;
      MaterialCardView cardViewAllProgramsSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllProgramsSecond == null) {
        break missingId;
      }

      id = R.id.cl_all_programs_first_program;
      ConstraintLayout clAllProgramsFirstProgram = ViewBindings.findChildViewById(rootView, id);
      if (clAllProgramsFirstProgram == null) {
        break missingId;
      }

      id = R.id.cl_all_programs_second_program;
      ConstraintLayout clAllProgramsSecondProgram = ViewBindings.findChildViewById(rootView, id);
      if (clAllProgramsSecondProgram == null) {
        break missingId;
      }

      id = R.id.iv_all_programs_first_image;
      AppCompatImageView ivAllProgramsFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAllProgramsFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_all_programs_second_image;
      AppCompatImageView ivAllProgramsSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAllProgramsSecondImage == null) {
        break missingId;
      }

      id = R.id.tv_first_program_subtitle;
      AppCompatTextView tvFirstProgramSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstProgramSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_first_program_time;
      AppCompatTextView tvFirstProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_first_program_title;
      AppCompatTextView tvFirstProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstProgramTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_program_subtitle;
      AppCompatTextView tvSecondProgramSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondProgramSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_second_program_time;
      AppCompatTextView tvSecondProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_second_program_title;
      AppCompatTextView tvSecondProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondProgramTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found, so every field honours its @NonNull
      // annotation from here on.
      return new ItemTvProgramsAllProgramsViewpagerBinding((ConstraintLayout) rootView,
          cardViewAllProgramsFirst, cardViewAllProgramsSecond, clAllProgramsFirstProgram,
          clAllProgramsSecondProgram, ivAllProgramsFirstImage, ivAllProgramsSecondImage,
          tvFirstProgramSubtitle, tvFirstProgramTime, tvFirstProgramTitle, tvSecondProgramSubtitle,
          tvSecondProgramTime, tvSecondProgramTitle);
    }
    // id is left at the last ID tried, which is the one that failed. getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
