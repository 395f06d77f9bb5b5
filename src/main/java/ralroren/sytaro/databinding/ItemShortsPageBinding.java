/*
 * Binds the shorts page layout, the largest of these holders, with eleven typed child views under
 * a ConstraintLayout root: image views, text views, a progress bar, two RelativeLayouts, a
 * FrameLayout and a plain View. inflate builds the tree from R.layout.item_shorts_page and passes
 * it to bind. bind finds each child by id in declaration order, so a layout missing several views
 * reports only the first of them. The constructor stores every reference once, and the object does
 * no further lookups after bind.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;
import ralroren.sytaro.ui.pages.shorts.ui.RoundedImageView;

public final class ItemShortsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final FrameLayout frmParent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView rivShare;

  @NonNull
  public final RelativeLayout rlMute;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * This field is declared as a plain View, so any view class with id viewRed satisfies the
   * lookup, but callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewRed;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private ItemShortsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull FrameLayout frmParent, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSound, @NonNull ProgressBar progressBar,
      @NonNull RoundedImageView rivShare, @NonNull RelativeLayout rlMute,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RelativeLayout videoContainer, @NonNull View viewRed) {
    this.rootView = rootView;
    this.cover = cover;
    this.frmParent = frmParent;
    this.ivLogo = ivLogo;
    this.ivSound = ivSound;
    this.progressBar = progressBar;
    this.rivShare = rivShare;
    this.rlMute = rlMute;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams. addView then attaches the root
    // when asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_shorts_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.cover;
      // findChildViewById has a generic return type inferred from this assignment. A view with
      // this id but a different class throws ClassCastException here instead of returning null.
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.frmParent;
      FrameLayout frmParent = ViewBindings.findChildViewById(rootView, id);
      if (frmParent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rivShare;
      RoundedImageView rivShare = ViewBindings.findChildViewById(rootView, id);
      if (rivShare == null) {
        break missingId;
      }

      // The resource id is written rl_mute while the field is rlMute. If the view is missing, the
      // error message shows the id form.
      id = R.id.rl_mute;
      RelativeLayout rlMute = ViewBindings.findChildViewById(rootView, id);
      if (rlMute == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.viewRed;
      // viewRed is checked last, so it is reported missing only when all ten earlier lookups have
      // succeeded.
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemShortsPageBinding((ConstraintLayout) rootView, cover, frmParent, ivLogo,
          ivSound, progressBar, rivShare, rlMute, tvDescription, tvTitle, videoContainer, viewRed);
    }
    // For example, if ivSound is absent, the break at its check leaves id at R.id.ivSound, and
    // getResourceName turns that into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
