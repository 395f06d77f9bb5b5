/*
 * Declares one method that injects dependencies into an existing DetailFragment.
 */
package ralroren.sytaro.ui.pages.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
