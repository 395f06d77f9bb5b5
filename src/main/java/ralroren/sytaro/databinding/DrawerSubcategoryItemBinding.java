/*
 * Binds one drawer subcategory row: its root LinearLayout, exposed both as the root and as
 * subcategoryLayout, and the row's text view. The inflate overloads create drawer_subcategory_item
 * and forward to bind. bind casts the root first and then looks up the single required child,
 * throwing with that child's name if it is missing. Row holders keep the result and set the text
 * through txtDrawerSubcategory.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DrawerSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, so listeners or properties set through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout subcategoryLayout;

  @NonNull
  public final TextView txtDrawerSubcategory;

  private DrawerSubcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subcategoryLayout, @NonNull TextView txtDrawerSubcategory) {
    this.rootView = rootView;
    this.subcategoryLayout = subcategoryLayout;
    this.txtDrawerSubcategory = txtDrawerSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the row is added to it just when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup because findChildViewById searches only the root's
   * descendants and never the root itself, so a root ID could not be found that way; a
   * non-LinearLayout root throws ClassCastException before the text lookup runs.
   */
  @NonNull
  public static DrawerSubcategoryItemBinding bind(@NonNull View rootView) {
    // The root view itself is the subcategory layout.
    LinearLayout subcategoryLayout = (LinearLayout) rootView;

    int id;
    // Only the text view needs a lookup, so a failure here always reports txtDrawerSubcategory.
    missingId: {
      id = R.id.txtDrawerSubcategory;
      TextView txtDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerSubcategory == null) {
        break missingId;
      }

      // rootView and subcategoryLayout are the same instance, passed twice to fill both fields.
      return new DrawerSubcategoryItemBinding((LinearLayout) rootView, subcategoryLayout,
          txtDrawerSubcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
