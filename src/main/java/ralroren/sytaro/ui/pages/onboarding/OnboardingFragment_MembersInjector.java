/*
 * Fills the injected fields of an OnboardingFragment that already exists. injectMembers takes a
 * GTMHelper from the stored provider and sets it through BaseFragment_MembersInjector. That is the
 * only field it sets, and it asks the provider again on each call.
 */
package ralroren.sytaro.ui.pages.onboarding;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public OnboardingFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new OnboardingFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
