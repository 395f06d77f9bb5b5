/*
 * Injects the inherited GTMHelper into a SearchFragment that was built elsewhere. It holds a
 * single provider and delegates the field assignment to BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.search;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SearchFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SearchFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is queried again for each call, so repeated injections may receive different
    // GTMHelper objects if the provider does not cache.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
