/*
 * Fills the members of a MailActivationFragment that already exists instead of creating one. The
 * only value it supplies is a GTMHelper, which injectMembers reads from its provider on each call
 * and hands to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class MailActivationFragment_MembersInjector implements MembersInjector<MailActivationFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public MailActivationFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<MailActivationFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new MailActivationFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(MailActivationFragment instance) {
    // The GTMHelper goes through the same static helper the factory uses, so both paths set the
    // same member.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
