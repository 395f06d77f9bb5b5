/*
 * Binds the slider item layout. Unlike the other views, sliderConstraint is the root view itself,
 * cast rather than searched for, so it and getRoot return the same ConstraintLayout. Only
 * slider_image is looked up by id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout sliderConstraint;

  @NonNull
  public final ImageView sliderImage;

  private ItemSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sliderConstraint, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderConstraint = sliderConstraint;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // There is no lookup or null check here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before id is assigned, so the error path below is not
      // reached.
      ConstraintLayout sliderConstraint = (ConstraintLayout) rootView;

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      return new ItemSliderBinding((ConstraintLayout) rootView, sliderConstraint, sliderImage);
    }
    // Only the slider_image check breaks out of the block, so reaching this line means
    // slider_image is the view named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
