// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing ZikirShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.zikir;

public interface ZikirShareBottomSheet_GeneratedInjector {
  void injectZikirShareBottomSheet(ZikirShareBottomSheet zikirShareBottomSheet);
}
