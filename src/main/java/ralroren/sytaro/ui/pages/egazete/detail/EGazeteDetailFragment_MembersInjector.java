/*
 * Sets the GTMHelper on an EGazeteDetailFragment created outside the factory. The actual field
 * assignment is delegated to BaseFragment_MembersInjector, and each injectMembers call pulls a new
 * value from the helper provider.
 */
package ralroren.sytaro.ui.pages.egazete.detail;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteDetailFragment_MembersInjector implements MembersInjector<EGazeteDetailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteDetailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<EGazeteDetailFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteDetailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(EGazeteDetailFragment instance) {
    // Calling this again on the same fragment overwrites the previously injected helper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
