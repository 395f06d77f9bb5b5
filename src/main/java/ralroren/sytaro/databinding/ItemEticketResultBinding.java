/*
 * Binds the item_eticket_result layout: a LinearLayout root holding one HContentCardView found by
 * R.id.tagResultLayout. inflate creates the tree and passes it to bind, which resolves the card.
 * bind then either returns a binding or throws a NullPointerException carrying the resource name
 * of that ID.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HContentCardView;
import ralroren.sytaro.R;

public final class ItemEticketResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before calling the constructor when
   * the lookup returns null.
   */
  @NonNull
  public final HContentCardView tagResultLayout;

  private ItemEticketResultBinding(@NonNull LinearLayout rootView,
      @NonNull HContentCardView tagResultLayout) {
    this.rootView = rootView;
    this.tagResultLayout = tagResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEticketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEticketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take parent-derived layout params. Attaching
    // happens only through addView, so attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.item_eticket_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEticketResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tagResultLayout;
      HContentCardView tagResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagResultLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemEticketResultBinding((LinearLayout) rootView, tagResultLayout);
    }
    // id can only be R.id.tagResultLayout at this point, since that is the single lookup, so that
    // name is always the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
