// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing CalendarNotificationBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.calendar;

public interface CalendarNotificationBottomSheet_GeneratedInjector {
  void injectCalendarNotificationBottomSheet(CalendarNotificationBottomSheet calendarNotificationBottomSheet);
}
