// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing PrayShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.pray;

public interface PrayShareBottomSheet_GeneratedInjector {
  void injectPrayShareBottomSheet(PrayShareBottomSheet prayShareBottomSheet);
}
