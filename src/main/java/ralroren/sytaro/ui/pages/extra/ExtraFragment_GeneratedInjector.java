/*
 * Declares a single hook that injects dependencies into an existing ExtraFragment.
 */
package ralroren.sytaro.ui.pages.extra;

public interface ExtraFragment_GeneratedInjector {
  void injectExtraFragment(ExtraFragment extraFragment);
}
