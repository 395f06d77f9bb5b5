// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing LocationBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.location;

public interface LocationBottomSheet_GeneratedInjector {
  void injectLocationBottomSheet(LocationBottomSheet locationBottomSheet);
}
