/*
 * Fills the injectable members of an ExtraFragment that is already constructed; here that is only
 * the GTMHelper held by its base fragment type.
 */
package ralroren.sytaro.ui.pages.extra;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ExtraFragment_MembersInjector implements MembersInjector<ExtraFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ExtraFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ExtraFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new ExtraFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ExtraFragment instance) {
    // Takes a helper from the provider on every call and leaves the assignment to the base
    // fragment's injector.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
