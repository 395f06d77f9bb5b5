/*
 * Inflates or wraps the item_ad_size_banner layout, keeping only its LinearLayout root; there are
 * no child view fields.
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

public final class ItemAdSizeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAdSizeBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSizeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSizeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot; when attachToParent is true, a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_ad_size_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSizeBannerBinding bind(@NonNull View rootView) {
    // This null check is the only validation in bind; a root that is not a LinearLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdSizeBannerBinding((LinearLayout) rootView);
  }
}
