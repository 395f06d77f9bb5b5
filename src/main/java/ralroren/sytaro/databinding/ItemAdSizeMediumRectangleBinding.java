/*
 * Inflates or wraps the item_ad_size_medium_rectangle layout. Its binding keeps the LinearLayout
 * root under two names, rootView and mediumRectangleItemRootLayout, and does no child lookups.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralroren.sytaro.R;

public final class ItemAdSizeMediumRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns the root view to both.
   */
  @NonNull
  public final LinearLayout mediumRectangleItemRootLayout;

  private ItemAdSizeMediumRectangleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediumRectangleItemRootLayout) {
    this.rootView = rootView;
    this.mediumRectangleItemRootLayout = mediumRectangleItemRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_size_medium_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding bind(@NonNull View rootView) {
    // The only validation in bind; no ids are looked up, so the missing-view error used by the
    // other bindings cannot occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as this field, so a root that is not a LinearLayout fails at this
    // cast with ClassCastException.
    LinearLayout mediumRectangleItemRootLayout = (LinearLayout) rootView;

    return new ItemAdSizeMediumRectangleBinding((LinearLayout) rootView,
        mediumRectangleItemRootLayout);
  }
}
