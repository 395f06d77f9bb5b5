// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing HadisShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.hadis;

public interface HadisShareBottomSheet_GeneratedInjector {
  void injectHadisShareBottomSheet(HadisShareBottomSheet hadisShareBottomSheet);
}
