/*
 * Declares the one method that injects an existing ProfileFragment.
 */
package ralroren.sytaro.ui.pages.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
