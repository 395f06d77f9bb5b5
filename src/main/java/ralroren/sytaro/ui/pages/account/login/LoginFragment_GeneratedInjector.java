/*
 * Declares the single method a component uses to inject a LoginFragment's members.
 */
package ralroren.sytaro.ui.pages.account.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
