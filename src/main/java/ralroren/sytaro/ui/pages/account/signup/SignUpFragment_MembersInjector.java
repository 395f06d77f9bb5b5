/*
 * Fills the injected members of a SignUpFragment that already exists, which amounts to the
 * GTMHelper set through BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account.signup;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SignUpFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SignUpFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The provider is queried on each call, so the GTMHelper set is whatever the provider returns
    // at that moment.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
