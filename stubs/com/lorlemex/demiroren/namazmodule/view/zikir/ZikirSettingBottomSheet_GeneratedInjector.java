// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing ZikirSettingBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.zikir;

public interface ZikirSettingBottomSheet_GeneratedInjector {
  void injectZikirSettingBottomSheet(ZikirSettingBottomSheet zikirSettingBottomSheet);
}
