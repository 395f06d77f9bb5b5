/*
 * Declares one method that receives an existing MailActivationFragment for injection.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

public interface MailActivationFragment_GeneratedInjector {
  void injectMailActivationFragment(MailActivationFragment mailActivationFragment);
}
