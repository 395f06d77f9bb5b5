// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing NamesShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.names;

public interface NamesShareBottomSheet_GeneratedInjector {
  void injectNamesShareBottomSheet(NamesShareBottomSheet namesShareBottomSheet);
}
