/*
 * Declares the single method a component uses to inject a SignUpFragment's members.
 */
package ralroren.sytaro.ui.pages.account.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
