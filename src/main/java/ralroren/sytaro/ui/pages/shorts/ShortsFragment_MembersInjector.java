/*
 * Fills in the GTMHelper of an existing ShortsFragment by delegating to
 * BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.shorts;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ShortsFragment_MembersInjector implements MembersInjector<ShortsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ShortsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ShortsFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new ShortsFragment_MembersInjector(gtmHelperProvider);
  }

  /**
   * Each call asks the provider for a helper, so sharing between fragments follows the GTMHelper
   * binding.
   */
  @Override
  public void injectMembers(ShortsFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
