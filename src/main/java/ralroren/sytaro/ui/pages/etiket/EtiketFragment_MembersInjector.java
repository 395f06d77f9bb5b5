/*
 * Completes an EtiketFragment that was built elsewhere. On each injectMembers call it takes a
 * GTMHelper from its provider and hands it to BaseFragment_MembersInjector.injectGtmHelper.
 */
package ralroren.sytaro.ui.pages.etiket;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EtiketFragment_MembersInjector implements MembersInjector<EtiketFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public EtiketFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<EtiketFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new EtiketFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(EtiketFragment instance) {
    // Only GTMHelper is set here. The constructor flags are fixed when the fragment is built.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
