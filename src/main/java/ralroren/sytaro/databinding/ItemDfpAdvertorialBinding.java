/*
 * Wraps the root LinearLayout of the item_dfp_advertorial layout and returns it from getRoot. No
 * child views are looked up. Each inflate overload delegates to bind, which only null-checks and
 * casts the root.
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

public final class ItemDfpAdvertorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDfpAdvertorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDfpAdvertorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDfpAdvertorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent adds the view below and
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_dfp_advertorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDfpAdvertorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new ItemDfpAdvertorialBinding((LinearLayout) rootView);
  }
}
