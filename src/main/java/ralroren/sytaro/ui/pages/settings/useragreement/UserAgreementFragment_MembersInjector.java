/*
 * Sets the GTMHelper on a UserAgreementFragment that already exists, handing the field write to
 * BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.settings.useragreement;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public UserAgreementFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<UserAgreementFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new UserAgreementFragment_MembersInjector(gtmHelperProvider);
  }

  /**
   * Fetches a helper from the provider on each call, so re-injecting one fragment may replace its
   * helper with a different object.
   */
  @Override
  public void injectMembers(UserAgreementFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
