/*
 * Declares a single hook that injects dependencies into an existing HomeFragment.
 */
package ralroren.sytaro.ui.pages.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
