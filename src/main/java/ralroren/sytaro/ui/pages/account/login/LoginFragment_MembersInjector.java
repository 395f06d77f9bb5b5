/*
 * Fills the injected members of an already constructed LoginFragment, which here is only the
 * GTMHelper set through BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account.login;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public LoginFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new LoginFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is asked on every call, so injecting twice may set a different GTMHelper unless
    // the provider reuses one.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
