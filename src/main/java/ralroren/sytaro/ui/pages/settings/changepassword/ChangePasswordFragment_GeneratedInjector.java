/*
 * Declares a method that injects members into a given ChangePasswordFragment.
 */
package ralroren.sytaro.ui.pages.settings.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
