// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing MessageShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.message;

public interface MessageShareBottomSheet_GeneratedInjector {
  void injectMessageShareBottomSheet(MessageShareBottomSheet messageShareBottomSheet);
}
