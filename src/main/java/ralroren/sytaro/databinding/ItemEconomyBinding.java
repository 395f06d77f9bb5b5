/*
 * Binds the item_economy layout: a ConstraintLayout root with an HForeignCurrencyView and a line
 * view, both required. inflate creates the tree and passes it to bind. bind finds each child by id
 * in order and constructs the binding only when both exist. Callers reach the two children through
 * the public final fields.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HForeignCurrencyView;
import ralroren.sytaro.R;

public final class ItemEconomyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HForeignCurrencyView economyItem;

  /**
   * Declared as a plain View, so the lookup below accepts any view type carrying this id.
   */
  @NonNull
  public final View economyLineView;

  private ItemEconomyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HForeignCurrencyView economyItem, @NonNull View economyLineView) {
    this.rootView = rootView;
    this.economyItem = economyItem;
    this.economyLineView = economyLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent contributes only layout params. When attachToParent is true,
    // addView below runs on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_economy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the exception names economyItem and
      // economyLineView is never looked up.
      id = R.id.economyItem;
      HForeignCurrencyView economyItem = ViewBindings.findChildViewById(rootView, id);
      if (economyItem == null) {
        break missingId;
      }

      id = R.id.economyLineView;
      View economyLineView = ViewBindings.findChildViewById(rootView, id);
      if (economyLineView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type raises
      // ClassCastException instead of the missing-view message.
      return new ItemEconomyBinding((ConstraintLayout) rootView, economyItem, economyLineView);
    }
    // id holds whichever lookup failed last before the break, and getResourceName converts it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
