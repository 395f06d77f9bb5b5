/*
 * Binds the item_horoscope layout, whose root must be a ConstraintLayout, to its single
 * HHoroscopeView child; inflate builds the tree, and bind checks for that child before
 * constructing.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import ralroren.HHoroscopeView;

public final class ItemHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null after bind, which constructs only when the lookup found this view.
   */
  @NonNull
  public final HHoroscopeView horoscope;

  private ItemHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HHoroscopeView horoscope) {
    this.rootView = rootView;
    this.horoscope = horoscope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching is a separate addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroscopeBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    // A missing child breaks to the throw, which names the ID; a root that is not a
    // ConstraintLayout instead throws ClassCastException at the cast.
    missingId: {
      id = R.id.horoscope;
      HHoroscopeView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      return new ItemHoroscopeBinding((ConstraintLayout) rootView, horoscope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
