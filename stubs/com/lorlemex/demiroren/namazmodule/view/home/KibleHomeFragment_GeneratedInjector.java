// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing KibleHomeFragment.
package com.lorlemex.demiroren.namazmodule.view.home;

public interface KibleHomeFragment_GeneratedInjector {
  void injectKibleHomeFragment(KibleHomeFragment kibleHomeFragment);
}
