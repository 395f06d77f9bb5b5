// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing ZikirListBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.zikir;

public interface ZikirListBottomSheet_GeneratedInjector {
  void injectZikirListBottomSheet(ZikirListBottomSheet zikirListBottomSheet);
}
