/*
 * Binds the shorts item layout and exposes seven typed child views under a ConstraintLayout root:
 * two RoundedImageViews, three AppCompatTextViews, a FrameLayout and a RelativeLayout. inflate
 * builds the tree from R.layout.item_shorts and passes it to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent. The resulting object only holds
 * references and does not change the views itself.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;
import ralroren.sytaro.ui.pages.shorts.ui.RoundedImageView;

public final class ItemShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView ivSponsored;

  /**
   * This is a child view from the layout, found under R.id.parent. It is not the container passed
   * to inflate, which is a method parameter that happens to have the same name.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RoundedImageView rivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout videoContainer;

  private ItemShortsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatTextView ivSponsored, @NonNull FrameLayout parent,
      @NonNull RoundedImageView rivLogo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSponsored = ivSponsored;
    this.parent = parent;
    this.rivLogo = rivLogo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, the container. The field of the same name cannot be
    // reached because the method is static.
    View root = inflater.inflate(R.layout.item_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSponsored;
      AppCompatTextView ivSponsored = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsored == null) {
        break missingId;
      }

      // This local parent is the child view from the layout, and the constructor stores it in the
      // field of the same name.
      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rivLogo;
      RoundedImageView rivLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemShortsBinding((ConstraintLayout) rootView, ivCover, ivSponsored, parent,
          rivLogo, tvName, tvTitle, videoContainer);
    }
    // For example, if every view up to tvName is found but tvTitle is not, id is left at
    // R.id.tvTitle, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
