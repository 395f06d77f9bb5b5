/*
 * Declares one member-injection entry point for UserAgreementFragment.
 */
package ralroren.sytaro.ui.pages.settings.useragreement;

public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
