/*
 * Binds a layout of three text views, read by their ids as a currency's difference, name and
 * price, under a ConstraintLayout root. inflate creates the tree and calls bind. bind checks the
 * three ids in order and returns a full binding, or throws naming the first missing id. getRoot
 * returns the top view for attaching.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * The constructor is private, so bind is the only path to an instance and every field is non-null.
 */
public final class ForeignCurrencyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyDifference;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyPrice;

  private ForeignCurrencyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyDifference, @NonNull TextView currencyName,
      @NonNull TextView currencyPrice) {
    this.rootView = rootView;
    this.currencyDifference = currencyDifference;
    this.currencyName = currencyName;
    this.currencyPrice = currencyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.foreign_currency_view, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignCurrencyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // A failed check breaks to the throw with id holding the failing id; the difference text is
    // checked first, so it is the one reported if it and the price text are both absent.
    missingId: {
      id = R.id.currency_difference;
      TextView currencyDifference = ViewBindings.findChildViewById(rootView, id);
      if (currencyDifference == null) {
        break missingId;
      }

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView.
      id = R.id.currency_price;
      TextView currencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (currencyPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three texts were found.
      return new ForeignCurrencyViewBinding((ConstraintLayout) rootView, currencyDifference,
          currencyName, currencyPrice);
    }
    // Gives the failing id's resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
