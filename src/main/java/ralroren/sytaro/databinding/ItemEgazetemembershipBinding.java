/*
 * Wraps one inflated item_egazetemembership layout and keeps direct references to its two image
 * views and three text views, so callers avoid repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order, then either
 * builds the binding or throws, naming the first ID it could not find. Every public view field is
 * set once in the private constructor, so any existing binding holds all five views.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * Instances come only from bind, because the constructor is private. The root must be a
 * ConstraintLayout, or bind's cast throws ClassCastException.
 */
public final class ItemEgazetemembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipItemCheck;

  @NonNull
  public final ImageView membershipItemLogo;

  @NonNull
  public final TextView membershipItemPeriod;

  @NonNull
  public final TextView membershipItemPeriodTitle;

  @NonNull
  public final TextView membershipItemPrice;

  private ItemEgazetemembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipItemCheck, @NonNull ImageView membershipItemLogo,
      @NonNull TextView membershipItemPeriod, @NonNull TextView membershipItemPeriodTitle,
      @NonNull TextView membershipItemPrice) {
    this.rootView = rootView;
    this.membershipItemCheck = membershipItemCheck;
    this.membershipItemLogo = membershipItemLogo;
    this.membershipItemPeriod = membershipItemPeriod;
    this.membershipItemPeriodTitle = membershipItemPeriodTitle;
    this.membershipItemPrice = membershipItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetemembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetemembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies LayoutParams and the
    // addView below does the attaching. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_egazetemembership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetemembershipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run check, logo, period, periodTitle, then price. If both check and price are
      // absent, the message names membershipItem_check, because the first failed lookup ends the
      // block.
      id = R.id.membershipItem_check;
      ImageView membershipItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemCheck == null) {
        break missingId;
      }

      id = R.id.membershipItem_logo;
      ImageView membershipItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemLogo == null) {
        break missingId;
      }

      id = R.id.membershipItem_period;
      TextView membershipItemPeriod = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPeriod == null) {
        break missingId;
      }

      id = R.id.membershipItem_periodTitle;
      TextView membershipItemPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPeriodTitle == null) {
        break missingId;
      }

      id = R.id.membershipItem_price;
      TextView membershipItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemEgazetemembershipBinding((ConstraintLayout) rootView, membershipItemCheck,
          membershipItemLogo, membershipItemPeriod, membershipItemPeriodTitle,
          membershipItemPrice);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
