// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing PrayerTimeBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.prayerTime;

public interface PrayerTimeBottomSheet_GeneratedInjector {
  void injectPrayerTimeBottomSheet(PrayerTimeBottomSheet prayerTimeBottomSheet);
}
