/*
 * Fills the GTMHelper of an EGazeteArchiveFragment that already exists, for example one the system
 * created itself. injectMembers hands the work to BaseFragment_MembersInjector, which owns the
 * base-class field, and takes a fresh value from the provider on each call.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteArchiveFragment_MembersInjector implements MembersInjector<EGazeteArchiveFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteArchiveFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<EGazeteArchiveFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteArchiveFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(EGazeteArchiveFragment instance) {
    // Injecting the same instance twice replaces the helper with whatever the provider returns the
    // second time.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
