/*
 * Fills the injected fields of an AccountFragment that already exists; its only work is handing a
 * GTMHelper from the provider to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AccountFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new AccountFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Reuses the base-class static setter rather than writing gtmHelper directly; a helper is
    // fetched from the provider on each call.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
