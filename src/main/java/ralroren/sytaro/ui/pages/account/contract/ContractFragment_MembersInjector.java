/*
 * Fills the injected fields of a ContractFragment that already exists; its only work is passing a
 * GTMHelper from the provider to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account.contract;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ContractFragment_MembersInjector implements MembersInjector<ContractFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ContractFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ContractFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new ContractFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ContractFragment instance) {
    // Delegates to the base-class static setter instead of writing gtmHelper here; a helper is
    // taken from the provider on every call.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
