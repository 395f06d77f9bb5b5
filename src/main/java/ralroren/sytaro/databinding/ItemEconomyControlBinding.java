/*
 * Binds the item_economy_control layout: a ConstraintLayout root containing a RecyclerView and a
 * FrameLayout footer. inflate builds the view tree and forwards it to bind. bind resolves both
 * children by id in order and constructs the binding only when both are present. Callers attach an
 * adapter to the RecyclerView and put footer content in the FrameLayout through the public fields.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemEconomyControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed. bind throws rather than create a binding without this view.
   */
  @NonNull
  public final RecyclerView economyControlRecyclerView;

  @NonNull
  public final FrameLayout flCurrenciesFooter;

  private ItemEconomyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView economyControlRecyclerView,
      @NonNull FrameLayout flCurrenciesFooter) {
    this.rootView = rootView;
    this.economyControlRecyclerView = economyControlRecyclerView;
    this.flCurrenciesFooter = flCurrenciesFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The attach
    // decision is made below, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_economy_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomyControlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Looked up first, so if this RecyclerView is absent the footer is not checked and the error
      // names economyControl_recyclerView.
      id = R.id.economyControl_recyclerView;
      RecyclerView economyControlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (economyControlRecyclerView == null) {
        break missingId;
      }

      id = R.id.flCurrenciesFooter;
      // Reached only when the RecyclerView was found, so a failure here means only
      // flCurrenciesFooter is missing.
      FrameLayout flCurrenciesFooter = ViewBindings.findChildViewById(rootView, id);
      if (flCurrenciesFooter == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type fails with ClassCastException after
      // both children were found.
      return new ItemEconomyControlBinding((ConstraintLayout) rootView, economyControlRecyclerView,
          flCurrenciesFooter);
    }
    // The id captured before the break is turned into its resource name to build the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
