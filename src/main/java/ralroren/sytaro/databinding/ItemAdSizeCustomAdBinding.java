/*
 * Inflates or wraps the item_ad_size_custom_ad layout, keeping its CardView root and one
 * HContentCardView child found under R.id.nativeAdView. Both inflate overloads end in bind, which
 * returns a binding only if that child exists.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HContentCardView;
import ralroren.sytaro.R;

public final class ItemAdSizeCustomAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null once constructed, because bind refuses to build the binding without it.
   */
  @NonNull
  public final HContentCardView nativeAdView;

  private ItemAdSizeCustomAdBinding(@NonNull CardView rootView,
      @NonNull HContentCardView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, if requested, is the addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ad_size_custom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // With a single lookup, this block either returns the binding or breaks to the exception path
    // after it.
    missingId: {
      id = R.id.nativeAdView;
      HContentCardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The CardView cast runs only after the child is found; a root of another type throws
      // ClassCastException.
      return new ItemAdSizeCustomAdBinding((CardView) rootView, nativeAdView);
    }
    // e.g. "ralroren.sytaro:id/nativeAdView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
