/*
 * Declares the single method that injects an existing SearchFragment.
 */
package ralroren.sytaro.ui.pages.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
