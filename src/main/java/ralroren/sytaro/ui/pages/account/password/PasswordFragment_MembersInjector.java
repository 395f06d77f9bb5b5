/*
 * Injects the members of an existing PasswordFragment; the only member handled is the GTMHelper,
 * delegated to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account.password;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public PasswordFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<PasswordFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new PasswordFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // A GTMHelper is fetched per call, so the object set depends on whether the provider hands
    // back the same instance.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
