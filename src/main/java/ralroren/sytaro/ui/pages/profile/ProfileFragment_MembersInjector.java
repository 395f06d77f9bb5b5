/*
 * Sets the inherited GTMHelper on a ProfileFragment that already exists, instead of building a new
 * one, by handing the work to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.profile;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ProfileFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new ProfileFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is read on each call, so each injected fragment gets whatever GTMHelper the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
