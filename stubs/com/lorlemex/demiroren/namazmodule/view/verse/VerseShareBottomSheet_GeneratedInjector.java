// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's entry point that fills the injected members of an existing VerseShareBottomSheet.
package com.lorlemex.demiroren.namazmodule.view.verse;

public interface VerseShareBottomSheet_GeneratedInjector {
  void injectVerseShareBottomSheet(VerseShareBottomSheet verseShareBottomSheet);
}
