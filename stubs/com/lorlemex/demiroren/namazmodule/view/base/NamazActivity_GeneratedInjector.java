// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing NamazActivity.
package com.lorlemex.demiroren.namazmodule.view.base;

public interface NamazActivity_GeneratedInjector {
  void injectNamazActivity(NamazActivity namazActivity);
}
