// Stand-in for the missing prayer-times sub-app (namazmodule): the view binding of fragment_calendar, in the shape the
// view-binding generator writes it.
package com.lorlemex.demiroren.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorlemex.demiroren.namazmodule.R;
import com.lorlemex.demiroren.namazmodule.view.component.CalendarComponent;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final CalendarComponent calendarComponent;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adViewContainer, @NonNull CalendarComponent calendarComponent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.calendarComponent = calendarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.calendar_component;
      CalendarComponent calendarComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarComponent == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((ConstraintLayout) rootView, adViewContainer, calendarComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
