// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing PrayTimeFragment.
package com.lorlemex.demiroren.namazmodule.view.prayerTime;

public interface PrayTimeFragment_GeneratedInjector {
  void injectPrayTimeFragment(PrayTimeFragment prayTimeFragment);
}
