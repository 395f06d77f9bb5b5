// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing MounthlyCalendarFragment.
package com.lorlemex.demiroren.namazmodule.view.prayerTime;

public interface MounthlyCalendarFragment_GeneratedInjector {
  void injectMounthlyCalendarFragment(MounthlyCalendarFragment mounthlyCalendarFragment);
}
