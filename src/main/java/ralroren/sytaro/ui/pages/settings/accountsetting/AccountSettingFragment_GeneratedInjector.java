/*
 * Declares the single method that injects an existing AccountSettingFragment.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting;

public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment);
}
