/*
 * Declares one method that receives an existing SignUpWithSocialFragment for injection.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

public interface SignUpWithSocialFragment_GeneratedInjector {
  void injectSignUpWithSocialFragment(SignUpWithSocialFragment signUpWithSocialFragment);
}
