/*
 * Declares the single method a component uses to inject a PasswordFragment's members.
 */
package ralroren.sytaro.ui.pages.account.password;

public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment passwordFragment);
}
