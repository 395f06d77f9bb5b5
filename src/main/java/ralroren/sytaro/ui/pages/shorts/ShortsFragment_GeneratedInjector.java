/*
 * Declares one method that injects members into a ShortsFragment.
 */
package ralroren.sytaro.ui.pages.shorts;

public interface ShortsFragment_GeneratedInjector {
  void injectShortsFragment(ShortsFragment shortsFragment);
}
