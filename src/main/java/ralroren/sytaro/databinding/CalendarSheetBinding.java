/*
 * Binds the calendar_sheet layout, a ConstraintLayout root with four required ImageViews, to typed
 * fields. inflate always inflates detached, optionally adds the root to parent, then calls bind.
 * bind looks up back_arrow, button_close, button_select_year and next_arrow in that order and
 * throws, naming the first one that is absent.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class CalendarSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonSelectYear;

  @NonNull
  public final ImageView nextArrow;

  private CalendarSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView buttonClose, @NonNull ImageView buttonSelectYear,
      @NonNull ImageView nextArrow) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonClose = buttonClose;
    this.buttonSelectYear = buttonSelectYear;
    this.nextArrow = nextArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the exception can name it.
    int id;
    // If button_close and next_arrow are both missing, id still holds button_close when the block
    // is left, so only that name is reported.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_select_year;
      ImageView buttonSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectYear == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout and also lacks a child reports the missing ID, not a ClassCastException.
      return new CalendarSheetBinding((ConstraintLayout) rootView, backArrow, buttonClose,
          buttonSelectYear, nextArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
