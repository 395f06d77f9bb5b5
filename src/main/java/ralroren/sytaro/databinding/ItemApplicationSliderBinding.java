/*
 * Binds the item_application_slider layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind resolves an inner ConstraintLayout, a background image and title and
 * description texts by id. All four must be present and the root must be a ConstraintLayout;
 * otherwise bind throws, so every public field of a returned binding holds a found view.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * Bu sınıf, "sayfalama" (slider) öğesi için tasarlanan `item_application_slider.xml`
 * dosyasına bağlanan ViewBinding'dir. Bir arka plan resmi, başlık ve açıklama metni içerir.
 *
 * item_application_slider.xml ---> ItemApplicationSliderBinding
 */
public final class ItemApplicationSliderBinding implements ViewBinding {
  /**
   * Outer layout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found by its own id beneath the root rather than being the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clPagerContainer;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemApplicationSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPagerContainer, @NonNull AppCompatImageView ivBackground,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPagerContainer = clPagerContainer;
    this.ivBackground = ivBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The manual addView below means a null parent with
    // attachToParent true cannot work.
    View root = inflater.inflate(R.layout.item_application_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run as container, background, description, then title. If both tvDescription and
    // tvTitle are absent, the exception names tvDescription, because it is checked first.
    missingId: {
      id = R.id.clPagerContainer;
      ConstraintLayout clPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPagerContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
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

      // The root is cast only after all four lookups pass. A different root type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemApplicationSliderBinding((ConstraintLayout) rootView, clPagerContainer,
          ivBackground, tvDescription, tvTitle);
    }
    // The name is resolved only on failure and comes in package:type/entry form, ending in
    // id/tvTitle, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
