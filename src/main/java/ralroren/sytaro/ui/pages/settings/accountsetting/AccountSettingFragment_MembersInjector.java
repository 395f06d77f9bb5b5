/*
 * Sets the GTMHelper field that AccountSettingFragment inherits, on a fragment that already
 * exists, by passing the instance and a fresh provider result to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountSettingFragment_MembersInjector implements MembersInjector<AccountSettingFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AccountSettingFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AccountSettingFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AccountSettingFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AccountSettingFragment instance) {
    // The provider is called for each injection, so the result depends on whether that provider
    // hands back a shared or a new GTMHelper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
