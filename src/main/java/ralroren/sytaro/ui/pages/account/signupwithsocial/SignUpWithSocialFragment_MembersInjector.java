/*
 * Injects into a SignUpWithSocialFragment that already exists rather than creating one.
 * injectMembers reads the GTMHelper provider again on each call and passes the value to
 * BaseFragment_MembersInjector. The GTMHelper is the only member this class supplies.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpWithSocialFragment_MembersInjector implements MembersInjector<SignUpWithSocialFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SignUpWithSocialFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  /**
   * The result is typed as the general MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<SignUpWithSocialFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new SignUpWithSocialFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SignUpWithSocialFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
