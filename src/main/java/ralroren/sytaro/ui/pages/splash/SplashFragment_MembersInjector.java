/*
 * Fills the injected fields of a SplashFragment that is already constructed: injectMembers
 * resolves a GTMHelper from the stored provider and passes it to BaseFragment_MembersInjector,
 * which assigns the field held by the base fragment.
 */
package ralroren.sytaro.ui.pages.splash;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SplashFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SplashFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is queried on every call; nothing is cached here.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
