/*
 * Fills injected members of a DetailFragment created elsewhere. injectMembers asks the provider
 * for a GTMHelper on every call and passes it to BaseFragment_MembersInjector, which sets the
 * helper declared on the base fragment.
 */
package ralroren.sytaro.ui.pages.detail;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public DetailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new DetailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
