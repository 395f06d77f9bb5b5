/*
 * Binds the item_egazete_calendar layout: a ConstraintLayout root and three TextViews for day, day
 * name and month. inflate builds the tree and passes it to bind. bind looks up the three text
 * views by id, and the main-layout field is filled with the root itself. A binding is returned
 * only when all lookups succeed.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemEgazeteCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarItemDay;

  @NonNull
  public final TextView calendarItemDayName;

  /**
   * Refers to the same object as rootView, as bind assigns it from the root rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout calendarItemMainLayout;

  @NonNull
  public final TextView calendarItemMonth;

  private ItemEgazeteCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarItemDay, @NonNull TextView calendarItemDayName,
      @NonNull ConstraintLayout calendarItemMainLayout, @NonNull TextView calendarItemMonth) {
    this.rootView = rootView;
    this.calendarItemDay = calendarItemDay;
    this.calendarItemDayName = calendarItemDayName;
    this.calendarItemMainLayout = calendarItemMainLayout;
    this.calendarItemMonth = calendarItemMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazeteCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazeteCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies only layout params. If attachToParent is true,
    // addView runs below on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_egazete_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazeteCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run day, then day name, then month. The first absent one is the one reported. For
      // example, with only calendarItem_month missing, both earlier lookups pass, id becomes
      // R.id.calendarItem_month, and the message names calendarItem_month.
      id = R.id.calendarItem_day;
      TextView calendarItemDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDay == null) {
        break missingId;
      }

      id = R.id.calendarItem_dayName;
      TextView calendarItemDayName = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDayName == null) {
        break missingId;
      }

      // The main layout is the root view cast directly, not a lookup, so it can never trigger the
      // missing-view exception. It does throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout calendarItemMainLayout = (ConstraintLayout) rootView;

      id = R.id.calendarItem_month;
      TextView calendarItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemMonth == null) {
        break missingId;
      }

      // The root is cast again here, and the result is the same object already held in
      // calendarItemMainLayout.
      return new ItemEgazeteCalendarBinding((ConstraintLayout) rootView, calendarItemDay,
          calendarItemDayName, calendarItemMainLayout, calendarItemMonth);
    }
    // Only a break leads here, so id names the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
