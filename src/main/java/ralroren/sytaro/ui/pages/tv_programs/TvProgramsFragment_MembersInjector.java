/*
 * Injects the fields of a TvProgramsFragment that already exists: injectMembers resolves a
 * GTMHelper from the stored provider and passes it to BaseFragment_MembersInjector, which sets the
 * field inherited from the base fragment.
 */
package ralroren.sytaro.ui.pages.tv_programs;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TvProgramsFragment_MembersInjector implements MembersInjector<TvProgramsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public TvProgramsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<TvProgramsFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new TvProgramsFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(TvProgramsFragment instance) {
    // The provider is read on each call rather than once, so repeated injection may assign a
    // different helper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
